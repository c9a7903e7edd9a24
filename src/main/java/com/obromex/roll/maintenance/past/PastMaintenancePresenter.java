package com.obromex.roll.maintenance.past;

import com.obromex.roll.Callback;
import com.obromex.roll.content.MaintenancePast;

/**
 * The fragment calls Callback's complete on pause and fail on resume.
 */
public interface PastMaintenancePresenter extends Callback {

    void loadMaintenances();

    void onMaintenanceSelected(MaintenancePast maintenance);

}
