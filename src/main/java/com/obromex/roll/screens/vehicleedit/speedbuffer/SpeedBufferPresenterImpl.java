/*
 * Holds the vehicle's current speed buffer and the value last picked in the spinner.
 * onUnitSelected parses the picked label, toggles the save button and stores the speed.
 * saveSpeedBuffer sends that speed to RollApiService only when it is positive and differs from the
 * current buffer, and closes the view otherwise. The view is also closed after a successful
 * update.
 */
package com.obromex.roll.screens.vehicleedit.speedbuffer;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

public class SpeedBufferPresenterImpl extends BasePresenter<SpeedBufferView> implements SpeedBufferPresenter {

    private String vehicleId;
    private double speedBuffer;
    /**
     * Stays 0 until an option is picked, so saving without a pick closes the screen.
     */
    private double selectedSpeed;

    SpeedBufferPresenterImpl(SpeedBufferView view, String vehicleId, SchedulerProvider schedulerProvider, double speedBuffer) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.speedBuffer = speedBuffer;
    }

    @Override
    public void onUnitSelected(String selectedItem) {
        updateSaveButton(selectedItem);
        double selected = MeasureUtils.parseDoubleLenient(selectedItem);
        selectedSpeed =  MeasureUtils.alwaysTrue() ? selected : MeasureUtils.milesToKilometers(selected);
    }

    public void updateSaveButton(String selectedItem) {
        double parsedValue = MeasureUtils.parseDoubleLenient(selectedItem);
        view.setSaveEnabled(parsedValue > 0);
    }

    @Override
    public void start() {
        view.showSpeedBuffer(speedBuffer);
    }

    @Override
    public void saveSpeedBuffer() {
        // An exact double comparison, so picking the value already stored closes the screen
        // without a request.
        if (selectedSpeed > 0 && selectedSpeed != speedBuffer) {
            view.showLoading();
            replaceDisposable(RollApiService.getInstance()
                    .updateSpeedBuffer(vehicleId, selectedSpeed)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(vehicle -> onSaveSuccess(vehicle), this::handleError, view::hideProgress));
        } else {
            view.close();
        }
    }

    @Override
    public ArrayList<String> buildSpeedOptions(String measureUnit) {
        ArrayList<String> options = new ArrayList<>();
        // Yields three labels, 5, 10 and 15, each followed by a space and the unit text.
        for(int i = 5; i <= 15; i=i+5) {
            options.add(i + " " +measureUnit);
        }
        return options;
    }

    private void onSaveSuccess(Vehicle vehicle) throws Exception {
        view.close();
    }
}
