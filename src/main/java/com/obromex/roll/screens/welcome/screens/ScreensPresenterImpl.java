/*
 * Presenter for the welcome slides. On the first start it loads the current user, and under some
 * tracking settings it also loads a vehicle that becomes an extra slide. onNextPage moves through
 * the slides; past the last one, it turns off the welcome screens and routes using the stored user
 * response. That routing opens a terms screen when new private documents exist; otherwise it
 * stores badge and vehicle counts and passes the permissions, counts, driver id and name to the
 * view.
 */
package com.obromex.roll.screens.welcome.screens;

import com.apollographql.apollo.api.Response;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.code.LoginPresenter;
import com.obromex.roll.utils.ApiResponseTransformers;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;

import java.util.ArrayList;
import java.util.List;

public class ScreensPresenterImpl extends BasePresenter<ScreensView> implements ScreensPresenter {

    /**
     * Null until the user query succeeds; while it is null, start reloads and the last page does
     * nothing.
     */
    private Response<CurrentUserQuery.Data> documents;
    /**
     * Zero-based page the view was last moved to; start restores it on every resume.
     */
    private int currentPage;
    private int pageCount;

    ScreensPresenterImpl(ScreensView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public void start() {
        if (documents == null) {
            view.clearError();
            loadDocuments();
        }
        // Runs even while loading, so a resumed view returns to the saved page.
        view.setCurrentPage(currentPage);
    }

    private void loadDocuments() {
        addDisposable(RollApiService.getInstance().getCurrentUser()
          .compose(ApiResponseTransformers.pagedTransformer(schedulerProvider))
          .subscribe(this::onStatusLoaded, this::handleError));
    }

    private void loadVehicle() {
        addDisposable(RollApiService.getInstance().fetchVehicle(true)
          .subscribeOn(schedulerProvider.ioScheduler())
          .observeOn(schedulerProvider.mainScheduler())
          .subscribe(this::onVehicleLoaded, this::onVehicleError));
    }

    @Override
    public void onNextPage() {
        int nextPage = currentPage + 1;
        // With pageCount 3 and currentPage 2, nextPage is 3, so the flow finishes instead of
        // paging.
        if (nextPage < pageCount) {
            view.setCurrentPage(nextPage);
            currentPage = nextPage;
        } else if (documents != null) {
            AppPreferences.setShowWelcomeScreens(false);
            handleTosResponse(documents);
        }
    }

    private void onStatusLoaded(Response<CurrentUserQuery.Data> response) throws Exception {
        this.documents = response;
        // The vehicle is fetched only when isAsEnabled and hasAsDevice are true and no car
        // Bluetooth ids are stored; otherwise the loading dialog closes at once.
        if (AppPreferences.isAsEnabled() && AppPreferences.hasAsDevice() && ModusTracking.getSettings().getCarBluetoothIds().isEmpty()) {
            loadVehicle();
        } else {
            view.dismissDialog();
        }
    }

    private void onVehicleLoaded(Vehicle vehicle) throws Exception {
        view.addVehicleSlide(vehicle);
        view.dismissDialog();
    }

    /**
     * The dialog is closed before the error is handled.
     */
    private void onVehicleError(Throwable throwable) throws Exception {
        view.dismissDialog();
        handleError(throwable);
    }

    private void handleTosResponse(Response<CurrentUserQuery.Data> response) {
        if (response.data().getUser().isNewPrivateDocumentsAvailable()) {
            List<CurrentUserQuery.LastAcceptedPrivateDocumentVersion> lastAcceptedVersions =
              response.data().getUser().getLastAcceptedPrivateDocumentVersions();
            // With no earlier accepted version, the new documents are passed on as a list;
            // otherwise the updated-terms screen opens.
            if (lastAcceptedVersions == null || lastAcceptedVersions.isEmpty()) {
                ArrayList<PrivateDocument> docs =
                  LoginPresenter.toPrivateDocuments(response.data().getUser().getNewPrivateDocumentVersions());
                view.showDocuments(docs);
            } else {
                view.showUpdatedTos();
            }

            return;
        }
        AppPreferences.setAlertsCount(response.data().getUser().getBadgeCount());
        CurrentUserQuery.User user = response.data().getUser();
        // isEla stays false when there is no user.
        boolean isEla = user != null && user.getPermissions().isDeviceAssignment();
        String driverId = "";
        String fullName = "";

        CurrentUserQuery.Driver driver = null;
        if (user != null) {
            driver = user.getDriver();
        }
        if (driver != null) {
            driverId = driver.getId();
        }
        if (user != null) {
            String firstName = user.getFirstName();
            String lastName = user.getLastName();
            if (firstName == null) {
                firstName = "";
            }
            if (lastName == null) {
                lastName = "";
            }
            // A missing first or last name becomes empty, so a null first name still leaves a
            // leading space.
            fullName = firstName + " " + lastName;
        }

        // Example: with device assignment, 2 unassigned, 1 unconfigured and 3 firmware updates
        // give 6; without it the unassigned 2 are left out, giving 4.
        AppPreferences.setVehiclesIssueCount(
          (isEla ? response.data().getUnassignedVehicles().getPagination().getTotalEntries() : 0)
            + response.data().getUnconfiguredVehicles().getPagination().getTotalEntries()
            + response.data().getFirmwareUpdatesVehicles().getPagination().getTotalEntries());
        view.configureLayout(
          response.data().getUser().getPermissions().isVehicleManagement(),
          response.data().getUser().getPermissions().isDeviceAssignment(),
          response.data().getAssignedVehicles().getPagination().getTotalEntries(),
          response.data().getUnassignedVehicles().getPagination().getTotalEntries(),
          driverId,
          fullName
        );
    }
}
