/*
 * Hosts the date-range filter screen. On create it reuses the fragment already in the content
 * frame, as after recreation, or adds a new one, then logs a screen view. It builds a presenter
 * wired to that fragment and to the Filter from the launching intent's "filter" extra, or null
 * when there is no intent or no extra.
 */
package com.obromex.roll.screens.filters.daterange;

import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public final class DateRangeFilterActivity extends NavigationActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looking the fragment up first keeps a recreated activity from adding a duplicate
        // fragment over the restored one.
        DateRangeFilterFragment fragment = (DateRangeFilterFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = DateRangeFilterFragment.Companion.create();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Date Range Filter Activity");
        Intent intent = getIntent();
        // Each create makes a fresh presenter, so after recreation its start flag is false again
        // and start runs its setup once more.
        new DateRangeFilterPresenterImpl(fragment, AppSchedulers.getInstance(), intent != null ? (Filter) intent.getParcelableExtra("filter") : null);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
