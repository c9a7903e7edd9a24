/*
 * Supplies the shared month-filling and bar-building logic for six-month charts of whole-number
 * values. Subclasses first collect labels and values with fillMonths, then createBarData turns the
 * six values into bars, drawing missing months as inactive placeholder bars.
 */
package com.obromex.roll.content;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.roll.screens.driversafety.IntegerFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Six-month bar chart of one value per month, shown as whole numbers (SpeedChart, EventCountChart).
 */
abstract class MonthlyIntegerChart extends BaseBarChartData<Float> {

	MonthlyIntegerChart(ArrayList<String> labels, ArrayList<Float> values) {
		super(values, labels);
	}

	/**
	 * Fills six consecutive months from the first entry's month. Entries must come in month order;
	 * a month without an entry is a gap (-1), and a null value plots as 0.
	 */
	static <T> void fillMonths(List<T> entries, Function<T, Integer> monthOf, Function<T, Number> valueOf,
							   ArrayList<String> labels, ArrayList<Float> values) {
		if (entries.isEmpty()) return;
		int counter = 0;
		Integer startMonth = monthOf.apply(entries.get(0));
		// If the first entry has no month, the chart starts at January.
		if (startMonth == null) startMonth = 1;
		for (int i = 0; i < 6; i++) {
			int month = startMonth + i;
			// Wraps past December; for example, a start month of 10 gives 10, 11, 12, 1, 2, 3.
			if (month > 12) month = month - 12;
			T entry = entries.size() > counter ? entries.get(counter) : null;
			Integer currentMonth = entry != null ? monthOf.apply(entry) : null;
			// Entries are used one at a time. An entry whose month does not match stays waiting
			// for a later slot. Example: entries for months 3 and 5 give value, -1, value, -1, -1,
			// -1.
			if (currentMonth != null && currentMonth == month) {
				Number value = valueOf.apply(entry);
				values.add(value != null ? value.floatValue() : 0);
				counter++;
			} else {
				values.add(-1f);
			}
			// The label is the locale's short month name in upper case. The index month - 1 only
			// works if entry months are in the range 1 to 12.
			labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1].toUpperCase());
		}
	}

	public BarData createBarData(Context context) {
		ArrayList<BarEntry> entries = new ArrayList<>();
		ArrayList<Integer> colors = new ArrayList<>();
		float offset = getBarOffset();
		for (int i = 0; i < 6; i++) {
			// With no values every slot is a gap. Otherwise six values are expected, as fillMonths
			// produces, and fewer would make get(i) throw.
			float value = !values.isEmpty() ? values.get(i) : -1f;
			if (value >= 0) {
				// The bar is raised by the offset, while the unshifted value is kept as the
				// entry's data.
				BarEntry barEntry = new BarEntry(i, new float[]{value + offset});
				barEntry.setData(value);
				colors.add(colorPrimary);
				entries.add(barEntry);
			} else {
				colors.add(colorInactive);
				// A gap becomes a bar of only the offset height, drawn in the inactive colour.
				entries.add(new BarEntry(i, offset));
			}
		}
		BarDataSet dataSet = createDataSet(context, entries, colors);
		BarData barData = new BarData(dataSet);
		barData.setBarWidth(0.6f);
		barData.setValueFormatter(new IntegerFormatter());
		return barData;
	}
}
