/*
 * Shows a driver's safety dashboard: a scroll view of bar charts filled from one ChartBundle, plus
 * a crash-alert list that grows page by page. onViewCreated builds the list, the paging helper and
 * the chart styles, and onResume starts the presenter, which calls back into showSummary,
 * showAlerts, showEmptyState, showLoading and hideProgress. Scrolling the outer NestedScrollView
 * near its end asks the presenter for the next alert page, and the trips link opens the trips
 * screen through the presenter. Chart styling has to happen before data arrives, because
 * setChartData only sets the data, the labels and the axis ceiling.
 */
package com.obromex.roll.screens.driversafety;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.DriverSafetyBinding;
import com.obromex.roll.content.ChartBundle;
import com.obromex.roll.content.DriverVehicleLink;
import com.obromex.roll.content.EventCountChart;
import com.obromex.roll.content.MilesChart;
import com.obromex.roll.content.MonthlyBarChart;
import com.obromex.roll.content.MonthlyBarData;
import com.obromex.roll.content.MonthlyDistanceChart;
import com.obromex.roll.content.MonthlyUnitChart;
import com.obromex.roll.content.MonthlyValueChart;
import com.obromex.roll.content.PhoneUsageChart;
import com.obromex.roll.content.SpeedChart;
import com.obromex.roll.content.ThreeSeriesBarChart;
import com.obromex.roll.content.VehicleHealthChart;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

