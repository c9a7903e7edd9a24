/*
 * Hosts a two-page pager of vehicle and group lists under a tab bar with a search field, and
 * forwards presenter results to whichever list fragment has registered itself through the setters.
 * The presenter drives the loading. onResume restores the saved tab, resets paging and starts the
 * loads, and onPause stops the presenter and saves the pager position to preferences. Each search
 * edit goes to the presenter. A tab change resets paging, swaps the search hint and bolds the
 * selected tab's label. Registering a list fragment calls refreshView so it shows data at once.
 */
package com.obromex.roll.screens.yourfleet;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.optout.OptOutDialog;
import com.obromex.roll.binding.YourFleetBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.AppPreferences;

import java.util.ArrayList;

/**
 * Acts as the presenter's view: every list callback is dropped while the matching child fragment
 * has not registered yet.
 */
public class YourFleetFragment extends BaseFragment<YourFleetPresenterContract, YourFleetBinding> implements YourFleetView {

    /**
     * Assigned in onViewCreated, so onResume and the tab handlers can use it only after the view
     * exists.
     */
    EditText searchEditText;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private VehiclesListFragment vehiclesFragment;
    private GroupsListFragment groupsFragment;

    /**
     * Created on first showLandscapeHint and reused afterwards; onPause dismisses it allowing
     * state loss, because state may already be saved at that point.
     */
    private OptOutDialog landscapeHintDialog;
    /**
     * Both fonts are loaded in onViewCreated before any tab label is styled.
     */
    private Typeface regularTypeface;
    private Typeface boldTypeface;


    /**
     * Its signature matches View.OnFocusChangeListener, so it is used as a method reference on the
     * search field; it acts only when focus is lost and hides the keyboard for that view's window.
     */
    private void hideKeyboard(View view, boolean hasFocus) {
        if (!hasFocus) {
            Activity activity = getActivity();
            if (activity != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (view != null && imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    Log.w("TAG", "hide keyboard");
                }
            }
        }
    }

    /**
     * The clicked view is ignored; clearing focus fires the focus listener, which hides the
     * keyboard.
     */
    private void clearSearchFocus(View view) {
        searchEditText.clearFocus();
    }

    public static YourFleetFragment newInstance() {
        return new YourFleetFragment();
    }

    /**
     * Position 0 is the vehicles page in FleetPagerAdapter, so any other position gets the group
     * hint.
     */
    private void updateSearchHint(int tabNumber) {
        if (tabNumber==0){
            searchEditText.setHint(R.string.yourFleet_searchHint);
        }else {
            searchEditText.setHint(R.string.yourFleet_searchHintGroup);
        }

    }

    private void setTabTypeface(LinearLayout tab, boolean selected) {
        // Relies on the tab view holding its label TextView at child index 1.
        TextView tabTextView = (TextView) tab.getChildAt(1);
        if (selected) {
            tabTextView.setTypeface(boldTypeface);
        } else {
            tabTextView.setTypeface(regularTypeface);
        }
    }

    /**
     * If the vehicles fragment registers later, setVehiclesFragment's refreshView pushes the
     * current data to it.
     */
    @Override
    public void onVehiclesLoaded(ArrayList<Vehicle> vehicles) {
        if (vehiclesFragment != null) {
            vehiclesFragment.onVehiclesLoaded(vehicles);
        }
    }

    @Override
    public void onGroupsLoaded(ArrayList<Object> groupItems, boolean hideHeader) {
        if (groupsFragment != null) {
            groupsFragment.onGroupsLoaded(groupItems, hideHeader);
        }
    }

    @Override
    public void onVehiclesRefreshed(ArrayList<Vehicle> vehicles) {
        if (vehiclesFragment != null) {
            vehiclesFragment.onVehiclesRefreshed(vehicles);
        }
    }

