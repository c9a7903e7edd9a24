/*
 * Base for the six-slot monthly bar charts. Subclasses fill parallel value and label lists and
 * build bars through createDataSet, while getAxisMax and getBarOffset size the axis and bars from
 * the largest value. Theme colours are read from RollApplication's context each time an instance
 * is created.
 */
package com.obromex.roll.content;

import android.content.Context;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.radiusfleet.R;
import com.obromex.roll.RollApplication;
import com.obromex.roll.utils.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseBarChartData<V extends Number> {

	ArrayList<V> values;
	ArrayList<String> labels;

	int colorPrimary = ViewUtils.resolveThemeAttr(RollApplication.getAppContext(), R.attr.colorSecondary);
	int colorInactive = ViewUtils.resolveThemeAttr(RollApplication.getAppContext(), R.attr.colorInactive);
	int barTextSize;

	{
		// Despite its name this holds a colour, colorPrimary with alpha 26 of 255, which
		// createDataSet uses as the bar shadow colour.
		barTextSize = androidx.core.graphics.ColorUtils.setAlphaComponent(colorPrimary, 26);
	}

	public BaseBarChartData(ArrayList<V> values1, ArrayList<String> labels) {
		this.values = values1;
		this.labels = labels;
	}

	/**
	 * Styling shared by every data set: an empty label, 12-point value text in the roboto_regular
	 * font, and the theme's primary text colour.
	 */
	protected BarDataSet createDataSet(Context context, List<BarEntry> barEntries, ArrayList<Integer> barColors) {
		BarDataSet barDataSet = new BarDataSet(barEntries, "");
		barDataSet.setColors(barColors);

		barDataSet.setValueTextSize(12f);
		barDataSet.setBarShadowColor(barTextSize);

		Typeface typefaceMedium = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_regular);
		barDataSet.setValueTypeface(typefaceMedium);
		barDataSet.setValueTextColor(ViewUtils.resolveThemeColor(context, android.R.attr.textColorPrimary));
		return barDataSet;
	}

	/**
	 * Six labels are returned unchanged; fewer are copied and padded with the months after the
	 * last one, so JAN, FEB gains MAR to JUN. An empty list gives the current month and the next
	 * five. A parse failure leaves only the copied labels, and more than six are returned
	 * unpadded.
	 */
	public ArrayList<String> getLabels() {
		if (labels != null) {
			if (labels.size() == 6) {
				return labels;
			} else {
				ArrayList<String> chartLabels = new ArrayList<>();
				SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
				try {
					chartLabels.addAll(labels);
					Date date = labels.size() > 0 ? sdf.parse(labels.get(labels.size() - 1)) : new Date();
					for (int i = labels.size(); i < 6; i++) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(date);
						calendar.add(Calendar.MONTH, labels.size() > 0 ? i - labels.size() + 1 : i);
						chartLabels.add(sdf.format(calendar.getTime()).toUpperCase());
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

				return chartLabels;
			}
		}
		return null;
	}

	/**
	 * With a maximum of 50 the axis ends at 50 + 0.5 + 1 = 51.5; with no positive value it is
	 * fixed at 12.
	 */
	public float getAxisMax() {
		float axisMax;
		float maxValue = getMaxValue();
		if (maxValue != 0) {
			axisMax = maxValue + getBarOffset() + 1;
		} else {
			axisMax = 12;
		}
		return axisMax;
	}

	/**
	 * Nulls are skipped, and because the maximum starts at 0 the -1 markers never count; an empty
	 * list gives 0.
	 */
	float getMaxValue() {
		float maxValue = 0;
		for (V value : values) {
			if (value != null) {
				float v = value.floatValue();
				maxValue = maxValue < v ? v : maxValue;
			}
		}
		return maxValue;
	}

	/**
	 * Added to each drawn bar so a zero value still shows a stub, and used as the height of
	 * placeholder bars.
	 */
	float getBarOffset() {
		float maxValue = getMaxValue();
		return maxValue != 0 ? maxValue * 0.01f : 0.12f;
	}
}
