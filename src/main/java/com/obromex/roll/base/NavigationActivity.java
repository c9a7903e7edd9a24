/*
 * Abstract base screen that adds the end-edge drawer to ToolbarActivity. onCreate binds the drawer
 * views, wires item selection and calls rebuildMenu, which reads AppPreferences for entry
 * visibility, the header name and the badge counts. onResume re-reads the badges and the tracking
 * banner, so values changed on other screens show on return. Two shared flags decide together
 * whether the drawer can open, and a third decides whether back leaves the screen. The terms
 * receiver is registered in onCreate and removed in onDestroy, and the methods that touch
 * drawerLayout or navigationView without a check assume onCreate has run.
 */
package com.obromex.roll.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.logout.LogoutDialog;
import com.obromex.roll.screens.accountsettings.AccountSettingsActivity;
import com.obromex.roll.screens.alerts.AlertsListActivity;
import com.obromex.roll.screens.devices.DevicesActivity;
import com.obromex.roll.screens.devicesfirmware.DevicesFirmwareActivity;
import com.obromex.roll.screens.help.HelpActivity;
import com.obromex.roll.screens.report.ReportActivity;
import com.obromex.roll.screens.report.ReportPresenter;
import com.obromex.roll.screens.settings.SettingsActivity;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.screens.users.UserListActivity;
import com.obromex.roll.screens.vehicles.VehiclesActivity;
import com.obromex.roll.screens.web.WebActivity;
import com.obromex.roll.utils.AppPreferences;

/**
 * Toolbar screen with the navigation drawer (opened by the toolbar's menu button or a swipe from
 * the end edge). Drawer entries follow the stored role and permissions; badges show the stored
 * alert, vehicle-issue, firmware and trip-change counts. A "new_tos_available" broadcast from
 * RollApplication opens the terms screens.
 */
public abstract class NavigationActivity extends ToolbarActivity {

    /** Role value AppPreferences stores for drivers and other non-managing roles. */
    private static final int ROLE_DRIVER = 1;

    /**
     * Bound in onCreate; refreshBadges and updateTrackingBanner check for null, so they can be
     * called before that.
     */
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private TextView trackingBanner;

    /**
     * The drawer unlocks only while drawerEnabled and toolbarNavigationEnabled are both true, and
     * each setter recomputes the lock mode from both; for example, setDrawerEnabled(true) while
     * toolbarNavigationEnabled is false still gives LOCK_MODE_LOCKED_CLOSED.
     */
    private boolean drawerEnabled = true;
    private boolean backEnabled = true;
    private boolean toolbarNavigationEnabled = true;

