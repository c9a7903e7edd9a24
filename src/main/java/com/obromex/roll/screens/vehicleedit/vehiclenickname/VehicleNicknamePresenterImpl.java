/*
 * Holds a vehicle id and its current nickname and shows the nickname. On submit it either closes
 * at once or saves the new name through RollApiService and then closes.
 */
package com.obromex.roll.screens.vehicleedit.vehiclenickname;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleNicknamePresenterImpl extends BasePresenter<VehicleNicknameView> implements VehicleNicknamePresenter {
    private final String vehicleId;
    private String nickname;

    public VehicleNicknamePresenterImpl(String vehicleId,String nickname, VehicleNicknameView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.nickname = nickname;
    }

    @Override
    public void start() {
        view.showNickname(nickname);
    }

    @Override
    public void onNicknameSubmitted(String newNickname) {
        // Only call the server when the nickname actually changed
        if(newNickname != null && !newNickname.equals(nickname)) {
            // The comparison is exact and case-sensitive, so Truck against truck, or a trailing
            // space, counts as a change and starts a request.
            view.showLoading();
            // The request runs on the io scheduler and reports on the main one; success closes the
            // screen, errors go to handleError, and completion hides the progress.
            replaceDisposable(RollApiService.getInstance()
                    .updateVehicleNickname(vehicleId, newNickname)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onVehicleUpdated, this::handleError, view::hideProgress));
        }else{
            // Null input or text equal to the stored nickname closes without any request.
            view.close();
        }
    }

    private void onVehicleUpdated(Vehicle vehicle) throws Exception {
        view.close();
    }
}
