package com.obromex.roll.content;

import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Six-month bar chart of the monthly safety score (the driver safety screen's average trip score
 * chart), built from the scoring summary or from the driver safety report.
 */
public class SpeedChart extends MonthlyIntegerChart {

	private SpeedChart(ArrayList<String> labels, ArrayList<Float> values) {
		super(labels, values);
	}

	static SpeedChart fromSummary(List<VehicleScoringQuery.VehicleScoring2> monthlySummaries) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();
		fillMonths(monthlySummaries, VehicleScoringQuery.VehicleScoring2::month, VehicleScoringQuery.VehicleScoring2::score, labels, values);
		return new SpeedChart(labels, values);
	}

	static SpeedChart fromReport(List<DriverSafetyData.DriverSafetyEntry> monthlyReports) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();
		fillMonths(monthlyReports, DriverSafetyData.DriverSafetyEntry::getMonth, DriverSafetyData.DriverSafetyEntry::getScore, labels, values);
		return new SpeedChart(labels, values);
	}
}
