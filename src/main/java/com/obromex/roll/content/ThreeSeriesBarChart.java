/*
 * Builds a chart of three harsh-event counts (braking, acceleration and turns) over six months,
 * from vehicle scoring rows or driver-safety report entries. Each factory aligns rows to six
 * consecutive months as the other monthly charts do, keeping three parallel lists with -1 for a
 * month without a row. getMaxValue spans all three lists so the shared axis fits the tallest bar,
 * and createBarData turns each list into its own coloured data set.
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

public class ThreeSeriesBarChart extends BaseBarChartData<Float> {

	/**
	 * Holds harsh acceleration counts, while values holds harsh braking counts.
	 */
	private ArrayList<Float> secondValues;
	/**
	 * Holds harsh turn counts.
	 */
	private ArrayList<Float> thirdValues;

	/**
	 * Colours for real bars: red for the first series, green for the second and orange for the
	 * third. Placeholders use colorInactive.
	 */
	private final int greenColor = androidx.core.content.ContextCompat.getColor(RollApplication.getAppContext(), R.color.green);
	private final int orangeColor = androidx.core.content.ContextCompat.getColor(RollApplication.getAppContext(), R.color.orange);
	private final int redColor = androidx.core.content.ContextCompat.getColor(RollApplication.getAppContext(), R.color.red);

	ThreeSeriesBarChart(ArrayList<String> labels, ArrayList<Float> values, ArrayList<Float> secondValues, ArrayList<Float> thirdValues) {
		super(values, labels);
		this.secondValues = secondValues;
		this.thirdValues = thirdValues;
	}

	public static ThreeSeriesBarChart fromSummary(List<VehicleScoringQuery.VehicleScoring2> monthlySummaries) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> brakesValues = new ArrayList<>();
		ArrayList<Float> accelerationsValues = new ArrayList<>();
		ArrayList<Float> turnValues = new ArrayList<>();

		if (!monthlySummaries.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthlySummaries.get(0).month();
			// A null first month starts the window at January.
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
				// Each slot adds one value or one -1 to every list, so the three lists and the
				// labels always have the same length, six or zero.
				if (currentMonth != null && currentMonth == month) {
					brakesValues.add((float) vehicleScoring.harshAccelerationCount().intValue());
					accelerationsValues.add((float) vehicleScoring.harshBrakingCount().intValue());
					turnValues.add((float) vehicleScoring.harshTurnCount().intValue());
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[currentMonth - 1].toUpperCase());
					counter++;
				} else {
					brakesValues.add(-1f);
					accelerationsValues.add(-1f);
					turnValues.add(-1f);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
				}
			}
		}
		// Braking counts become values, acceleration counts secondValues and turn counts
		// thirdValues.
		return new ThreeSeriesBarChart(labels, accelerationsValues, brakesValues, turnValues);
	}

	/**
	 * Same alignment as fromSummary, reading report entries; the counts go to the same series.
	 */
	public static ThreeSeriesBarChart fromReport(List<DriverSafetyData.DriverSafetyEntry> monthlyReports) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<Float> brakesValues = new ArrayList<>();
		ArrayList<Float> accelerationsValues = new ArrayList<>();
		ArrayList<Float> turnValues = new ArrayList<>();

		if (!monthlyReports.isEmpty()) {
			int counter = 0;
			Integer startMonth = monthlyReports.get(0).getMonth();
			if (startMonth == null) startMonth = 1;

			for (int i = 0; i < 6; i++) {
				int month = (startMonth + i);
				if (month > 12) month = month - 12;
				Integer currentMonth = null;
				DriverSafetyData.DriverSafetyEntry vehicleScoring = null;
				if (monthlyReports.size() > counter) {
					vehicleScoring = monthlyReports.get(counter);
					currentMonth = vehicleScoring.getMonth();
				}
				if (currentMonth != null && currentMonth == month) {
					brakesValues.add((float) vehicleScoring.getHarshAccelerationCount().intValue());
					accelerationsValues.add((float) vehicleScoring.getHarshBrakingCount().intValue());
					turnValues.add((float) vehicleScoring.getHarshTurnCount().intValue());
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[currentMonth - 1].toUpperCase());
					counter++;
				} else {
					brakesValues.add(-1f);
					accelerationsValues.add(-1f);
					turnValues.add(-1f);
					labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
				}
			}
		}
		return new ThreeSeriesBarChart(labels, accelerationsValues, brakesValues, turnValues);
	}

	@Override
	float getMaxValue() {
		float maxValue = 0;
		for (Float value : values) {
			if (value != null) {
				maxValue = maxValue < value ? value : maxValue;
			}
		}
		for (Float value : secondValues) {
			if (value != null) {
				maxValue = maxValue < value ? value : maxValue;
			}
		}
		for (Float value : thirdValues) {
			if (value != null) {
				maxValue = maxValue < value ? value : maxValue;
			}
		}
		return maxValue;
	}

	public BarData createBarData(Context context) {
		ArrayList<BarEntry> entries1 = new ArrayList<>();
		ArrayList<Integer> colors1 = new ArrayList<>();
		ArrayList<BarEntry> entries2 = new ArrayList<>();
		ArrayList<Integer> colors2 = new ArrayList<>();
		ArrayList<BarEntry> entries3 = new ArrayList<>();
		ArrayList<Integer> colors3 = new ArrayList<>();

		// One offset from the maximum over all three series, so bars and placeholders in every
		// series are raised by the same amount.
		float offset = getBarOffset();

		for (int i = 0; i < 6; i++) {
			// An empty list gives -1 for every slot in that series.
			float value1 = !values.isEmpty() ? values.get(i) : -1L;
			float value2 = !secondValues.isEmpty() ? secondValues.get(i) : -1;
			float value3 = !thirdValues.isEmpty() ? thirdValues.get(i) : -1;

			if (value1 >= 0) {
				// Only the first series uses a one-value array entry; the other two use a plain y
				// value. Each entry stores its raw count as entry data.
				BarEntry barEntry1 = new BarEntry(i, new float[]{values.get(i) + getBarOffset()});
				barEntry1.setData(values.get(i));
				colors1.add(redColor);
				entries1.add(barEntry1);
			} else {
				BarEntry emptyBarEntry = new BarEntry(i, offset);
				colors1.add(colorInactive);
				entries1.add(emptyBarEntry);
			}

			if (value2 >= 0) {
				BarEntry barEntry2 = new BarEntry(i, secondValues.get(i) + getBarOffset());
				barEntry2.setData(secondValues.get(i));
				colors2.add(greenColor);
				entries2.add(barEntry2);
			} else {
				BarEntry emptyBarEntry = new BarEntry(i, offset);
				colors2.add(colorInactive);
				entries2.add(emptyBarEntry);
			}

			if (value3 >= 0) {
				BarEntry barEntry3 = new BarEntry(i, thirdValues.get(i) + getBarOffset());
				barEntry3.setData(thirdValues.get(i));
				colors3.add(orangeColor);
				entries3.add(barEntry3);
			} else {
				BarEntry emptyBarEntry = new BarEntry(i, offset);
				colors3.add(colorInactive);
				entries3.add(emptyBarEntry);
			}
		}

		// Data sets are added in series order (braking, acceleration, turns), and no bar width is
		// set here.
		ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> barDataSets = new ArrayList<>();
		barDataSets.add(createDataSet(context, entries1, colors1));
		barDataSets.add(createDataSet(context, entries2, colors2));
		barDataSets.add(createDataSet(context, entries3, colors3));

		BarData barData = new BarData(barDataSets);
		// IntegerFormatter applies to all three data sets.
		barData.setValueFormatter(new IntegerFormatter());
		return barData;
	}
}
