package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;
import com.obromex.roll.screens.driversafety.IntegerFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Six-month bar chart of the monthly safety score (the driver safety screen's average trip score
 * chart), built from the scoring summary or from the driver safety report.
 */
public class SpeedChart extends BaseBarChartData<Float> {

	private SpeedChart(ArrayList<String> labels, ArrayList<Float> values) {
		super(values, labels);
	}

	static SpeedChart fromSummary(List<VehicleScoringQuery.VehicleScoring2> monthlySummaries) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();
		if (!monthlySummaries.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthlySummaries.get(0).month();
			if (startMonth == null) startMonth = 1;
			for (int i = 0; i < 6; i++) {
				int month = startMonth + i;
				if (month > 12) month = month - 12;
				VehicleScoringQuery.VehicleScoring2 entry = monthlySummaries.size() > counter ? monthlySummaries.get(counter) : null;
				Integer currentMonth = entry != null ? entry.month() : null;
				if (currentMonth != null && currentMonth == month) {
					values.add(entry.score() != null ? entry.score().floatValue() : 0);
					counter++;
				} else {
					values.add(-1f);
				}
				labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
			}
		}
		return new SpeedChart(labels, values);
	}

	static SpeedChart fromReport(List<DriverSafetyData.DriverSafetyEntry> monthlyReports) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();
		if (!monthlyReports.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthlyReports.get(0).getMonth();
			if (startMonth == null) startMonth = 1;
			for (int i = 0; i < 6; i++) {
				int month = startMonth + i;
				if (month > 12) month = month - 12;
				DriverSafetyData.DriverSafetyEntry entry = monthlyReports.size() > counter ? monthlyReports.get(counter) : null;
				Integer currentMonth = entry != null ? entry.getMonth() : null;
				if (currentMonth != null && currentMonth == month) {
					values.add(entry.getScore() != null ? entry.getScore().floatValue() : 0);
					counter++;
				} else {
					values.add(-1f);
				}
				labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
			}
		}
		return new SpeedChart(labels, values);
	}

	public BarData createBarData(Context context) {
		ArrayList<BarEntry> entries = new ArrayList<>();
		ArrayList<Integer> colors = new ArrayList<>();
		float offset = getBarOffset();
		for (int i = 0; i < 6; i++) {
			float value = !values.isEmpty() ? values.get(i) : -1f;
			if (value >= 0) {
				BarEntry barEntry = new BarEntry(i, new float[]{value + offset});
				barEntry.d(value);
				colors.add(colorPrimary);
				entries.add(barEntry);
			} else {
				colors.add(colorInactive);
				entries.add(new BarEntry(i, offset));
			}
		}
		BarDataSet dataSet = createDataSet(context, entries, colors);
		BarData barData = new BarData(dataSet);
		barData.x(0.6f);
		barData.t(new IntegerFormatter());
		return barData;
	}
}