    private final BroadcastReceiver tosReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the new_tos extra reads as false, so it opens the full terms
            // list rather than the update notice.
            onNewTosAvailable(intent.getBooleanExtra("new_tos", false));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        trackingBanner = findViewById(R.id.trackingBanner);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        rebuildMenu();
        // Registered with LocalBroadcastManager, so only broadcasts sent through it within this
        // app's process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(tosReceiver, new IntentFilter("new_tos_available"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBadges();
        updateTrackingBanner();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tosReceiver);
        super.onDestroy();
    }

    /**
     * Terms updated since the last accepted version open the notice; otherwise the terms list.
     */
    protected void onNewTosAvailable(boolean updated) {
        Intent intent = new Intent(this, updated ? TosUpdatedActivity.class : TosActivity.class);
        intent.putExtra("hide_back", true);
        // NEW_TASK with CLEAR_TASK removes this screen and the rest of the task, so the terms
        // screen is left alone and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu button is added only while the drawer is enabled and isActionButtonVisible
        // allows it; setDrawerEnabled calls invalidateOptionsMenu so this check runs again.
        if (drawerEnabled && isActionButtonVisible()) {
            MenuItem item = menu.add(Menu.NONE, R.id.action_menu, Menu.NONE, R.string.navigation_menu);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu) {
            // The tap is consumed even while toolbar navigation is off, so it does nothing instead
            // of falling through to the superclass.
            if (toolbarNavigationEnabled) {
                drawerLayout.openDrawer(Gravity.END);
            }
            return true;
        }
        // The up arrow is swallowed only while toolbar navigation is off; otherwise the superclass
        // handles it.
        if (item.getItemId() == android.R.id.home && !toolbarNavigationEnabled) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open drawer comes first: back closes it even when backEnabled is false, and only with
        // the drawer shut does backEnabled decide whether the screen is left.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else if (backEnabled) {
            super.onBackPressed();
        }
    }

    public void setDrawerEnabled(boolean enabled) {
        drawerEnabled = enabled;
        drawerLayout.setDrawerLockMode(enabled && toolbarNavigationEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        invalidateOptionsMenu();
    }

    public void setNavigationEnabled(boolean enabled) {
        // Alias kept for callers that use this name; it behaves exactly like setDrawerEnabled.
        setDrawerEnabled(enabled);
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    public void setBackNavigationEnabled(boolean enabled) {
        setBackEnabled(enabled);
    }

    /**
     * While disabled, the up arrow and the menu button do nothing.
     */
    public void setToolbarNavigationEnabled(boolean enabled) {
        toolbarNavigationEnabled = enabled;
        drawerLayout.setDrawerLockMode(enabled && drawerEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void closeScreen() {
        finish();
    }

    /**
     * Forgets the user shown in the drawer header and shows the stored one again.
     */
    public void clearUserData() {
        TextView userName = navigationView.getHeaderView(0).findViewById(R.id.navHeaderName);
        // The blank is overwritten at once by rebuildMenu, so the final text is whatever
        // AppPreferences.getDriverName returns at that moment.
        userName.setText(null);
        rebuildMenu();
    }

    /**
     * Shows only the entries the stored role and permissions allow, then the badges.
     */
    public void rebuildMenu() {
        Menu menu = navigationView.getMenu();
        // Any role other than ROLE_DRIVER counts as managing; role 1 hides vehicles, devices,
        // firmware, users, report and management, while the other entries keep the visibility the
        // layout gives them.
        boolean manager = AppPreferences.getRole() != ROLE_DRIVER;
        menu.findItem(R.id.nav_vehicles).setVisible(manager);
        // Devices and firmware both depend on the device-assignment permission, so they appear or
        // hide together.
        menu.findItem(R.id.nav_devices).setVisible(manager && AppPreferences.isDeviceAssignment());
        menu.findItem(R.id.nav_firmware).setVisible(manager && AppPreferences.isDeviceAssignment());
        menu.findItem(R.id.nav_users).setVisible(manager && AppPreferences.isSendInvite());
        menu.findItem(R.id.nav_report).setVisible(manager);
        menu.findItem(R.id.nav_management).setVisible(manager && AppPreferences.isManagementEnabled());
        TextView userName = navigationView.getHeaderView(0).findViewById(R.id.navHeaderName);
        userName.setText(AppPreferences.getDriverName());
        refreshBadges();
    }

    public void refreshBadges() {
        // Returns early when called before onCreate has bound navigationView.
        if (navigationView == null) {
            return;
        }
        Menu menu = navigationView.getMenu();
        setBadge(menu.findItem(R.id.nav_alerts), R.string.navigation_alerts, AppPreferences.getAlertsCount());
        setBadge(menu.findItem(R.id.nav_vehicles), R.string.navigation_vehicles, AppPreferences.getVehiclesIssueCount());
        setBadge(menu.findItem(R.id.nav_firmware), R.string.navigation_firmware, AppPreferences.getFirmwareUpdateRequiredCount());
        setBadge(menu.findItem(R.id.nav_account_settings), R.string.navigation_account_settings, AppPreferences.getTripChanges());
    }

    private void setBadge(MenuItem item, int titleId, int count) {
        // A count of zero or below shows the plain title; for example, 3 alerts formats
        // navigation_badge with the alerts title and 3.
        item.setTitle(count > 0 ? getString(R.string.navigation_badge, getString(titleId), count) : getString(titleId));
    }

    /**
     * The banner tells that trip tracking on this phone is off.
     */
    public void updateTrackingBanner() {
        if (trackingBanner != null) {
            // The banner is shown exactly when AppPreferences reports app tracking as off.
            trackingBanner.setVisibility(AppPreferences.isAppTracking() ? View.GONE : View.VISIBLE);
        }
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        // The drawer closes before the next screen starts, so it is already shut when the user
        // comes back.
        drawerLayout.closeDrawer(Gravity.END);
        int id = item.getItemId();
        if (id == R.id.nav_alerts) {
            startActivity(new Intent(this, AlertsListActivity.class));
        } else if (id == R.id.nav_vehicles) {
            startActivity(new Intent(this, VehiclesActivity.class));
        } else if (id == R.id.nav_devices) {
            startActivity(new Intent(this, DevicesActivity.class));
        } else if (id == R.id.nav_firmware) {
            startActivity(new Intent(this, DevicesFirmwareActivity.class));
        } else if (id == R.id.nav_users) {
            startActivity(new Intent(this, UserListActivity.class));
        } else if (id == R.id.nav_report) {
            ReportActivity.start(this, ReportPresenter.SEND_REPORT);
        } else if (id == R.id.nav_management) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_account_settings) {
            startActivity(new Intent(this, AccountSettingsActivity.class));
        } else if (id == R.id.nav_help) {
            HelpActivity.start(this, true, false);
        } else if (id == R.id.nav_privacy) {
            openDocument("privacy_policy", R.string.navigation_privacy);
        } else if (id == R.id.nav_terms) {
            openDocument("tos", R.string.navigation_terms);
        } else if (id == R.id.nav_sign_out) {
            LogoutDialog.newInstance().show(getSupportFragmentManager(), "logout");
        } else {
            // Unhandled ids return false, so NavigationView does not mark the item as selected.
            return false;
        }
        return true;
    }

    /**
     * Shows the private document with that name in WebActivity.
     */
    private void openDocument(String name, int titleId) {
        Intent intent = new Intent(this, WebActivity.class);
        // The document name and the resolved title travel as extras, and hamburger is passed as
        // true for WebActivity to read.
        intent.putExtra("name", name);
        intent.putExtra("title", getString(titleId));
        intent.putExtra("hamburger", true);
        startActivity(intent);
    }
}
