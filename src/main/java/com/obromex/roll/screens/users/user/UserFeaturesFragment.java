/*
 * Shows one user's feature summary with links to edit, settings, trips, app status and driver
 * safety. Each link click goes to the presenter, which checks the loaded user and calls back one
 * of the show methods to start the matching activity. showUser fills a styled sentence from
 * buildDescription and hides the tracking-only rows when tracking permission is off. A successful
 * edit result finishes the host activity.
 */
package com.obromex.roll.screens.users.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.EditUserFeaturesBinding;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.content.User;
import com.obromex.roll.content.VehicleSelection;
import com.obromex.roll.screens.driversafety.DriverSafetyActivity;
import com.obromex.roll.screens.trips.TripsActivity;
import com.obromex.roll.screens.users.user.appstatus.AppStatusActivity;
import com.obromex.roll.screens.users.user.edit.EditUserActivity;
import com.obromex.roll.screens.users.user.settings.UserSettingsActivity;
import com.obromex.roll.utils.ViewUtils;

import java.util.List;

public class UserFeaturesFragment extends BaseFragment<UserFeaturesPresenter, EditUserFeaturesBinding> implements UserView {

    private void onEditClick(View view) {
        presenter.openEditUser();
    }

    private void onSettingsClick(View view) {
        presenter.openSettings();
    }

    private void onTripsClick(View view) {
        presenter.openTrips();
    }

    private void onAppStatusClick(View view) {
        presenter.openAppStatus();
    }

    private void onDriverSafetyClick(View view) {
        presenter.openDriverSafety();
    }

    public static UserFeaturesFragment newInstance() {
        return new UserFeaturesFragment();
    }

    /**
     * Builds a sentence made of the name, the tracking state and the management state. Each ON or
     * OFF word is bold, and ON together with its trailing space also gets the theme highlight
     * color. len marks where each styled word starts, so the spans cover only that word.
     */
    private SpannableStringBuilder buildDescription(User user) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format(getString(R.string.editUserList_descriptionName), user.getFullName()));
        builder.append(' ');

        int len = builder.length();
        int vehiclesSize = 0;
        int groupsSize = 0;
        boolean allVehicles = false;
        TrackingSettings trackingSettings = user.getTrackingSettings();
        // Missing or disabled settings, selection or lists count as zero, which shows OFF.
        if (trackingSettings != null && trackingSettings.isEnabled()) {
            VehicleSelection vehicleSelection = trackingSettings.getSelection();
            if (vehicleSelection != null) {
                allVehicles = vehicleSelection.isAll();
                List<?> vehicles = vehicleSelection.getVehicles();
                List<?> groups = vehicleSelection.getGroups();
                vehiclesSize = vehicles != null ? vehicles.size() : 0;
                groupsSize = groups != null ? groups.size() : 0;
            }
        }
        // Tracking shows OFF only when the selection is not all vehicles and both counts are zero;
        // for example, enabled settings whose selection has empty vehicle and group lists still
        // read OFF.
        if (!allVehicles && vehiclesSize <= 0 && groupsSize <= 0) {
            builder.append(getString(R.string.general_off).toUpperCase());
            builder.setSpan(new StyleSpan(Typeface.BOLD), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(getString(R.string.general_on).toUpperCase());
            builder.append(' ');
            // Spans use EXCLUSIVE_EXCLUSIVE, so text appended after them, such as the vehicles
            // clause, does not take the bold or the color.
            builder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // All vehicles, then vehicles take priority. With 3 vehicles and 2 groups, the vehicle
            // text with 3 is shown. The group count appears only when there are no vehicles.
            builder.append(allVehicles ? describeAllVehicles() : vehiclesSize > 0 ? String.format(getString(R.string.editUserList_descriptionForVehicles), vehiclesSize) : String.format(getString(R.string.editUserList_descriptionForGroups), groupsSize));
        }
        builder.append(' ');
        builder.append(getString(R.string.editUserList_descriptionManagementFeature));
        builder.append(' ');
        len = builder.length();
        // Management follows the same order as tracking (all, then vehicles, then groups), but
        // reads its selection from getManagement() once the permission is on.
        if (user.getPermissions().isManagementEnabled()) {
            builder.append(getString(R.string.general_on).toUpperCase());
            builder.append(' ');
            builder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(user.getManagement().getSelection().isAll() ? describeAllVehicles()
                    : user.getManagement().getSelection().getVehicles().size() > 0
                    ? String.format(getString(R.string.editUserList_descriptionForVehicles),
                    user.getManagement().getSelection().getVehicles().size())
                    : String.format(getString(R.string.editUserList_descriptionForGroups),
                    user.getManagement().getSelection().getGroups().size()));
        } else {
            builder.append(getString(R.string.general_off).toUpperCase());
            builder.setSpan(new StyleSpan(Typeface.BOLD), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Fills the vehicles template with the lowercase word for all in place of a count.
     */
    private String describeAllVehicles() {
        return String.format(getString(R.string.editUserList_descriptionForVehicles), getString(R.string.all).toLowerCase());
    }

    @Override
    public void showAppStatus(String userId) {
        // Uses request code 1231; onActivityResult ignores this result.
        AppStatusActivity.start(this, 1231, userId);
    }

    @Override
    public EditUserFeaturesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditUserFeaturesBinding.inflate(inflater, container, false);
    }

    @Override
    public void showSettings(User user) {
        // Passes the user's id together with the user, while the invite screen passes null in that
        // place.
        UserSettingsActivity.startForResult(this, user.getUserId(), user);
    }

    @Override
    public void showEditUser(User user) {
        // Request code 4004 matches the check in onActivityResult, so a successful edit closes
        // this screen.
        EditUserActivity.start(this, user, 4004);
    }

    @Override
    public void showUser(User user) {
        // Rows are only hidden here; for a user with tracking permission they keep whatever
        // visibility the layout gives them.
        if (!user.getPermissions().isTrackingEnabled()) {
            binding.tvTrips.setVisibility(View.GONE);
            binding.tvAppStatus.setVisibility(View.GONE);
            binding.vCurrentStatus.setVisibility(View.GONE);
            binding.vAppStatus.setVisibility(View.GONE);
            binding.tvSafetyStats.setVisibility(View.GONE);
            binding.vSafetyStats.setVisibility(View.GONE);
        }
        binding.tvDescription.setText(buildDescription(user));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the edit result is handled; results from settings and app status do nothing here.
        if (resultCode == Activity.RESULT_OK && 4004 == requestCode) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads the user, so the screen refreshes on every resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks carry no data; the presenter uses its loaded user and ignores clicks made before
        // loading finishes, except app status, which needs only the id.
        binding.tvEditUser.setOnClickListener(this::onEditClick);
        binding.tvUserSettings.setOnClickListener(this::onSettingsClick);
        binding.tvTrips.setOnClickListener(this::onTripsClick);
        binding.tvAppStatus.setOnClickListener(this::onAppStatusClick);
        binding.tvSafetyStats.setOnClickListener(this::onDriverSafetyClick);
    }

    @Override
    public void showTrips(String title, String name) {
        // Passes null first, then the title and name the presenter read from the user.
        TripsActivity.startForVehicle(requireContext(), null, title, name);
    }

    @Override
    public void showDriverSafety(String userId) {
        DriverSafetyActivity.startWithDriver(requireContext(), userId);
    }
}
