/*
 * Hosts the place list screen: onCreate reuses the list fragment already in the content frame or
 * adds a new one, logs a screen view, then builds a presenter around that fragment. A new
 * presenter is made on every onCreate, including after recreation.
 */
package com.obromex.roll.screens.places.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class PlaceListActivity extends NavigationActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, PlaceListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looking up by container id first keeps a restored fragment after recreation instead of
        // adding a second one on top of it.
        PlaceListFragment listFragment = (PlaceListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (listFragment == null) {
            listFragment = PlaceListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), listFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Place List Activity");
        // The presenter is not kept in a field here; it is handed the fragment, whether reused or
        // new.
        new PlaceListPresenterImpl(listFragment);
    }


}
