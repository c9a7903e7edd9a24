/*
 * Builds a six-month bar chart with one series, showing distance per month, whose values are
 * attached to a OneDecimalFormatter. Each factory lays out six consecutive calendar months from
 * the first entry's month, takes entries one at a time in month order and stores -1 for months
 * with no entry. As a result, values and labels always end with six aligned items, or stay empty
 * for empty input. createChartData turns the list into bars, colouring real values with the
 * primary colour and placeholders with the inactive colour.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.OneDecimalFormatter;
import com.obromex.roll.utils.MeasureUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyDistanceChart extends BaseBarChartData<Float> {

    private MonthlyDistanceChart(ArrayList<String> labels, ArrayList<Float> values) {
        super(values, labels);
    }

    /**
     * Entries must be sorted by month. An entry that does not match the current slot is kept for
     * later, and one whose month never comes up in the window is never used. A null first month
     * starts the window at January.
     */
    static MonthlyDistanceChart fromEntries(List<VehicleScoringQuery.VehicleScoring2> scoringEntries) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new MonthlyDistanceChart(labels, values);
        }

        Integer month = scoringEntries.get(0).month();
        if (month == null) {
            month = 1;
        }
        // Six consecutive months from the first entry's month; months without an entry get -1
        for (int i = 0, entryIndex = 0; i < 6; i++) {
            int dataMonth = month + i;
            if (dataMonth > 12) {
                // Wrap example: a first month of 10 gives 10, 11, 12, 1, 2, 3.
                dataMonth -= 12;
            }
            VehicleScoringQuery.VehicleScoring2 scoringEntry = null;
            Integer entryMonth = null;
            // After the last entry is consumed, entryMonth stays null, so all remaining slots
            // become placeholders.
            if (scoringEntries.size() > entryIndex) {
                scoringEntry = scoringEntries.get(entryIndex);
                entryMonth = scoringEntry.month();
            }
            if (entryMonth == null || entryMonth != dataMonth) {
                values.add(-1f);
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
            } else {
                // When alwaysTrue() returns true, the distance is stored as received; otherwise it
                // is converted with kilometersToMiles. In both cases a null distance becomes 0,
                // which gives an active bar rather than a placeholder.
                if (MeasureUtils.alwaysTrue()) {
                    values.add(scoringEntry.totalDistance() == null ? 0f : scoringEntry.totalDistance().floatValue());
                } else {
                    values.add(scoringEntry.totalDistance() == null ? 0f : (float) MeasureUtils.kilometersToMiles
                            (scoringEntry.totalDistance().floatValue()));
                }
                String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
                labels.add(shortMonth.toUpperCase());
                entryIndex++;
            }
        }
        return new MonthlyDistanceChart(labels, values);
    }

    /**
     * Same walk as fromEntries, reading each month's distance through the DriverSafetyEntry
     * getters.
     */
    static MonthlyDistanceChart fromSummaries(List<DriverSafetyData.DriverSafetyEntry> scoringEntries) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new MonthlyDistanceChart(labels, values);
        }

        Integer month = scoringEntries.get(0).getMonth();
        if (month == null) {
            month = 1;
        }
        // Six consecutive months from the first entry's month; months without an entry get -1
        for (int i = 0, entryIndex = 0; i < 6; i++) {
            int dataMonth = month + i;
            if (dataMonth > 12) {
                dataMonth -= 12;
            }
            DriverSafetyData.DriverSafetyEntry scoringEntry = null;
            Integer entryMonth = null;
            if (scoringEntries.size() > entryIndex) {
                scoringEntry = scoringEntries.get(entryIndex);
                entryMonth = scoringEntry.getMonth();
            }
            if (entryMonth == null || entryMonth != dataMonth) {
                values.add(-1f);
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
            } else {
                if (MeasureUtils.alwaysTrue()) {
                    values.add(scoringEntry.getTotalDistance() == null ? 0f : scoringEntry.getTotalDistance().floatValue());
                } else {
                    values.add(scoringEntry.getTotalDistance() == null ? 0f : (float) MeasureUtils.kilometersToMiles
                            (scoringEntry.getTotalDistance().floatValue()));
                }
                String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
                labels.add(shortMonth.toUpperCase());
                entryIndex++;
            }
        }
        return new MonthlyDistanceChart(labels, values);
    }

    /**
     * Expects six values or an empty list, and an empty list gives six inactive bars. Each active
     * bar's height is value plus bar offset, so 12.5 is drawn at 12.5 plus the offset while
     * setData keeps 12.5.
     */
    public BarData createChartData(Context context) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Placeholder bars use the offset alone as their height, so gap months still fill their x
        // slot in the inactive colour.
        float entry = getBarOffset();
        for (int i = 0; i < 6; i++) {
            float value = values.isEmpty() ? -1f : values.get(i);
            if (value >= 0) {
                BarEntry chartEntry = new BarEntry(i, new float[]{values.get(i) + getBarOffset()});
                chartEntry.setData(values.get(i));
                colors.add(colorPrimary);
                entries.add(chartEntry);
            } else {
                BarEntry emptyEntry = new BarEntry(i, entry);
                colors.add(colorInactive);
                entries.add(emptyEntry);
            }
        }
        BarData barData = new BarData(createDataSet(context, entries, colors));
        // Each bar takes 0.6 of the unit x step, which leaves space between months.
        barData.setBarWidth(0.6f);
        barData.setValueFormatter(new OneDecimalFormatter());
        return barData;
    }

}
