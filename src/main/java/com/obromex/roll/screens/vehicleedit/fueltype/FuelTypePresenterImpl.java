/*
 * Keeps the fuel type the screen opened with and the one last tapped. On save it sends an update
 * request only when they differ, and it closes the screen once the request succeeds.
 */
package com.obromex.roll.screens.vehicleedit.fueltype;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class FuelTypePresenterImpl extends BasePresenter<FuelTypeView> implements FuelTypePresenter {

    private final String vehicleId;

    private FuelType current;
    /**
     * Null until the user taps a row.
     */
    private FuelType selected;

    FuelTypePresenterImpl(String vehicleId, FuelType current, FuelTypeView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.current = current;
    }

    private void onVehicleUpdated(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void onFuelTypeSelected(FuelType type) {
        selected = type;
        view.setFuelType(type);
    }

    @Override
    public void onSave() {
        // With nothing tapped, or the same type as current, save just closes: current GASOLINE
        // with GASOLINE tapped sends no request.
        if (selected != null && !selected.equals(current)) {
            view.showLoading();
            // The request runs on the io scheduler and its result comes back on the main
            // scheduler, where view calls are made; errors go to handleError.
            replaceDisposable(RollApiService.getInstance().updateFuelType(vehicleId, selected)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onVehicleUpdated, this::handleError));
        }
        else {
            view.close();
        }
    }

    @Override
    public void start() {
        // A null or empty vehicle id closes the screen at once; otherwise each resume sets the
        // check mark back to current.
        if (!TextUtils.isEmpty(vehicleId)) {
            view.setFuelType(current);
        }
        else {
            view.close();
        }
    }
}
