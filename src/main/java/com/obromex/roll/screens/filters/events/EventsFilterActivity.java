/*
 * Hosts the events filter screen. It reuses the fragment already in the content frame or adds a
 * new one. It then builds the presenter with that fragment as its view and the filter taken from
 * the launching intent's "filter" extra, which may be null.
 */
package com.obromex.roll.screens.filters.events;

import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public final class EventsFilterActivity extends NavigationActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventsFilterFragment fragment = (EventsFilterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After a recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the frame is empty, which avoids a second fragment on top.
        if (fragment == null) {
            fragment = EventsFilterFragment.Companion.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Vehicles Filter Activity");
        SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();
        Intent intent = getIntent();
        Filter filter = intent != null ? (Filter) intent.getParcelableExtra("filter") : null;
        new EventsFilterPresenterImpl(fragment, schedulerProvider, filter);
    }

    public static final class Companion {
        private Companion() {}
    }
}
