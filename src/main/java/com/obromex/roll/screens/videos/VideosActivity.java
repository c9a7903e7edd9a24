/*
 * Hosts the video list screen. It reuses the fragment already in the content frame or adds a new
 * one, then builds a VideoListPresenter for that fragment with the filters passed in the launching
 * intent. Launcher is the way in: it puts the filters under the same "filters" extra and starts
 * the activity.
 */
package com.obromex.roll.screens.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

public final class VideosActivity extends NavigationActivity {
    public static final Launcher launcher = new Launcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideosFragment fragment = (VideosFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager already holds the fragment, so a second one is not
        // added.
        if (fragment == null) {
            fragment = VideosFragment.Companion.create();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Videos Activity");
        SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();
        Intent intent = getIntent();
        // The extra key must match the key that Launcher.start writes; with no intent, the
        // presenter gets null filters.
        ArrayList<Filter> filters = intent != null ? intent.getParcelableArrayListExtra("filters") : null;
        // A new presenter is built on every onCreate, including recreations, and this activity
        // keeps no reference to it.
        new VideoListPresenter(fragment, schedulerProvider, filters);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final void launch(Context context, ArrayList<Filter> filters) {
        launcher.start(context, filters);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context, ArrayList<Filter> filters) {
            Intent intent = new Intent(context, VideosActivity.class);
            intent.putParcelableArrayListExtra("filters", filters);
            context.startActivity(intent);
        }
    }
}
