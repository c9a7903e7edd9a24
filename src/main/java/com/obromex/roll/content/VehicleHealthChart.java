package com.obromex.roll.content;

import com.obromex.roll.VehicleScoringQuery;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Six-month chart of a vehicle's health issues: battery, engine and DTC issue counts per month
 * (the vehicle's issuesStats grouped by month), drawn like the harsh events chart.
 */
public class VehicleHealthChart extends ThreeSeriesBarChart {

	private VehicleHealthChart(ArrayList<String> labels, ArrayList<Float> battery, ArrayList<Float> engine, ArrayList<Float> dtc) {
		super(labels, battery, engine, dtc);
	}

	/**
	 * Stats come in month order from the first stat's month; a month without a stat is a gap (-1)
	 * in all three series. Null input gives null, empty input an empty chart.
	 */
	static VehicleHealthChart fromIssuesStats(List<VehicleScoringQuery.IssuesStat> issuesStats) {
		if (issuesStats == null) return null;
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> battery = new ArrayList<>();
		ArrayList<Float> engine = new ArrayList<>();
		ArrayList<Float> dtc = new ArrayList<>();
		if (!issuesStats.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthOf(issuesStats.get(0));
			if (startMonth == null) startMonth = 1;
			for (int i = 0; i < 6; i++) {
				int month = startMonth + i;
				if (month > 12) month = month - 12;
				VehicleScoringQuery.IssuesStat stat = issuesStats.size() > counter ? issuesStats.get(counter) : null;
				Integer currentMonth = stat != null ? monthOf(stat) : null;
				if (currentMonth != null && currentMonth == month) {
					battery.add(stat.batteryIssue() != null ? stat.batteryIssue().floatValue() : 0f);
					engine.add(stat.engineIssue() != null ? stat.engineIssue().floatValue() : 0f);
					dtc.add(stat.dtcIssue() != null ? stat.dtcIssue().floatValue() : 0f);
					counter++;
				} else {
					battery.add(-1f);
					engine.add(-1f);
					dtc.add(-1f);
				}
				labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
			}
		}
		return new VehicleHealthChart(labels, battery, engine, dtc);
	}

	/**
	 * Month (1-12) of the stat's date, or null without a date.
	 */
	private static Integer monthOf(VehicleScoringQuery.IssuesStat stat) {
		if (stat.date() == null) return null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(stat.date());
		return calendar.get(Calendar.MONTH) + 1;
	}
}
