/*
 * Builds a six-month bar chart with one series, whose values are attached to a DurationFormatter.
 * Both factories lay out six consecutive calendar months from the first entry's month, consuming
 * entries one by one in month order and storing -1 for gaps. Query entries supply idleTime, and
 * summary entries supply getValue. createChartData maps the list to bars, marking -1 slots as
 * inactive.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.DurationFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyBarChart extends BaseBarChartData<Float> {

    private MonthlyBarChart(ArrayList<String> labels, ArrayList<Float> values) {
        super(values, labels);
    }

    /**
     * Matching entries are consumed in order. A non-matching entry is held for the next slot, and
     * entries beyond the six-month window are ignored. A null first month starts the window at
     * January.
     */
    static MonthlyBarChart fromEntries(List<VehicleScoringQuery.VehicleScoring2> scoringEntries) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new MonthlyBarChart(labels, values);
        }
        Integer month = scoringEntries.get(0).month();
        if (month == null) {
            month = 1;
        }
        // Six consecutive months from the first entry's month; months without an entry get -1
        for (int i = 0, entryIndex = 0; i < 6; i++) {
            // Wraps past December: a first month of 9 gives 9, 10, 11, 12, 1, 2.
            int dataMonth = month + i;
            if (dataMonth > 12) {
                dataMonth -= 12;
            }
            VehicleScoringQuery.VehicleScoring2 scoringEntry = null;
            Integer entryMonth = null;
            if (scoringEntries.size() > entryIndex) {
                scoringEntry = scoringEntries.get(entryIndex);
                entryMonth = scoringEntry.month();
            }
            if (entryMonth == null || entryMonth != dataMonth) {
                values.add(-1f);
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
                // continue skips the consume step, which leaves entryIndex on the same entry for
                // the next month.
                continue;
            }
            // A present entry with a null idle time becomes 0, which createChartData draws as an
            // active bar, unlike the -1 of a missing month.
            values.add(scoringEntry.idleTime() == null ? 0f : scoringEntry.idleTime().floatValue());
            String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
            labels.add(shortMonth.toUpperCase());
            entryIndex++;
        }
        return new MonthlyBarChart(labels, values);
    }

    /**
     * Same walk as fromEntries, but the bar value comes from the summary's getValue.
     */
    static MonthlyBarChart fromSummaries(List<DriverSafetyData.DriverSafetyEntry> scoringEntries) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new MonthlyBarChart(labels, values);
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
                continue;
            }
            // A null value becomes 0, which keeps the month active rather than turning it into a
            // -1 placeholder.
            values.add(scoringEntry.getValue() == null ? 0f : scoringEntry.getValue().floatValue());
            labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1].toUpperCase());
            entryIndex++;
        }
        return new MonthlyBarChart(labels, values);
    }

    /**
     * Expects six values or none; an empty list yields six inactive bars at offset height. Active
     * bars are drawn at value plus offset, and setData keeps the raw value.
     */
    public BarData createChartData(Context context) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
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
        // Each bar takes 0.6 of the unit x step, which leaves gaps between the six months.
        barData.setBarWidth(0.6f);
        barData.setValueFormatter(new DurationFormatter());
        return barData;
    }
}
