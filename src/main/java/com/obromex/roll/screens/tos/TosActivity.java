package com.obromex.roll.screens.tos;

import android.os.Bundle;
import android.view.KeyEvent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

public class TosActivity extends NavigationActivity {

    private TosFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TosFragment.showVersions sets "hide_back" when it restarts this screen as a new task.
        boolean hideBackButton = getIntent().getBooleanExtra("hide_back", false);
        setToolbarHomeEnabled(!hideBackButton);
        setActionButtonVisible(false);

        fragment = (TosFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = TosFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open DrivingPolicy Activity");
        // Without the "versions" extra the presenter gets null and loads the latest document
        // itself.
        new TosPresenterImpl(fragment, getIntent().getParcelableArrayListExtra("versions"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken on key down and goes through the WebView history first; only an empty
        // history finishes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    fragment.goBackOrFinish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
