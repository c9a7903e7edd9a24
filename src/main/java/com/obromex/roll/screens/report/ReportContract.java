package com.obromex.roll.screens.report;

import com.obromex.roll.Callback;

import java.util.HashSet;

/**
 * Actions of the report form: the month range, the vehicle selection and sending.
 */
public interface ReportContract extends Callback {

    void setStartMonth(int month);

    void setStartYear(int year);

    void setEndMonth(int month);

    void setEndYear(int year);

    void setVehicleSelection(boolean allVehicles, HashSet<String> vehicleIds, HashSet<String> driverIds);

    void onFilterClicked();

    void onSendReport(String email);
}
