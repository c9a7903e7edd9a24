/*
 * Renders the account screen and turns taps into presenter calls. onViewCreated caches views from
 * the binding and wires row clicks to handlers, each of which forwards to one presenter method.
 * The presenter answers through the AccountView methods, which either fill in the views or launch
 * another screen for a result. onActivityResult maps the returned request code back to a presenter
 * call: it reloads the user after profile edits or applies a new vehicle selection. The presenter
 * is started in onResume and stopped in onPause.
 */
package com.obromex.roll.screens.account;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.avatar.AvatarDialog;
import com.obromex.roll.binding.FragmentAccountBinding;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.content.User;
import com.obromex.roll.screens.account.change.AccountChangeActivity;
import com.obromex.roll.screens.users.user.appstatus.AppStatusActivity;
import com.obromex.roll.screens.vehicleselect.VehicleSelectActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicle.ChooseVehicleActivity;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;

public class AccountFragment extends BaseFragment<AccountPresenterView, FragmentAccountBinding> implements AccountView {

    /**
     * These view references are cached from the binding in onViewCreated, so showUser and
     * showTrackingSettings must not run before it.
     */
    private TextView firstNameView;
    private TextView lastNameView;
    private TextView emailView;
    private TextView pendingEmailView;
    private TextView usernameView;
    private CircleImageView avatarView;
    private SwitchCompat trackingSwitch;
    /**
     * This is the root of the tracking-options block, which showTrackingSettings shows only while
     * tracking is enabled.
     */
    private View vehicleContainer;
    private RadioButton definedVehicleRadio;
    /**
     * This radio is bound to automatedIdentificationButton. It is checked for AUTOMATED mode, and
     * a click on its row opens the multi-vehicle selector.
     */
    private RadioButton mobileVehicleRadio;
    private SwitchCompat appTrackingSwitch;
    private NestedScrollView scrollView;


    /**
     * Each click handler forwards one tap to a presenter method, and the presenter decides which
     * view method to call back.
     */
    private void onEmailClicked(View v) {
        presenter.openEmailChange();
    }

    private void onUsernameClicked(View v) {
        presenter.openUsernameChange();
    }

    private void onAppStatusClicked(View v) {
        presenter.openAppStatus();
    }

    private void onFirstNameClicked(View v) {
        presenter.openFirstNameChange();
    }

    private void onLastNameClicked(View v) {
        presenter.openLastNameChange();
    }

    private void onTrackingToggled(View v) {
        presenter.toggleTracking();
    }

    private void onDefinedVehicleClicked(View v) {
        presenter.openDefinedVehicleChooser();
    }

    private void onVehicleSelectClicked(View v) {
        presenter.openVehicleSelect();
    }

    private void onMobileVehicleClicked(View v) {
        presenter.openMobileVehicleChooser();
    }

    private void onAppTrackingToggled(View v) {
        presenter.toggleAppTracking();
    }

    private void onAvatarClicked(View v) {
        presenter.openAvatarPicker();
    }

    /**
     * Serves as the AvatarDialog listener to show a newly picked avatar at once. The tinted
     * placeholder covers both loading and failure.
     */
    private void loadAvatar(String url) {
        Glide.with(getActivity())
                .load(url)
                .error(R.drawable.user_circle_placeholder_tinted)
                .placeholder(R.drawable.user_circle_placeholder_tinted)
                .into(avatarView);
    }

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void showAppStatus(String userId) {
        // Request code 1124 has no case in onActivityResult, so a result from this screen causes
        // no reload.
        AppStatusActivity.start(this, 1124, null);
    }

    @Override
    public void showNameChange(String name, boolean isFirstName) {
        // First-name and last-name edits share request code 2. isFirstName tells the change screen
        // which field it edits, and onActivityResult reloads the user for either.
        AccountChangeActivity.start(this, 2, name, isFirstName);
    }

    @Override
    public void showAvatarPicker(String userId, String vehicleId) {
        // The dialog receives both arguments as given plus a true flag. Its listener passes a URL
        // string to loadAvatar, which updates the image without waiting for a user reload.
        final AvatarDialog avatarDialog = AvatarDialog.newInstance(userId, vehicleId, true);
        avatarDialog.show(getChildFragmentManager(), "AVATAR");
        avatarDialog.setListener(this::loadAvatar);
    }

    @Override
    public void showDefinedVehicleChooser(String definedVehicleId) {
        // Request code 4130 comes back with a vehicle_id extra, which onActivityResult applies as
        // the defined vehicle.
        ChooseVehicleActivity.start(this, 4130, definedVehicleId, TrackingSettings.TrackingMode.DEFINED);
    }

