/*
 * Shows the settings menu, where the groups, boundaries, places and notification plan rows are
 * each shown or hidden with their dividers according to AppPreferences flags. A tap goes to the
 * presenter, which calls back the matching show method, and that opens the list activity. The
 * presenter is stopped on pause and started on resume.
 */
package com.obromex.roll.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.SettingsBinding;
import com.obromex.roll.screens.boundary.list.BoundaryListActivity;
import com.obromex.roll.screens.group.list.GroupListActivity;
import com.obromex.roll.screens.notificationplan.list.NotificationPlanListActivity;
import com.obromex.roll.screens.places.list.PlaceListActivity;
import com.obromex.roll.utils.AppPreferences;

public class SettingsFragment extends BaseFragment<SettingsPresenter, SettingsBinding> implements SettingsView {
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public SettingsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start() in onResume, so the presenter is stopped each time the screen leaves
        // the foreground.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() runs on every resume, and SettingsPresenterImpl leaves it empty.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Flags are read only when the view is created, so a change shows up only after the view
        // is rebuilt; groups and notification plans both follow isManagementEnabled.
        setSectionVisible(binding.groupsDivider, binding.groupsText, AppPreferences.isManagementEnabled());
        setSectionVisible(binding.boundariesDivider, binding.boundariesText, AppPreferences.isBoundarySetup());
        setSectionVisible(binding.locationDivider, binding.locationText, AppPreferences.isLocationSetup());
        setSectionVisible(binding.notificationDivider, binding.notificationText, AppPreferences.isManagementEnabled());

        // Taps go to the presenter first, and navigation comes back through showGroups and the
        // other show methods.
        binding.groupsText.setOnClickListener(this::onGroupsClick);
        binding.boundariesText.setOnClickListener(this::onBoundariesClick);
        binding.locationText.setOnClickListener(this::onPlacesClick);
        binding.notificationText.setOnClickListener(this::onNotificationPlansClick);
    }

    private void onGroupsClick(View view) {
        presenter.onGroupsClicked();
    }

    private void onBoundariesClick(View view) {
        presenter.onBoundariesClicked();
    }

    private void onPlacesClick(View view) {
        presenter.onPlacesClicked();
    }

    private void onNotificationPlansClick(View view) {
        presenter.onNotificationPlansClicked();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row and its divider take no space.
     */
    private void setSectionVisible(View divider, TextView text, boolean visible) {
        text.setVisibility(visible ? View.VISIBLE : View.GONE);
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotificationPlans() {
        openList(NotificationPlanListActivity.class);
    }

    @Override
    public void showGroups() {
        openList(GroupListActivity.class);
    }

    @Override
    public void showPlaces() {
        openList(PlaceListActivity.class);
    }

    @Override
    public void showBoundaries() {
        openList(BoundaryListActivity.class);
    }

    /**
     * requireContext throws IllegalStateException if the fragment has no context when a show
     * method runs.
     */
    private void openList(Class<?> activityClass){
        startActivity(new Intent(requireContext(), activityClass));
    }
}
