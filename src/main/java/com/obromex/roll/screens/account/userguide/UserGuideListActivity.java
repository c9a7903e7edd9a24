/*
 * Hosts the guide list: onCreate reuses a UserGuideFragment already in contentFrame or adds a new
 * one, logs a screen view, and connects a new UserGuidePresenterImpl using the app-wide schedulers
 * on every creation.
 */
package com.obromex.roll.screens.account.userguide;

import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class UserGuideListActivity extends NavigationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		UserGuideFragment guideFragment = (UserGuideFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		if (guideFragment == null) {
			guideFragment = UserGuideFragment.newInstance();
			NavigationUtils.addFragment(getSupportFragmentManager(), guideFragment, R.id.contentFrame);
		}

		AnalyticsTracker.logEvent("screen_view", "Open FAQ Activity");

		new UserGuidePresenterImpl(guideFragment, AppSchedulers.getInstance());
	}
}
