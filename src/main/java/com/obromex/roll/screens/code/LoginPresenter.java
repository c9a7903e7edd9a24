/*
 * Drives the login-code screen. It asks the API to send a one-time code by phone or email and
 * keeps the session id each send returns. It then logs in with that session id and the entered
 * code. On success it clears the stored default region and loads the current user. The user
 * response sends the view to updated terms, to terms of service, or to the main layout with counts
 * saved in AppPreferences. The callbacks share sessionId, codeSent and loginMode, and errors from
 * every step end in handleError.
 */
package com.obromex.roll.screens.code;

import android.text.TextUtils;

import com.apollographql.apollo.api.Response;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.SendLoginCodeByMutation;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.OAuthException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.ApiResponseTransformers;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LoginPresenter extends BasePresenter<CreateAccountCodeView> implements CreateAccountCodePresenter {
    private PhoneNumberUtil phoneUtil;

    /**
     * Picks the channel for the next resend or return. It is set by updatePhoneHint and
     * onSignUpResponse, cleared by onResendSmsRequested, and flipped by onResendEmailRequested.
     */
    private boolean codeSent;
    /**
     * Session id of the latest code request, which login uses together with the entered code.
     * Every send-code response overwrites it. An empty value makes the analytics event 'sign_up'
     * instead of 'login'.
     */
    private String sessionId;
    /**
     * phone2 holds the constructor's phone argument and phone holds its email argument. The
     * email-sending calls fall back to phone when phone2 is empty.
     */
    private String phone2;
    private String phone;


    private final static int EMAIL_MODE = 1;
    private final static int PHONE_MODE = 0;
    /**
     * Starts as PHONE_MODE (0), so the mode stays phone when both phone and email are empty.
     */
    private int loginMode = 0;
    LoginPresenter(CreateAccountCodeView view,
                   SchedulerProvider schedulerProvider,
                   String phone, String email, String sessionId) {
        super(view, schedulerProvider);
        phoneUtil = PhoneNumberUtil.getInstance();
        this.phone2=phone;
        this.phone=email;
        this.sessionId=sessionId;

        // A non-empty phone wins over email: phone "x" with email "y" gives PHONE_MODE.
        if (!TextUtils.isEmpty(phone)) {
            loginMode = PHONE_MODE;
        } else if (!TextUtils.isEmpty(email)) {
            loginMode = EMAIL_MODE;
        }
    }

    @Override
    public void onResendSmsRequested() {
        // The mode is set before updatePhoneHint so the hint takes its email branch. Clearing
        // codeSent makes the next onCodeReturnRequested take its email path.
        loginMode = EMAIL_MODE;
        codeSent = false;
        updatePhoneHint();
        // Sends to phone2 if present, otherwise to the email value in phone. storeSessionAfterCode
        // puts the returned id into sessionId.
        replaceDisposable(RollApiService.getInstance().sendLoginCodeByEmail(
                TextUtils.isEmpty(phone2) ? phone : phone2)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::storeSessionAfterCode, this::handleError, view::hideProgress));
    }

    @Override
    public void onCodeEntered(String code) {
        view.showLoading();
        HashMap<String, String> logData = new HashMap<>();
        // Analytics payload. onAuthSuccess or onAuthFailure adds the result key before it is
        // logged.
        logData.put("method", loginMode == PHONE_MODE ? "Phone" : "Email");

        logData.put("Phone", phone2);
        RollApiService apiService = RollApiService.getInstance();
        // Logs in with the stored sessionId. A non-empty token triggers the push-token check, and
        // an empty one skips it with FALSE. PasscodeFunction.INSTANCE merges the token and that
        // result into the String handed to onAuthSuccess, and a failure in either call reaches
        // onAuthFailure.
        replaceDisposable(apiService.login(sessionId, code)
                .toObservable()
                .flatMap(
                        token -> !TextUtils.isEmpty(token) ? apiService.checkRegisteredPushToken().toObservable() : io.reactivex.Observable.just(Boolean.FALSE),
                        PasscodeFunction.INSTANCE
                )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(token -> {
                    onAuthSuccess(logData, token);
                }, throwable -> {
                    onAuthFailure(logData, throwable);
                }));
    }

    @Override
    public void start() {
        // Only refreshes the hint and buttons from the current mode; no request is sent here.
        updatePhoneHint();
    }

    @Override
    public void handleError(Throwable error) {
        // The code input is cleared for every error type.
        view.clearCodeInput();
        // The class must match exactly, so a subclass of OAuthException or ApiException skips
        // these branches and goes to the base handler.
        if (error.getClass() == OAuthException.class) {
            view.showEmptyState(R.string.error_code_invalid);
        } else if (error.getClass() == ApiException.class) {
            String code = ((ApiException) error).getCode();
            // not_found and client_error open help, and forbidden shows its message. Any other
            // code falls through to the base handler after the switch.
            switch (code) {
                case "not_found":
                case "client_error":
                    view.hideProgress();
                    view.openHelp();
                    return;
                case "forbidden":
                    view.showEmptyState(R.string.error_login_forbidden);
                    return;
                default:
                    // fall out
            }
            super.handleError(error);
        } else {
            super.handleError(error);
        }
    }

    @Override
    public void onResendEmailRequested() {
        // codeSent picks the channel: true requests the email code and false the phone code, and
        // both send to phone2.
        if (codeSent) {
            loginMode = EMAIL_MODE;
            view.showLoading();
            replaceDisposable(RollApiService.getInstance().sendLoginCodeByEmail(phone2)
                    .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                    .subscribe(this::onSessionRestored, this::handleError, view::hideProgress));

        } else {
            loginMode = PHONE_MODE;
            view.showLoading();
            replaceDisposable(RollApiService.getInstance().sendLoginCodeByPhone(phone2)
                    .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                    .subscribe(this::onSignUpResponse, this::handleError, view::hideProgress));
        }
        // The hint uses the new loginMode before the request answers. codeSent is flipped last,
        // after updatePhoneHint may have set it.
        updatePhoneHint();
        codeSent = !codeSent;
    }

    @Override
    public void onCodeReturnRequested() {
        view.clearCodeInput();
        view.showLoading();
        // The mapping is the opposite of onResendEmailRequested. codeSent true resends by phone,
        // and false sends by email to phone2 or, if that is empty, to phone.
        if (codeSent) {
            replaceDisposable(RollApiService.getInstance().sendLoginCodeByPhone(phone2)
                    .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                    .subscribe(this::storeSessionAfterResend, this::handleError, view::hideProgress));
        } else {
            replaceDisposable(RollApiService.getInstance().sendLoginCodeByEmail(
                    TextUtils.isEmpty(phone2) ? phone : phone2)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::storeSessionAfterSignIn, this::handleError, view::hideProgress));
        }
    }

    /**
     * Each send-code callback stores the returned id so the next onCodeEntered logs into that
     * session.
     */
    private void storeSessionAfterCode(Response<SendLoginCodeByMutation.Data> response) throws Exception {
        sessionId = response.data().getSendLoginCodeBy().getId();
    }

    private void storeSessionAfterResend(Response<SendLoginCodeByMutation.Data> response) throws Exception {
        sessionId = response.data().getSendLoginCodeBy().getId();
    }

    /**
     * A phone code was sent: mark codeSent and show the formatted phone2.
     */
    private void onSignUpResponse(Response<SendLoginCodeByMutation.Data> response) throws Exception {
        codeSent = true;
        sessionId = response.data().getSendLoginCodeBy().getId();
        view.showEmailSentTo(formatPhone(phone2));
    }

    private void storeSessionAfterSignIn(Response<SendLoginCodeByMutation.Data> response) throws Exception {
        sessionId = response.data().getSendLoginCodeBy().getId();
    }

    /**
     * An email code was sent: store its session and switch the view to email mode.
     */
    private void onSessionRestored(Response<SendLoginCodeByMutation.Data> response) throws Exception {
        sessionId = response.data().getSendLoginCodeBy().getId();
        view.showEmailMode();
    }


    private void onAuthFailure(HashMap<String, String> logData, Throwable throwable) throws Exception {
        logData.put("result", "Failure");

        // The event name depends on the stored session id: empty logs 'sign_up', otherwise
        // 'login'.
        if (TextUtils.isEmpty(sessionId))
            AnalyticsTracker.logEventWithParams("sign_up", "", logData);
        else
            AnalyticsTracker.logEventWithParams("login", "", logData);
        handleError(throwable);
    }

    private void onAuthSuccess(HashMap<String, String> logData, String token) throws Exception {


        logData.put("result", "Success");


        if (TextUtils.isEmpty(sessionId))
            AnalyticsTracker.logEventWithParams("sign_up", "", logData);
        else
            AnalyticsTracker.logEventWithParams("login", "", logData);

        // The default region is cleared before the user loads, so later calls to formatPhone and
        // parsePhone read a null region.
        AppPreferences.setDefaultRegion(null);
        subscribeLogin();
    }


    private void updatePhoneHint() {
       // Phone mode with a known phone marks codeSent, shows the formatted number and hides the
       // return button. Email mode shows the email value in phone, or plain email mode if it is
       // empty, and shows the return button only when phone2 exists. Phone mode with no phone
       // changes nothing.
       if (!TextUtils.isEmpty(phone2) && loginMode == PHONE_MODE) {
            codeSent = true;
            view.showEmailSentTo(formatPhone(phone2));
            view.setReturnButtonVisible(false);
       } else if (loginMode == EMAIL_MODE) {
            if (!TextUtils.isEmpty(phone)) {
                view.showSmsSentTo(phone);
            } else {
                view.showEmailMode();
            }
            view.setReturnButtonVisible(!TextUtils.isEmpty(phone2));
        }
    }

    private void subscribeLogin() {
        addDisposable(RollApiService.getInstance()
                .getCurrentUser()
                .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                .subscribe(this::handleLoginResponse, this::handleError, view::hideProgress));
    }

    private void handleLoginResponse(Response<CurrentUserQuery.Data> response) throws Exception {
        try {
            Logger.logDebug(LoginPresenter.class.getSimpleName(), "Login");
            Logger.logBluetoothState();
            // Pending documents take priority, and the main layout is then not configured. A user
            // who accepted earlier versions gets the updated-terms screen, and one with none gets
            // the full terms list.
            if (response.data().getUser().isNewPrivateDocumentsAvailable()) {
                List<CurrentUserQuery.LastAcceptedPrivateDocumentVersion> lastAcceptedPrivateDocumentVersions =
                        response.data().getUser().getLastAcceptedPrivateDocumentVersions();
                if (lastAcceptedPrivateDocumentVersions != null && !lastAcceptedPrivateDocumentVersions.isEmpty()) {
                    view.openUpdatedTerms();
                } else {
                    view.showTermsOfService(toPrivateDocuments(response.data().getUser().getNewPrivateDocumentVersions()));
                }
            } else {
                AppPreferences.setAlertsCount(response.data().getUser().getBadgeCount());

                String currentUserName = "";
                String driverId = "";
                int unassignedVehiclesCount = 0;
                CurrentUserQuery.User user = response.data().getUser();
                if (user != null) {
                    // The unassigned count is read only when getPermissions().isDeviceAssignment() is true.
                    // Otherwise it stays 0.
                    if (user.getPermissions().isDeviceAssignment()) {
                        unassignedVehiclesCount = response.data().getUnassignedVehicles().getPagination().getTotalEntries();
                    }
                    CurrentUserQuery.Driver driver = user.getDriver();
                    driverId = driver != null ? driver.getId() : "";
                    String firstName = user.getFirstName();
                    String lastName = user.getLastName();
                    // Missing names become empty strings around one space: first name 'Ann' with
                    // no last name gives 'Ann '.
                    currentUserName = (firstName != null ? firstName : "")
                            .concat(" ")
                            .concat(lastName != null ? lastName : "");
                }
                // The stored issue total is unassigned (only with device-assignment permission)
                // plus unconfigured plus firmware-update counts. Counts of 3, 2 and 1 give 6 with
                // the permission and 3 without.
                int otherIssuesCount = response.data().getUnconfiguredVehicles().getPagination().getTotalEntries() +
                        response.data().getFirmwareUpdatesVehicles().getPagination().getTotalEntries();
                AppPreferences.setVehiclesIssueCount(unassignedVehiclesCount + otherIssuesCount);
                // The unassigned count is passed here whatever the permission, unlike in the
                // stored issue count.
                view.configureLayout(
                        response.data().getUser().getPermissions().isVehicleManagement(),
                        response.data().getUser().getPermissions().isDeviceAssignment(),
                        response.data().getAssignedVehicles().getPagination().getTotalEntries(),
                        response.data().getUnassignedVehicles().getPagination().getTotalEntries(),
                        driverId,
                        currentUserName);
            }
        } catch (Exception e) {
            // Any exception while reading the response, including a null part, ends in the generic
            // error state instead of reaching handleError.
            e.printStackTrace();
            view.showEmptyState(R.string.error_unknown);
        }
    }
    /**
     * Called once the code was accepted and the push token check finished.
     */
    static void onCodeChecked(String token, Boolean pushTokenRegistered) {
        // Only logs whether the push token is registered.
        Logger.logDebug(LoginPresenter.class.getSimpleName(), "Code accepted; push token registered: " + pushTokenRegistered);
    }

    public  static ArrayList<PrivateDocument> toPrivateDocuments(List<CurrentUserQuery.NewPrivateDocumentVersion> privateDocumentVersions) {
        // Empty input gives an empty list. The result is ordered by PrivateDocument's own
        // comparison.
        ArrayList<PrivateDocument> result = new ArrayList<>();
        for (CurrentUserQuery.NewPrivateDocumentVersion version : privateDocumentVersions) {
            // The document's name is both its type and the key its text is fetched by; the content
            // is left empty until then.
            result.add(new PrivateDocument(version.getId(), version.getPrivateDocument().getName(), "", version.getPrivateDocument().getName()));
        }
        Collections.sort(result);
        return result;
    }
    private String formatPhone(String phone) {
        // Null, empty or unparseable numbers all give an empty string, so no parse exception
        // leaves this method.
        if (phone == null) {
            return "";
        }

        if (!TextUtils.isEmpty(phone)) {
            try {
                String defaultRegion = AppPreferences.getDefaultRegion();
                if ("US".equals(defaultRegion)) {
                    // For region "US" the output of phoneUtil.formatOutOfCountryCallingNumber gets a "+" prefix and a trailing
                    // space. Other regions use INTERNATIONAL format.
                    return String.format("+%s ", phoneUtil.formatOutOfCountryCallingNumber(parsePhone(phone), defaultRegion));
                } else {
                    return phoneUtil.format(parsePhone(phone), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                }
            } catch (NumberParseException e) {
                return "";
            }
        }

        return "";
    }

    private Phonenumber.PhoneNumber parsePhone(String phone) throws NumberParseException {
        // Parses against the stored default region. With a null region libphonenumber accepts only
        // numbers written with a leading + and country code, and others throw
        // NumberParseException.
        return phoneUtil.parse(phone, AppPreferences.getDefaultRegion());
    }
}
