/*
 * Loads the vehicle whenever the screen starts and chooses between the three-page maintenance view
 * and an odometer prompt. The tab index from the intent is applied only after the first load that
 * shows the pages, and then cleared. Tab clicks are passed straight back to the view.
 */
package com.obromex.roll.screens.maintenance.main;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class MaintenancePresenter extends BasePresenter<MaintenanceView> implements MaintenanceActions {

    private String vehicleId;
    private int selectedTab;

    MaintenancePresenter(String vehicleId, int selectedTab, MaintenanceView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.selectedTab = selectedTab;
    }

    /**
     * Example: distance 0 with odometer miles 120 gives the unavailable message; distance 0 with
     * odometer miles 0 gives the clickable prompt; any positive distance shows the pages.
     */
    private void onVehicleLoaded(Vehicle vehicle) throws Exception {
        if (vehicle.getDistance() > 0) {
            view.showTabs(vehicleId);

            if (selectedTab >= 0) {
                switch (selectedTab) {
                    case 0:
                        view.showFirstTab();
                        break;
                    case 1:
                        view.showMiddleTab();
                        break;
                    case 2:
                        view.showLastTab();
                        break;
                }

                // Cleared even when the index matched no case, so later reloads (one per resume)
                // leave the page the user is on alone.
                selectedTab = -1;
            }
        } else {
            boolean showUnavailable = vehicle.getOdometerMiles() > 0;
            view.showOdometerPrompt(showUnavailable, vehicle.getOdometerReading(), vehicleId);
        }

        view.dismissDialog();
    }

    private void loadVehicle() {
        view.clearError();

        // The request runs on the io scheduler and its result is delivered on the main scheduler,
        // so the view calls in onVehicleLoaded happen there; failures go to handleError.
        replaceDisposable(RollApiService.getInstance().getVehicle(vehicleId, true)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onVehicleLoaded, this::handleError));
    }

    @Override
    public void showMiddleTab() {
        view.showMiddleTab();
    }

    @Override
    public void showLastTab() {
        view.showLastTab();
    }

    @Override
    public void start() {
        loadVehicle();
    }

    @Override
    public void showFirstTab() {
        view.showFirstTab();
    }
}
