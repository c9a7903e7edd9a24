/*
 * Hosts the account-change screen and wires a presenter to its fragment. start() launches the
 * screen for a result, passing the field type, current value and first-name flag as extras, and
 * onCreate reads them back. Each onCreate, including after recreation, builds a new presenter from
 * those same extras. When the verification code screen returns OK, the activity reports OK to its
 * own caller and closes.
 */
package com.obromex.roll.screens.account.change;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AccountChangeActivity extends NavigationActivity {

    public static void start(Fragment fragment, int type, String value, boolean isFirstName) {
        Intent intent = new Intent(fragment.getContext(), AccountChangeActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        intent.putExtra("isFirstName", isFirstName);
        // The field type doubles as the request code, so the calling fragment can tell from
        // requestCode which field was edited.
        fragment.startActivityForResult(intent, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7234: result of the verification code screen
        if (resultCode == RESULT_OK && requestCode == 7234) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String value = getIntent().getStringExtra("value");
        // A missing type defaults to 0, which the presenter treats as the email form.
        int type = getIntent().getIntExtra("type", 0);
        boolean isFirstName = getIntent().getBooleanExtra("isFirstName", false);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the old fragment, so a new one is added
        // only when the content frame is empty; this avoids stacking two fragments.
        AccountChangeFragment fragment = (AccountChangeFragment) fm.findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AccountChangeFragment.newInstance();
            NavigationUtils.addFragment(fm, fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEventWithParam("screen_view", "Open Account Change Activity", "Change:", value);

        // The presenter is not stored here; the fragment is passed to it as its view.
        new AccountChangePresenterImpl(fragment, AppSchedulers.getInstance(),
                type, value, isFirstName);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
