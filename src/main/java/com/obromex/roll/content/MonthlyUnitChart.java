/*
 * Builds a six-month bar chart of fuel used from vehicle scoring rows. fromSummary aligns the rows
 * to six consecutive months, and createBarData turns them into one bar data set whose values show
 * one decimal.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.OneDecimalFormatter;
import com.obromex.roll.utils.MeasureUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyUnitChart extends BaseBarChartData<Float> {

	/**
	 * Set to MONTH by fromSummary, the only way to create this class.
	 */
	private String period;

	private MonthlyUnitChart(ArrayList<String> labels, ArrayList<Float> values, String period) {
		super(values, labels);
		this.period = period;
	}

	static MonthlyUnitChart fromSummary(List<VehicleScoringQuery.VehicleScoring2> monthlySummaries) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();

		// An empty input leaves both lists empty, and createBarData then draws six placeholder
		// bars.
		if (!monthlySummaries.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthlySummaries.get(0).month();
			if (startMonth == null) startMonth = 1;

			for (int i = 0; i < 6; i++) {
				int month = (startMonth + i);
				if (month > 12) month = month - 12;
				Integer currentMonth = null;
				VehicleScoringQuery.VehicleScoring2 vehicleScoring = null;
				if (monthlySummaries.size() > counter) {
					vehicleScoring = monthlySummaries.get(counter);
					currentMonth = vehicleScoring.month();
				}
				// A row is used only when its month equals the expected slot month. A row with a
				// null month never matches, so no later row is reached and every remaining slot
				// gets -1.
				if (currentMonth != null && currentMonth == month) {
					if (MeasureUtils.alwaysTrue()) {
						// Fuel used counts only when total distance is also present; otherwise the
						// month shows 0 rather than a placeholder.
						values.add(vehicleScoring.totalDistance() != null && vehicleScoring.fuelUsed() != null ? vehicleScoring.fuelUsed().floatValue() : 0);
					} else {
						// Same rule, with the fuel value passed through
						// MeasureUtils.litersToGallons.
						values.add(vehicleScoring.totalDistance() != null && vehicleScoring.fuelUsed() != null ? (float) MeasureUtils.litersToGallons(vehicleScoring.fuelUsed().floatValue()) : 0);
					}
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[currentMonth - 1].toUpperCase());
					counter++;
				} else {
					values.add(-1f);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
				}
			}
		}
		return new MonthlyUnitChart(labels, values, "MONTH");
	}

	public BarData createBarData(Context context) {
		ArrayList<BarEntry> entries = new ArrayList<>();
		ArrayList<Integer> colors = new ArrayList<>();

		// Computed once from the largest value; placeholder bars use it as their height.
		float offset = getBarOffset();
		for (int i = 0; i < 6; i++) {
			// An empty list gives -1 for every slot, so all six bars are placeholders.
			float value = !values.isEmpty() ? values.get(i) : -1L;
			if (value >= 0) {
				BarEntry barEntry = new BarEntry(i, new float[]{values.get(i) + getBarOffset()});
				barEntry.setData(values.get(i));
				colors.add(colorPrimary);
				entries.add(barEntry);
			} else {
				BarEntry emptyBarEntry = new BarEntry(i, offset);
				colors.add(colorInactive);
				entries.add(emptyBarEntry);
			}
		}

		BarDataSet dataSet = createDataSet(context, entries, colors);
		BarData barData = new BarData(dataSet);
		barData.setBarWidth(0.6f);
		barData.setValueFormatter(new OneDecimalFormatter());
		return barData;
	}
}
