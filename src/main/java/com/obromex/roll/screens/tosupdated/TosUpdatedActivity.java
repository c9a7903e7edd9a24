/*
 * Hosts the updated-terms screen in the content frame with no back arrow, and reuses a fragment
 * the fragment manager already holds (for example after recreation) before it creates a new one. A
 * new presenter is built on each create with the fragment as its view. The hardware back key
 * closes the screen instead of navigating back.
 */
package com.obromex.roll.screens.tosupdated;

import android.os.Bundle;
import android.view.KeyEvent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class TosUpdatedActivity extends ToolbarActivity {

    private TosUpdatedFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackArrowVisible(false);

        fragment = (TosUpdatedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TosUpdatedFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open TOS Updated Activity");
        new TosUpdatedPresenterImpl(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default handling never runs and the
        // fragment finishes the activity instead.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
