/*
 * Signs the user out through RollApiService and reports back to the logout view. logout shows
 * loading, runs the sign-out call on the io scheduler and observes it on the main one. On success
 * and on error alike it then tells the view the logout is complete, calling handleError first for
 * errors. The subscription is kept with addDisposable, and cancel only closes the view.
 */
package com.obromex.roll.logout;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.account.AccountPresenter;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class LogoutPresenterImpl extends BasePresenter<LogoutView> implements LogoutPresenter {

    public LogoutPresenterImpl(LogoutView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void cancel() {
        view.close();
    }

    @Override
    public void logout() {
        view.showLoading();
        Logger.logDebug(AccountPresenter.class.getSimpleName(), "Logout");
        addDisposable(RollApiService.getInstance().signOut()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::onLogoutSuccess, this::onLogoutError)
        );
    }
    private void onLogoutSuccess(String s) throws Exception {
        view.onLogoutComplete();
    }

    private void onLogoutError(Throwable throwable) throws Exception {
        handleError(throwable);
        view.onLogoutComplete();
    }

    @Override
    public void start() {

    }
}
