/*
 * Edits six vehicle health flags through switches, passes each toggle straight to the presenter,
 * and returns the edited plan type to the calling activity when Save is tapped. The presenter
 * fills the switches through showPlanType on every resume and is stopped on every pause. Switch
 * names and plan fields are paired crosswise: maintenance sets battery health, engine sets tire
 * health, recalls sets fuel health, dtc sets brake health, battery sets engine health and unplug
 * sets sensor health. showPlanType reads the fields back by the same pairing.
 */
package com.obromex.roll.screens.notificationplan.vehiclehealthtype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleHealthPlanTypeBinding;
import com.obromex.roll.content.VehicleHealthPlanType;
import com.obromex.roll.type.NotificationRuleType;

public class VehicleHealthTypePlanFragment extends BaseFragment<VehicleHealthTypePlanPresenter, VehicleHealthPlanTypeBinding>
        implements VehicleHealthTypePlanView {

    private void onUnplugToggled(CompoundButton button, boolean checked) {
        this.presenter.setSensorHealthEnabled(checked);
    }

    private void onBatteryToggled(CompoundButton button, boolean checked) {
        this.presenter.setEngineHealthEnabled(checked);
    }

    private void onRecallsToggled(CompoundButton button, boolean checked) {
        this.presenter.setFuelHealthEnabled(checked);
    }

    private void onMaintenanceToggled(CompoundButton button, boolean checked) {
        this.presenter.setBatteryHealthEnabled(checked);
    }

    private void onEngineToggled(CompoundButton button, boolean checked) {
        this.presenter.setTireHealthEnabled(checked);
    }

    private void onDtcToggled(CompoundButton button, boolean checked) {
        this.presenter.setBrakeHealthEnabled(checked);
    }

    private void onSaveClicked(View v) {
        this.presenter.save();
    }

    public static VehicleHealthTypePlanFragment newInstance() {
        return new VehicleHealthTypePlanFragment();
    }

    @Override
    public VehicleHealthPlanTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleHealthPlanTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void finishWithResult(VehicleHealthPlanType planType) {
        // getActivity returns null once the fragment is detached; the result is then dropped and
        // nothing is finished.
        Activity activity = this.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // The caller gets both the rule kind, as the raw value of VEHICLE_HEALTH, and the
            // edited plan type under the same key the activity was started with.
            intent.putExtra("plan_type", NotificationRuleType.VEHICLE_HEALTH.rawValue());
            intent.putExtra("vehicle_health_type", planType);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void showPlanType(VehicleHealthPlanType planType) {
        // setChecked fires the listeners attached in onViewCreated whenever the state changes,
        // which writes the same values back into the presenter's plan type.
        this.binding.maintenanceSwitch.setChecked(planType.getBatteryHealth());
        this.binding.engineSwitch.setChecked(planType.getTireHealth());
        this.binding.recallsSwitch.setChecked(planType.getFuelHealth());
        this.binding.dtcSwitch.setChecked(planType.getBrakeHealth());
        this.binding.batterySwitch.setChecked(planType.getEngineHealth());
        this.binding.unplugSwitch.setChecked(planType.getSensorHealth());
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here, before onResume calls start, so the first showPlanType
        // already goes through them.
        this.binding.maintenanceSwitch.setOnCheckedChangeListener((b, checked) -> this.onMaintenanceToggled(b, checked));
        this.binding.engineSwitch.setOnCheckedChangeListener((b, checked) -> this.onEngineToggled(b, checked));
        this.binding.recallsSwitch.setOnCheckedChangeListener((b, checked) -> this.onRecallsToggled(b, checked));
        this.binding.dtcSwitch.setOnCheckedChangeListener((b, checked) -> this.onDtcToggled(b, checked));
        this.binding.batterySwitch.setOnCheckedChangeListener((b, checked) -> this.onBatteryToggled(b, checked));
        this.binding.unplugSwitch.setOnCheckedChangeListener((b, checked) -> this.onUnplugToggled(b, checked));


        this.binding.actionButton.setOnClickListener((v) -> this.onSaveClicked(v));
    }
}
