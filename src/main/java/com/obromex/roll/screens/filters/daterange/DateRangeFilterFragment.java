/*
 * Shows a Material date-range picker for the range filter and returns the result to the calling
 * activity. The presenter calls setSelectedDateRange to preselect on the shared builder, then
 * showPicker to build a new picker or reattach to a restored one. A positive click maps both ends
 * to local-midnight Dates and passes them to onDateRangeSelected; the presenter answers with
 * applyFilter, which writes a "start - end" summary and finishes with RESULT_OK. Cancel or the
 * negative button finishes the activity without setting a result here.
 */
package com.obromex.roll.screens.filters.daterange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentFilterDateBinding;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Pair;

public final class DateRangeFilterFragment
        extends BaseFragment<DateRangePresenter, FragmentFilterDateBinding>
        implements DateRangeFilterView {

    public static final Companion Companion = new Companion();

    /**
     * Shared so the theme and preselection applied before showPicker reach the picker it builds.
     */
    private final MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();

    @Override
    public FragmentFilterDateBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFilterDateBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's start() opens the picker, and only on the first resume it sees.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before onResume, so the theme is set before the presenter's start triggers
        // showPicker.
        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen);
    }

    @Override
    public void setSelectedDateRange(Pair<? extends Date, ? extends Date> dateRange) {
        Log.w("TAG", "setSelectedDate: " + dateRange);
        // The picker takes an androidx Pair of epoch millis, so each end of the Kotlin Pair of
        // Dates is converted.
        builder.setSelection(androidx.core.util.Pair.create(dateRange.getFirst().getTime(), dateRange.getSecond().getTime()));
    }

    // The picker selects UTC midnights; the same calendar day is taken at local midnight.
    private static Date localDay(long utcMillis) {
        // The fields are read in UTC because local fields could give the wrong day. In UTC-5, UTC
        // midnight reads as 19:00 on the previous local day.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        Calendar local = Calendar.getInstance();
        // Clearing zeroes the hour, minute, second and millisecond fields, which would otherwise
        // keep the current time of day.
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return local.getTime();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showPicker() {
        // A picker restored after recreation keeps this tag and is reused. Listeners are added on
        // both paths so it still reports to this fragment.
        MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = (MaterialDatePicker<androidx.core.util.Pair<Long, Long>>) getChildFragmentManager().findFragmentByTag("dateRangePicker");
        boolean restored = picker != null;
        if (!restored) {
            picker = builder.build();
        }
        picker.addOnPositiveButtonClickListener(selection ->
                presenter.onDateRangeSelected(new Pair<>(localDay(selection.first), localDay(selection.second))));
        // Either way of dismissing the picker ends the screen.
        picker.addOnCancelListener(dialog -> requireActivity().finish());
        picker.addOnNegativeButtonClickListener(v -> requireActivity().finish());
        if (!restored) {
            picker.show(getChildFragmentManager(), "dateRangePicker");
        }
    }

    @Override
    public void applyFilter(Filter filter) {
        // Both ends are formatted with one shared format instance, giving a summary such as "start
        // - end".
        SimpleDateFormat sdf = DateFormats.dateFormatCopy;
        Pair<Date, Date> dateRange = filter.getDateRange();
        // A null range leaves the summary unchanged.
        if (dateRange != null) {
            filter.setSummary(sdf.format(dateRange.getFirst()) + " - " + sdf.format(dateRange.getSecond()));
        }
        Activity activity = getActivity();
        // When the fragment is detached, getActivity is null and no result or finish happens.
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("filter", filter);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final DateRangeFilterFragment create() {
            return new DateRangeFilterFragment();
        }
    }
}
