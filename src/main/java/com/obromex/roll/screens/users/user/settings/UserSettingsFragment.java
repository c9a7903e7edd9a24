/*
 * Renders the user settings form and turns its taps and switch changes into presenter calls, while
 * the presenter drives the form back through the UserSettingsView methods. onViewCreated copies
 * binding views into fields, wires click and row listeners, and leaves the feature rows in
 * settingsLayout disabled until showTrackingSettings enables them. Enabled state is the shared
 * rule: setChildrenEnabled recolors rows, the status setters skip disabled text, and hideProgress
 * re-enables only switches whose row is still enabled. Pickers are started with request codes that
 * onActivityResult maps back to presenter updates, and the presenter runs between onResume and
 * onPause.
 */
package com.obromex.roll.screens.users.user.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.customviews.SwitchWithText;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.ownerprivileges.OwnerPrivilegesDialog;
import com.obromex.roll.userdescription.UserDescriptionDialog;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.screens.vehicleselect.VehicleSelectActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicle.ChooseVehicleActivity;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.UserAddSettingBinding;

import java.util.ArrayList;
import java.util.HashSet;

public class UserSettingsFragment extends BaseFragment<UserSettingsPresenter, UserAddSettingBinding> implements UserSettingsView {

    private TextView headerText;
    private ViewGroup ownerSection;
    private TextView geofenceStatusText;
    private TextView speedStatusText;
    private ViewGroup vehicleSection;
    private SwitchWithText ownerToggle;
    private TextView reportStatusText;
    private SwitchCompat pushSwitchOne;
    private TextView locationStatusText;
    private SwitchCompat locationSwitch;
    private TextView trackingStatusText;
    private SwitchCompat definedSwitch;
    private TextView mobileStatusText;
    private SwitchCompat autoAssignSwitch;
    private TextView driverStatusText;
    private SwitchCompat alertsSwitch;
    private SwitchCompat mobileSwitch;
    private SwitchCompat pushSwitch;
    private SwitchCompat emailSwitch;
    private Button updateButton;
    /**
     * Holds the seven feature switches that showLoading locks and hideProgress unlocks; filled in
     * onViewCreated.
     */
    private ArrayList<View> toggleViews;
    private LinearLayout settingsLayout;

    private TextView smsStatusText;
    private ViewGroup vehicleSelectRow;
    private ViewGroup mobileRow;
    private ViewGroup ownerRow;
    private RadioButton automatedRadio;
    private TextView trackingSummaryText;
    private TextView mobileText;
    private TextView vehicleSummaryText;
    private RadioButton definedRadio;
    private TextView userTypeText;

    public static UserSettingsFragment create() {
        return new UserSettingsFragment();
    }

