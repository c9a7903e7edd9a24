/*
 * Hosts the boundary schedule screen: start launches it for a result with a boundary extra, and
 * onCreate places the schedule fragment in the content frame, logs a screen view and builds a
 * presenter around that fragment and the boundary.
 */
package com.obromex.roll.screens.boundary.schedule;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class BoundaryScheduleActivity extends NavigationActivity {

    /**
     * The caller fragment, not this activity, receives the result under requestCode; a null
     * boundary gives the presenter a default window of 00:00:00 to 23:59:59 with no days checked.
     */
    public static void start(Fragment caller, int requestCode, Boundary boundary) {
        Intent intent = new Intent(caller.getActivity(), BoundaryScheduleActivity.class);
        intent.putExtra("boundary", boundary);
        caller.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoundaryScheduleFragment contentFragment =
                (BoundaryScheduleFragment) getSupportFragmentManager().findFragmentById(
                        R.id.contentFrame
                );
        Boundary boundary = getIntent().getParcelableExtra("boundary");
        // After recreation the fragment manager has already restored the fragment, so a second
        // copy is added only when none is found.
        if (contentFragment == null) {
            contentFragment = BoundaryScheduleFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), contentFragment,
                    R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Boundary Schedule Activity");
        new BoundarySchedulePresenterImpl(contentFragment, boundary);
    }
}
