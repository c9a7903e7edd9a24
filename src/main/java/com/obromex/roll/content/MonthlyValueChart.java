/*
 * Builds a six-month bar chart of total driving duration from vehicle scoring rows or
 * driver-safety report entries. Both factories align rows to six consecutive months starting at
 * the first row's month and mark missing months with -1. createBarData turns the aligned values
 * into one bar data set labelled through DurationFormatter.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.DurationFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyValueChart extends BaseBarChartData<Float> {

	private MonthlyValueChart(ArrayList<String> labels, ArrayList<Float> values) {
		super(values, labels);
	}

	static MonthlyValueChart fromSummary(List<VehicleScoringQuery.VehicleScoring2> vehicleScoringList) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();

		if (!vehicleScoringList.isEmpty()) {
			int counter = 0;
			Integer startMonth = vehicleScoringList.get(0).month();
			// A null first month starts the window at January.
			if (startMonth == null) startMonth = 1;

			// Six consecutive months from the first entry's month; -1 marks a month without data.
			for (int i = 0; i < 6; i++) {
				// The month wraps once past December, so a start of 11 gives months 11, 12, 1, 2,
				// 3, 4.
				int month = (startMonth + i);
				if (month > 12) month = month - 12;
				Integer currentMonth = null;
				VehicleScoringQuery.VehicleScoring2 vehicleScoring = null;
				if (vehicleScoringList.size() > counter) {
					vehicleScoring = vehicleScoringList.get(counter);
					currentMonth = vehicleScoring.month();
				}
				// Rows for months 11 and 1 fill NOV and JAN and leave DEC and FEB to APR at -1.
				// Rows are consumed strictly in order, so a row whose month is not the next
				// expected one, or lies past the window, is never used.
				if (currentMonth != null && currentMonth == month) {
					// A matched month with no duration shows 0, drawn as a short primary bar
					// rather than a placeholder.
					values.add(vehicleScoring.totalDuration() != null ? vehicleScoring.totalDuration().floatValue() : 0);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[currentMonth - 1].toUpperCase());
					counter++;
				} else {
					values.add(-1f);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
				}
			}
		}
		return new MonthlyValueChart(labels, values);
	}

	/**
	 * Same alignment as fromSummary, reading month and duration from report entries.
	 */
	static MonthlyValueChart fromReport(List<DriverSafetyData.DriverSafetyEntry> monthlyEntries) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();

		if (!monthlyEntries.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthlyEntries.get(0).getMonth();
			if (startMonth == null) startMonth = 1;

			for (int i = 0; i < 6; i++) {
				int month = (startMonth + i);
				if (month > 12) month = month - 12;
				Integer currentMonth = null;
				DriverSafetyData.DriverSafetyEntry entry = null;
				if (monthlyEntries.size() > counter) {
					entry = monthlyEntries.get(counter);
					currentMonth = entry.getMonth();
				}
				if (currentMonth != null && currentMonth == month) {
					values.add(entry.getTotalDuration() != null ? entry.getTotalDuration().floatValue() : 0);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[currentMonth - 1].toUpperCase());
					counter++;
				} else {
					values.add(-1f);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
				}
			}

		}
		return new MonthlyValueChart(labels, values);
	}

	public BarData createBarData(Context context) {
		ArrayList<BarEntry> entries = new ArrayList<>();
		ArrayList<Integer> colors = new ArrayList<>();

		// One percent of the largest duration, or 0.12 when every value is zero or missing.
		float offset = getBarOffset();
		for (int i = 0; i < 6; i++) {

			float value = !values.isEmpty() ? values.get(i) : -1L;
			// With durations 100 and -1 and a maximum of 100, the first slot becomes a bar of
			// height 101 whose data is 100, and the second an inactive bar of height 1.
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
		barData.setValueFormatter(new DurationFormatter());
		return barData;
	}
}
