/*
 * Shows a Material single-date picker for the date filter and returns the result to the calling
 * activity. The presenter drives it: setSelectedDate preselects on the shared builder, and
 * showPicker builds a new picker or reattaches to a restored one. A positive click passes a
 * local-midnight Date to onDateSelected, and the presenter then calls applyFilter, which sets the
 * summary and finishes with RESULT_OK. Cancelling or pressing the negative button finishes the
 * activity without setting a result here.
 */
package com.obromex.roll.screens.filters.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentFilterDateBinding;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.DateFormats;

import java.util.Date;
import java.util.TimeZone;

public final class DateFilterFragment extends BaseFragment<DateFilterPresenter, FragmentFilterDateBinding> implements DateFilterView {

    public static final Companion Companion = new Companion();

    /**
     * Kept as a field so the theme and preselection set before showPicker are carried into the
     * picker it builds.
     */
    private final MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();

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
        // onViewCreated runs before onResume, so the theme is already on the builder when the
        // presenter's start reaches showPicker.
        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen);
    }

    @Override
    public void setSelectedDate(Date date) {
        builder.setSelection(date.getTime());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showPicker() {
        // A picker shown before recreation is restored by the child fragment manager under this
        // tag. It is reused instead of showing a second one, and listeners are attached on both
        // paths so it reports back to this fragment.
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) getChildFragmentManager().findFragmentByTag("datePicker");
        boolean restored = picker != null;
        if (!restored) {
            picker = builder.build();
        }
        // The picker gives the chosen day as UTC-midnight millis, and subtracting the default
        // zone's offset turns that into local midnight of the same day. For example, in UTC+2 the
        // offset is 7,200,000 ms, so 00:00 UTC becomes 22:00 UTC the day before, which is 00:00
        // local.
        picker.addOnPositiveButtonClickListener(selection -> presenter.onDateSelected(new Date(selection - TimeZone.getDefault().getOffset(selection))));
        // Dismissing the picker in either way ends the screen, so it never stays open with no
        // picker shown.
        picker.addOnCancelListener(dialog -> requireActivity().finish());
        picker.addOnNegativeButtonClickListener(v -> requireActivity().finish());
        if (!restored) {
            picker.show(getChildFragmentManager(), "datePicker");
        }
    }

    @Override
    public void applyFilter(Filter filter) {
        Date date = filter.getDate();
        if (date != null) {
            // The summary is written only when a date is present; otherwise the filter keeps
            // whatever summary it had.
            filter.setSummary(DateFormats.dateFormatCopy.format(date));
        }
        Activity activity = getActivity();
        // When the fragment is detached, getActivity is null and no result is delivered.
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

        public final DateFilterFragment create() {
            return new DateFilterFragment();
        }
    }
}
