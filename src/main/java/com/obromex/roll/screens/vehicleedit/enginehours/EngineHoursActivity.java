/*
 * Opens the engine hours screen. launch packs the vehicle id, value, source and update time into
 * the intent. onCreate unpacks them, reuses or adds the fragment, and builds the presenter with
 * that fragment as its view.
 */
package com.obromex.roll.screens.vehicleedit.enginehours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.Date;

public class EngineHoursActivity extends NavigationActivity {
    public static void launch(Context context, String vehicleId, Double engineHours, DataSource calcLogic, Date changedAt) {
        Intent intent = new Intent(context, EngineHoursActivity.class);
        intent.putExtra("VEHICLE_ID", vehicleId);
        // A double extra cannot hold null, so a missing value travels as -1.0 and onCreate turns
        // any negative value back into null; changedAt uses -1 the same way.
        intent.putExtra("value", engineHours != null ? engineHours.doubleValue() : -1.0);
        // calcLogic must not be null, since rawValue() is called on it.
        intent.putExtra("calc_logic", calcLogic.rawValue());
        intent.putExtra("changed_at", changedAt != null ? changedAt.getTime() : -1L);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        double value = intent.getDoubleExtra("value", -1.0);
        String vehicleId = intent.getStringExtra("VEHICLE_ID");
        long timestamp = intent.getLongExtra("changed_at", -1L);
        DataSource calcLogic = DataSource.safeValueOf(intent.getStringExtra("calc_logic"));
        // A fragment already in contentFrame, such as one restored after recreation, is reused
        // rather than added a second time.
        EngineHoursFragment fragment = (EngineHoursFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = EngineHoursFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        AnalyticsTracker.logEvent("screen_view", "Open Engine Hours Activity");
        // Example: launched with 0.0 hours and no date, the value is 0.0 and passes the
        // non-negative check, so it stays 0.0, while the timestamp -1 becomes a null date.
        new EngineHoursPresenterImpl(vehicleId, value >= 0.0d ? Double.valueOf(value) : null, calcLogic, timestamp >= 0 ? new Date(timestamp) : null, fragment, AppSchedulers.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
