/*
 * Turns one scoring response into the chart models the app displays, plus a count kept in
 * maxValue. Each factory reads the monthly rows, passes the same list to every chart factory and
 * stores the results through the setters. Charts whose source list is null stay null, as do charts
 * a factory never sets. Vehicle and driver responses share one row type, while the driver-safety
 * report has its own entry type and builds fewer charts.
 */
package com.obromex.roll.content;

import com.obromex.roll.DriverSafetyData;
import com.obromex.roll.DriverScoringQuery;
import com.obromex.roll.VehicleScoringQuery;

import java.util.List;

public class ChartBundle {

	private ThreeSeriesBarChart tripChart;
	private PhoneUsageChart scoreChart;
	/**
	 * Holds the MilesChart that setDistanceChart writes and getDistanceChart reads.
	 */
	private MilesChart countChart;
	/**
	 * Holds the EventCountChart that setEventCount writes and getEventChart reads.
	 */
	private EventCountChart distanceChart;
	private MonthlyBarChart durationChart;
	private MonthlyDistanceChart alertChart;
	private SpeedChart speedChart;
	private VehicleHealthChart unitChart;
	private MonthlyValueData eventChart;
	private MonthlyBarData countSeries;
	private MonthlyValueChart monthlyChart;
	private MonthlyUnitChart periodChart;
	/**
	 * Total entries taken from the crash-alert pagination or the report page info; it stays 0 when
	 * any link in that chain is null.
	 */
	private int maxValue;

	/**
	 * Builds every chart from the vehicle's monthly scorings. vehicle() is dereferenced without a
	 * check.
	 */
	public static ChartBundle fromSummary(VehicleScoringQuery.Data data) {
		ChartBundle bundle = new ChartBundle();

		VehicleScoringQuery.Vehicle2 vehicle = data.vehicle();
		if (vehicle.vehicleScorings() != null) {
			List<VehicleScoringQuery.VehicleScoring2> vehicleScoringList = vehicle.vehicleScorings();

			bundle.setTripChart(ThreeSeriesBarChart.fromSummary(vehicleScoringList));
			bundle.setScoreChart(PhoneUsageChart.fromEntries(vehicleScoringList));
			bundle.setDistanceChart(MilesChart.fromEntries(vehicleScoringList));
			bundle.setEventCount(EventCountChart.fromSummary(vehicleScoringList));
			bundle.setEventChart(MonthlyValueData.fromMonthlySamples(vehicleScoringList));
			bundle.setSpeedChart(SpeedChart.fromSummary(vehicleScoringList));
			bundle.setAlertChart(MonthlyDistanceChart.fromEntries(vehicleScoringList));
			bundle.setDurationChart(MonthlyBarChart.fromEntries(vehicleScoringList));
			bundle.setCountSeries(MonthlyBarData.fromMonthlyCounts(vehicleScoringList));
			bundle.setMonthlyChart(MonthlyValueChart.fromSummary(vehicleScoringList));
			bundle.setPeriodChart(MonthlyUnitChart.fromSummary(vehicleScoringList));
		}
		VehicleScoringQuery.CrashAlerts crashAlertse = vehicle.crashAlerts();
		if (crashAlertse != null) {
			VehicleScoringQuery.Pagination pagination = crashAlertse.pagination();
			if (pagination != null) {
				Integer totalEntries = pagination.totalEntries();
				if (totalEntries != null) bundle.maxValue = totalEntries;
			}
		}
		// This sits outside the scorings check, so unitChart is set even when the scorings are
		// null.
		bundle.setUnitChart(VehicleHealthChart.fromIssuesStats(vehicle.issuesStats()));
		return bundle;
	}

	/**
	 * A driver's scores (the same monthly rows as a vehicle's) give the same charts as fromSummary,
	 * without the vehicle health chart. driver() is dereferenced without a check.
	 */
	public static ChartBundle fromDriverScoring(DriverScoringQuery.Data data) {
		ChartBundle bundle = new ChartBundle();
		DriverScoringQuery.Driver2 driver = data.driver();
		List<VehicleScoringQuery.VehicleScoring2> scores = driver.scores();
		if (scores != null) {
			bundle.setTripChart(ThreeSeriesBarChart.fromSummary(scores));
			bundle.setScoreChart(PhoneUsageChart.fromEntries(scores));
			bundle.setDistanceChart(MilesChart.fromEntries(scores));
			bundle.setEventCount(EventCountChart.fromSummary(scores));
			bundle.setEventChart(MonthlyValueData.fromMonthlySamples(scores));
			bundle.setSpeedChart(SpeedChart.fromSummary(scores));
			bundle.setAlertChart(MonthlyDistanceChart.fromEntries(scores));
			bundle.setDurationChart(MonthlyBarChart.fromEntries(scores));
			bundle.setCountSeries(MonthlyBarData.fromMonthlyCounts(scores));
			bundle.setMonthlyChart(MonthlyValueChart.fromSummary(scores));
			bundle.setPeriodChart(MonthlyUnitChart.fromSummary(scores));
		}
		DriverScoringQuery.CrashAlerts crashAlerts = driver.crashAlerts();
		// Each link is checked before totalEntries is read, as in fromSummary.
		if (crashAlerts != null && crashAlerts.pagination() != null && crashAlerts.pagination().totalEntries() != null) {
			bundle.maxValue = crashAlerts.pagination().totalEntries();
		}
		return bundle;
	}

