/*
 * Holds one past maintenance record and hands it to the view on every start without loading
 * anything.
 */
package com.obromex.roll.screens.maintenance.past.detail;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class PastMaintenanceDetailPresenter
        extends BasePresenter<PastMaintenanceDetailView>
        implements PastMaintenanceDetailActions {

    /**
     * Set once in the constructor and never replaced.
     */
    private MaintenancePast past;

    public PastMaintenanceDetailPresenter(
            MaintenancePast past,
            PastMaintenanceDetailView view
    ) {
        super(view, AppSchedulers.getInstance());
        this.past = past;
    }

    @Override
    public void start() {
        view.showDetail(past);
    }
}
