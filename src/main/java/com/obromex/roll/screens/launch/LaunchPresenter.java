/*
 * Fetches the minimum and recommended app versions, compares them with the installed version, and
 * either asks the view to show an update prompt or goes on to routing. Routing opens Welcome when
 * no tokens are stored. Otherwise it loads the current user and picks the next screen from the
 * response. Both requests are registered through replaceDisposable. The view calls
 * onUpdateDeclined to continue after an offered update is dismissed.
 */
package com.obromex.roll.screens.launch;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.apollographql.apollo.api.Response;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.content.FirmwareVersion;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.screens.code.LoginPresenter;
import com.obromex.roll.utils.ApiResponseTransformers;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;

import java.util.List;

/**
 * Routes the start: an outdated app gets the update prompt first; no stored session opens Welcome; otherwise the current user is loaded and,
 * as after a login, pending terms open the terms screens, a running trip opens the in-trip
 * screen, and anything else the first main screen.
 */
public class LaunchPresenter extends BasePresenter<LaunchView> implements LaunchContract {

    LaunchPresenter(LaunchView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * Checks the app version first; a failed check does not hold the start up.
     */
    @Override
    public void start() {
        // A failed version request still calls route(), so a network error here never stops the
        // app from starting.
        replaceDisposable(RollApiService.getInstance()
                .getMinimumVersions()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onVersionsLoaded, error -> route()));
    }

    /**
     * Below the minimal version the update is required; below the recommended one it is offered.
     * An unknown own version skips the check.
     */
    private void onVersionsLoaded(Pair<FirmwareVersion, FirmwareVersion> versions) {
        String appVersion = view.getAppVersion();
        if (!TextUtils.isEmpty(appVersion)) {
            FirmwareVersion current = new FirmwareVersion(appVersion);
            // The minimal version is checked first, so when both checks would match, the required
            // prompt wins and the offered one is not shown.
            if (versions.first != null && versions.first.isNewerThan(current)) {
                view.showUpdate(true);
                // Routing waits here. For an offered update it goes on through onUpdateDeclined
                // when the prompt is cancelled.
                return;
            }
            if (versions.second != null && versions.second.isNewerThan(current)) {
                view.showUpdate(false);
                return;
            }
        }
        route();
    }

    @Override
    public void onUpdateDeclined() {
        route();
    }

    private void route() {
        // Without stored tokens no network call is made and the user goes straight to Welcome.
        if (!TokenManager.hasStoredTokens()) {
            view.openWelcome();
            return;
        }
        // Scheduling is left to pagedTransformer, which gets the scheduler provider. Errors go to
        // handleError and completion hides the progress.
        replaceDisposable(RollApiService.getInstance()
                .getCurrentUser()
                .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
                .subscribe(this::handleUserResponse, this::handleError, view::hideProgress));
    }

    private void handleUserResponse(Response<CurrentUserQuery.Data> response) throws Exception {
        try {
            // New private documents take priority over everything else, including a running trip.
            if (response.data().getUser().isNewPrivateDocumentsAvailable()) {
                List<CurrentUserQuery.LastAcceptedPrivateDocumentVersion> lastAccepted =
                        response.data().getUser().getLastAcceptedPrivateDocumentVersions();
                // A user with earlier accepted versions gets the updated-terms screen. With none
                // accepted, the full terms screen receives the new versions.
                if (lastAccepted != null && !lastAccepted.isEmpty()) {
                    view.openUpdatedTerms();
                } else {
                    view.showTermsOfService(LoginPresenter.toPrivateDocuments(response.data().getUser().getNewPrivateDocumentVersions()));
                }
                return;
            }
            // A running trip opens the in-trip screen before the badge count, the issue count and
            // the layout are set.
            if (ModusTracking.isInTrip()) {
                view.openInTrip();
                return;
            }
            AppPreferences.setAlertsCount(response.data().getUser().getBadgeCount());
            String currentUserName = "";
            String driverId = "";
            // Stays 0 without the device-assignment permission, so unassigned vehicles then add
            // nothing to the stored issue count.
            int unassignedVehiclesCount = 0;
            CurrentUserQuery.User user = response.data().getUser();
            if (user != null) {
                if (user.getPermissions().isDeviceAssignment()) {
                    unassignedVehiclesCount = response.data().getUnassignedVehicles().getPagination().getTotalEntries();
                }
                CurrentUserQuery.Driver driver = user.getDriver();
                driverId = driver != null ? driver.getId() : "";
                String firstName = user.getFirstName();
                String lastName = user.getLastName();
                // A first name with a null last name gives the first name plus a trailing space,
                // and two nulls give a single space.
                currentUserName = (firstName != null ? firstName : "")
                        .concat(" ")
                        .concat(lastName != null ? lastName : "");
            }
            // For example, 2 unconfigured vehicles and 1 awaiting a firmware update give 3. With
            // permission and 3 unassigned vehicles, the stored issue count becomes 6.
            int otherIssuesCount = response.data().getUnconfiguredVehicles().getPagination().getTotalEntries() +
                    response.data().getFirmwareUpdatesVehicles().getPagination().getTotalEntries();
            AppPreferences.setVehiclesIssueCount(unassignedVehiclesCount + otherIssuesCount);
            // configureLayout always gets the unassigned total, even without the permission,
            // unlike the stored issue count.
            view.configureLayout(
                    response.data().getUser().getPermissions().isVehicleManagement(),
                    response.data().getUser().getPermissions().isDeviceAssignment(),
                    response.data().getAssignedVehicles().getPagination().getTotalEntries(),
                    response.data().getUnassignedVehicles().getPagination().getTotalEntries(),
                    driverId,
                    currentUserName);
        } catch (Exception e) {
            // Any exception while reading the response, such as a null part, ends in the generic
            // error state instead of reaching the error handler.
            e.printStackTrace();
            view.showEmptyState(R.string.error_unknown);
        }
    }
}
