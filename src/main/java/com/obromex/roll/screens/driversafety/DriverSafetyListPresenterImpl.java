/*
 * Loads a driver's safety summary and pages through that driver's crash alerts for
 * DriverSafetyView. start fetches the summary. When the summary's maximum value is above zero and
 * no alert page has arrived yet, it reveals the alert list and requests page 1 through showError,
 * which the view also calls as the user scrolls. The fields loading, reachedEnd, pageNumber and
 * firstPage carry paging state between these calls, and results are observed on the main
 * scheduler.
 */
package com.obromex.roll.screens.driversafety;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.ChartBundle;
import com.obromex.roll.content.DriverVehicleLink;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class DriverSafetyListPresenterImpl
        extends BasePresenter<DriverSafetyView>
        implements DriverSafetyPresenter {
    /**
     * driverId takes precedence in both requests; driverKey is used only when driverId is empty.
     */
    private String driverId, driverKey;
    /**
     * loading blocks overlapping requests, reachedEnd stops paging after a short page, and
     * firstPage stays true until a page arrives.
     */
    private boolean firstPage = true, loading, reachedEnd;
    private int pageNumber = 1;

    DriverSafetyListPresenterImpl(DriverSafetyView view,
                                  String driverId,
                                  String driverKey,
                                  SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.driverId = driverId;
        this.driverKey = driverKey;
    }

    /**
     * Runs for each emitted page; an empty page still marks the end but shows nothing.
     */
    private void onPageLoaded(List<DriverVehicleLink> entries) throws Exception {
        firstPage = false;
        int loaded = entries.size();
        // A page shorter than 20 entries is the last one.
        if (loaded < 20) {
            reachedEnd = true;
        }
        if (loaded > 0) {
            view.showAlerts(entries);
        }
    }

    private void onPageFinished() throws Exception {
        view.hideProgress();
        // Incremented only on completion, so a failed page keeps its number and is requested again
        // on the next call.
        pageNumber++;
        loading = false;
    }

    private void onSummaryLoaded(ChartBundle charts) throws Exception {
        if (charts.getMaxValue() > 0) {
            if (firstPage) {
                // An empty list first makes the alert section visible, then page 1 is requested;
                // later summary reloads skip this once a page has arrived.
                view.showAlerts(new ArrayList<>());
                showError();
            }
        } else {
            view.showEmptyState();
        }
        view.showSummary(charts);
        view.dismissDialog();
    }

    private void loadFirstPage() {
        view.clearError();
        io.reactivex.Observable<ChartBundle> summaryObservable = null;
        if (!TextUtils.isEmpty(driverId)) {
            summaryObservable = RollApiService.getInstance()
                    .getDriverSafetySummary(driverId, 6);
        } else if (!TextUtils.isEmpty(driverKey)) {
            summaryObservable = RollApiService.getInstance()
                    .getDriverSafetySummaryByKey(driverKey, 6);
        }
        if (summaryObservable != null) {
            addDisposable(summaryObservable.subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onSummaryLoaded, this::handleError));
        } else {
            view.showFormattedMessage(R.string.error_internal_error);
        }
    }

    @Override
    public void showLoading() {
        view.showDriverAndVehicle(driverId, driverKey);
    }

    @Override
    public void start() {
        loadFirstPage();
    }

    @Override
    public void handleError(Throwable e) {
        // Compares the exact class, so subclasses of ApiException go to the base handling; a
        // not_found code only closes the dialog.
        if (e.getClass() == ApiException.class && "not_found".equals(((ApiException) e).getCode())) {
            view.dismissDialog();
        } else {
            super.handleError(e);
        }
    }

    @Override
    public void showError() {
        // Ignores calls while a page is loading or after the last page.
        if (loading || reachedEnd) return;
        view.showLoading();
        loading = true;
        io.reactivex.Observable<List<DriverVehicleLink>> alertsObservable = null;
        if (!TextUtils.isEmpty(driverId)) {
            alertsObservable = RollApiService.getInstance()
                    .getDriverAlerts(driverId, 6, pageNumber);
        } else if (!TextUtils.isEmpty(driverKey)) {
            alertsObservable = RollApiService.getInstance()
                    .getDriverAlertsByKey(driverKey, 6, pageNumber);
        } else {
            view.showEmptyState();
        }
        if (alertsObservable != null) {
            // On error the loading row is hidden and loading is cleared before handleError, so a
            // later scroll can request the same page again.
            replaceDisposable(alertsObservable.subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onPageLoaded, e -> { view.hideProgress(); loading = false; handleError(e); }, this::onPageFinished));
        }
    }
}
