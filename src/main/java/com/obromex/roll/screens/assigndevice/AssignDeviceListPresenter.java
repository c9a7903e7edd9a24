/*
 * Fetches one page of vehicles that have no device assigned and gives them to the view. It then
 * sends a chosen vehicle on to the device list together with the two flags this presenter was
 * built with. start() shows loading and runs the request on the io scheduler. Results arrive on
 * the main scheduler because every handler touches the view.
 */
package com.obromex.roll.screens.assigndevice;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

/**
 * Loads the vehicles without a device (first 100) and hands the chosen one to the device list.
 */
class AssignDeviceListPresenter extends BasePresenter<AssignDeviceListView> implements AssignDeviceListView.Presenter {

    /**
     * Only page 1 of this size is requested, so the list holds at most this many vehicles.
     */
    private static final int PAGE_SIZE = 100;

    private final boolean welcome;
    private final boolean firstAssign;

    AssignDeviceListPresenter(AssignDeviceListView view, SchedulerProvider schedulerProvider, boolean welcome, boolean firstAssign) {
        super(view, schedulerProvider);
        this.welcome = welcome;
        this.firstAssign = firstAssign;
    }

    @Override
    public void start() {
        view.showLoading();
        // Success fills the header and the list, errors go to handleError, and completion hides
        // the progress.
        replaceDisposable(RollApiService.getInstance()
                .getVehicles(false, null, VehicleFilter.builder().assigned(false).build(), 1, PAGE_SIZE)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onVehiclesLoaded, this::handleError, view::hideProgress));
    }

    private void onVehiclesLoaded(RangeList<Vehicle> vehicles) throws Exception {
        // The header count is the number of vehicles received in this page.
        view.showHeader(welcome, vehicles.size());
        view.showVehicles(vehicles);
    }

    @Override
    public void onVehicleSelected(Vehicle vehicle) {
        // Passes the screen's welcome flag and its firstAssign flag on to the view with the
        // vehicle.
        view.openDeviceList(vehicle, welcome, firstAssign);
    }
}
