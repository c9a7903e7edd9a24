/*
 * Hosts the single-field user edit screen. It reads the value, type code and user id from its
 * launch intent and wires a fragment and a presenter together, and Up navigation acts as back.
 */
package com.obromex.roll.screens.users.user.edit.editfield;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class EditFieldActivity extends NavigationActivity {

    /**
     * The result comes back to this fragment's onActivityResult under requestCode, and the extra
     * keys must match the ones onCreate reads.
     */
    public static void startForResult(Fragment from, int type, String value, String userId, int requestCode) {
        Intent intent = new Intent(from.getContext(), EditFieldActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String intentValue = getIntent().getStringExtra("value");
        // Falls back to 0 when the extra is absent. No switch in the presenter handles 0, so no
        // input is drawn and Save sends nothing.
        int type = getIntent().getIntExtra("type", 0);
        String userId = getIntent().getStringExtra("userId");
        EditFieldFragment fragment = (EditFieldFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment restored after recreation is reused rather than added a second time, but a
        // new presenter is built on every onCreate.
        if (fragment == null) {
            fragment = EditFieldFragment.newInstance();

            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEventWithParam("screen_view", "Open Account Change Activity", "Change:", intentValue);

        new EditFieldPresenterImpl(fragment, AppSchedulers.getInstance(), type, intentValue, userId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
