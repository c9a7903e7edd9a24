/*
 * Builds a six-month bar chart with two series, total distance and speeding distance, from either
 * query results or driver safety summaries. Each factory walks six consecutive calendar months
 * starting at the first entry's month. It matches entries in order and fills gaps with -1
 * placeholders, so values, secondValues and labels end up with six aligned items each, or stay
 * empty when no entries are given. createChartData turns the parallel lists into two coloured bar
 * data sets. getMaxValue spans both series, and getLegendEntries supplies legend labels in the
 * same order.
 */
package com.obromex.roll.content;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.obromex.radiusfleet.R;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.RollApplication;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.IntegerFormatter;
import com.obromex.roll.utils.MarkerFactory;
import com.obromex.roll.utils.MeasureUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class MilesChart extends BaseBarChartData<Float> {

    /**
     * Colour of the second (speeding) series and its legend swatch, looked up from the application
     * context when the object is created, so no Context has to be passed in.
     */
    private int accentColor = androidx.core.content.ContextCompat.getColor(RollApplication.getAppContext(), R.color.red);

    /**
     * Speeding distance per month, aligned by index with values and labels; -1 marks a month with
     * no entry.
     */
    private ArrayList<Float> secondValues;

    /**
     * Only the two factories create instances, and each keeps the three lists the same length.
     */
    private MilesChart(ArrayList<String> labels, ArrayList<Float> values, ArrayList<Float> secondValues){
        super(values, labels);
        this.secondValues = secondValues;
    }

    /**
     * Expects entries sorted by month in consecutive order. Entries past the sixth slot are
     * ignored, and a null month on the first entry starts the window at January.
     */
    static MilesChart fromEntries(List<VehicleScoringQuery.VehicleScoring2> scoringEntries){
        ArrayList<String> labels = new ArrayList<>(6);
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<Float> secondValues = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new MilesChart(labels, values, secondValues);
        }
        Integer month = scoringEntries.get(0).month();
        if (month == null) {
            month = 1;
        }
        // Six consecutive months from the first entry's month; months without an entry get -1
        for (int i = 0, entryIndex = 0; i < 6; i++) {
            // Wraps past December: a first month of 11 gives 11, 12, 1, 2, 3, 4.
            int dataMonth = month + i;
            if (dataMonth > 12) {
                dataMonth -= 12;
            }
            VehicleScoringQuery.VehicleScoring2 scoringEntry = null;
            Integer entryMonth = null;
            // entryIndex advances only when an entry is consumed, so once the list runs out every
            // remaining slot becomes a placeholder.
            if (scoringEntries.size() > entryIndex) {
                scoringEntry = scoringEntries.get(entryIndex);
                entryMonth = scoringEntry.month();
            }
            // entryMonth is unboxed for the comparison. A non-matching entry is not skipped but
            // kept for the next slot; entries for months 3 and 5 give 3, a placeholder for 4, then
            // 5. An entry whose month never comes up in the window is never consumed, so every
            // later slot becomes a placeholder.
            if (entryMonth == null || entryMonth != dataMonth) {
                values.add(-1f);
                secondValues.add(-1f);
                // Placeholder months still get an upper-cased locale short-month label, so the
                // x-axis always shows six months.
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
            } else {
                // When MeasureUtils.alwaysTrue() returns true, both distances are stored as
                // received; otherwise both go through kilometersToMiles.
                if (MeasureUtils.alwaysTrue()) {
                    values.add(scoringEntry.totalDistance().floatValue());
                    secondValues.add(scoringEntry.totalSpeedingDistance().floatValue());
                } else {
                    values.add((float) MeasureUtils.kilometersToMiles(scoringEntry.totalDistance().floatValue()));
                    secondValues.add((float) MeasureUtils.kilometersToMiles(scoringEntry.totalSpeedingDistance().floatValue()));
                }

                String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
                labels.add(shortMonth.toUpperCase());
                entryIndex++;
            }
        }
        return new MilesChart(labels, values, secondValues);
    }

    /**
     * Same month-window walk as fromEntries, reading the distances through DriverSafetyEntry
     * getters instead of query fields.
     */
    static MilesChart fromSummaries(List<DriverSafetyData.DriverSafetyEntry> scoringEntries){
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<Float> secondValues = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new MilesChart(labels, values, secondValues);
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
                secondValues.add(-1f);
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
            } else {
                if (MeasureUtils.alwaysTrue()) {
                    values.add(scoringEntry.getTotalDistance().floatValue());
                    secondValues.add(scoringEntry.getTotalSpeedingDistance().floatValue());
                } else {
                    values.add((float) MeasureUtils.kilometersToMiles(scoringEntry.getTotalDistance().floatValue()));
                    secondValues.add((float) MeasureUtils.kilometersToMiles(scoringEntry.getTotalSpeedingDistance().floatValue()));
                }

                String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
                labels.add(shortMonth.toUpperCase());
                entryIndex++;
            }
        }
        return new MilesChart(labels, values, secondValues);
    }

    /**
     * Starts from 0, so -1 placeholders never raise the maximum, and empty lists give 0. Both
     * series are scanned so the axis fits the taller bar; values [-1, 120, 80] and secondValues
     * [-1, 10, 5] give 120.
     */
    @Override
    float getMaxValue() {
        float maxValue = 0;
        for (Float value : values) {
            if (value != null && maxValue < value) {
                maxValue = value;
            }
        }
        for (Float v : secondValues) {
            if (v != null && maxValue < v) {
                maxValue = v;
            }
        }
        return maxValue;
    }

    /**
     * Emits the total series and then the speeding series, each with six entries at x 0 to 5. The
     * lists must hold six items each or be empty, and an empty list makes every bar of that series
     * inactive.
     */
    public BarData createChartData(Context context) {
        ArrayList<IBarDataSet> dataSet = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<BarEntry> entriesSecond = new ArrayList<>();
        ArrayList<Integer> colorsSecond = new ArrayList<>();
        // Height for inactive bars: placeholder slots are drawn at the bar offset alone, in
        // colorInactive.
        float entry = getBarOffset();
        for (int i = 0; i < 6; i++) {
            float value = values.isEmpty() ? -1f : values.get(i);
            if (value >= 0) {
                // The drawn height is the value plus the bar offset, while setData keeps the raw
                // value, so a real zero still shows as an active bar at offset height.
                BarEntry chartEntry = new BarEntry(i, new float[]{values.get(i) + getBarOffset()});
                chartEntry.setData(values.get(i));
                // The marker is labelled with both this month's total and speeding figures, so it
                // relies on secondValues having the same six slots.
                chartEntry.setIcon(new BitmapDrawable(context.getResources(),
                        MarkerFactory.createLabeledMarker(context, values.get(i), secondValues.get(i))));
                colors.add(colorPrimary);
                entries.add(chartEntry);
            } else {
                BarEntry emptyEntry = new BarEntry(i, entry);
                colors.add(colorInactive);
                entries.add(emptyEntry);
            }
            float secondValue = secondValues.isEmpty() ? -1f : secondValues.get(i);
            if (secondValue >= 0) {
                // Speeding bars use the single-value constructor and carry no icon; setData again
                // keeps the raw value.
                BarEntry chartEntry = new BarEntry(i, secondValues.get(i) + getBarOffset());
                chartEntry.setData(secondValues.get(i));
                colorsSecond.add(accentColor);
                entriesSecond.add(chartEntry);
            } else {
                BarEntry emptyEntry = new BarEntry(i, entry);
                colorsSecond.add(colorInactive);
                entriesSecond.add(emptyEntry);
            }
        }
        DataSet dataSet1 = createDataSet(context, entries, colors);
        dataSet1.setDrawValues(false);
        DataSet dataSet2 = createDataSet(context, entriesSecond, colorsSecond);
        dataSet2.setDrawValues(false);
        // Data set order is total first, then speeding, which matches the order and colours of
        // getLegendEntries.
        dataSet.add(dataSet1);
        dataSet.add(dataSet2);
        BarData barData = new BarData(dataSet);
        barData.setValueFormatter(new IntegerFormatter());
        return barData;
    }

    /**
     * Two square swatches with upper-cased labels, in data set order; NaN size and line width let
     * the legend use its own defaults.
     */
    public LegendEntry[] getLegendEntries(Context context) {
        return new LegendEntry[]{
                new LegendEntry(context.getString(R.string.driverSafety_totalMiles).toUpperCase(),
                        LegendForm.SQUARE, Float.NaN,
                        Float.NaN, null, colorPrimary),
                new LegendEntry(context.getString(R.string.driverSafety_speedingMiles).toUpperCase(),
                        LegendForm.SQUARE, Float.NaN,
                        Float.NaN, null, accentColor)
        };
    }

}
