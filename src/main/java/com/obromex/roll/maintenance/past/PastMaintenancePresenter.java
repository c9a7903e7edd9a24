package com.obromex.roll.maintenance.past;

import com.obromex.roll.Callback;
import com.obromex.roll.content.MaintenancePast;

/**
 * The fragment calls Callback's stop on pause and start on resume.
 */
public interface PastMaintenancePresenter extends Callback {

    void loadMaintenances();

    void onMaintenanceSelected(MaintenancePast maintenance);

}