public class DriverSafetyFragment
        extends BaseFragment<DriverSafetyPresenter, DriverSafetyBinding>
        implements DriverSafetyView {
    /**
     * Built in onViewCreated; showLoading and hideProgress switch its loading row, so it must
     * exist before the presenter starts sending callbacks.
     */
    private Paginate loadMoreHelper;
    /**
     * Created in onViewCreated; showAlerts hands each loaded page of alerts to it.
     */
    private DriverSafetyAdapter adapter;

    /**
     * Formats tip with key and suffix as its two arguments, then makes the key bold and gives it
     * the theme's highlight color in the result.
     */
    private SpannableStringBuilder buildHighlightedText(String tip, String key, String suffix) {
        int highlightTextColor = ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String tipText = String.format(tip, key, suffix);
        sb.append(tipText);
        // indexOf finds only the first match, so a run of the same characters earlier in the
        // formatted text would get the spans instead of the key itself.
        int indent = sb.toString().indexOf(key);
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                indent,
                indent + key.length(),
                0);
        sb.setSpan(new ForegroundColorSpan(highlightTextColor),
                indent,
                indent + key.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private void styleChartNoLegend(BarChart chart) {
        styleChart(chart, false);
    }

    /**
     * Hides both value axes, grid lines, the description and touch handling, and starts the left
     * axis at 0, so bars are scaled only against the ceiling that setChartData sets later. The
     * legend is shown only when canShowLegend is true, and the axis and legend text use the
     * theme's primary text color.
     */
    private void styleChart(BarChart chart, boolean canShowLegend) {
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular);
        chart.getLegend().setEnabled(canShowLegend);
        chart.getLegend().setTypeface(typeface);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setDrawBarShadow(true);
        Description desc = new Description();
        desc.setEnabled(false);
        chart.setDescription(desc);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setTypeface(typeface);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setNoDataText(getString(R.string.vehicleHealth_noData));
        chart.setNoDataTextTypeface(typeface);
        int textColor = ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorPrimary);
        chart.getXAxis().setTextColor(textColor);
        chart.getLegend().setTextColor(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorPrimary));
        Paint p = chart.getPaint(7);
        p.setTextSize(MeasureUtils.dpToPx(getResources(), 14f));
        p.setColor(textColor);
        p.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular));
    }

    // Requests the next page once the scroll position is within 30% of a screen from the bottom.
    private void onScrollNearBottom(NestedScrollView rootView, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // h is the visible height and totalHeight is the content height, so diff is the distance
        // still left below the visible area. Example: h 1000, content 3000 and scrollY 1750 give
        // diff 250, which is at most 300, so a page is requested.
        int h = rootView.getHeight();
        int totalHeight = rootView.getChildAt(0).getHeight();
        int diff = totalHeight - (scrollY + h);
        if (diff <= h * 0.3f) {
            // Goes through the presenter's showError, which loads the next alert page and itself
            // ignores calls while a page is loading or after the last page.
            presenter.showError();
        }
    }

    /**
     * Bound to the view-trips link; the presenter answers through showDriverAndVehicle, which
     * opens the trips screen.
     */
    private void onInfoClick(View v) {
        presenter.showLoading();
    }

    public static DriverSafetyFragment newInstance() {
        return new DriverSafetyFragment();
    }

    @Override
    public DriverSafetyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DriverSafetyBinding.inflate(inflater, container, false);
    }

    /**
     * Sets the data, maps x indices to labels and caps the left axis at axisMax, then invalidate
     * redraws; the axis minimum stays at the 0 set by styleChart.
     */
    private void setChartData(BarChart chart, ChartData data, ArrayList<String> labels, float axisMax) {
        chart.setData(data);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.getAxisLeft().setAxisMaximum(axisMax);
        chart.invalidate();
    }

    @Override
    public void showSummary(ChartBundle charts) {
        SpeedChart speedingChart = charts.getSpeedChart();
        if (speedingChart != null) {
            ChartData data = speedingChart.createBarData(getContext());
            setChartData(binding.barChartAverageTripScore, data, speedingChart.getLabels(), speedingChart.getAxisMax());
        }

        PhoneUsageChart phoneUsageChart = charts.getScoreChart();
        if (phoneUsageChart != null) {
            ChartData data = phoneUsageChart.createChartData(getContext());
            float barSpace = 0.1f;
            // The bars, spaces and group gap always add up to one x unit per group. Example with
            // data.getDataSetCount() at 2: barWidth = 0.35 - 0.1 = 0.25, groupSpace = 1 - 2 × 0.35 = 0.3, and 2
            // × (0.25 + 0.1) + 0.3 = 1.
            float barWidth = 0.7f / data.getDataSetCount() - (data.getDataSetCount() - 1) * barSpace;
            float groupSpace = 1f - data.getDataSetCount() * (barWidth + barSpace);
            data.setBarWidth(barWidth);
            data.groupBars(0f, groupSpace, barSpace);
            data.getDataSetByIndex(0).setIconsOffset(new MPPointF(15f, -15f));
            float groupWidth = data.getGroupWidth(groupSpace, barSpace);
            float marginEnd = 0f;
            // A single data set is not grouped, so the axis spans one bar width around it.
            if (data.getDataSetCount() == 1) {
                groupWidth = barWidth;
                marginEnd = barWidth;
            }

            BarChart chart = binding.barChartPhoneEvents;
            chart.getXAxis().setAxisMinimum(-marginEnd);
            // The axis ends where the last group ends. Example with 6 entries and 2 data sets:
            // each group is 1 unit wide, so the maximum is 6 - 1 + 1 = 6.
            chart.getXAxis().setAxisMaximum(data.getDataSets().get(0).getEntryCount() - 1 + groupWidth);
            chart.getXAxis().setCenterAxisLabels(true);
            chart.setExtraTopOffset(40f);
            chart.getLegend().setTextSize(12f);
            chart.getLegend().setCustom(phoneUsageChart.getLegendEntries(getContext()));
            chart.getLegend().setXEntrySpace(30f);
            chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            chart.B();

            setChartData(chart, data, phoneUsageChart.getLabels(), phoneUsageChart.getAxisMax());
        }

        MonthlyBarData countSeries = charts.getCountSeries();
        if (countSeries != null) {
            ChartData data = countSeries.toBarData(getContext());
            setChartData(binding.barChartCalls, data, countSeries.getLabels(), countSeries.getAxisMax());
        }

        MonthlyValueChart monthlyChart = charts.getMonthlyChart();
        if (monthlyChart != null) {
            ChartData data = monthlyChart.createBarData(getContext());
            setChartData(binding.barChartDriveTime, data, monthlyChart.getLabels(), monthlyChart.getAxisMax());
        }

        MonthlyBarChart durationChart = charts.getDurationChart();
        if (durationChart != null) {
            ChartData data = durationChart.createChartData(getContext());
            setChartData(binding.barChartIdleTime, data, durationChart.getLabels(), durationChart.getAxisMax());
        }

        MonthlyDistanceChart alertChart = charts.getAlertChart();
        if (alertChart != null) {
            ChartData data = alertChart.createChartData(getContext());
            setChartData(binding.barChartMileage, data, alertChart.getLabels(), alertChart.getAxisMax());
        }

        MonthlyUnitChart periodChart = charts.getPeriodChart();
        if (periodChart != null) {
            // Fuel usage is the only monthly chart whose title and chart are shown or hidden
            // depending on whether data is present.
            binding.tvFuelUsage.setVisibility(View.VISIBLE);
            binding.barChartFuelUsage.setVisibility(View.VISIBLE);
            ChartData data = periodChart.createBarData(getContext());
            setChartData(binding.barChartFuelUsage, data, periodChart.getLabels(), periodChart.getAxisMax());
        } else {
            binding.tvFuelUsage.setVisibility(View.GONE);
            binding.barChartFuelUsage.setVisibility(View.GONE);
        }

        EventCountChart eventChart = charts.getEventChart();
        if (eventChart != null) {
            ChartData data = eventChart.createBarData(getContext());
            setChartData(binding.barChartTripCount, data, eventChart.getLabels(), eventChart.getAxisMax());
        }

        MilesChart distanceChart = charts.getDistanceChart();
        if (distanceChart != null) {
            ChartData data = distanceChart.createChartData(getContext());
            float barSpace = 0.1f;
            // Uses the same layout rule as the phone-usage chart. With a single data set, barWidth
            // is 0.7 and groupSpace is 1 - (0.7 + 0.1) = 0.2, and the branch below extends both
            // ends of the axis by 0.7.
            float barWidth = 0.7f / data.getDataSetCount() - (data.getDataSetCount() - 1) * barSpace;
            float groupSpace = 1f - data.getDataSetCount() * (barWidth + barSpace);
            data.setBarWidth(barWidth);
            data.groupBars(0f, groupSpace, barSpace);
            data.getDataSetByIndex(0).setIconsOffset(new MPPointF(15f, -15f));
            float groupWidth = data.getGroupWidth(groupSpace, barSpace);
            float marginEnd = 0f;
            // A single data set is not grouped, so the axis spans one bar width around it.
            if (data.getDataSetCount() == 1) {
                groupWidth = barWidth;
                marginEnd = barWidth;
            }
            BarChart chart = binding.barChartSpeeding;
            chart.getXAxis().setAxisMinimum(-marginEnd);
            chart.getXAxis().setAxisMaximum(data.getDataSets().get(0).getEntryCount() - 1 + groupWidth);
            chart.setExtraTopOffset(40f);
            chart.getXAxis().setCenterAxisLabels(true);
            chart.getLegend().setTextSize(12f);
            chart.getLegend().setCustom(distanceChart.getLegendEntries(requireContext()));
            chart.getLegend().setXEntrySpace(30f);
            chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            chart.B();
            setChartData(chart, data, distanceChart.getLabels(), distanceChart.getAxisMax());
        }

        ThreeSeriesBarChart tripChart = charts.getTripChart();
        if (tripChart != null) {
            ChartData data = tripChart.createBarData(getContext());
            // Fixed group layout: if the data holds three sets, each group spans 3 × (0.1994 +
            // 0.05) + 0.25 ≈ 0.998 units, so six groups that start at 0 end at about 5.989, just
            // under the 5.99 maximum.
            data.setBarWidth(0.1994f);
            data.groupBars(0f, 0.25f, 0.05f);
            BarChart chart = binding.barChartHarshEvents;
            chart.getXAxis().setAxisMinimum(0f);
            chart.getXAxis().setAxisMaximum(5.99f);
            chart.setExtraTopOffset(52f);
            chart.getXAxis().setCenterAxisLabels(true);
            chart.getLegend().setEnabled(false);
            chart.B();

            setChartData(chart, data, tripChart.getLabels(), tripChart.getAxisMax());
        }

        VehicleHealthChart unitChart = charts.getUnitChart();
        if (unitChart != null) {
            // The title, the chart and its container are shown together only when vehicle-health
            // data is present.
            binding.barChartVehicleHealth.setVisibility(View.VISIBLE);
            binding.tvVehicleHealthTitle.setVisibility(View.VISIBLE);
            binding.rlVehicleHealth.setVisibility(View.VISIBLE);
            ChartData data = unitChart.createBarData(getContext());
            // Same fixed bar width, spacing and 0 to 5.99 axis as the trip chart above.
            data.setBarWidth(0.1994f);
            data.groupBars(0f, 0.25f, 0.05f);
            BarChart chart = binding.barChartVehicleHealth;
            chart.getXAxis().setAxisMinimum(0f);
            chart.getXAxis().setAxisMaximum(5.99f);
            chart.setExtraTopOffset(52f);
            chart.getXAxis().setCenterAxisLabels(true);
            chart.getLegend().setEnabled(false);
            chart.B();
            setChartData(chart, data, unitChart.getLabels(), unitChart.getAxisMax());
        } else {
            binding.barChartVehicleHealth.setVisibility(View.GONE);
            binding.tvVehicleHealthTitle.setVisibility(View.GONE);
            binding.rlVehicleHealth.setVisibility(View.GONE);
        }

        // The maximum value is passed as the highlighted key; for example, a maximum of 4 gives
        // "4" bold and highlight color in the formatted text.
        binding.tvCrashDetectionInfo.setText(buildHighlightedText(getString(R.string.driverSafety_crashDetectionInfo),
                String.valueOf(charts.getMaxValue()),
                getString(R.string.crashes)));
    }

    @Override
    public void showDriverAndVehicle(String driverId, String driverKey) {
        if (isActivityGone()) return;
        // driverKey is passed before driverId, and an empty string fills the last parameter.
        TripsActivity.startForVehicle(getActivity(), driverKey, driverId, "");
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Turning the flag off removes the paging helper's loading row once a page has finished or
        // failed.
        loadMoreHelper.setHasMoreDataToLoad(false);
    }

    @Override
    public void showAlerts(List<DriverVehicleLink> alerts) {
        // Shows the crash section and hides the no-crash text, the exact reverse of
        // showEmptyState. The presenter calls this with an empty list to reveal the section before
        // page 1 arrives.
        binding.tvCrashDetectionInfo.setVisibility(View.VISIBLE);
        binding.tvCrashDetectionTitle.setVisibility(View.VISIBLE);
        binding.crashAlertsRecyclerView.setVisibility(View.VISIBLE);
        binding.tvNoCrashDetectionInfo.setVisibility(View.GONE);
        adapter.updateItems(alerts);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Turning the flag on shows the paging helper's loading row while a page request runs.
        loadMoreHelper.setHasMoreDataToLoad(true);
    }

    @Override
    public void showEmptyState() {
        binding.tvCrashDetectionInfo.setVisibility(View.GONE);
        binding.tvCrashDetectionTitle.setVisibility(View.GONE);
        binding.crashAlertsRecyclerView.setVisibility(View.GONE);
        binding.tvNoCrashDetectionInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is stopped while paused and started again on each resume, and each start
        // reloads the summary.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter and list must be ready here, before onResume starts the presenter, because
        // its callbacks use adapter and loadMoreHelper.
        adapter = new DriverSafetyAdapter();
        binding.crashAlertsRecyclerView.setAdapter(adapter);
        binding.crashAlertsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.crashAlertsRecyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1, 12));
        // The list does not scroll on its own; the outer scroll view carries it, which is why
        // paging listens to that view's scroll and not to the list's.
        binding.crashAlertsRecyclerView.setNestedScrollingEnabled(false);

        // The layout root must be a NestedScrollView, or this cast throws.
        NestedScrollView rootView = (NestedScrollView) view;
        rootView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrollNearBottom(rootView, v, scrollX, scrollY, oldScrollX, oldScrollY));
        // Without this, a recreated view would leave the old helper still bound to the previous
        // list.
        if (loadMoreHelper != null) loadMoreHelper.unbind();
        // The callbacks report a load that is always in progress and never complete, so the helper
        // does not trigger loads itself. It only supplies the loading row that
        // setHasMoreDataToLoad switches.
        this.loadMoreHelper = Paginate.with(binding.crashAlertsRecyclerView, new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return true;
            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public boolean hasLoadedAllItems() {
                return false;
            }
        })
                .addLoadingListItem(true)
                .build();

        // Three charts show a legend; the rest are styled without one.
        styleChart(binding.barChartPhoneEvents, true);
        styleChartNoLegend(binding.barChartCalls);
        styleChartNoLegend(binding.barChartTripCount);
        styleChartNoLegend(binding.barChartAverageTripScore);
        styleChartNoLegend(binding.barChartMileage);
        styleChartNoLegend(binding.barChartDriveTime);
        styleChartNoLegend(binding.barChartIdleTime);
        styleChartNoLegend(binding.barChartFuelUsage);
        styleChart(binding.barChartHarshEvents, true);
        styleChart(binding.barChartSpeeding, true);
        styleChart(binding.barChartVehicleHealth, true);

        // Mileage units follow MeasureUtils.isMetric, while the other titles use fixed units.
        binding.tvMileage.setText(MeasureUtils.isMetric() ? getString(R.string.driverSafety_mileage, getString(R.string.km)) :
                getString(R.string.driverSafety_mileage, getString(R.string.odometer_miles)));
        binding.tvDriveTime.setText(getString(R.string.driverSafety_driveTime, getString(R.string.hours)));
        binding.tvIdleTime.setText(getString(R.string.driverSafety_idleTime, getString(R.string.hours)));
        binding.tvFuelUsage.setText(getString(R.string.driverSafety_fuelUsageGallon,
                getString(R.string.driverSafety_gallons)));

        binding.viewTrips.setOnClickListener(v -> onInfoClick(v));
    }
}
