/*
 * Builds six-month chart values of crash totals from either vehicle scoring rows or driver safety
 * entries. Both factories walk six consecutive months starting from the first row's month,
 * wrapping after December. For each month they emit an uppercased short month name and a value.
 * The value is the row's crash total, 0 when that total is null, or -1 when the month has no row.
 * Storing these values and turning them into a chart are left to BaseBarChartData.
 */
package com.obromex.roll.content;

import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyValueData extends BaseBarChartData<Float> {

    private MonthlyValueData(ArrayList<String> axisValues, ArrayList<Float> data) {
        super(data, axisValues);
    }

    static MonthlyValueData fromMonthlySamples(List<VehicleScoringQuery.VehicleScoring2> data) {
        ArrayList<String> columnNames = new ArrayList<>();
        ArrayList<Float> valueList = new ArrayList<>();

        if (!data.isEmpty()) {

            Integer firstMonth = data.get(0).month();
            // A null first month starts the window at January. An empty list skips the walk and
            // yields empty lists.
            int startIndex = firstMonth == null ? 1 : firstMonth;

            int jCounter = 0;
            for (int i = startIndex; i < startIndex + 6; i++) {
                // Wraps month numbers past 12 back to 1, so a start of 11 gives 11, 12, 1, 2, 3,
                // 4.
                int current = i > 12 ? i - 12 : i;

                // Rows are consumed in order, and the index advances only on a match. From start
                // 3, rows for 3 and 5 give the total for 3, then -1 for 4, then the total for 5.
                VehicleScoringQuery.VehicleScoring2 monthlyEntry = data.size() > jCounter ? data.get(jCounter) : null;
                Integer month = monthlyEntry != null ? monthlyEntry.month() : null;

                if (month != null && month == current) {
                    Integer eventCount = monthlyEntry.totalCrashes();
                    // A month that has a row but a null total counts as 0, which is distinct from
                    // the -1 used for a month with no row.
                    valueList.add(eventCount != null ? eventCount.floatValue() : 0);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
                    jCounter += 1;
                } else {
                    // month without data: -1 marks the bar as inactive
                    valueList.add((float) -1);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[current - 1].toUpperCase());
                }
            }
        }

        return new MonthlyValueData(columnNames, valueList);
    }

    /**
     * Same walk as fromMonthlySamples, over driver safety entries and reading getTotalCrashes.
     */
    static MonthlyValueData fromMonthlyTotalsList(List<DriverSafetyData.DriverSafetyEntry> data) {
        ArrayList<String> columnNames = new ArrayList<>();
        ArrayList<Float> valueList = new ArrayList<>();

        if (!data.isEmpty()) {
            Integer firstMonth = data.get(0).getMonth();
            int startIndex = firstMonth == null ? 1 : firstMonth;

            int jCounter = 0;
            for (int i = startIndex; i < startIndex + 6; i++) {
                int current = i > 12 ? i - 12 : i;

                DriverSafetyData.DriverSafetyEntry monthlyEntry = data.size() > jCounter ? data.get(jCounter) : null;
                Integer month = monthlyEntry != null ? monthlyEntry.getMonth() : null;

                if (month != null && month == current) {
                    Integer eventCount = monthlyEntry.getTotalCrashes();
                    valueList.add(eventCount != null ? eventCount.floatValue() : 0);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
                    jCounter += 1;
                } else {
                    // month without data: -1 marks the bar as inactive
                    valueList.add((float) -1);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[current - 1].toUpperCase());
                }
            }
        }

        return new MonthlyValueData(columnNames, valueList);
    }

}
