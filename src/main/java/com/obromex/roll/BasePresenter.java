package com.obromex.roll;

import android.text.TextUtils;

import c.a.s.b_2;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;
import com.google.firebase.crashlytics.c_2;
import com.obromex.radiusfleet.R;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.code.LoginPresenter;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

/**
 * Base for presenters. It owns a single composite of subscriptions and maps every request failure
 * to a view state.
 */
public abstract class BasePresenter<V extends ScreenView> implements Callback {

    protected final String TAG = this.getClass().getSimpleName();
    protected final V view;
    protected final SchedulerProvider schedulerProvider;

    // composite disposables are used for base disposing. They can hold sub disposable classes
    private c.a.s.a_2 compositeDisposable;

    public BasePresenter(V view, SchedulerProvider schedulerProvider) {
        this.view = view;
        this.schedulerProvider = b.a.a.h.w.r.b(schedulerProvider, "schedulerProvider cannot be null");
        compositeDisposable = new c.a.s.a_2();
        view.onItemLoaded(this);
    }

    /**
     * Pending subscriptions are cleared before the check is added, so this check is the only one
     * the composite then holds.
     */
    private void checkConnectionForError(Throwable t) {
        compositeDisposable.d();
        compositeDisposable.b(c.a.o.b(() -> RollApiService.getInstance().isInternetAvailable())
                .g(schedulerProvider.mainScheduler())
                .c(schedulerProvider.ioScheduler())
                .e(isInternetAvailable -> handleConnectivityResult(t, isInternetAvailable), this::handleError));
    }

    /**
     * Only the online branch passes the exception to crashlytics, with "WWW connected" set.
     * Offline failures are shown to the user but not recorded.
     */
    private void handleConnectivityResult(Throwable exception, Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {
            Logger.logDebug(getClass().getSimpleName(), "Internet connection is ok.");
            c_2 crashlytics = c_2.a();
            crashlytics.g("WWW connected", true);
            crashlytics.f("Class", exception.getClass().toString());
            crashlytics.f("Message", exception.getMessage());
            crashlytics.g("Unknown error", false);
            crashlytics.d(exception);
            view.showEmptyState(R.string.error_server_error);
        } else {
            Logger.logTrace(getClass().getSimpleName(), "Internet connection failed.");
            view.showEmptyState(R.string.error_no_connection);
        }

        // Both branches end here, so the progress indicator is hidden whichever message is shown.
        view.hideProgress();
    }

    @Override
    public void complete() {
        compositeDisposable.d();
    }

    protected void addDisposable(b_2 disposable) {
        compositeDisposable.b(disposable);
    }

    /**
     * Whatever was pending is dropped, so only the new subscription stays tracked.
     */
    protected void replaceDisposable(b_2 disposable) {
        compositeDisposable.d();
        compositeDisposable.b(disposable);
    }

    protected void clearDisposables() {
        compositeDisposable.d();
    }

    /**
     * Classes are compared by identity, not instanceof. A subclass of any listed exception falls
     * through to the unknown-error branch.
     */
    public void handleError(Throwable t) {
        compositeDisposable.d();
        Class<?> exceptionClass = t.getClass();
        c_2 crashlytics = c_2.a();
        if (exceptionClass == ApolloNetworkException.class || exceptionClass == ConnectException.class ||
                exceptionClass == ApolloParseException.class || exceptionClass == SocketTimeoutException.class ||
                exceptionClass == UnknownHostException.class || exceptionClass == SSLHandshakeException.class ||
                exceptionClass == JSONException.class) {


            Logger.logInfo(getClass().getSimpleName(), exceptionClass.getSimpleName() + ": " +
                    t.getMessage());

            // Without stored tokens, every presenter except LoginPresenter asks the view to retry.
            // It returns without hiding progress and without checking connectivity.
            if (!TokenManager.hasStoredTokens() && getClass() != LoginPresenter.class) {
                view.retry();
                return;
            }

            // Only parse failures and timeouts are recorded here. The other network errors are
            // recorded later, after the connectivity check, and only if the device turns out to be
            // online.
            if (exceptionClass == ApolloParseException.class || exceptionClass == SocketTimeoutException.class) {
                crashlytics.f("Class", exceptionClass.toString());
                crashlytics.f("Message", t.getMessage());
                crashlytics.g("Unknown error", false);
                crashlytics.d(t);
                t.printStackTrace();
            }

            // Progress is hidden later by handleConnectivityResult, not in this branch.
            checkConnectionForError(t);

        } else if (exceptionClass == ApolloHttpException.class) {

            Logger.logInfo(getClass().getSimpleName(), "ApolloHttpException: " + t.getMessage());

            // Status codes are matched as substrings of the message, and 401 is tested first. A
            // message containing both "401" and "500" is therefore treated as unauthorized.
            if (t.getMessage().contains("401")) {
                Logger.logTrace(getClass().getSimpleName(), "Show screen for unauthorized user.");
                view.retry();
            } else if (t.getMessage().contains("500") || t.getMessage().contains("404") ||
                    t.getMessage().contains("502") || t.getMessage().contains("503")) {
                // 404 shares the server-error message with 500, 502 and 503.
                view.showEmptyState(R.string.error_server_error);
                crashlytics.d(t);
            } else {
                crashlytics.f("ApolloHttpException Message", t.getMessage());
                crashlytics.d(t);
                view.showEmptyState(R.string.error_unknown);
            }

            view.hideProgress();

        } else if (exceptionClass == ApiException.class) {

            ApiException exception = (ApiException) t;
            Logger.logInfo(getClass().getSimpleName(), "ApiException: " + exception.getMessage() + "; code: " + exception.getCode());
            // Only these three codes get a fixed message. Every other code is recorded along with
            // its value.
            switch (exception.getCode()) {
                case "external_server_error":
                    view.showEmptyState(R.string.error_external_server_error);
                    break;
                case "internal_server_error":
                case "send_message_error":
                    view.showEmptyState(R.string.error_server_error);
                    break;
                default:
                    crashlytics.f("ApiEx Code", exception.getCode());
                    crashlytics.d(t);
                    String defaultMessage = exception.getMessage();
                    // A non-empty server message is shown as a toast. Otherwise the generic
                    // unknown-error state appears.
                    if ((!TextUtils.isEmpty(defaultMessage))){
                        view.showToast(defaultMessage);
                    } else {
                        view.showEmptyState(R.string.error_unknown);
                    }
            }

            view.hideProgress();

        } else {

            Logger.logInfo(getClass().getSimpleName(), "Unknown error. Class: " +
                    exceptionClass + "; Message: " + t.getMessage());
            crashlytics.f("Class", exceptionClass.toString());
            crashlytics.f("Message", t.getMessage());
            // "Unknown error" is true only in this branch. The known-error branches record it as
            // false.
            crashlytics.g("Unknown error", true);
            crashlytics.d(t);
            t.printStackTrace();

            view.showEmptyState(R.string.error_unknown);
            view.hideProgress();
        }
    }
}