    /**
     * The switch-to-handler pairing is fixed here. For example, pushSwitchOne goes through
     * onAutoAssignToggled to presenter.setAlertsEnabled. This private method is called only from
     * dismissDialog, so listeners are attached again each time a dialog closes.
     */
    private void bindSwitchListeners() {
        pushSwitchOne.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoAssignToggled(buttonView, isChecked));
        locationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onEmailToggled(buttonView, isChecked));
        autoAssignSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAlertsToggled(buttonView, isChecked));
        mobileSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onMobileToggled(buttonView, isChecked));
        alertsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onReportToggled(buttonView, isChecked));
        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushToggled(buttonView, isChecked));
        emailSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSmsToggled(buttonView, isChecked));
        ownerToggle.setOnStateChangeListener(ownerToggleListener);
    }

    /**
     * Recursively enables or disables every child of parent. A ConstraintLayout with exactly four
     * children is treated as a setting row and is not descended into. Its switch drops to 0.2
     * alpha when disabled. Its title takes colorSecondary when enabled and checked, primary text
     * color when enabled and unchecked, and colorInactive when disabled. Its status text gets
     * primary or inactive. Other view groups are walked into, and bare TextViews get primary or
     * inactive color. Returns at once when detached, since requireContext would throw.
     */
    private void setChildrenEnabled(boolean enabled, ViewGroup parent) {
        if (!isAdded()) return;
        for ( int i = 0; i < parent.getChildCount(); i++ ) {

            View child = parent.getChildAt(i);
            child.setEnabled(enabled);
            // A setting row: title at index 1, status text at index 2, switch at index 3
            if ((child instanceof ConstraintLayout) && (((ConstraintLayout) child).getChildCount() == 4)) {
                SwitchCompat switchCompat = (SwitchCompat) ((ViewGroup)child).getChildAt(3);
                switchCompat.setEnabled(enabled);
                switchCompat.setAlpha(enabled ? 1.0f : 0.2f);
                TextView textView = (TextView) ((ViewGroup)child).getChildAt(1);
                if (enabled) {
                    if (switchCompat.isChecked()) {
                        textView.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
                    } else {
                        textView.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
                    }
                } else {
                    textView.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
                }
                if (enabled) {
                    ((TextView) ((ViewGroup)child).getChildAt(2)).setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
                } else {
                    ((TextView) ((ViewGroup)child).getChildAt(2)).setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
                }

            } else if (child instanceof ViewGroup) {
                setChildrenEnabled(enabled, (ViewGroup) child);
            } else if (child instanceof TextView) {


                if (enabled) {
                    ((TextView) child).setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
                } else {
                    ((TextView) child).setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
                }
            }
        }
    }

    /**
     * Kept in a field so setSwitches can detach it and put the same instance back.
     */
    private SwitchWithText.OnStateChangeListener ownerToggleListener = (buttonView, isChecked) -> onOwnerToggled(buttonView, isChecked);

    /**
     * The highlight starts at the space after headString, so it covers the name and the group. For
     * example, head "H", name "N" and group "G" give "H N (G)", with " N (G)" colored.
     */
    private SpannableStringBuilder buildTitle(String headString, String nameString, String group) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(headString);
        builder.append(' ');
        builder.append(nameString);
        if (!TextUtils.isEmpty(group)) {
            builder.append(" (");
            builder.append(group);
            builder.append(")");
        }

        // With an empty or null group, only the space and the name are colored.
        builder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), headString.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Colors first, then sets the on or off label. When the fragment is detached the color step is
     * skipped, but the label is still set.
     */
    private void setToggleText(boolean state, TextView textView) {
        setStatusColor(state, textView);
        textView.setText(state ? R.string.general_on : R.string.general_off);
    }

    /**
     * Checked shows colorSecondary and unchecked shows the theme's primary text color. A detached
     * fragment is skipped, since requireContext would throw.
     */
    private void setStatusColor(boolean state, TextView textView) {
        if (!isAdded()) return;

        if (state) {
            textView.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
        } else {
            textView.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
        }
    }

    /**
     * Returns an empty builder when isAll is false and both counts are zero. Otherwise, with
     * chosen 3 and group 2 and not all, it builds '<vehicles>: 3 | <group> 2' with 3 and 2 bold.
     * Each count is highlighted only when state is true and that count, or isAll, is positive;
     * otherwise it gets colorInactive, so a zero group count stays grey.
     */
    private SpannableStringBuilder buildVehicleSummary( boolean state, boolean isAll, int chosenVehiclesCount, int groupVehiclesCount, int allVehiclesCount ) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isAll || (chosenVehiclesCount > 0) || (groupVehiclesCount > 0)) {
            builder.append(getString(isAll ? R.string.users_vehicles_all : R.string.report_vehicles));
            builder.append(isAll ? "" : ": ");

            // For the all case, the span starts R.string.all's length back from the current end
            // rather than at the count, and runs over ' (allVehiclesCount)'.
            int startCount = builder.length() - (isAll ? getString(R.string.all).length() : 0);
            builder.append(isAll ? " (" + allVehiclesCount + ")" : String.valueOf(chosenVehiclesCount));

            builder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(getActivity(), state && (isAll || chosenVehiclesCount > 0) ? android.R.attr.textColorHighlight : R.attr.colorInactive)), startCount, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), startCount, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (!isAll) {
                builder.append(' ');
                builder.append("|");
                builder.append(' ');
                builder.append(getString(R.string.driveTime_group));
                builder.append(' ');

                startCount = builder.length();
                builder.append( String.valueOf(groupVehiclesCount));
                builder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(getActivity(), state && (groupVehiclesCount > 0) ? android.R.attr.textColorHighlight : R.attr.colorInactive)), startCount, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), startCount, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return builder;
    }

    /**
     * The new state is not sent right away. A non-cancelable dialog asks first, and only its
     * confirm callback passes isChecked to the presenter.
     */
    private void onOwnerToggled(CompoundButton v, boolean isChecked) {
        OwnerPrivilegesDialog dialog = OwnerPrivilegesDialog.newInstance( isChecked );
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "OWNER");
        dialog.setConfirmListener(new OwnerPrivilegesDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.setOwnerEnabled(isChecked);
            }
        });
    }

    private void onOwnerRowClicked(View v) {
        presenter.onOwnerRowClicked();
    }

    private void onVehicleRowClicked(View v) {
        presenter.onVehicleRowClicked();
    }

    private void onUpdateClicked(View v) {
        presenter.onUpdateClicked();
    }

    private void onDriverRowClicked(View v) {
        presenter.onDriverRowClicked();
    }

    private void onGroupRowClicked(View v) {
        presenter.onGroupRowClicked();
    }

    /**
     * Reached only from the mobile tracking button's row, which onViewCreated wires only when
     * AppPreferences.isAsEnabled() is true.
     */
    private void onDeleteClicked(View v) {
        presenter.onDeleteClicked();
    }

    private void onEmailToggled( CompoundButton v, boolean isChecked) {
        presenter.setEmailNotifications(isChecked);
    }

    private void onAlertsToggled( CompoundButton v, boolean isChecked) {
        presenter.setAlertsState(isChecked);
    }

    private void onMobileToggled( CompoundButton v, boolean isChecked) {
        presenter.setMobileEnabled(isChecked);
    }

    private void onReportToggled( CompoundButton v, boolean isChecked) {
        presenter.setReportEnabled(isChecked);
    }

    private void onPushToggled( CompoundButton v, boolean isChecked) {
        presenter.setPushEnabled(isChecked);
    }

    private void onSmsToggled( CompoundButton v, boolean isChecked) {
        presenter.setSmsEnabled(isChecked);
    }

    /**
     * Wired to pushSwitchOne and calls setAlertsEnabled, whereas onAlertsToggled, wired to
     * autoAssignSwitch, calls setAlertsState.
     */
    private void onAutoAssignToggled( CompoundButton v, boolean isChecked) {
        presenter.setAlertsEnabled(isChecked);
    }

    private void onUserConfirmed() {
        presenter.onUserConfirmed();
    }

    /**
     * Back or an outside touch cannot dismiss the dialog. Its listener reports the confirmation to
     * presenter.onUserConfirmed.
     */
    @Override public void showUserDialog( String name ) {
        UserDescriptionDialog dialog = UserDescriptionDialog.newInstance(name);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "USER");
        dialog.setListener(() -> onUserConfirmed());
    }

    /**
     * This and the other status setters recolor only while the text is enabled, so a row disabled
     * by setChildrenEnabled keeps colorInactive. This one colors geofenceStatusText, bound to
     * tvCameraAccess.
     */
    @Override public void setDriverStatus( boolean isChecked ) {
        if (geofenceStatusText.isEnabled()) {
            setStatusColor(isChecked, geofenceStatusText);
        }
    }

    @Override public void setSpeedStatus( boolean isChecked ) {
        if (speedStatusText.isEnabled()) {
            setStatusColor(isChecked, speedStatusText);
        }
    }

    /**
     * Hides the rows bound to clCameraAccess and clVideoAccess, which are held as ownerSection and
     * vehicleSection.
     */
    @Override public void hideVehicleSection() {
        ownerSection.setVisibility(View.GONE);
        vehicleSection.setVisibility(View.GONE);
    }

    /**
     * Request code 4235 brings a single vehicle_id back through onActivityResult as the defined
     * vehicle.
     */
    @Override public void openDefinedVehicleChooser( String id ) {
        ChooseVehicleActivity.start(this, 4235, id, TrackingSettings.TrackingMode.DEFINED);
    }

    @Override
    public void setTrackingStatus(boolean isChecked) {
        if (trackingStatusText.isEnabled()) {
            setStatusColor(isChecked, trackingStatusText);
        }
    }

    /**
     * Re-enables only switches whose parent row is enabled, so rows disabled through
     * setChildrenEnabled stay locked. ownerRow and mobileRow are re-enabled unconditionally.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        for (View view: toggleViews) {
            if (((View)view.getParent()).isEnabled()) {
                view.setEnabled(true);
            }
        }

        ownerRow.setEnabled(true);
        mobileRow.setEnabled(true);
    }

    @Override
    public void setDriverStatusText(boolean isChecked) {
        if (driverStatusText.isEnabled()) {
            setStatusColor(isChecked, driverStatusText);
        }
    }

    /**
     * Locks every switch and both clickable rows while progress is shown, so no change can be sent
     * until hideProgress.
     */
    @Override
    public void showLoading() {
        super.showLoading();

        for (View view: toggleViews) {
            view.setEnabled(false);
        }
        ownerRow.setEnabled(false);
        mobileRow.setEnabled(false);
    }

    @Override
    public void setReportStatus(boolean isChecked) {
        if (reportStatusText.isEnabled()) {
            setStatusColor(isChecked, reportStatusText);
        }
    }

    /**
     * After the base class closes the dialog, all switch listeners are attached again.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        bindSwitchListeners();
    }

    @Override
    public UserAddSettingBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserAddSettingBinding.inflate(inflater, container, false);
    }

    /**
     * Finishes without setting a result, so a caller of startForResult gets the default canceled
     * code. getActivity is null once the fragment is detached, and then nothing happens.
     */
    @Override
    public void finishScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Request code 4236 returns the picked id as the mobile vehicle.
     */
    @Override public void openMobileChooser( String id ) {
        ChooseVehicleActivity.start(this, 4236, id, TrackingSettings.TrackingMode.MOBILE);
    }

    @Override
    public void setSmsStatus(boolean isChecked) {
        if (smsStatusText.isEnabled()) {
            setStatusColor(isChecked, smsStatusText);
        }
    }

    @Override
    public void setLocationStatus(boolean isChecked) {
        if (locationStatusText.isEnabled()) {
            setStatusColor(isChecked, locationStatusText);
        }
    }

    /**
     * setChildrenEnabled recolors mobileRow first, then setToggleText sets the label and its state
     * color. When disabled, both texts are then forced back to colorInactive, which setToggleText
     * would otherwise have overwritten. The summary shows only in mobile mode. The feature rows in
     * settingsLayout are enabled only when enabled and isMobile are both true.
     */
    @Override
    public void showTrackingSettings( boolean enabled, boolean isMobile, boolean isAllVehicles, int chosenVehiclesCount, int groupVehiclesCount, int allVehiclesCount ) {
        setChildrenEnabled(enabled, mobileRow);
        setToggleText(isMobile, mobileStatusText);
        if (enabled) {
            if (isMobile) {
                mobileText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
            } else {
                mobileText.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
            }
            mobileRow.setClickable(true);
        } else {

            mobileText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
            mobileStatusText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));

            mobileRow.setClickable(false);
        }

        trackingSummaryText.setVisibility(isMobile ? View.VISIBLE : View.GONE);
        trackingSummaryText.setText(buildVehicleSummary(enabled, isAllVehicles, chosenVehiclesCount, groupVehiclesCount, allVehiclesCount));
        setChildrenEnabled(enabled && isMobile, settingsLayout);
    }

    /**
     * Uses request code 4234 with the id as the last argument. The chosen sets and the all flag
     * come back through onActivityResult.
     */
    @Override public void openVehicleSelector( boolean all, HashSet<String> chosenVehicleIds, HashSet<String> chosenGroupIds, String id ) {
        VehicleSelectActivity.startWithOptions(this, 4234, all, chosenVehicleIds, chosenGroupIds, true, false, true, id);
    }

    /**
     * The seven switches keep whatever listeners are attached, so a state change here reaches the
     * presenter once bindSwitchListeners has run. Only the owner toggle has its listener removed
     * while it is set, so its confirmation dialog does not open.
     */
    @Override
    public void setSwitches(boolean pushOne, boolean locationState, boolean driverState, boolean reportState, boolean geofenceState, boolean speedState, boolean trackingState, boolean ownerState) {
        pushSwitchOne.setChecked(pushOne);
        locationSwitch.setChecked(locationState);
        autoAssignSwitch.setChecked(driverState);
        mobileSwitch.setChecked(reportState);
        alertsSwitch.setChecked(geofenceState);
        pushSwitch.setChecked(speedState);
        emailSwitch.setChecked(trackingState);

        ownerToggle.setOnStateChangeListener(null);
        ownerToggle.setChecked(ownerState);
        ownerToggle.setOnStateChangeListener(ownerToggleListener);

        // Each status text takes the value of the switch in the same layout row. For example,
        // pushOne colors smsStatusText, and both belong to the device assignment row.
        setStatusColor(pushOne, smsStatusText);
        setStatusColor(locationState, locationStatusText);
        setStatusColor(driverState, driverStatusText);
        setStatusColor(reportState, reportStatusText);
        setStatusColor(geofenceState, trackingStatusText);
        setStatusColor(speedState, geofenceStatusText);
        setStatusColor(trackingState, speedStatusText);
    }

    @Override
    public void showVehicleSection() {
        ownerSection.setVisibility(View.VISIBLE);
        vehicleSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle( String name, String group ) {
        headerText.setText(buildTitle(getString(R.string.addUserSetting_userSettingsFor), name, group));
    }

    /**
     * Uses request code 4237 and a null id. The result goes to presenter.updateAllowedGroups.
     */
    @Override
    public void openGroupSelector( boolean all, HashSet<String> chosenVehicleIds, HashSet<String> chosenGroupIds) {
        VehicleSelectActivity.startWithOptions(this, 4237, all, chosenVehicleIds, chosenGroupIds, true, false, false, null);
    }

    /**
     * Results other than RESULT_OK are ignored. Code 4234 carries vehicle ids, group ids and the
     * all flag. Codes 4235 and 4236 each carry one vehicle_id, placed in the defined or the mobile
     * slot of updateVehicleSelection, with the other arguments null or false. chosen_all defaults
     * to false when absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 4234:

                    HashSet<String> autoIds = (HashSet<String>) data.getSerializableExtra("chosen_vehicles_ids");
                    HashSet<String> groupIds = (HashSet<String>) data.getSerializableExtra("chosen_group_ids");
                    boolean isAll = data.getBooleanExtra("chosen_all", false);

                    presenter.updateVehicleSelection(null, null, isAll, autoIds, groupIds);
                    break;
                case 4235:
                    presenter.updateVehicleSelection(data.getStringExtra("vehicle_id"), null , false, null, null);
                    break;
                case 4236:
                    presenter.updateVehicleSelection(null, data.getStringExtra("vehicle_id"), false, null, null);
                    break;
                case 4237:
                    HashSet<String> childAutoVehicleIds = (HashSet<String>) data.getSerializableExtra("chosen_vehicles_ids");
                    HashSet<String> childGroupIds = (HashSet<String>) data.getSerializableExtra("chosen_group_ids");
                    boolean childIsAll = data.getBooleanExtra("chosen_all", false);

                    presenter.updateAllowedGroups(childIsAll, childAutoVehicleIds, childGroupIds);
                    break;
            }
        }
    }

    /**
     * The binding is released once the base class has torn the view down. Anything that reads
     * binding must run between onViewCreated and this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Pairs with start in onResume, so the presenter runs only while the screen is in the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Field names differ from the binding ids they take. For example, ownerRow is clTracking
        // and mobileRow is clManagement.
        headerText = binding.tvNameOfUser;
        ownerToggle = binding.ownerPrivilegesState;
        ownerRow = binding.clTracking;
        userTypeText = binding.tvTracking;
        definedSwitch = binding.tvTrackingState;
        vehicleSummaryText = binding.tvTrackingVehicles;
        vehicleSelectRow = binding.trackingSettings;
        definedRadio = binding.trackingSettingsInclude.definedVehicleButton;
        automatedRadio = binding.trackingSettingsInclude.automatedIdentificationButton;
        mobileRow = binding.clManagement;
        mobileText = binding.tvManagement;
        mobileStatusText = binding.tvManagementState;
        trackingSummaryText = binding.tvManagementVehicles;
        settingsLayout = binding.llFeaturesContainer;
        smsStatusText = binding.tvDeviceAssignment;
        pushSwitchOne = binding.deviceAssignmentState;
        locationStatusText = binding.tvBoundarySetup;
        locationSwitch = binding.boundarySetupState;
        driverStatusText = binding.tvLocationSetup;
        autoAssignSwitch = binding.locationSetupState;
        trackingStatusText = binding.tvGroupSetup;
        alertsSwitch = binding.groupSetupState;
        reportStatusText = binding.tvCustomSchedule;
        mobileSwitch = binding.customScheduleState;
        ownerSection = binding.clCameraAccess;
        geofenceStatusText = binding.tvCameraAccess;
        pushSwitch = binding.cameraAccessState;
        vehicleSection = binding.clVideoAccess;
        speedStatusText = binding.tvVideoAccess;
        emailSwitch = binding.videoAccessState;
        updateButton = binding.button;

        // Feature rows start disabled. showTrackingSettings enables them once tracking is enabled
        // and in mobile mode.
        setChildrenEnabled(false, settingsLayout);

        ownerRow.setOnClickListener(v -> onOwnerRowClicked(v));
        mobileRow.setOnClickListener(v -> onVehicleRowClicked(v));

        toggleViews = new ArrayList<>();
        toggleViews.add(pushSwitchOne);
        toggleViews.add(locationSwitch);
        toggleViews.add(autoAssignSwitch);
        toggleViews.add(alertsSwitch);
        toggleViews.add(mobileSwitch);
        toggleViews.add(pushSwitch);
        toggleViews.add(emailSwitch);

        // Tapping the whole row toggles its switch
        for (View toggle: toggleViews) {
            // A row click sets the switch, which fires that switch's change listener, so the
            // presenter sees it as a normal flip.
            SwitchCompat switchCompat = (SwitchCompat) toggle;
            ((ViewGroup)toggle.getParent()).setOnClickListener(v -> switchCompat.setChecked(!switchCompat.isChecked()));
        }

        // The owner privileges row and its divider show only when AppPreferences.getRole() returns
        // 0.
        binding.clOwnerPrivileges.setVisibility((AppPreferences.getRole() == 0) ? View.VISIBLE : View.GONE);
        binding.ownerPrivilegesDivider.setVisibility((AppPreferences.getRole() == 0) ? View.VISIBLE : View.GONE);
        updateButton.setOnClickListener(v -> onUpdateClicked(v));


        ((View)definedRadio.getParent()).setOnClickListener(v -> onDriverRowClicked(v));
        ((View)automatedRadio.getParent()).setOnClickListener(v -> onGroupRowClicked(v));


        // Without isAsEnabled, the mobile tracking option is hidden instead of wired.
        if (AppPreferences.isAsEnabled()) ((View)binding.trackingSettingsInclude.mobileTrackingButton.getParent()).setOnClickListener(v -> onDeleteClicked(v));
        else ((View)binding.trackingSettingsInclude.mobileTrackingButton.getParent()).setVisibility(View.GONE);
    }

    @Override
    public void setUpdateEnabled(boolean state) {
        updateButton.setEnabled(state);
    }

    @Override
    public void setUpdateText() {
        updateButton.setText(R.string.updateUser_update);
    }

    /**
     * Clears all three options, then checks at most one according to trackingMode. Nothing is
     * checked when enabled is false or trackingMode is null. AUTOMATED is checked only when isAll
     * is true or either count is positive; its summary is built with state true, so positive
     * counts are highlighted. isAdded guards only the color step.
     */
    @Override public void showUserType( boolean enabled, TrackingSettings.TrackingMode trackingMode, boolean isAll, int chosen, int group, int all ) {
        if (isAdded()) {

            if (enabled) {
                userTypeText.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
            } else {
                userTypeText.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
            }
        }
        definedSwitch.setChecked(enabled);
        vehicleSelectRow.setVisibility(enabled ? View.VISIBLE : View.GONE);
        vehicleSummaryText.setVisibility(View.GONE);

        definedRadio.setChecked(false);
        automatedRadio.setChecked(false);
        binding.trackingSettingsInclude.mobileTrackingButton.setChecked(false);

        if (enabled && (trackingMode != null)) {
            switch (trackingMode) {
                case MOBILE:
                    binding.trackingSettingsInclude.mobileTrackingButton.setChecked(true);
                    break;
                case AUTOMATED:
                    if (isAll || (chosen > 0) || (group > 0)) {
                        automatedRadio.setChecked(true);
                        vehicleSummaryText.setVisibility(View.VISIBLE);
                        vehicleSummaryText.setText(buildVehicleSummary(true, isAll, chosen, group, all));
                    }
                    break;
                case DEFINED:
                    definedRadio.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Sets RESULT_OK before finishing so the caller of startForResult sees the change. Does
     * nothing when the fragment is detached.
     */
    @Override
    public void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
