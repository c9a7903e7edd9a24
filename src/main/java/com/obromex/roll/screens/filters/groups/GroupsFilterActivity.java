/*
 * Hosts the groups filter screen. It places the list fragment in the content frame and builds a
 * presenter that uses the fragment as its view and starts from the filter in the launching intent,
 * which may be absent.
 */
package com.obromex.roll.screens.filters.groups;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupsFilterActivity extends NavigationActivity {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of added a second time.
        GroupsFragment fragment = (GroupsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = GroupsFragment.Companion.newInstance();
            NavigationUtils.addFragment(
                    getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Groups Filter Activity");
        // A new presenter is built on every onCreate, and nothing here keeps a reference to it.
        new GroupsPresenterImpl(
                fragment,
                AppSchedulers.getInstance(),
                getIntent() == null ? null : (Filter) getIntent().getParcelableExtra("filter")
        );
    }
}
