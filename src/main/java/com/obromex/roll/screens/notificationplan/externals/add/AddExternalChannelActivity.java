/*
 * Runs the screen for adding or editing one external contact, either an email address or a phone
 * number. A caller launches it for a result with the current value and a phone flag. onCreate
 * reads those extras and picks the title from the flag. It then reuses or adds the fragment in the
 * content frame and builds a presenter around that fragment.
 */
package com.obromex.roll.screens.notificationplan.externals.add;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class AddExternalChannelActivity extends NavigationActivity {

    /**
     * value is the contact being edited, or empty or null for a new one, and isPhone selects phone
     * mode instead of email mode. The result arrives in the calling fragment's onActivityResult
     * under requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode, String value, boolean isPhone) {
        Intent intent = new Intent(fragment.getContext(), AddExternalChannelActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("is_phone", isPhone);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isPhone = getIntent().getBooleanExtra("is_phone", false);
        String value = getIntent().getStringExtra("value");

        setTitle(isPhone? R.string.notificationPlan_addExternalCellphoneToNotify : R.string.notificationPlan_addExternalEmailToNotify);

        AddExternalChannelFragment addExternalChannelFragment = (AddExternalChannelFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // On recreation the fragment manager restores the fragment that was already in
        // contentFrame, so a new one is added only on first creation; adding one on every onCreate
        // would stack duplicates.
        if (addExternalChannelFragment == null) {
            addExternalChannelFragment = AddExternalChannelFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), addExternalChannelFragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open AddExternal Channel Activity");
        // Nothing keeps this reference here. Each onCreate, including recreation, builds a fresh
        // presenter from the intent extras, so input state held by an earlier presenter instance
        // is not carried over.
        new AddExternalChannelPresenterImpl(addExternalChannelFragment, AppSchedulers.getInstance(),
                value, isPhone);
    }
}
