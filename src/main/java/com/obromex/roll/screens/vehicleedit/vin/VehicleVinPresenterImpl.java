/*
 * Holds the vehicle id and the VIN known at launch and shows that VIN whenever the view starts. On
 * submit it either closes at once or sends the new VIN to the API, closing on success and turning
 * a format error into a message.
 */
package com.obromex.roll.screens.vehicleedit.vin;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleVinPresenterImpl extends BasePresenter<VehicleVinView> implements VehicleVinPresenter {

    private final String vehicleId;
    /**
     * The VIN given at launch; start shows it and submitVin compares against it.
     */
    private String vin;

    public VehicleVinPresenterImpl(String vehicleId, String vin, VehicleVinView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.vin = vin;
    }

    @Override
    public void start() {
        view.showVin(vin);
    }

    @Override
    public void submitVin(String vin) {
        // Example: with "ABC" stored, submitting "ABC" closes without a request, while "abc"
        // differs by case and is sent.
        if (vin == null || vin.equals(this.vin)) {
            view.close();
            return;
        }
        view.showLoading();
        replaceDisposable(RollApiService.getInstance()
                .updateVehicleVin(vehicleId, vin)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onVinSaved, this::handleError, view::hideProgress));

    }

    private void onVinSaved(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void handleError(Throwable error) {
        // Only the exact ApiException class matches, not subclasses; any other error or code falls
        // through to the base handling.
        if (error.getClass() == ApiException.class) {
            String code = ((ApiException) error).getCode();
            switch (code) {
                case "validation_format":
                    view.showEmptyState(R.string.error_vin);
                    return;
            }
        }
        super.handleError(error);
    }
}