	/**
	 * Builds charts from the report's monthly entries. No period chart or vehicle health chart is
	 * built, so getPeriodChart and getUnitChart return null for a report bundle. A null summary
	 * gives an empty bundle with maxValue 0.
	 */
	public static ChartBundle fromReport(DriverSafetyData.Response jsonResponse) {
		ChartBundle bundle = new ChartBundle();

		DriverSafetyData.Summary summary = jsonResponse.getSummary();
		if (summary != null) {
			if (summary.getEntries() != null) {
				List<DriverSafetyData.DriverSafetyEntry> monthlyReports = summary.getEntries();

				bundle.setTripChart(ThreeSeriesBarChart.fromReport(monthlyReports));
				bundle.setScoreChart(PhoneUsageChart.fromSummaries(monthlyReports));
				bundle.setDistanceChart(MilesChart.fromSummaries(monthlyReports));
				bundle.setEventCount(EventCountChart.fromReport(monthlyReports));
				bundle.setEventChart(MonthlyValueData.fromMonthlyTotalsList(monthlyReports));
				bundle.setSpeedChart(SpeedChart.fromReport(monthlyReports));
				bundle.setAlertChart(MonthlyDistanceChart.fromSummaries(monthlyReports));
				bundle.setDurationChart(MonthlyBarChart.fromSummaries(monthlyReports));
				bundle.setCountSeries(MonthlyBarData.fromMonthlyTotals(monthlyReports));
				bundle.setMonthlyChart(MonthlyValueChart.fromReport(monthlyReports));
			}
			// The count is read even when the entry list is null, because meta sits beside that
			// list in the summary.
			DriverSafetyData.Meta meta = summary.getMeta();
			if (meta != null) {
				DriverSafetyData.PageInfo pageInfo = meta.getPageInfo();
				if (pageInfo != null) {
					Integer totalEntries = pageInfo.getTotalEntries();
					if (totalEntries != null) bundle.maxValue = totalEntries;
				}
			}
		}
		return bundle;
	}

	public MonthlyBarData getCountSeries() {
		return countSeries;
	}

	/**
	 * Returns the total-entries count set by a factory, or 0 if none was found.
	 */
	public int getMaxValue() {
		return maxValue;
	}

	public MonthlyValueChart getMonthlyChart() {
		return monthlyChart;
	}

	public MonthlyUnitChart getPeriodChart() {
		return periodChart;
	}

	public ThreeSeriesBarChart getTripChart() {
		return tripChart;
	}

	public MonthlyBarChart getDurationChart() {
		return durationChart;
	}

	public MonthlyDistanceChart getAlertChart() {
		return alertChart;
	}

	public PhoneUsageChart getScoreChart() {
		return scoreChart;
	}

	public MilesChart getDistanceChart() {
		return countChart;
	}

	public SpeedChart getSpeedChart() {
		return speedChart;
	}

	public VehicleHealthChart getUnitChart() {
		return unitChart;
	}

	/**
	 * Returns the EventCountChart stored by setEventCount, not the MonthlyValueData set through
	 * setEventChart.
	 */
	public EventCountChart getEventChart() {
		return distanceChart;
	}

	public void setCountSeries(MonthlyBarData countSeries) {
		this.countSeries = countSeries;
	}

	public void setEventChart(MonthlyValueData eventChart) {
		this.eventChart = eventChart;
	}

	public void setMonthlyChart(MonthlyValueChart monthlyChart) {
		this.monthlyChart = monthlyChart;
	}

	public void setPeriodChart(MonthlyUnitChart periodChart) {
		this.periodChart = periodChart;
	}

	public void setTripChart(ThreeSeriesBarChart tripChart) {
		this.tripChart = tripChart;
	}

	public void setDurationChart(MonthlyBarChart durationChart) {
		this.durationChart = durationChart;
	}

	public void setAlertChart(MonthlyDistanceChart alertChart) {
		this.alertChart = alertChart;
	}

	public void setScoreChart(PhoneUsageChart scoreChart) {
		this.scoreChart = scoreChart;
	}

	public void setDistanceChart(MilesChart distanceChart) {
		this.countChart = distanceChart;
	}

	public void setSpeedChart(SpeedChart speedChart) {
		this.speedChart = speedChart;
	}

	public void setUnitChart(VehicleHealthChart unitChart) {
		this.unitChart = unitChart;
	}

	public void setEventCount(EventCountChart eventCount) {
		this.distanceChart = eventCount;
	}
}
