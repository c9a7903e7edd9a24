/*
 * Presenter callbacks for the past maintenance detail screen; it adds none beyond Callback.
 */
package com.obromex.roll.screens.maintenance.past.detail;

import com.obromex.roll.Callback;

public interface PastMaintenanceDetailActions extends Callback {
}
