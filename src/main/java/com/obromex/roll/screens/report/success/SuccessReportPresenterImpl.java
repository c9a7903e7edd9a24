/*
 * Backs the report success screen: when loadReport is called it shows loading and runs the
 * current-user query, then stores the badge count and a vehicle-issue total in AppPreferences and
 * passes role, permission, vehicle counts and driver identity to configureLayout. The query runs
 * on the io scheduler, its result is handled on the main scheduler, hideProgress runs on
 * completion and errors go to handleError.
 */
package com.obromex.roll.screens.report.success;

import com.apollographql.apollo.api.Response;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.type.UserRole;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class SuccessReportPresenterImpl extends BasePresenter<SuccessReportView> implements SuccessReportPresenter {

    public SuccessReportPresenterImpl(SuccessReportView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void loadReport() {
        view.showLoading();
        fetchReport();
    }

    /**
     * Nothing is fetched on start; the query runs only after loadReport.
     */
    @Override
    public void start() {

    }

    private void fetchReport() {
        replaceDisposable(
                RollApiService.getInstance().getCurrentUser()
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe((this::handleResponse), this::handleError, view::hideProgress)
        );
    }

    private void handleResponse(Response<CurrentUserQuery.Data> response) throws Exception {
        // Defaults for a response without a user: not admin, no vehicle management, and empty
        // driver id and name.
        boolean canManageVehicles = false;
        String userId = "";
        String userFullName = "";
        CurrentUserQuery.User user = response.data().getUser();
        if (user != null) {
            AppPreferences.setAlertsCount(user.getBadgeCount());
            canManageVehicles = user.getPermissions().isVehicleManagement();
            CurrentUserQuery.Driver driver = user.getDriver();
            if (driver != null) userId = driver.getId();
            String firstName = user.getFirstName();
            String lastName = user.getLastName();
            // A missing part becomes empty, so a null first name leaves a leading space before the
            // last name.
            userFullName = (firstName != null ? firstName : "").concat(" ").concat(lastName != null ? lastName : "");
        }

        // Unassigned vehicles only count as issues for users who may manage vehicles
        int issuesCount = (canManageVehicles
                ? response.data().getUnassignedVehicles().getPagination().getTotalEntries() : 0) +
                response.data().getUnconfiguredVehicles().getPagination().getTotalEntries() +
                response.data().getFirmwareUpdatesVehicles().getPagination().getTotalEntries();

        // For example, 2 unassigned, 1 unconfigured and 3 firmware-update vehicles give 6 for a
        // vehicle manager and 4 for anyone else.
        AppPreferences.setVehiclesIssueCount(issuesCount);

        // Admin needs a user whose active role is ADMIN; the assigned and unassigned totals go to
        // the view whatever the permission.
        view.configureLayout(user != null && user.getActiveRole() == UserRole.ADMIN,
                canManageVehicles,
                response.data().getAssignedVehicles().getPagination().getTotalEntries(),
                response.data().getUnassignedVehicles().getPagination().getTotalEntries(),
                userId,
                userFullName);
    }
}
