/*
 * Renders the notification plan editor and turns each tap and toggle into a call on the presenter,
 * which in turn drives the screen through the NotificationPlanView methods. To change part of a
 * plan, the presenter asks the fragment to launch a chooser activity with a request code.
 * onActivityResult then routes the returned extras to the matching presenter callback. The
 * presenter is started in onResume and stopped in onPause, so start and stop bracket each
 * foreground period. The save button stays disabled until the presenter enables it.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.NotificationPlanAddEditBinding;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.screens.notificationplan.boundarytype.BoundaryTypeListActivity;
import com.obromex.roll.screens.notificationplan.channels.ChannelChooseActivity;
import com.obromex.roll.screens.notificationplan.driversafetytype.DriverSafetyTypePlanActivity;
import com.obromex.roll.screens.notificationplan.drivetime.DriveTimeLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.externals.ExternalChannelListActivity;
import com.obromex.roll.screens.notificationplan.idledetectedtype.IdleDetectedTypePlanActivity;
import com.obromex.roll.screens.notificationplan.mileage.MileageLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.placetype.PlaceTypeActivity;
import com.obromex.roll.screens.notificationplan.remindertype.ReminderTypePlanActivity;
import com.obromex.roll.screens.notificationplan.speedthreshold.SpeedThresholdLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.title.NotificationPlanTitleActivity;
import com.obromex.roll.screens.notificationplan.tripstartstoptype.TripStartStopTypePlanActivity;
import com.obromex.roll.screens.notificationplan.typelist.TypeNotificationPlanActivity;
import com.obromex.roll.screens.notificationplan.users.InternalUsersActivity;
import com.obromex.roll.screens.notificationplan.vehiclehealthtype.VehicleHealthTypePlanActivity;
import com.obromex.roll.screens.vehicleselect.choosegroups.ChooseGroupsActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicles.ChooseVehiclesActivity;
import com.obromex.roll.type.NotificationRuleType;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class NotificationPlanFragment extends BaseFragment<NotificationPlanPresenterContract, NotificationPlanAddEditBinding>
        implements NotificationPlanView {

    /**
     * Each chooser gets its own code so onActivityResult can tell results apart, which means the
     * values must stay distinct. Adding and editing external channels use separate codes so they
     * reach different presenter callbacks.
     */
    private static final int REQUEST_CODE_EXTERNAL_CHANNELS = 1012;
    private static final int REQUEST_CODE_EXTERNAL_CHANNELS_EDIT = 1312;
    private static final int OPEN_PLAN_TYPE_SCREEN_REQUEST = 1338;
    private static final int REQUEST_CODE_EDIT_TITLE = 1398;
    private static final int CHOOSE_USER_RESULT = 3157;
    private static final int CHOOSE_VEHICLE_REQUEST = 4234;
    private static final int GROUP_CHOOSER_REQUEST = 4284;
    private static final int CHOOSE_CHANNELS_REQUEST = 13312;


    /**
     * Takes no arguments because the plan id reaches the presenter from the activity, not through
     * fragment arguments.
     */
    public static NotificationPlanFragment newInstance() {
        return new NotificationPlanFragment();
    }


    /**
     * Builds the styled vehicle or group label, with vehicles choosing between vehicle and group
     * strings. When isAll is true, the text is the "all" label plus the total in brackets, so
     * all=12 appends " (12)". Otherwise the text is the plain label, ": " and the chosen count, so
     * chosen=3 gives the label followed by ": 3".
     */
    private SpannableStringBuilder buildCountLabel(boolean isAll, int chosen, int all, boolean vehicles) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(isAll
                ? vehicles ? getString(R.string.users_vehicles_all) : getString(R.string.notificationPlan_groupAll)
                : getString(vehicles ? R.string.report_vehicles : R.string.yourFleet_groups));
        builder.append(isAll ? "" : ": ");
        // styled part: the trailing "all" word plus total, or the chosen count
        int colorStart = builder.length() - (isAll ? getString(R.string.all).length() : 0);
        builder.append(isAll ? " (" + all + ")" : String.valueOf(chosen));
        // The highlight color is used when everything is selected or at least one item is chosen.
        // With chosen=0 and isAll false, the "0" is drawn in the inactive color.
        int color = ViewUtils.resolveThemeAttr(requireContext(),
                isAll || (chosen > 0)
                        ? android.R.attr.textColorHighlight
                        : R.attr.colorInactive);
        // Both spans run to the builder's end, so they must be set after the last append.
        builder.setSpan(new ForegroundColorSpan(color), colorStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), colorStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The group chooser opens seeded with the current selection, and its result returns under
     * GROUP_CHOOSER_REQUEST as "chosen_group_ids".
     */
    @Override
    public void openGroupChooser(HashSet<String> stringArrayListExtra) {
        ChooseGroupsActivity.start(this, GROUP_CHOOSER_REQUEST, stringArrayListExtra);
    }

    /**
     * Launches the external channel list with the edit flag false. Its result returns under
     * REQUEST_CODE_EXTERNAL_CHANNELS and goes to onExternalsChosen.
     */
    @Override
    public void openExternalChannels(ArrayList<ExternalChannel> enabledExternalChannels) {
        ExternalChannelListActivity.launch(this, enabledExternalChannels, REQUEST_CODE_EXTERNAL_CHANNELS, false);
    }

    /**
     * Launches the same list with the flag true and a separate code, so the result goes to
     * onExternalChannelsChosen instead.
     */
    @Override
    public void openExternalChannelsForEdit(ArrayList<ExternalChannel> enabledExternalChannels) {
        ExternalChannelListActivity.launch(this, enabledExternalChannels, REQUEST_CODE_EXTERNAL_CHANNELS_EDIT, true);
    }

    /**
     * The chosen set comes back under InternalUsersActivity.EXTRA_CHOSEN_USER_IDS and is passed to
     * onUsersChosen.
     */
    @Override
    public void openInternalUsers(HashSet<String> chosenUserIds) {
        InternalUsersActivity.start(this, CHOOSE_USER_RESULT, chosenUserIds);
    }

    /**
     * The chosen channels come back as a string list under the "channels" extra.
     */
    @Override
    public void openChannelChooser(ArrayList<String> chosenChannels) {
        ChannelChooseActivity.start(this, chosenChannels, CHOOSE_CHANNELS_REQUEST);
    }

    @Override
    public void showPlanTitle(String title) {
        binding.tvPlanTitle.setText(title);
    }


    /**
     * setChecked fires the switch's change listener when the value changes, so the presenter also
     * receives onEnabledToggled for this programmatic update.
     */
    @Override
    public void setAlertChecked(boolean isAlert) {
        binding.notificationSwitch.setChecked(isAlert);
    }


    /**
     * With no type set yet, the type list screen receives the whole plan. Otherwise the editor for
     * that type opens with only the piece it edits, such as the health or safety plan, the phone
     * numbers, the excluded ids or the limit. Every branch uses OPEN_PLAN_TYPE_SCREEN_REQUEST, so
     * each result reaches onPlanResult. A type not listed in the switch opens nothing.
     */
    @Override
    public void openPlanTypeScreen(NotificationPlan notificationPlan) {
        if (notificationPlan.getType() == null) {
            TypeNotificationPlanActivity.start(this, OPEN_PLAN_TYPE_SCREEN_REQUEST, notificationPlan);
        } else {
            switch (notificationPlan.getType()) {
                case VEHICLE_HEALTH:
                    VehicleHealthTypePlanActivity.start(this, notificationPlan.getVehicleHealthPlan(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case DRIVER_SAFETY:
                    DriverSafetyTypePlanActivity.start(this, notificationPlan.getDriverSafetyPlan(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case PLACE:
                    PlaceTypeActivity.start(this, notificationPlan.getPhoneNumbers(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case BOUNDARY:
                    BoundaryTypeListActivity.start(this, OPEN_PLAN_TYPE_SCREEN_REQUEST, notificationPlan.getExcludedIds());
                    break;
                case SPEED_THRESHOLD:
                    SpeedThresholdLimitTypeActivity.start(this, notificationPlan.getLimit(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case DRIVE_TIME:
                    DriveTimeLimitTypeActivity.launch(this, notificationPlan.getLimit(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case MILEAGE_LIMIT:
                    MileageLimitTypeActivity.start(this, notificationPlan.getLimit(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case START_STOP:
                    TripStartStopTypePlanActivity.start(this, notificationPlan.getLimit(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case REMINDER_NOTIFICATION:
                    ReminderTypePlanActivity.start(this, notificationPlan.getLimit(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
                case IDLING:
                    IdleDetectedTypePlanActivity.startForResult(this, notificationPlan.getLimit(), OPEN_PLAN_TYPE_SCREEN_REQUEST);
                    break;
            }
        }
    }

    /**
     * The label comes from NotificationPlan.getTypeLabel. requireContext throws if the fragment is
     * not attached, so this must run while it is attached.
     */
    @Override
    public void showPlanType(NotificationRuleType notificationRuleType) {
        binding.tvPlanType.setText(NotificationPlan.getTypeLabel(notificationRuleType, requireContext()));
    }

    @Override
    public void showExternalCount(int size) {
        binding.externalCountText.setText(String.valueOf(size));
    }

    /**
     * The edited title returns under "EXTRA_PLAN_TITLE" and goes to onTitleResult.
     */
    @Override
    public void openTitleEditor(String title) {
        NotificationPlanTitleActivity.start(this, title, REQUEST_CODE_EDIT_TITLE);
    }

    @Override
    public NotificationPlanAddEditBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, which leaves attaching the view to the fragment framework.
        return NotificationPlanAddEditBinding.inflate(inflater, container, false);
    }

    /**
     * Mind the argument order: the group label takes groups as its chosen count and groupCount as
     * its total, and the vehicle label takes vehicles and vehiclesCount. setChecked here fires
     * onAlertToggled on the presenter whenever the state changes.
     */
    @Override
    public void showVehicleSelection(boolean isAll, int vehicles, int groups, int vehiclesCount, int groupCount) {
        binding.stateAllVehicles.setChecked(isAll);
        binding.tvChooseGroup.setText(buildCountLabel(isAll, groups, groupCount, false));
        binding.tvChooseVehicle.setText(buildCountLabel(isAll, vehicles, vehiclesCount, true));
        // A disabled row does not perform clicks, so the vehicle and group choosers can only be
        // opened when not everything is selected.
        if (!isAll) {
            binding.llChooseVehicle.setEnabled(true);
            binding.llChooseGroup.setEnabled(true);
        } else {
            binding.llChooseVehicle.setEnabled(false);
            binding.llChooseGroup.setEnabled(false);
        }
    }

    @Override
    public void openVehicleChooser(HashSet<String> chosenVehiclesIds) {
        ChooseVehiclesActivity.start(this, CHOOSE_VEHICLE_REQUEST, chosenVehiclesIds);
    }

    @Override
    public void closeScreen() {
        // getActivity returns null once the fragment is detached, in which case finishing is
        // skipped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showGroupCount(int length) {
        binding.groupCountText.setText(String.valueOf(length));
    }


    /**
     * Only RESULT_OK results are handled, so a cancelled chooser leaves the presenter unchanged,
     * and codes not listed are ignored. Each case reads the extra under the key its chooser
     * writes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_CHANNELS_REQUEST:
                    presenter.onChannelsChosen(data.getStringArrayListExtra("channels"));
                    break;
                case CHOOSE_USER_RESULT:
                    // The id sets arrive as Serializable extras and are cast to HashSet. If the
                    // chooser stored any other type under that key, the cast throws
                    // ClassCastException.
                    presenter.onUsersChosen((HashSet<String>) data.getSerializableExtra(InternalUsersActivity.EXTRA_CHOSEN_USER_IDS));
                    break;
                case CHOOSE_VEHICLE_REQUEST:
                    presenter.onVehiclesChosen((HashSet<String>) data.getSerializableExtra("chosen_vehicles_ids"));
                    break;
                case GROUP_CHOOSER_REQUEST:
                    presenter.onGroupsChosen((HashSet<String>) data.getSerializableExtra("chosen_group_ids"));
                    break;
                case REQUEST_CODE_EXTERNAL_CHANNELS:
                    // Both external codes read the same "external" parcelable list, and only the
                    // callback differs.
                    presenter.onExternalsChosen(data.getParcelableArrayListExtra("external"));
                    break;
                case REQUEST_CODE_EXTERNAL_CHANNELS_EDIT:
                    presenter.onExternalChannelsChosen(data.getParcelableArrayListExtra("external"));
                    break;
                case OPEN_PLAN_TYPE_SCREEN_REQUEST:
                    // The intent is passed whole, which leaves it to the presenter to pick out the
                    // extras for whichever type editor answered.
                    presenter.onPlanResult(data);
                    break;
                case REQUEST_CODE_EDIT_TITLE:
                    presenter.onTitleResult(data.getStringExtra("EXTRA_PLAN_TITLE"));
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so the presenter is stopped each time the fragment leaves the
        // foreground.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, which comes after onViewCreated, so binding
        // is ready for the view calls the presenter makes.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Save starts disabled, and only setSaveEnabled turns it on.
        binding.button.setEnabled(false);
        // The internal users row and its divider stay hidden, so onStatusClick cannot be reached
        // by tapping from this screen.
        binding.llInternalUsers.setVisibility(View.GONE);
        binding.vInternalUsers.setVisibility(View.GONE);
        // The external cellphone and email rows and their dividers are shown for every
        // AppPreferences.getRole() value except 1.
        binding.llExternalCellphone.setVisibility(AppPreferences.getRole() != 1 ? View.VISIBLE : View.GONE);
        binding.vExternalCellphone.setVisibility(AppPreferences.getRole() != 1 ? View.VISIBLE : View.GONE);
        binding.llExternalEmail.setVisibility(AppPreferences.getRole() != 1 ? View.VISIBLE : View.GONE);
        binding.vExternalEmail.setVisibility(AppPreferences.getRole() != 1 ? View.VISIBLE : View.GONE);

        // Each row forwards to exactly one presenter method and holds no logic of its own. This
        // wiring alone decides which presenter call a row triggers, so changing a row's behaviour
        // means editing these lines rather than the handlers.
        binding.llPlanTittle.setOnClickListener(v -> onNameClickListener(v));
        binding.llPlanType.setOnClickListener(v -> onExternalChannelsClickListener(v));
        binding.llChooseVehicle.setOnClickListener(v -> onRecipientsClickListener(v));
        binding.llChooseGroup.setOnClickListener(v -> onCancelClickListener(v));
        binding.button.setOnClickListener(v -> onSubmitClickListener(v));
        binding.llNotificationBy.setOnClickListener(v -> onVehicleSelectClickListener(v));
        binding.llInternalUsers.setOnClickListener(v -> onStatusClickListener(v));
        binding.llExternalCellphone.setOnClickListener(v -> onPlanTypeClickListener(v));
        binding.llExternalEmail.setOnClickListener(v -> onDriveTimeClickListener(v));
        // Both toggles also fire when the presenter sets them through setAlertChecked or
        // showVehicleSelection and the value changes.
        binding.notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onEnabledToggleListener(buttonView, isChecked));
        binding.stateAllVehicles.setOnCheckedChangeListener((buttonView, isChecked) -> onAlertToggleListener(buttonView, isChecked));
    }

    /**
     * This and the handlers below ignore their view and button arguments and only forward the
     * event.
     */
    private void onEnabledToggleListener(CompoundButton buttonView, boolean isChecked) {
        presenter.onEnabledToggled(isChecked);
    }

    private void onDriveTimeClickListener(View v) {
        presenter.onDriveTimeClick();
    }

    private void onPlanTypeClickListener(View v) {
        presenter.onPlanTypeClick();
    }

    private void onStatusClickListener(View v) {
        presenter.onStatusClick();
    }

    private void onVehicleSelectClickListener(View v) {
        presenter.onVehicleSelectClick();
    }

    private void onSubmitClickListener(View v) {
        presenter.onSubmitClick();
    }

    private void onCancelClickListener(View v) {
        presenter.onCancelClick();
    }

    private void onRecipientsClickListener(View v) {
        presenter.onRecipientsClick();
    }

    private void onAlertToggleListener(CompoundButton buttonView, boolean isChecked) {
        presenter.onAlertToggled(isChecked);
    }

    private void onExternalChannelsClickListener(View v) {
        presenter.onExternalChannelsClick();
    }

    private void onNameClickListener(View v) {
        presenter.onNameClick();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // The presenter calls this to gate the save button.
        binding.button.setEnabled(enabled);
    }

    @Override
    public void showVehicleCount(int length) {
        // Vehicle, user and group counts are shown as plain numbers with no styling, unlike the
        // labels from buildCountLabel.
        binding.vehicleCountText.setText(String.valueOf(length));
    }

    @Override
    public void showUserCount(int length) {
        binding.userCountText.setText(String.valueOf(length));
    }

}
