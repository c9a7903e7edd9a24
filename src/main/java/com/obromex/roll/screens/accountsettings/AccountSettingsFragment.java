/*
 * Shows the account settings menu. The account, trip changes, help and user guide buttons forward
 * their clicks to the presenter, which answers with the matching navigate call; each of those
 * starts an activity. The privacy policy button opens a browser directly, without the presenter.
 * The driver ID section and trip changes button are shown or hidden when the view is created. The
 * trip changes badge is set by the presenter's start(), which runs on every resume.
 */
package com.obromex.roll.screens.accountsettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.screens.account.AccountActivity;
import com.obromex.roll.screens.account.userguide.UserGuideListActivity;
import com.obromex.roll.screens.help.HelpActivity;
import com.obromex.roll.screens.tripchange.TripChangeRequestsActivity;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.binding.AccountSettingsBinding;

public class AccountSettingsFragment extends BaseFragment<AccountSettingsPresenter, AccountSettingsBinding>
        implements AccountSettingsView {

    private void onAccountButtonClick(View v) {
        presenter.onAccountClicked();
    }

    private void onTripChangesButtonClick(View v) {
        presenter.onTripChangesClicked();
    }

    private void onHelpButtonClick(View v) {
        presenter.onHelpClicked();
    }
    private void onUserGuideButtonClick(View v) {
        presenter.onUserGuideClicked();
    }

    /**
     * Opens the policy page with a generic view intent, so whichever app handles web links shows
     * it.
     */
    private void onPrivacyPolicyClick(View view) {
        Intent browser = new Intent(Intent.ACTION_VIEW);
        browser.setData(Uri.parse("https://www.vendor.example/us/privacy-policy/"));
        startActivity(browser);
    }

    public static AccountSettingsFragment newInstance() {
        return new AccountSettingsFragment();
    }

    /**
     * One flag drives both views; GONE removes them from the layout rather than leaving blank
     * space.
     */
    private void setSectionVisibility(View driverIdSection, View tripChangesButton, boolean isVisible){
        tripChangesButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        driverIdSection.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToAccount() {
        startScreen(AccountActivity.class);
    }

    @Override
    public void setBadgeCount(int tripChanges) {
        // A count of 3 shows the badge with text "3"; zero or a negative count hides it entirely.
        if(tripChanges > 0){
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.badgeView.setText(String.valueOf(tripChanges));
        } else{
            binding.badgeView.setVisibility(View.GONE);
        }

    }

    @Override
    public AccountSettingsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes attachToRoot false because the fragment framework attaches the returned root
        // itself.
        return AccountSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void navigateToTripChanges() {
        startScreen(TripChangeRequestsActivity.class);
    }

    @Override
    public void navigateToHelp() {
        startScreen(HelpActivity.class);
    }

    /**
     * Pairs with onResume: stop() here, start() there, each time the screen leaves or returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads the badge from preferences, so counts changed on the trip changes screen
        // show on return.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preference is read only when the view is created, so a later change shows only after
        // the view is recreated.
        setSectionVisibility(binding.driverIdSection, binding.tripChangesButton, AppPreferences.isDriverIdEnabled());
        binding.accountButton.setOnClickListener(this::onAccountButtonClick);
        binding.helpButton.setOnClickListener(this::onHelpButtonClick);
        binding.tripChangesButton.setOnClickListener(this::onTripChangesButtonClick);
        binding.userGuideButton.setOnClickListener(this::onUserGuideButtonClick);
        binding.privacyPolicyButton.setOnClickListener(this::onPrivacyPolicyClick);
    }

    @Override
    public void navigateToUserGuide() {
        startScreen(UserGuideListActivity.class);
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached; clicks arrive
     * only while its view exists.
     */
    private void startScreen(Class<?> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }
}
