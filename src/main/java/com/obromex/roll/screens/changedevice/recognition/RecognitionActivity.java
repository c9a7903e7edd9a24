/*
 * Hosts the barcode scanner that reads a device IMEI and returns it to the launching fragment as
 * an activity result. launch passes the scan mode and the welcome-setup flag as extras. onCreate
 * reads them, reuses or adds the fragment, and pairs it with a new presenter on every creation.
 */
package com.obromex.roll.screens.changedevice.recognition;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class RecognitionActivity extends ToolbarActivity {

    /**
     * Uses the fragment's startActivityForResult, so the result comes back to that fragment under
     * requestCode and not to its activity.
     */
    public static void launch(Fragment fragment, int state, boolean isWelcomeSetup, int requestCode){
        Intent intent = new Intent(fragment.getContext(), RecognitionActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("IS_WELCOME_SETUP", isWelcomeSetup);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isWelcomeSetup = getIntent().getBooleanExtra("IS_WELCOME_SETUP", false);
        // During welcome setup the toolbar home button is disabled.
        if(isWelcomeSetup) {
            setToolbarHomeEnabled(false);
        }
        RecognitionFragment fragment = (RecognitionFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // on first creation. A missing state extra gives 0, which the fragment treats as QR mode.
        if (fragment == null) {
            fragment = RecognitionFragment.newInstance(getIntent().getIntExtra("state", 0));
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Recognition Device Activity");

        new RecognitionPresenterImpl(fragment, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
