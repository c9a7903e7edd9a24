/*
 * Lists the notification plan types and turns each tap into a presenter call. The presenter
 * answers by calling one of the show methods, which starts the matching editor activity for a
 * result with the part of the plan it needs. When any editor returns RESULT_OK, its result intent
 * is passed through unchanged as this screen's result and the host activity finishes. Presenter
 * start and stop follow resume and pause, and the plan count that start loads comes back through
 * showProgress.
 */
package com.obromex.roll.screens.notificationplan.typelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentTypeNotificationPlanBinding;
import com.obromex.roll.content.DriverSafetyPlanType;
import com.obromex.roll.content.Limit;
import com.obromex.roll.content.VehicleHealthPlanType;
import com.obromex.roll.screens.notificationplan.boundarytype.BoundaryTypeListActivity;
import com.obromex.roll.screens.notificationplan.driversafetytype.DriverSafetyTypePlanActivity;
import com.obromex.roll.screens.notificationplan.drivetime.DriveTimeLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.idledetectedtype.IdleDetectedTypePlanActivity;
import com.obromex.roll.screens.notificationplan.mileage.MileageLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.placetype.PlaceTypeActivity;
import com.obromex.roll.screens.notificationplan.remindertype.ReminderTypePlanActivity;
import com.obromex.roll.screens.notificationplan.speedthreshold.SpeedThresholdLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.tripstartstoptype.TripStartStopTypePlanActivity;
import com.obromex.roll.screens.notificationplan.vehiclehealthtype.VehicleHealthTypePlanActivity;

import java.util.HashSet;

public class TypeNotificationPlanFragment extends BaseFragment<TypeNotificationPlanPresenter, FragmentTypeNotificationPlanBinding> implements TypeNotificationPlanView {

    /**
     * Each click handler only forwards to the presenter. The presenter chooses what to pass on
     * from the plan it holds.
     */
    private void onMileageClick(View view) {
        presenter.openMileageLimit();
    }

    private void onDriveTimeClick(View view) {
        presenter.openDriveTimeLimit();
    }

    private void onSpeedThresholdClick(View view) {
        presenter.openSpeedThreshold();
    }

    private void onBoundaryClick(View view) {
        presenter.openBoundaryType();
    }

    private void onDriverSafetyClick(View view) {
        presenter.openDriverSafetyType();
    }

    private void onVehicleHealthClick(View view) {
        presenter.openVehicleHealthType();
    }

    private void onIdleDetectedClick(View view) {
        presenter.openIdleDetected();
    }

    private void onTripStartStopClick(View view) {
        presenter.openTripStartStop();
    }

    private void onReminderClick(View view) {
        presenter.openReminderType();
    }

    private void onPlaceClick(View v) {
        presenter.openPlaceType();
    }

    /**
     * Takes no arguments because the plan goes to the presenter, not to the fragment.
     */
    public static TypeNotificationPlanFragment newInstance() {
        return new TypeNotificationPlanFragment();
    }

    @Override
    public FragmentTypeNotificationPlanBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTypeNotificationPlanBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listeners are attached here because the binding for this view exists only once the
        // view has been created.
        binding.mileageItem.setOnClickListener(this::onMileageClick);
        binding.driveTimeItem.setOnClickListener(this::onDriveTimeClick);
        binding.speedThresholdItem.setOnClickListener(this::onSpeedThresholdClick);
        binding.boundaryItem.setOnClickListener(this::onBoundaryClick);
        binding.driverSafetyItem.setOnClickListener(this::onDriverSafetyClick);
        binding.vehicleHealthItem.setOnClickListener(this::onVehicleHealthClick);
        binding.idleDetectedItem.setOnClickListener(this::onIdleDetectedClick);
        binding.tripStartStopItem.setOnClickListener(this::onTripStartStopClick);
        binding.reminderItem.setOnClickListener(this::onReminderClick);
        binding.placeItem.setOnClickListener(this::onPlaceClick);
    }

    @Override
    public void showPlaceTypes(HashSet<String> excludedIds) {
        // Request codes repeat across editors: 10 is used by place, trip start/stop and reminder,
        // and 1488 by vehicle health and driver safety. This does not matter because
        // onActivityResult never reads the request code.
        PlaceTypeActivity.start(this, excludedIds, 10);
    }

    @Override
    public void showProgress(boolean show) {
        // One flag drives both the boundary item and the progress bar. With a plan count of 3 the
        // presenter passes true and both are visible; with 0 it passes false and both are gone.
        binding.boundaryItem.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showIdleDetected(Limit limit) {
        IdleDetectedTypePlanActivity.startForResult(this, limit, 32151);
    }

    @Override
    public void showBoundaryTypes(HashSet<String> excludedIds) {
        BoundaryTypeListActivity.start(this, 1461, excludedIds);
    }

    @Override
    public void showMileageLimit(Limit limit) {
        MileageLimitTypeActivity.start(this, limit, 5181);
    }

    @Override
    public void showTripStartStop(Limit limit) {
        TripStartStopTypePlanActivity.start(this, limit, 10);
    }

    @Override
    public void showSpeedThreshold(Limit limit) {
        SpeedThresholdLimitTypeActivity.start(this, limit, 51269);
    }

    @Override
    public void showVehicleHealth(VehicleHealthPlanType vehicleHealthType) {
        VehicleHealthTypePlanActivity.start(this, vehicleHealthType, 1488);
    }

    @Override
    public void showDriveTimeLimit(Limit limit) {
        DriveTimeLimitTypeActivity.launch(this, limit, 5186);
    }

    @Override
    public void showDriverSafety(DriverSafetyPlanType driverSafetyPlanType) {
        DriverSafetyTypePlanActivity.start(this, driverSafetyPlanType, 1488);
    }

    @Override
    public void showReminder(Limit reminderPlan) {
        ReminderTypePlanActivity.start(this, reminderPlan, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on. A cancelled editor leaves this list open so another type can
        // be picked. The request code is not checked, and the editor's data is handed unchanged to
        // whoever started this activity.
        if (resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            // getActivity() is null once the fragment is detached, and then the result is dropped.
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        }
    }

    /**
     * Pausing calls stop(). Resuming calls start(), which in this presenter reloads the plan
     * count, so the count is fetched again each time the screen comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }
}