    @Override
    public FragmentAccountBinding createBinding(LayoutInflater inflater, ViewGroup contentFrame) {
        return FragmentAccountBinding.inflate(inflater, contentFrame, false);
    }

    @Override
    public void showMobileVehicleChooser(String mobileVehicleId) {
        // Request code 4131 returns vehicle_id, which is applied as the mobile vehicle.
        ChooseVehicleActivity.start(this, 4131, mobileVehicleId, TrackingSettings.TrackingMode.MOBILE);
    }

    @Override
    public void showVehicleSelect(boolean allVehiclesSelected, HashSet<String> vehicleIds, HashSet<String> groupIds, String vehicleId) {
        // Uses request code 4129. The three fixed booleans and the current ids seed the selector,
        // whose chosen ids, group ids and all-vehicles flag come back in onActivityResult.
        VehicleSelectActivity.startWithOptions(this,
                4129,
                allVehiclesSelected,
                vehicleIds,
                groupIds,
                true,
                false,
                true,
                vehicleId);
    }

    @Override
    public void showUser(User user) {
        // Responses can arrive after the fragment is detached, and getString and requireContext
        // need an attached fragment, so such responses are dropped.
        if (!isAdded()) {
            return;
        }
        firstNameView.setText(user.getFirstName());
        lastNameView.setText(user.getLastName());
        emailView.setText(user.getEmail());
        String displayName = user.getDisplayName();
        // A non-empty getDisplayName is shown through the pending-email string; otherwise the row
        // is hidden, so an old value does not linger after a reload.
        if (!TextUtils.isEmpty(displayName)) {
            pendingEmailView.setText(getString(R.string.createAccount_emailPending, displayName));
            pendingEmailView.setVisibility(View.VISIBLE);
        } else {
            pendingEmailView.setVisibility(View.GONE);
        }
        // An empty mobile number leaves the previous text in place.
        if (!TextUtils.isEmpty(user.getMobileNumber())) {
            usernameView.setText(FormatUtils.formatPhoneInternational(user.getMobileNumber()));
        }

        // The avatar image is loaded from user.getGroupId(), with the same placeholder as
        // loadAvatar.
        Glide.with(requireContext())
                .load(user.getGroupId())
                .error(R.drawable.user_circle_placeholder_tinted)
                .placeholder(R.drawable.user_circle_placeholder_tinted)
                .into(avatarView);
        avatarView.setBorderColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));

        // Role 1 hides the whole tracking-settings section, and every other role shows it.
        binding.trackingSettings.setVisibility(user.getRole() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void animateAvatarLayout() {
        // The listener removes itself after the first finished transition, then scrolls to the
        // bottom so the newly shown tracking options come into view. With no LayoutTransition on
        // the container, nothing happens.
        LayoutTransition transition = binding.trackingSettings.getLayoutTransition();
        if (transition != null) {
            transition.addTransitionListener(new LayoutTransition.TransitionListener() {
                @Override
                public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

                }

                @Override
                public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                    transition.removeTransitionListener(this);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens change nothing; only RESULT_OK results are read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String vehicleId;
        HashSet<String> vehicleIds;
        HashSet<String> groupIds;
        boolean allVehicles;
        switch (requestCode) {
            // Account change screens
            case 0:
            case 1:
            case 2:
                presenter.reloadUser();
                break;

            // Each chooser result sets exactly one kind of selection and passes null or false for
            // the others, and the presenter sends the whole set as the new tracking setup.
            case 4130:
                vehicleId = data.getStringExtra("vehicle_id");
                presenter.applyVehicleFilter(vehicleId, null, false, null, null);
                break;

            case 4131:
                vehicleId = data.getStringExtra("vehicle_id");
                presenter.applyVehicleFilter(null, vehicleId, false, null, null);
                break;

            case 4129:
                // Either set may be null if its extra is absent. The presenter treats null the
                // same as empty.
                vehicleIds = (HashSet<String>) data.getSerializableExtra("chosen_vehicles_ids");
                groupIds = (HashSet<String>) data.getSerializableExtra("chosen_group_ids");
                allVehicles = data.getBooleanExtra("chosen_all", false);
                presenter.applyVehicleFilter(null, null, allVehicles, vehicleIds, groupIds);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is nulled with the view, so binding-based calls belong only between
        // onViewCreated and onDestroyView.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with start in onResume. start reloads the user only while the presenter has
        // none cached, and it refreshes the app-tracking switch on every resume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View v, Bundle state) {
        super.onViewCreated(v, state);
        // The binding root is the NestedScrollView that animateAvatarLayout scrolls.
        scrollView = binding.getRoot();
        avatarView = binding.avatar;
        firstNameView = binding.firstName;
        lastNameView = binding.lastName;
        emailView = binding.email;
        pendingEmailView = binding.emailPending;
        usernameView = binding.cellPhone;
        trackingSwitch = binding.userItemTrackingState;
        appTrackingSwitch = binding.appTrackingSwitch;
        vehicleContainer = binding.trackingOptions.getRoot();
        definedVehicleRadio = binding.trackingOptions.definedVehicleButton;
        mobileVehicleRadio = binding.trackingOptions.automatedIdentificationButton;

        ((View) emailView.getParent()).setOnClickListener(this::onEmailClicked);
        ((View) usernameView.getParent()).setOnClickListener(this::onUsernameClicked);
        ((View) firstNameView.getParent()).setOnClickListener(this::onFirstNameClicked);
        ((View) lastNameView.getParent()).setOnClickListener(this::onLastNameClicked);
        // The rows above and the radio rows below take clicks on the parent of the inner view, so
        // a tap anywhere in the row counts.
        binding.trackingRow.setOnClickListener(this::onTrackingToggled);
        ((View) definedVehicleRadio.getParent()).setOnClickListener(this::onDefinedVehicleClicked);
        ((View) mobileVehicleRadio.getParent()).setOnClickListener(this::onVehicleSelectClicked);
        // The mobileTrackingButton row opens the mobile chooser only when isAsEnabled() is true
        // and is hidden otherwise.
        if (AppPreferences.isAsEnabled()) {
            ((View) binding.trackingOptions.mobileTrackingButton.getParent()).setOnClickListener(this::onMobileVehicleClicked);
        } else {
            ((View) binding.trackingOptions.mobileTrackingButton.getParent()).setVisibility(View.GONE);
        }
        binding.appTrackingLayout.setOnClickListener(this::onAppTrackingToggled);
        binding.editAvatar.setOnClickListener(this::onAvatarClicked);
        binding.appStatus.setOnClickListener(this::onAppStatusClicked);
    }

    @Override
    public void showChangeEmail(String email) {
        // Uses request code 0, and onActivityResult reloads the user when the change screen
        // returns OK.
        AccountChangeActivity.start(this, 0, email, false);
    }

    @Override
    public void showTrackingSettings(boolean enabled, TrackingSettings.TrackingMode trackingSettingsMode, boolean allVehiclesSelected, int vehiclesSelected, int groupsSelected, int privilegeLevel) {
        trackingSwitch.setChecked(enabled);
        vehicleContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // All three radios are cleared first, so at most one ends up checked, and none are checked
        // when tracking is off or the mode is null.
        definedVehicleRadio.setChecked(false);
        mobileVehicleRadio.setChecked(false);
        binding.trackingOptions.mobileTrackingButton.setChecked(false);
        if (enabled && trackingSettingsMode != null) {
            switch (trackingSettingsMode) {
                case DEFINED:
                    definedVehicleRadio.setChecked(true);
                    break;
                case MOBILE:
                    binding.trackingOptions.mobileTrackingButton.setChecked(true);
                    break;
                case AUTOMATED:
                    // AUTOMATED checks the automated radio only if something is selected; with
                    // nothing selected, all three radios stay unchecked.
                    if (allVehiclesSelected || vehiclesSelected > 0 || groupsSelected > 0) {
                        mobileVehicleRadio.setChecked(true);
                    }

                    break;
            }
        }
        // The host activity rebuilds its menu after every tracking-settings update. When the
        // fragment is detached, getActivity() is null and this step is skipped.
        NavigationActivity activity = (NavigationActivity) getActivity();
        if (activity != null) {
            activity.rebuildMenu();
        }
    }

    @Override
    public void setAppTracking(boolean appTrackingEnabled) {
        // Besides the switch, the activity's tracking banner is refreshed while the fragment is
        // attached.
        appTrackingSwitch.setChecked(appTrackingEnabled);
        NavigationActivity activity = (NavigationActivity) getActivity();
        if (activity != null) {
            activity.updateTrackingBanner();
        }
    }

    @Override
    public void showChangeUsername(String username) {
        // Request code 1 leads to the same user reload as the email and name changes.
        AccountChangeActivity.start(this, 1, username, false);
    }
}
