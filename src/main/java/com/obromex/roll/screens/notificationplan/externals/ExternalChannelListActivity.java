/*
 * Hosts the external channel list, for either phone numbers or email addresses as chosen by the
 * "is_phone" extra. launch starts the screen for a result with an optional starting list. onCreate
 * picks the list and the title, reuses or adds the fragment, and builds a presenter over it. The
 * presenter's current list is saved with the instance state under the same "external" key, so a
 * recreated activity rebuilds its presenter from the edited list.
 */
package com.obromex.roll.screens.notificationplan.externals;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;

public class ExternalChannelListActivity extends NavigationActivity {

    ExternalChannelListFragment fragment;
    private ExternalChannelListPresenterImpl presenter;

    public static void launch(
            Fragment fragment, @Nullable ArrayList<ExternalChannel> externalChannels, int reqCode, boolean isContactPhone) {
        Intent i = new Intent(fragment.getContext(), ExternalChannelListActivity.class);
        i.putParcelableArrayListExtra("external", externalChannels);
        i.putExtra("is_phone", isContactPhone);
        fragment.startActivityForResult(i, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null when the screen was launched without a list, and the presenter then starts
        // with no channels.
        ArrayList<ExternalChannel> externalChannels = getIntent().getParcelableArrayListExtra("external");
        // After recreation the list as the user left it replaces the one the screen was opened with.
        if (savedInstanceState != null) {
            externalChannels = savedInstanceState.getParcelableArrayList("external");
        }
        boolean isContactPhone = getIntent().getBooleanExtra("is_phone", false);
        // The title follows the is_phone flag, which defaults to email when the extra is absent.
        setTitle(isContactPhone ? R.string.notificationPlan_externalCellphoneForNotify : R.string.notificationPlan_externalEmailForNotify);
        fragment = (ExternalChannelListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = ExternalChannelListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Emergency Contacts Activity");
        // A new presenter is built on every onCreate, and the reference is kept so that
        // onSaveInstanceState can read its list.
        presenter = new ExternalChannelListPresenterImpl(fragment, AppSchedulers.getInstance(), externalChannels, isContactPhone);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This stores the presenter's live list, which may be null when the screen got no list and
        // nothing was added.
        outState.putParcelableArrayList("external", presenter.getChannels());
        super.onSaveInstanceState(outState);
    }
}
