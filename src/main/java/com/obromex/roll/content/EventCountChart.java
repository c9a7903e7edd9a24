/*
 * Builds a six-month trip-count bar chart from either of two monthly sources. It pulls the month
 * and trip count out of each entry and hands them to the shared month-filling logic of
 * MonthlyIntegerChart.
 */
package com.obromex.roll.content;

import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.VehicleScoringQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Six-month bar chart of the trip count per month, built from the scoring summary or from the
 * driver safety report.
 */
public class EventCountChart extends MonthlyIntegerChart {

	/**
	 * Private, so code outside the class gets instances only through the two factories, which fill
	 * labels and values first.
	 */
	private EventCountChart(ArrayList<String> labels, ArrayList<Float> values) {
		super(labels, values);
	}

	/**
	 * Empty input leaves both lists empty, and entries must already be in month order.
	 */
	static EventCountChart fromSummary(List<VehicleScoringQuery.VehicleScoring2> monthlySummaries) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();
		fillMonths(monthlySummaries, VehicleScoringQuery.VehicleScoring2::month, VehicleScoringQuery.VehicleScoring2::tripsCount, labels, values);
		return new EventCountChart(labels, values);
	}

	static EventCountChart fromReport(List<DriverSafetyData.DriverSafetyEntry> monthlyReports) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> values = new ArrayList<>();
		fillMonths(monthlyReports, DriverSafetyData.DriverSafetyEntry::getMonth, DriverSafetyData.DriverSafetyEntry::getTripsCount, labels, values);
		return new EventCountChart(labels, values);
	}
}
