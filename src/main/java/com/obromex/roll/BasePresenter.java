/*
 * Turns failures from network and API calls into screen states for a view, and holds the RxJava
 * subscriptions a presenter owns. Subclasses register work through addDisposable or
 * replaceDisposable, and stop or handleError clear it all. handleError sorts a throwable by its
 * exact class. For connection-type failures it first probes connectivity off the main thread, and
 * then handleConnectivityResult picks a server-error or a no-connection message. Most paths end
 * with view.hideProgress, and selected failures are reported to Crashlytics with custom keys.
 */
package com.obromex.roll;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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

public abstract class BasePresenter<V extends ScreenView> implements Callback {

    /**
     * Built from getClass, so it holds the concrete subclass name rather than BasePresenter.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected final V view;
    protected final SchedulerProvider schedulerProvider;

    // composite disposables are used for base disposing. They can hold sub disposable classes
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V view, SchedulerProvider schedulerProvider) {
        this.view = view;
        this.schedulerProvider = com.apollographql.apollo.api.internal.Utils.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        compositeDisposable = new CompositeDisposable();
        // The view receives this presenter while the superclass constructor is still running, so
        // fields assigned in a subclass constructor are not yet set at that moment.
        view.onItemLoaded(this);
    }

    private void checkConnectionForError(Throwable t) {
        // Clearing first drops every pending subscription, so the connectivity probe is the only
        // one held when its result arrives.
        compositeDisposable.clear();
        compositeDisposable.add(Single.fromCallable(() -> RollApiService.getInstance().isInternetAvailable())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(isInternetAvailable -> handleConnectivityResult(t, isInternetAvailable), this::handleError));
    }

    private void handleConnectivityResult(Throwable exception, Boolean isInternetAvailable) throws Exception {
        // A reachable network means the original failure came from the server side, so it is
        // recorded and shown as a server error; otherwise only the no-connection message is shown
        // and nothing is recorded.
        if (isInternetAvailable) {
            Logger.logDebug(getClass().getSimpleName(), "Internet connection is ok.");
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("WWW connected", true);
            crashlytics.setCustomKey("Class", exception.getClass().toString());
            crashlytics.setCustomKey("Message", exception.getMessage());
            crashlytics.setCustomKey("Unknown error", false);
            crashlytics.recordException(exception);
            view.showEmptyState(R.string.error_server_error);
        } else {
            Logger.logTrace(getClass().getSimpleName(), "Internet connection failed.");
            view.showEmptyState(R.string.error_no_connection);
        }

        // Runs on both outcomes, so the progress indicator closes once the probe answers.
        view.hideProgress();
    }

    @Override
    public void stop() {
        compositeDisposable.clear();
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Leaves exactly one subscription held, so a newer request cancels an older one.
     */
    protected void replaceDisposable(Disposable disposable) {
        compositeDisposable.clear();
        compositeDisposable.add(disposable);
    }

    protected void clearDisposables() {
        compositeDisposable.clear();
    }

    public void handleError(Throwable t) {
        compositeDisposable.clear();
        Class<?> exceptionClass = t.getClass();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Classes are compared with ==, so a subclass of any listed exception does not match here
        // and falls through to the unknown-error branch.
        if (exceptionClass == ApolloNetworkException.class || exceptionClass == ConnectException.class ||
                exceptionClass == ApolloParseException.class || exceptionClass == SocketTimeoutException.class ||
                exceptionClass == UnknownHostException.class || exceptionClass == SSLHandshakeException.class ||
                exceptionClass == JSONException.class) {


            Logger.logInfo(getClass().getSimpleName(), exceptionClass.getSimpleName() + ": " +
                    t.getMessage());

            // Without stored tokens, and outside the login presenter, the view is asked to retry
            // and the method returns early: no connectivity probe runs and hideProgress is not
            // called.
            if (!TokenManager.hasStoredTokens() && getClass() != LoginPresenter.class) {
                view.retry();
                return;
            }

            // Of this group only parse and timeout failures are reported; the others are only
            // logged.
            if (exceptionClass == ApolloParseException.class || exceptionClass == SocketTimeoutException.class) {
                crashlytics.setCustomKey("Class", exceptionClass.toString());
                crashlytics.setCustomKey("Message", t.getMessage());
                crashlytics.setCustomKey("Unknown error", false);
                crashlytics.recordException(t);
                t.printStackTrace();
            }

            // hideProgress is left to handleConnectivityResult once the probe answers.
            checkConnectionForError(t);

        } else if (exceptionClass == ApolloHttpException.class) {

            Logger.logInfo(getClass().getSimpleName(), "ApolloHttpException: " + t.getMessage());

            // The status is found by substring in the message, and 401 is tested first, so a
            // message holding both "401" and "500" leads to retry rather than a server error.
            if (t.getMessage().contains("401")) {
                Logger.logTrace(getClass().getSimpleName(), "Show screen for unauthorized user.");
                view.retry();
            } else if (t.getMessage().contains("500") || t.getMessage().contains("404") ||
                    t.getMessage().contains("502") || t.getMessage().contains("503")) {
                view.showEmptyState(R.string.error_server_error);
                crashlytics.recordException(t);
            } else {
                crashlytics.setCustomKey("ApolloHttpException Message", t.getMessage());
                crashlytics.recordException(t);
                view.showEmptyState(R.string.error_unknown);
            }

            view.hideProgress();

        } else if (exceptionClass == ApiException.class) {

            ApiException exception = (ApiException) t;
            Logger.logInfo(getClass().getSimpleName(), "ApiException: " + exception.getMessage() + "; code: " + exception.getCode());
            // Two known codes map to fixed messages and are not reported; any other code is
            // reported and shows the exception's own message as a toast, or the unknown-error
            // state if that message is null or empty.
            switch (exception.getCode()) {
                case "external_server_error":
                    view.showEmptyState(R.string.error_external_server_error);
                    break;
                case "internal_server_error":
                case "send_message_error":
                    view.showEmptyState(R.string.error_server_error);
                    break;
                default:
                    crashlytics.setCustomKey("ApiEx Code", exception.getCode());
                    crashlytics.recordException(t);
                    String defaultMessage = exception.getMessage();
                    if ((!TextUtils.isEmpty(defaultMessage))){
                        view.showToast(defaultMessage);
                    } else {
                        view.showEmptyState(R.string.error_unknown);
                    }
            }

            view.hideProgress();

        } else {

            // Anything not matched above, including subclasses of the listed types, is reported
            // with "Unknown error" set to true.
            Logger.logInfo(getClass().getSimpleName(), "Unknown error. Class: " +
                    exceptionClass + "; Message: " + t.getMessage());
            crashlytics.setCustomKey("Class", exceptionClass.toString());
            crashlytics.setCustomKey("Message", t.getMessage());
            crashlytics.setCustomKey("Unknown error", true);
            crashlytics.recordException(t);
            t.printStackTrace();

            view.showEmptyState(R.string.error_unknown);
            view.hideProgress();
        }
    }
}
