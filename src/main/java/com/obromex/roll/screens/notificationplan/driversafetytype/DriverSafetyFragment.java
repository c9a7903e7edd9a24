/*
 * Edits one DriverSafetyPlanType through seven switches, one per event kind: harsh acceleration,
 * harsh braking, phone call, harsh turn, crash, phone usage and speeding. Each toggle is forwarded
 * to the matching presenter setter, which updates the plan in place. The presenter shows the plan
 * on resume. On save, the plan is returned with the DRIVER_SAFETY rule type as the activity
 * result, and the activity finishes.
 */
package com.obromex.roll.screens.notificationplan.driversafetytype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentDriverSafetyPlanTypeBinding;
import com.obromex.roll.content.DriverSafetyPlanType;
import com.obromex.roll.type.NotificationRuleType;

/**
 * Driver Safety Type fragment
 */
public class DriverSafetyFragment
        extends BaseFragment<DriverSafetyPresenter, FragmentDriverSafetyPlanTypeBinding>
        implements DriverSafetyView {

    public static DriverSafetyFragment newInstance() {
        return new DriverSafetyFragment();
    }

    @Override
    public FragmentDriverSafetyPlanTypeBinding createBinding(LayoutInflater inflater,
                                                             ViewGroup container) {
        return FragmentDriverSafetyPlanTypeBinding.inflate(inflater, container, false);
    }

    /**
     * Copies each plan flag to its switch. CompoundButton.setChecked calls the listeners from
     * onViewCreated only when a switch's state changes. Those listeners write the same value back
     * into the plan, so showing the plan does not alter it.
     */
    @Override
    public void showPlan(DriverSafetyPlanType planType) {
        binding.harshAccelerationSwitch.setChecked(planType.isHarshAcceleration());
        binding.harshBrakingSwitch.setChecked(planType.isHarshBraking());
        binding.phoneCallSwitch.setChecked(planType.isPhoneCall());
        binding.harshTurnSwitch.setChecked(planType.isHarshTurn());
        binding.crashSwitch.setChecked(planType.isCrash());
        binding.phoneUsageSwitch.setChecked(planType.isPhoneUsage());
        binding.speedingSwitch.setChecked(planType.isSpeeding());
    }

    /**
     * Pairs with start() in onResume, so the presenter only runs while the screen is in the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls start(), which in DriverSafetyPresenterImpl either shows the plan or
        // creates an empty one.
        presenter.start();
    }

    /**
     * The listeners are attached here, before the first onResume, so showPlan's setChecked calls
     * go through them. A new switch needs a listener here, a line in showPlan and a presenter
     * setter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.harshAccelerationSwitch.setOnCheckedChangeListener(this::onHarshAccelerationToggled);
        binding.harshBrakingSwitch.setOnCheckedChangeListener(this::onHarshBrakingToggled);
        binding.phoneCallSwitch.setOnCheckedChangeListener(this::onPhoneCallToggled);
        binding.harshTurnSwitch.setOnCheckedChangeListener(this::onHarshTurnToggled);
        binding.crashSwitch.setOnCheckedChangeListener(this::onCrashToggled);
        binding.phoneUsageSwitch.setOnCheckedChangeListener(this::onPhoneUsageToggled);
        binding.speedingSwitch.setOnCheckedChangeListener(this::onSpeedingToggled);
        binding.button.setOnClickListener(this::onSaveClick);
    }

    /**
     * Does nothing when the fragment is detached and getActivity() is null. The result carries two
     * extras: "plan_type" holds the DRIVER_SAFETY raw value so the caller can tell which plan kind
     * came back, and "driver_safety_type" holds the edited plan under the same key the activity
     * reads on launch.
     */
    @Override
    public void returnPlan(DriverSafetyPlanType planType) {
        Activity activity = getActivity();
        if (null != activity) {
            Intent intent = new Intent();
            intent.putExtra("plan_type", NotificationRuleType.DRIVER_SAFETY.rawValue());
            intent.putExtra("driver_safety_type", planType);

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private void onHarshAccelerationToggled(CompoundButton view, boolean isChecked) {
        presenter.setHarshAccelerationEnabled(isChecked);
    }

    private void onHarshBrakingToggled(CompoundButton view, boolean isChecked) {
        presenter.setHarshBrakingEnabled(isChecked);
    }

    private void onPhoneCallToggled(CompoundButton view, boolean isChecked) {
        presenter.setPhoneCallEnabled(isChecked);
    }

    private void onHarshTurnToggled(CompoundButton view, boolean isChecked) {
        presenter.setHarshTurnEnabled(isChecked);
    }

    private void onCrashToggled(CompoundButton view, boolean isChecked) {
        presenter.setCrashEnabled(isChecked);
    }

    private void onPhoneUsageToggled(CompoundButton view, boolean isChecked) {
        presenter.setPhoneUsageEnabled(isChecked);
    }

    private void onSpeedingToggled(CompoundButton view, boolean isChecked) {
        presenter.setSpeedingEnabled(isChecked);
    }

    private void onSaveClick(View view) {
        presenter.onSaveClicked();
    }
}
