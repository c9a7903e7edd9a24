/*
 * Drives the report request screen: it collects a month range, an email address and a
 * vehicle/driver selection from its view, checks them and asks RollApiService for a report. On
 * start it fills the year pickers and loads the account, whose email and tenant id feed the email
 * field and the filter summary. The year setters recompute how far the month pickers may go, while
 * the month and selection setters only store values. onSendReport checks the email, then in
 * SEND_REPORT mode checks that the range is ordered and that something is selected before it
 * builds the date range and filter. Network calls run on the io scheduler, results come back on
 * the main scheduler, and subscriptions go to addDisposable.
 */
package com.obromex.roll.screens.report;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DateRangeInput;
import com.obromex.roll.type.TripDateInput;
import com.obromex.roll.type.VehicleScope;
import com.obromex.roll.type.VehicleSelectionInput;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class ReportPresenter extends BasePresenter<ReportView>
        implements ReportContract {
    /**
     * Values for the constructor's mode: only SEND_REPORT lets onSendReport reach the request, and
     * RECEIVE_REPORT makes every start() show the view's initial state.
     */
    public static final int SEND_REPORT = 0;
    public static final int RECEIVE_REPORT = 1;
    private int mode;

    /**
     * Empty until the account loads or a report is sent; start() uses its emptiness to decide
     * whether years and account still need loading.
     */
    private String email;
    /**
     * Stored as given and may be null; validateSelection and buildFilter treat null and empty
     * alike.
     */
    private HashSet<String> vehicleIds;
    private boolean allVehicles;
    private HashSet<String> driverIds;

    /**
     * Month fields go straight into Calendar.MONTH, so they are 0-based, 0 for January through 11
     * for December.
     */
    private int startMonth;
    private int startYear;
    private int endYear;
    private int endMonth;
    /**
     * Tenant id of the loaded account, 0 until onUserLoaded runs, passed on to every filter
     * summary.
     */
    private int userId;

    ReportPresenter(ReportView view,
                    SchedulerProvider schedulerProvider,
                    int mode) {
        super(view, schedulerProvider);
        this.mode = mode;
    }

    /**
     * Wraps the two dates in a DateRangeInput inside a TripDateInput, the shape requestReport
     * takes.
     */
    private TripDateInput buildRequest(Date startDate, Date endDate){
        return TripDateInput.builder()
                .setDate(DateRangeInput.builder()
                        .setFromDate(startDate)
                        .setToDate(endDate)
                        .build())
                .build();
    }

    /**
     * First day of startMonth in startYear at 00:00:00.000 local time, so startMonth 1 gives
     * February 1 at midnight; DATE may be set last here because nothing reads the calendar before
     * getTime resolves all the fields together.
     */
    private Date startDate(){
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.MONTH, startMonth);
        startDate.set(Calendar.YEAR, startYear);
        startDate.set(Calendar.MILLISECOND, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.DATE, 1);
        return startDate.getTime();
    }

    /**
     * Last day of endMonth in endYear at 00:00, the start of that day: endMonth 1 gives the 29th
     * in a leap year and the 28th otherwise.
     */
    private Date endDate(){
        Calendar endDate = Calendar.getInstance();
        // Start from the 1st so a shorter month does not roll over into the next one
        endDate.set(Calendar.DATE, 1);
        endDate.set(Calendar.MONTH, endMonth);
        endDate.set(Calendar.YEAR, endYear);
        endDate.set(Calendar.MILLISECOND, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MINUTE, 0);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        // getActualMaximum reads the chosen month and year, leap years included, and only then is
        // the day moved to that month's last day.
        endDate.set(Calendar.DATE, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endDate.getTime();
    }

    /**
     * Null sets become empty lists, so the request always carries both lists, and the driver ids
     * are sent as vehicleGroupIds; with allVehicles true the scope is ALL and the lists are still
     * sent.
     */
    private VehicleSelectionInput buildFilter(boolean allVehicles, HashSet<String> vehicles, HashSet<String> drivers){
        return VehicleSelectionInput.builder()
                .type(allVehicles ? VehicleScope.ALL : VehicleScope.SELECTED)
                .vehicleGroupIds(new ArrayList<>(drivers != null ? drivers : new ArrayList<String>()))
                .vehicleIds(new ArrayList<>(vehicles != null ? vehicles : new ArrayList<String>()))
                .build();
    }

    /**
     * Fails only when allVehicles is off and both sets are null or empty, and then the view shows
     * the no-vehicles message; one non-empty set is enough to pass.
     */
    private boolean validateSelection() {
        if (!allVehicles &&
                (vehicleIds == null || vehicleIds.size() == 0)
                &&
                (driverIds == null || driverIds.size() == 0)) {
            view.showEmptyState(R.string.error_boundary_noVehicles);
            return false;
        }
        return true;
    }

    @Override
    public void setStartMonth(int month) {
        this.startMonth = month;
    }

    @Override
    public void setStartYear(int year) {
        this.startYear = year;
        // Only year changes recompute the month caps, because each cap depends on whether its year
        // is the current one.
        refreshMonthRange();
    }

    @Override
    public void setEndMonth(int month) {
        this.endMonth = month;
    }

    @Override
    public void setEndYear(int year) {
        this.endYear = year;
        refreshMonthRange();
    }

    @Override
    public void setVehicleSelection(boolean allVehicles, HashSet<String> vehicleIds, HashSet<String> driverIds) {
        // The sets are kept by reference, so the next request uses them as they are at send time.
        this.vehicleIds = vehicleIds;
        this.allVehicles = allVehicles;
        this.driverIds = driverIds;
        // Counts are 0 for null sets, and userId is still 0 if the account has not loaded yet.
        view.updateFilterSummary(allVehicles, vehicleIds != null ? vehicleIds.size() : 0, driverIds != null ? driverIds.size() : 0, userId);
    }

    @Override
    public void onFilterClicked() {
        view.showFilterScreen();
    }

    @Override
    public void onSendReport(String email) {
        // Empty text fails before isValidEmail is called, and both failures show the same email
        // error.
        if (!TextUtils.isEmpty(email) && FormatUtils.isValidEmail(email)) {
            view.showLoading();
            if (mode == SEND_REPORT) {
                // Start is the 1st at midnight and end is the last day at midnight, so a single
                // selected month passes; start month 5 with end month 3 in the same year fails.
                if (!startDate().before(endDate())) {
                    view.showEmptyState(R.string.report_incorrectDateRange);
                    return;
                }
                // The range is checked before the selection, so a bad range shows its own message
                // even when nothing is selected.
                if (validateSelection()) {
                    sendReport(email);
                }
            }
        } else {
            view.showEmptyState(R.string.email_error);
        }
    }

    /**
     * Stores email and tenant id, then refreshes the email field and the filter summary, which may
     * have gone out earlier with userId 0.
     */
    private void onUserLoaded(User user) throws Exception {
        this.email = user.getEmail();
        userId = user.getTenantId();
        view.showEmail(email);
        view.updateFilterSummary(allVehicles, vehicleIds != null ? vehicleIds.size() : 0, driverIds != null ? driverIds.size() : 0, userId);
    }

    private void onReportSent(String response) throws Exception {
        // The response text is not read; any successful emission leads to the success screen.
        view.navigateToSuccess();
    }

    private void loadUser() {
        // dismissDialog runs only on completion; an error goes to handleError instead.
        addDisposable(RollApiService.getInstance()
                .getAccount()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onUserLoaded, this::handleError, view::dismissDialog));
    }

    private void sendReport(String email) {
        // Keeping the sent address also stops later start() calls from reloading years and
        // account.
        this.email = email;
        // Dates and filter are built at send time from the current fields.
        addDisposable(RollApiService.getInstance()
                .requestReport(buildRequest(startDate(), endDate()), this.email,
                        buildFilter(allVehicles, vehicleIds, driverIds))
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onReportSent, this::handleError));
    }

    // In the current year only months up to the current one can be picked
    private void refreshMonthRange(){
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        // In the current year the cap is today's month index, for example 3 in April; other years
        // get the calendar's last month, 11 for Gregorian.
        view.setStartMonthMax(startYear == currentYear ? calendar.get(Calendar.MONTH) : calendar.getActualMaximum(Calendar.MONTH));
        view.setEndMonthMax(endYear == currentYear ? calendar.get(Calendar.MONTH) : calendar.getActualMaximum(Calendar.MONTH));
    }

    // Selectable years run from 2017 up to the current year
    private void loadYears(){
        final Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // A clock at or before the first year still yields a one-element list.
        if (currentYear <= 2017) currentYear = 2017;
        ArrayList<Integer> years = new ArrayList<>();
        for(int year = 2017; year <= currentYear; year++){
            years.add(year);
        }
        view.showYears(years);
    }

    @Override
    public void start() {
        // Years and account load only while no email is known, so after the account or a send has
        // set it, later calls skip both.
        if (TextUtils.isEmpty(email)) {
            view.clearError();
            loadYears();
            loadUser();
        }
        // Runs on every start(), whatever the email check decided.
        if (mode == RECEIVE_REPORT) {
            view.showInitialState();
        }
    }

}
