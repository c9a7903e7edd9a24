/*
 * Builds a six-month bar chart with two series: phone usage counts and phone call counts. Both
 * factories walk six consecutive calendar months from the first entry's month, consume entries in
 * month order and write -1 into both series for gaps, so values, secondValues and labels stay
 * aligned. createChartData emits two data sets in the primary and accent colours. getMaxValue
 * covers both series so the axis fits whichever is taller, and getLegendEntries labels the series
 * in the same order.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.radiusfleet.R;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.RollApplication;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.IntegerFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class PhoneUsageChart extends BaseBarChartData<Float> {

    /**
     * Accent colour for the calls series and its legend swatch, looked up from the application
     * context at construction.
     */
    private int accentColor = androidx.core.content.ContextCompat.getColor(RollApplication.getAppContext(), R.color.red);

    /**
     * Phone call counts per month, aligned by index with values; -1 marks a missing month.
     */
    private ArrayList<Float> secondValues;

    private PhoneUsageChart(ArrayList<String> labels, ArrayList<Float> values, ArrayList<Float> secondValues) {
        super(values, labels);
        this.secondValues = secondValues;
    }

    /**
     * An entry that matches the current slot is consumed; otherwise it waits for the next slot.
     * Once the list runs out, every slot becomes a placeholder. A null first month starts the
     * window at January.
     */
    static PhoneUsageChart fromEntries(List<VehicleScoringQuery.VehicleScoring2> scoringEntries) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<Float> secondValues = new ArrayList<>();
        if (scoringEntries.isEmpty()) {
            return new PhoneUsageChart(labels, values, secondValues);
        }
        Integer month = scoringEntries.get(0).month();
        if (month == null) {
            month = 1;
        }
        // Six consecutive months from the first entry's month; months without an entry get -1
        for (int i = 0, entryIndex = 0; i < 6; i++) {
            // Wraps past December: a first month of 12 gives 12, 1, 2, 3, 4, 5.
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
            // Both series get -1 together, so a missing month is inactive in both data sets.
            if (entryMonth == null || entryMonth != dataMonth) {
                values.add(-1f);
                secondValues.add(-1f);
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
            } else {
                // Null counts become 0 rather than -1, so a month that has an entry always draws
                // as active in both series.
                values.add(scoringEntry.phoneUsageCount() == null ? 0f : (float) scoringEntry.phoneUsageCount());
                secondValues.add(scoringEntry.phoneCallCount() == null ? 0f : (float) scoringEntry.phoneCallCount());
                String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
                labels.add(shortMonth.toUpperCase());
                entryIndex++;
            }
        }
        return new PhoneUsageChart(labels, values, secondValues);
    }

    /**
     * Same six-month walk as fromEntries, reading getPhoneUsage and getPhoneCalls from the
     * summaries.
     */
    static PhoneUsageChart fromSummaries(List<DriverSafetyData.DriverSafetyEntry> summaryEntries) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<Float> secondValues = new ArrayList<>();
        if (summaryEntries.isEmpty()) {
            return new PhoneUsageChart(labels, values, secondValues);
        }

        Integer month = summaryEntries.get(0).getMonth();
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
            if (summaryEntries.size() > entryIndex) {
                scoringEntry = summaryEntries.get(entryIndex);
                entryMonth = scoringEntry.getMonth();
            }
            if (entryMonth == null || entryMonth != dataMonth) {
                values.add(-1f);
                secondValues.add(-1f);
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[dataMonth - 1].toUpperCase());
            } else {
                values.add(scoringEntry.getPhoneUsage() == null ? 0f : (float) scoringEntry.getPhoneUsage());
                secondValues.add(scoringEntry.getPhoneCalls() == null ? 0f : (float) scoringEntry.getPhoneCalls());
                String shortMonth = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[entryMonth - 1];
                labels.add(shortMonth.toUpperCase());
                entryIndex++;
            }
        }
        return new PhoneUsageChart(labels, values, secondValues);
    }

    /**
     * The floor of 0 means placeholders and empty lists give 0. Usage [-1, 4, 7] and calls [-1, 9,
     * 2] give 9, so the axis fits the taller calls bar.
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
     * Produces the usage data set and then the calls data set, with six entries each at x 0 to 5.
     * The lists must hold six items or be empty, and an empty list makes that whole series
     * inactive.
     */
    public BarData createChartData(Context context) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<BarEntry> entriesSecond = new ArrayList<>();
        ArrayList<Integer> colorsSecond = new ArrayList<>();
        float entry = getBarOffset();
        for (int i = 0; i < 6; i++) {
            float value = values.isEmpty() ? -1f : values.get(i);
            if (value >= 0) {
                // The height is the count plus the bar offset, so a zero count still draws as an
                // active bar; setData keeps the raw count.
                BarEntry chartEntry = new BarEntry(i, new float[]{values.get(i) + getBarOffset()});
                chartEntry.setData(values.get(i));
                colors.add(colorPrimary);
                entries.add(chartEntry);
            } else {
                BarEntry emptyEntry = new BarEntry(i, entry);
                colors.add(colorInactive);
                entries.add(emptyEntry);
            }
            float secondValue = secondValues.isEmpty() ? -1f : secondValues.get(i);
            if (secondValue >= 0) {
                // Calls bars use the single-value constructor and take accentColor when the count
                // is present.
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
        // Data set order, usage then calls, matches the order and colours of the legend entries.
        ArrayList<IBarDataSet> dataSet = new ArrayList<>();
        dataSet.add(createDataSet(context, entries, colors));
        dataSet.add(createDataSet(context, entriesSecond, colorsSecond));
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.6f);
        barData.setValueFormatter(new IntegerFormatter());
        return barData;
    }

    /**
     * Square swatches with upper-cased labels, in data set order; NaN size and line width defer to
     * the legend defaults.
     */
    public LegendEntry[] getLegendEntries(Context context) {
        return new LegendEntry[]{
                new LegendEntry(context.getString(R.string.driverSafety_phoneUsage).toUpperCase(),
                        LegendForm.SQUARE, Float.NaN,
                        Float.NaN, null, colorPrimary),
                new LegendEntry(context.getString(R.string.driverSafety_phoneCalls).toUpperCase(),
                        LegendForm.SQUARE, Float.NaN,
                        Float.NaN, null, accentColor)
        };
    }

}