    /**
     * Does nothing if the fragment is detached or the permission is already granted; otherwise it
     * asks with request code 0.
     */
    @Override
    public void requestPhonePermission() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        }
    }

    @Override
    public void onVehicleUpdated(Vehicle vehicle) {
        if (vehiclesFragment != null) {
            vehiclesFragment.onVehicleUpdated(vehicle);
        }
    }

    /**
     * Badges on the host activity are refreshed before the base class dismisses, only when the
     * host is a NavigationActivity.
     */
    @Override
    public void dismissDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NavigationActivity) {
            ((NavigationActivity) activity).refreshBadges();
        }
        super.dismissDialog();
    }

    @Override
    public void onGroupsRefreshed(ArrayList<Object> groupItems, boolean hideHeader) {
        if (groupsFragment != null) {
            groupsFragment.onGroupsRefreshed(groupItems, hideHeader);
        }
    }

    @Override
    public YourFleetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return YourFleetBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLandscapeHint() {
        // A single dialog instance is kept and shown again under the same tag.
        if (landscapeHintDialog == null) {
            landscapeHintDialog = OptOutDialog.newInstance();
        }
        landscapeHintDialog.show(getChildFragmentManager(), "landscape_hint_dialog");
    }

    @Nullable
    YourFleetPresenter getPresenter() {
        return presenter instanceof YourFleetPresenter ? (YourFleetPresenter) presenter : null;
    }

    void setGroupsFragment(GroupsListFragment groupsFragment) {
        this.groupsFragment = groupsFragment;
        // The presenter may not exist yet when a child registers, so the refresh is skipped in
        // that case.
        if (presenter != null) {
            presenter.refreshView();
        }
    }

    void setVehiclesFragment(VehiclesListFragment vehiclesFragment) {
        this.vehiclesFragment = vehiclesFragment;
        if (presenter != null) {
            presenter.refreshView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated attaches it to the pager; the child fragment manager
        // makes the pages children of this fragment.
        pagerAdapter = new FleetPagerAdapter(getChildFragmentManager());
        AnalyticsTracker.logEvent("screen_view", "Open Your Fleet");
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() tears down the socket and resets paging, so onResume must start loading
        // again.
        presenter.stop();
        if (landscapeHintDialog != null) {
            landscapeHintDialog.dismissAllowingStateLoss();
        }
        // Saved so the next onViewCreated and onResume restore the same tab.
        AppPreferences.setYourFleetPage(viewPager.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: onTabSelected only resets paging state, start() then starts the loads, and
        // a non-empty search afterwards restarts the current tab filtered.
        presenter.onTabSelected(AppPreferences.getYourFleetPage());
        updateSearchHint(AppPreferences.getYourFleetPage());
        presenter.start();
        // Text kept in the field across pause and resume would otherwise be ignored, because
        // stop() clears the presenter's query.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            presenter.onSearchChanged(searchEditText.getText().toString());
        }
        searchEditText.clearFocus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText = binding.searchEdit;
        viewPager = binding.viewPager;
        TabLayout tabLayout = binding.tabLayout;

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The saved index is checked against the page count of 2, so a stale value of 2 or more
        // leaves the pager on page 0.
        int defaultPosition = AppPreferences.getYourFleetPage();

        if (defaultPosition < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(defaultPosition);
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (presenter != null) {
                    presenter.onSearchChanged(s.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }

        });

        searchEditText.setOnFocusChangeListener(this::hideKeyboard);

        regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular);
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold);

        // Takes the tab strip as the TabLayout's first child, with tab i's view at strip child i.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));

        // Styles the labels once for the initial selection, because the selection listener is
        // added only afterwards.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(i);
                tabView.setOnClickListener(v -> clearSearchFocus(v));
                setTabTypeface(tabView, tab.isSelected());
            }
        }

        // Added after setCurrentItem, so restoring the saved tab does not call the presenter here;
        // onResume does that instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets paging in the presenter without loading.
                presenter.onTabSelected(tab.getPosition());
                updateSearchHint(tab.getPosition());
                setTabTypeface(((LinearLayout)tabStrip.getChildAt(tab.getPosition())), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTypeface(((LinearLayout)tabStrip.getChildAt(tab.getPosition())), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * Fixed two-page adapter: vehicles at position 0 and groups at position 1.
     */
    private class FleetPagerAdapter extends FragmentPagerAdapter {

        FleetPagerAdapter(FragmentManager fm) {
            // behavior 1: only the current fragment is resumed
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new VehiclesListFragment();
                case 1:
                    return new GroupsListFragment();
                default:
                    // Unreachable while getCount returns 2.
                    return new VehiclesListFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.yourFleet_vehicles);
                case 1:
                    return getString(R.string.yourFleet_groups);
                default:
                    // Positions beyond 1 fall back to the base class title.
                    return super.getPageTitle(position);
            }
        }
    }
}
