/*
 * Hosts a WebFragment and creates the presenter that fills it with content. The title extra sets
 * the heading, and hamburger=true hides the action button. The Back key is routed to the fragment,
 * which walks back through web history before closing the screen.
 */
package com.obromex.roll.screens.web;

import android.os.Bundle;
import android.view.KeyEvent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

/**
 * {@link WebActivity} shows web content in a {@link WebFragment}.
 */
public class WebActivity extends NavigationActivity {

    private WebFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
          Extracting parameters:

          name used to load a private document
          type used to load a content page when no name is given
         */
        String name = getIntent().getStringExtra("name");
        String type = getIntent().getStringExtra("type");
        boolean hamburger = getIntent().getBooleanExtra("hamburger", false);
        String title = getIntent().getStringExtra("title");
        setActionButtonVisible(!hamburger);
        setTitle(title);

        // Reuses a fragment that is already attached, for example after a configuration change, so
        // only one is ever added to contentFrame.
        fragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = WebFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // content_id falls back to "Version" when no name extra is given.
        AnalyticsTracker.logEventWithParam("screen_view", "Open Web Activity", "content_id", (name != null ? name : "Version"));

        new WebPagePresenter(type, name, fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back is always consumed here. The fragment either steps back in its history or
            // finishes this activity.
            fragment.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
