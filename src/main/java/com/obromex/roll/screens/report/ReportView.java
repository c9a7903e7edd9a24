package com.obromex.roll.screens.report;

import com.obromex.roll.ScreenView;

import java.util.ArrayList;

/**
 * The report form: years and months to pick from, the selection summary and the email.
 */
public interface ReportView extends ScreenView<ReportContract> {

    void updateFilterSummary(boolean allVehicles, int vehicleCount, int driverCount, int userId);

    void showFilterScreen();

    void showEmail(String email);

    void navigateToSuccess();

    void setStartMonthMax(int month);

    void setEndMonthMax(int month);

    void showYears(ArrayList<Integer> years);

    void showInitialState();
}
