/*
 * Fetches the vehicle types from the API on the IO scheduler and hands them to the view on the
 * main scheduler. It also turns a type selection into opening that type's vehicles.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.VehicleType;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleTypePresenter extends BasePresenter<VehicleTypeView> implements VehicleTypePresenterContract {

    VehicleTypePresenter(VehicleTypeView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onVehicleTypeSelected(VehicleType type) {
        view.openVehicleTypeVehicles(type);
    }

    @Override
    public void start() {
        loadVehicleTypes(true);
    }

    public void loadVehicleTypes(boolean showLoading) {
        view.clearError();

        // Errors go to handleError, and completion calls the view's dismissDialog. clearError runs
        // first, so an earlier error is cleared before the new load.
        replaceDisposable(RollApiService.getInstance().getVehicleTypes()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(view::showVehicleTypes,
                        this::handleError,
                        view::dismissDialog));
    }
}
