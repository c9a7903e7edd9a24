/*
 * Renders the vehicle-features menu and forwards each tap to the presenter, which decides whether
 * to navigate and calls back one of the show methods to launch the matching screen. onViewCreated
 * binds six rows to their handlers, onResume and onPause drive the presenter's start and stop, and
 * showVehicle updates the alert icon once a vehicle has loaded.
 */
package com.obromex.roll.screens.vehicles.editVehicleFeatures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.EditVehicleFeaturesBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.driversafety.DriverSafetyActivity;
import com.obromex.roll.screens.health.HealthListActivity;
import com.obromex.roll.screens.maintenance.main.MaintenanceActivity;
import com.obromex.roll.screens.recalls.list.RecallsListActivity;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.roll.screens.vehicleedit.VehicleEditActivity;

public class VehicleFeaturesFragment extends BaseFragment<VehicleFeaturesPresenter, EditVehicleFeaturesBinding> implements VehicleFeaturesView {

    /**
     * Each private handler drops the clicked View and delegates to the presenter with no logic of
     * its own.
     */
    private void onEditClicked(View view) {
        presenter.onEditClicked();
    }

    private void onDetailsClicked(View view) {
        presenter.onDetailsClicked();
    }

    private void onHealthClicked(View view) {
        presenter.onHealthClicked();
    }

    private void onDriverSafetyClicked(View view) {
        presenter.onDriverSafetyClicked();
    }

    private void onRecallsClicked(View view) {
        presenter.onRecallsClicked();
    }

    private void onMaintenanceClicked(View view) {
        presenter.onMaintenanceClicked();
    }

    public static VehicleFeaturesFragment newInstance() {
        return new VehicleFeaturesFragment();
    }

    @Override
    public void showVehicleDetails(Vehicle vehicle) {
        // The trailing arguments are fixed at true and 0. requireContext throws
        // IllegalStateException if the fragment is detached, and displayName needs the fragment's
        // resources.
        VehicleDetailsActivity.start(
                requireContext(),
                vehicle.getVehicleId(),
                vehicle.getExternalId(),
                vehicle.getStatus(),
                vehicle.displayName(getResources()),
                true,
                0);
    }

    @Override
    public void showDriverSafety(String vehicleId) {
        DriverSafetyActivity.startWithVehicle(requireContext(), vehicleId);
    }

    @Override
    public void showRecalls(String vehicleId) {
        // The recall, health, maintenance and edit launchers get getActivity as it is, which can
        // be null when detached, unlike showVehicleDetails and showDriverSafety, which use
        // requireContext.
        RecallsListActivity.start(getActivity(), vehicleId);
    }

    @Override
    public void showHealth(String vehicleId) {
        HealthListActivity.launch(getActivity(), vehicleId);
    }

    @Override
    public EditVehicleFeaturesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditVehicleFeaturesBinding.inflate(inflater, container, false);
    }

    @Override
    public void showMaintenance(String vehicleId) {
        MaintenanceActivity.start(getActivity(), vehicleId);
    }

    @Override
    public void showVehicleEdit(String vehicleId) {
        VehicleEditActivity.start(getActivity(), vehicleId);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        // The alert icon is hidden only when odometer and speed are both above zero and no device
        // is active. For example, odometer 1200 with speed 0 keeps it visible, and so does any
        // vehicle with an active device.
        if (vehicle.getOdometerMiles() > 0.0 && vehicle.getSpeedMph() > 0.0 && !vehicle.hasActiveDevice()) {
            binding.alertIcon.setVisibility(View.GONE);
        } else {
            binding.alertIcon.setVisibility(View.VISIBLE);
        }
        // The maintenance label is reset from its string resource on each load.
        binding.maintenance.setText(R.string.vehicleDetails_maintenance);
    }

    /**
     * Works together with onResume. Pausing calls stop(), which marks the presenter paused.
     * Resuming calls start(), which reloads the vehicle, so the data is fetched again each time the
     * screen comes back.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A tap reaches the presenter only through these pairings, so a new row needs both a
        // binding view here and a presenter method.
        binding.editVehicle.setOnClickListener(this::onEditClicked);
        binding.currentStatus.setOnClickListener(this::onDetailsClicked);
        binding.vehicleHealth.setOnClickListener(this::onHealthClicked);
        binding.safetyStats.setOnClickListener(this::onDriverSafetyClicked);
        binding.recalls.setOnClickListener(this::onRecallsClicked);
        binding.maintenance.setOnClickListener(this::onMaintenanceClicked);
    }
}
