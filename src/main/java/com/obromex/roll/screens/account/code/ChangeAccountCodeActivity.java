/*
 * Hosts the code-verification screen. start puts the phone and id into the intent and launches it
 * for a result with request code 7234. onCreate reads them back, reuses a fragment already in
 * contentFrame or adds a new one, logs a screen view and connects a new ChangeAccountCodePresenter
 * to the fragment.
 */
package com.obromex.roll.screens.account.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class ChangeAccountCodeActivity extends ToolbarActivity {

	public static void start(Activity activity, String phone, String id) {
		Intent intent = new Intent(activity, ChangeAccountCodeActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("id", id);
		activity.startActivityForResult(intent, 7234);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String phone = getIntent().getStringExtra("phone");
		String id = getIntent().getStringExtra("id");

		AccountCodeFragment verifyCodeFragment =
				(AccountCodeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		if (verifyCodeFragment == null) {
			verifyCodeFragment = AccountCodeFragment.newInstance();
			NavigationUtils.addFragment(getSupportFragmentManager(), verifyCodeFragment, R.id.contentFrame);
		}

		AnalyticsTracker.logEvent("screen_view", "Open Change Account Code Activity");

		// Built on every onCreate and kept in no field, so a recreated activity pairs the reused
		// fragment with a fresh presenter.
		new ChangeAccountCodePresenter(verifyCodeFragment, AppSchedulers.getInstance(), phone, id);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation behaves like back and reports the event as handled.
		onBackPressed();
		return true;
	}
}
