/*
 * Keeps the plan the screen was opened with. For each open call it hands the view the part of the
 * plan that editor takes: the excluded ids, the limit, or a driver safety or vehicle health plan,
 * or null when no plan was given. On start it clears the view's error and loads the plan count
 * from the API. The call runs on the io scheduler and is delivered on the main scheduler, where
 * the count decides showProgress.
 */
package com.obromex.roll.screens.notificationplan.typelist;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class TypeNotificationPlanPresenterImpl extends BasePresenter<TypeNotificationPlanView> implements TypeNotificationPlanPresenter {

    /**
     * Null when the screen was opened without a plan. Every open method checks for this and passes
     * null rather than calling into the plan.
     */
    private NotificationPlan plan;

    TypeNotificationPlanPresenterImpl(TypeNotificationPlanView view,
                                      SchedulerProvider schedulerProvider,
                                      NotificationPlan plan) {
        super(view, schedulerProvider);
        this.plan = plan;
    }

    @Override
    public void openPlaceType() {
        // Place and boundary both receive the plan's excluded ids; the other editors get the limit
        // or a type-specific plan.
        view.showPlaceTypes(plan != null ? plan.getExcludedIds() : null);
    }


    @Override
    public void openTripStartStop() {
        view.showTripStartStop(plan != null ? plan.getLimit() : null);
    }

    private void handlePlanCount(Integer planCount) throws Exception {
        // The count is unboxed, so a null count would throw here. A count of 2 gives true and a
        // count of 0 gives false.
        view.showProgress(planCount > 0);
    }

    private void loadPlanCount() {
        view.clearError();
        // The subscription is registered with addDisposable. When the stream completes, the view's
        // dialog is dismissed, and errors go to handleError.
        addDisposable(RollApiService.getInstance().getPlanCount()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::handlePlanCount, this::handleError, view::dismissDialog));
    }

    @Override
    public void openSpeedThreshold() {
        view.showSpeedThreshold(plan != null ? plan.getLimit() : null);
    }

    @Override
    public void openIdleDetected() {
        view.showIdleDetected(plan != null ? plan.getLimit() : null);
    }

    @Override
    public void openReminderType() {
        view.showReminder(plan != null ? plan.getLimit() : null);
    }

    @Override
    public void openDriverSafetyType() {
        view.showDriverSafety(plan != null ? plan.getDriverSafetyPlan() : null);
    }

    @Override
    public void openBoundaryType() {
        view.showBoundaryTypes(plan != null ? plan.getExcludedIds() : null);
    }

    @Override
    public void openDriveTimeLimit() {
        view.showDriveTimeLimit(plan != null ? plan.getLimit() : null);
    }

    @Override
    public void openMileageLimit() {
        view.showMileageLimit(plan != null ? plan.getLimit() : null);
    }

    @Override
    public void openVehicleHealthType() {
        view.showVehicleHealth(plan != null ? plan.getVehicleHealthPlan() : null);
    }

    @Override
    public void start() {
        // Runs on every resume of the fragment, so the count is reloaded each time the screen
        // comes back.
        loadPlanCount();
    }
}
