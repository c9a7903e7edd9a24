package com.obromex.roll.screens.assigndevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

/**
 * Lists the vehicles that have no device yet; choosing one opens the device list to assign one.
 * After login (welcome) it is the first screen of a user who can assign devices but has none.
 */
public class AssignDeviceListActivity extends NavigationActivity {

    public static void start(Context context, boolean welcome, int flags, boolean firstAssign) {
        Intent intent = new Intent(context, AssignDeviceListActivity.class);
        intent.putExtra("welcome", welcome);
        intent.putExtra("first_assign", firstAssign);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean welcome = getIntent().getBooleanExtra("welcome", false);
        boolean firstAssign = getIntent().getBooleanExtra("first_assign", false);
        setBackArrowVisible(!welcome);
        setTitle(R.string.deviceAssign_title);

        AssignDeviceListFragment fragment = (AssignDeviceListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AssignDeviceListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Assign Device List Activity");
        new AssignDeviceListPresenter(fragment, AppSchedulers.getInstance(), welcome, firstAssign);
    }
}
