/*
 * Contract for the report success presenter; loadReport runs when the done button is pressed.
 */
package com.obromex.roll.screens.report.success;

import com.obromex.roll.Callback;

public interface SuccessReportPresenter extends Callback {
    void loadReport();
}
