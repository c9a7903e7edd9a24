/*
 * View contract for the report success screen; it adds no methods, so configureLayout, showLoading
 * and hideProgress come from ScreenView.
 */
package com.obromex.roll.screens.report.success;

import com.obromex.roll.ScreenView;

public interface SuccessReportView extends ScreenView<SuccessReportPresenter> {
}
