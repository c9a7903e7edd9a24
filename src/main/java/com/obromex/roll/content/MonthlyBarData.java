/*
 * Builds a six-month bar series of phone call counts for a chart. Both factories read a
 * month-ordered list, of either vehicle scoring rows or driver safety entries. They produce
 * matching lists of uppercased short month names and values, with -1 for a month that has no row.
 * toBarData then turns those values into chart entries, coloring the months with data and drawing
 * the -1 months as inactive bars at the base offset. The values list, the colors, the offset and
 * createDataSet come from BaseBarChartData.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseEntry;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.IntegerFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyBarData extends BaseBarChartData<Float> {

    private MonthlyBarData(ArrayList<String> axisValues, ArrayList<Float> data) {
        super(data, axisValues);
    }

    static MonthlyBarData fromMonthlyCounts(List<VehicleScoringQuery.VehicleScoring2> data) {
        ArrayList<String> columnNames = new ArrayList<>();
        ArrayList<Float> valueList = new ArrayList<>();

        // An empty list leaves both lists empty, and toBarData then draws six inactive bars.
        if (!data.isEmpty()) {

            Integer firstMonth = data.get(0).month();
            // The window starts at the first row's month, or at January when that month is null,
            // and always spans six months.
            int startIndex = firstMonth == null ? 1 : firstMonth;

            int jCounter = 0;
            for (int i = startIndex; i < startIndex + 6; i++) {
                // Wraps past December, so a start of 10 walks months 10, 11, 12, 1, 2, 3.
                int current = i > 12 ? i - 12 : i;

                // jCounter points at the next unused row and only moves on a match, so rows must
                // follow the window's month order. With start 10 and rows for 10 and 12, the
                // values are the count for 10, then -1 for 11, then the count for 12.
                VehicleScoringQuery.VehicleScoring2 monthlyEntry = data.size() > jCounter ? data.get(jCounter) : null;
                Integer month = monthlyEntry != null ? monthlyEntry.month() : null;

                if (month != null && month == current) {
                    int phoneCalls = 0;

                    float value = 0;

                    // A row with a null call count still counts as active, with value 0.
                    Integer calls = monthlyEntry.phoneCallCount();
                    if (calls != null)
                        phoneCalls = calls;

                    value += phoneCalls;

                    valueList.add(value);
                    // getShortMonths is zero-based while months run from 1 to 12, hence month - 1.
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
                    jCounter += 1;
                } else {
                    // month without data: -1 marks the bar as inactive
                    valueList.add((float) -1);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[current - 1].toUpperCase());
                }
            }
        }

        return new MonthlyBarData(columnNames, valueList);
    }

    /**
     * Same six-month walk as fromMonthlyCounts, reading the phone call counts from driver safety
     * entries.
     */
    static MonthlyBarData fromMonthlyTotals(List<DriverSafetyData.DriverSafetyEntry> data) {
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
                    int phoneCalls = 0;

                    float value = 0;

                    Integer calls = monthlyEntry.getPhoneCallCount();
                    if (calls != null)
                        phoneCalls = calls;

                    value += phoneCalls;

                    valueList.add(value);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
                    jCounter += 1;
                } else {
                    // month without data: -1 marks the bar as inactive
                    valueList.add((float) -1);
                    columnNames.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[current - 1].toUpperCase());
                }
            }
        }

        return new MonthlyBarData(columnNames, valueList);
    }

    public BarData toBarData(Context context) {
        ArrayList barEntries = new ArrayList<>();
        // One color is added per entry, in the same order as barEntries.
        ArrayList<Integer> colors = new ArrayList<>();

        float barOffset = getBarOffset();

        // Always builds six entries, so values must be either empty or hold at least six items, as
        // both factories produce.
        for (int i = 0; i < 6; i++) {
            float value = values.isEmpty() ? -1 : values.get(i);

            BaseEntry entry;
            if (value >= 0) {
                // An active bar is raised by the offset and keeps the raw count as its entry data.
                // With an offset of 0.5, a count of 3 draws at 3.5. A count of 0 is still drawn as
                // active.
                entry = new BarEntry(i, new float[]{values.get(i) + getBarOffset()});
                entry.setData(values.get(i));
                colors.add(colorPrimary);
            } else {
                // A month marked -1 gets a bar exactly as tall as the offset, drawn in the
                // inactive color.
                entry = new BarEntry(i, barOffset);
                colors.add(colorInactive);
            }

            barEntries.add(entry);
        }
        BarData dataSet = new BarData(createDataSet(context,
                barEntries, colors));
        dataSet.setBarWidth(0.6f);
        dataSet.setValueFormatter(new IntegerFormatter());
        return dataSet;
    }

}
