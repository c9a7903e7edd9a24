package com.obromex.roll.screens.filters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.filters.date.DateFilterActivity;
import com.obromex.roll.screens.filters.daterange.DateRangeFilterActivity;
import com.obromex.roll.screens.filters.events.EventsFilterActivity;
import com.obromex.roll.screens.filters.groups.GroupsFilterActivity;
import com.obromex.roll.screens.filters.vehicles.VehiclesFilterActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;

/**
 * Lists the filter types of a filter list ({@link FilterFragment}) and returns the edited list
 * under "filters". A single filter is edited in the screen of its type, which returns it under
 * "filter".
 */
public final class FilterTypesActivity extends NavigationActivity {

    public static final Companion Companion = new Companion();

    private FilterPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FilterFragment fragment = (FilterFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = FilterFragment.factory.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Filter Types Activity");
        Intent intent = getIntent();
        ArrayList<Filter> filters = intent != null ? intent.getParcelableArrayListExtra("filters") : null;
        presenter = new FilterPresenterImpl(fragment, AppSchedulers.getInstance(), filters != null ? filters : new ArrayList<>());
    }

    /**
     * The presenter hands the list back as the result when it is paused, but the fragment pauses
     * only after finish() has taken the result, so the list is handed back before leaving.
     */
    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    /**
     * Opens the list of the given filters; the result holds the edited list under "filters".
     */
    public static void editFilters(Fragment fragment, int requestCode, ArrayList<Filter> filters) {
        Intent intent = new Intent(fragment.requireContext(), FilterTypesActivity.class);
        intent.putParcelableArrayListExtra("filters", filters);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen of the filter's type; the result holds the edited filter under "filter".
     */
    public static void editFilter(Fragment fragment, int requestCode, Filter filter) {
        Companion.startForResult(fragment, requestCode, filter);
    }

    public static final class Companion {
        private Companion() {
        }

        public void startForResult(Fragment fragment, int requestCode, Filter filter) {
            Intent intent = new Intent(fragment.requireContext(), activityFor(filter.getType()));
            intent.putExtra("filter", filter);
            fragment.startActivityForResult(intent, requestCode);
        }

        private Class<?> activityFor(FilterType type) {
            switch (type) {
                case VEHICLES:
                    return VehiclesFilterActivity.class;
                case GROUPS:
                    return GroupsFilterActivity.class;
                case EVENTS:
                    return EventsFilterActivity.class;
                case DATE:
                    return DateFilterActivity.class;
                default:
                    return DateRangeFilterActivity.class;
            }
        }
    }
}
