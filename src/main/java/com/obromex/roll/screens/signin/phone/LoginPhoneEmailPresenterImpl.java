/*
 * Keeps the sign-in form state and sends the login-code request. start() takes the region saved in
 * AppPreferences or, when none is saved, fetches the device country from the API. Either way it
 * derives a dial prefix such as "+1" and shows the region. Stripped phone-field digits are stored
 * in email and email-field text in phone, each accepted only while the other is empty. onContinue
 * sends one request through RollApiService and opens the code screen with the returned id;
 * handleError maps API and network failures to message resources.
 */
package com.obromex.roll.screens.signin.phone;

import android.text.TextUtils;

import com.apollographql.apollo.api.Response;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.SendLoginCodeByMutation;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.ApiResponseTransformers;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.net.UnknownHostException;

public class LoginPhoneEmailPresenterImpl extends BasePresenter<LoginPhoneEmailView>
        implements LoginPhoneEmailPresenter {

    /**
     * Text from the email field, set in onEmailChanged and sent to sendLoginCodeByEmail.
     */
    private String phone;
    /**
     * Stripped digits from the phone field, set in onPhoneChanged; dialPrefix is prepended to it
     * for validation and for sendLoginCodeByPhone.
     */
    private String email;

    private String regionCode;
    /**
     * "+" and the region's calling code, e.g. "+44" for "GB", set by start() or submitPhone.
     */
    private String dialPrefix;

    LoginPhoneEmailPresenterImpl(LoginPhoneEmailView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * The device country is observed on the main scheduler and goes to submitPhone. Errors go to
     * handleError, and completion hides progress.
     */
    private void loadDefaultRegion() {
        view.clearError();
        replaceDisposable(RollApiService.getInstance().getDeviceCountry()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::submitPhone,
                        ex -> handleError(ex),
                        view::hideProgress));
    }

    /**
     * Builds "+" plus libphonenumber's calling code: "GB" gives 44 and returns "+44", while an
     * unrecognised code gives 0 and returns "+0".
     */
    private String formatPhone(String code) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        int cc = phoneUtil.getCountryCodeForRegion(code);
        return "+" + cc;
    }

    /**
     * Upper-cases the fetched code, so "us" becomes "US" and then "+1". The result is not written
     * to preferences, so the next start() fetches it again.
     */
    private void submitPhone(String code) throws Exception {
        regionCode = code.toUpperCase();
        dialPrefix = formatPhone(regionCode);
        view.showDefaultRegion(regionCode);
        view.dismissDialog();
    }

    /**
     * The phone-digit entry is checked first and wins. With both empty nothing is sent. For "+1"
     * and digits "2015550123" the request carries "+12015550123".
     */
    @Override
    public void onContinue() {
        if (!TextUtils.isEmpty(email)) {
            view.showLoading();
            replaceDisposable(
                    RollApiService.getInstance().sendLoginCodeByPhone(dialPrefix+email)
                            .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                            .subscribe(
                                    this::handleEmailResponse,
                                    ex -> handleError(ex),
                                    view::hideProgress
                            )
            );
        } else if (!TextUtils.isEmpty(phone)) {
            view.showLoading();
            replaceDisposable(
                    RollApiService.getInstance().sendLoginCodeByEmail(phone)
                            .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                            .subscribe(
                                    this::handlePhoneResponse,
                                    ex -> handleError(ex),
                                    view::hideProgress
                            )
            );
        }
    }

    /**
     * Opens the code screen with the full number as the phone argument, null as email, and the id
     * of the sendLoginCodeBy result as the token.
     */
    private void handleEmailResponse(Response response) throws Exception {
        view.openLoginCode(dialPrefix+email, null, ((SendLoginCodeByMutation.Data) response.data()).getSendLoginCodeBy().getId());
    }

    /**
     * Passes the email-field text as the email argument, with a null phone.
     */
    private void handlePhoneResponse(Response response) throws Exception {
        view.openLoginCode(null, phone, ((SendLoginCodeByMutation.Data) response.data()).getSendLoginCodeBy().getId());

    }

    @Override
    public void onHelp() {
        view.openHelp();
    }

    /**
     * Accepted only while no email-field text is stored. Continue is enabled when FormatUtils
     * accepts dialPrefix plus the digits as a phone number. The email field is disabled once
     * digits are present and enabled again when they are cleared.
     */
    @Override
    public void onPhoneChanged(String newValue) {
        if (TextUtils.isEmpty(phone)) {
            email = newValue;
            view.setContinueEnabled(FormatUtils.isValidPhone(dialPrefix+ email));
            view.setEmailEnabled(email.isEmpty());
        }
    }

    /**
     * Mirrors onPhoneChanged: accepted only while no phone digits are stored, validated with
     * isValidEmail, and the phone side is disabled while text is present.
     */
    @Override
    public void onEmailChanged(String newValue) {
        if (TextUtils.isEmpty(email)) {
            phone = newValue;
            view.setContinueEnabled(FormatUtils.isValidEmail(phone));
            view.setPhoneEnabled(phone.isEmpty());
        }
    }

    /**
     * A saved region needs no network call; only a null or empty preference triggers
     * loadDefaultRegion.
     */
    @Override
    public void start() {
        regionCode = AppPreferences.getDefaultRegion();

        if (TextUtils.isEmpty(regionCode))
            loadDefaultRegion();
        else {
            dialPrefix = formatPhone(regionCode);
            view.showDefaultRegion(regionCode);
        }
    }

    /**
     * Matches on the exact class, so subclasses of ApiException or UnknownHostException, and any
     * API code not listed, fall through to the base handling.
     */
    @Override
    public void handleError(Throwable ex) {
        if (ex.getClass() == ApiException.class) {
            ApiException apiException = (ApiException) ex;
            switch (apiException.getCode()) {
                case "not_found":
                    // Non-empty email means the phone-number request was the one sent, so the
                    // phone-not-found message is shown.
                    if (!TextUtils.isEmpty(email)) {
                        view.showEmptyState(R.string.error_phoneNotFound);
                    } else {
                        view.showEmptyState(R.string.error_emailNotFound);
                    }
                    return;
                case "forbidden":
                    view.showEmptyState(R.string.error_noAccess);
                    return;
                case "client_error":
                    view.showEmptyState(R.string.error_unconfirmed);
                    return;
                case "validation_format":
                    view.showEmptyState(R.string.error_validation_format);
                    return;
            }
        } else if (ex.getClass() == UnknownHostException.class) {
            view.showEmptyState(R.string.error_unknown_host);
            return;
        }
        super.handleError(ex);
    }
}
