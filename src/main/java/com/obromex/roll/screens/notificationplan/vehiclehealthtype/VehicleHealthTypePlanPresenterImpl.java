/*
 * Holds one vehicle health plan type and changes it in place as the switches move; save hands that
 * same object back to the view to be returned as the result.
 */
package com.obromex.roll.screens.notificationplan.vehiclehealthtype;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.VehicleHealthPlanType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleHealthTypePlanPresenterImpl extends BasePresenter<VehicleHealthTypePlanView> implements VehicleHealthTypePlanPresenter {

    /**
     * Set from the launching intent and may be null until start runs.
     */
    private VehicleHealthPlanType planType;

    VehicleHealthTypePlanPresenterImpl(VehicleHealthTypePlanView view, SchedulerProvider schedulerProvider, VehicleHealthPlanType planType) {
        super(view, schedulerProvider);
        this.planType = planType;
    }

    @Override
    public void setSensorHealthEnabled(boolean checked) {
        // Setters need a non-null planType; after start() has run one always exists.
        this.planType.setSensorHealth(checked);
    }

    @Override
    public void setEngineHealthEnabled(boolean checked) {
        this.planType.setEngineHealth(checked);
    }

    @Override
    public void setFuelHealthEnabled(boolean checked) {
        this.planType.setFuelHealth(checked);
    }

    @Override
    public void setBatteryHealthEnabled(boolean checked) {
        this.planType.setBatteryHealth(checked);
    }

    @Override
    public void setTireHealthEnabled(boolean checked) {
        this.planType.setTireHealth(checked);
    }

    @Override
    public void setBrakeHealthEnabled(boolean checked) {
        this.planType.setBrakeHealth(checked);
    }

    @Override
    public void save() {
        this.view.finishWithResult(this.planType);
    }

    // Shows the given plan type, or starts from an empty one when none was passed in.
    @Override
    public void start() {
        if (this.planType != null) {
            // After an empty first start this branch also runs on later resumes, because planType
            // is set by then, so the switches then show the empty plan.
            this.view.showPlanType(this.planType);
        } else {
            // The new empty type is not pushed to the view, so on this first start the switches
            // keep their current states.
            this.planType = new VehicleHealthPlanType();
        }
    }
}
