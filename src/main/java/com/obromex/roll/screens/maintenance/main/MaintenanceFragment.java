/*
 * Shows a vehicle's maintenance either as three swipeable pages with clickable tab labels, or as a
 * single message asking for an odometer reading. The presenter picks which by calling showTabs or
 * showOdometerPrompt. Label clicks go to the presenter, which calls back showFirstTab,
 * showMiddleTab or showLastTab to move the pager and recolour the labels. Swipes recolour the
 * labels through the page listener and record the page in selectedTab, so a later showTabs after a
 * reload reopens that page. pager is set in onViewCreated and must exist before any of these
 * calls.
 */
package com.obromex.roll.screens.maintenance.main;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.MaintenanceBinding;
import com.obromex.roll.screens.odometer.OdometerActivity;
import com.obromex.roll.type.LocationSource2;
import com.obromex.roll.utils.ViewUtils;

public class MaintenanceFragment extends BaseFragment<MaintenanceActions, MaintenanceBinding> implements MaintenanceView {

    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * -1 means no page has been selected yet, and showTabs then opens page 1.
     */
    private int selectedTab = -1;

    /**
     * The chosen label gets the theme's highlight colour and bold font; unhighlightTab restores
     * the primary colour and regular font.
     */
    private void highlightTab(TextView tab) {
        tab.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight));
        tab.setTypeface(ResourcesCompat.getFont(tab.getContext(), R.font.roboto_bold));
    }

    private void unhighlightTab(TextView tab) {
        tab.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
        tab.setTypeface(ResourcesCompat.getFont(tab.getContext(), R.font.roboto_regular));
    }

    /**
     * Builds "prompt1 prompt2." with only prompt2 underlined and coloured. For example, with a
     * 10-character prompt1 the span covers index 11 up to 11 plus prompt2's length. The trailing
     * period is appended after the exclusive span ends, so it stays plain.
     */
    private SpannableStringBuilder buildOdometerText(String prompt1, String prompt2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(prompt1);
        builder.append(' ');

        int spanStart = builder.length();
        builder.append(prompt2);
        builder.setSpan(new UnderlineSpan(), spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary)),
                spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(".");

        return builder;
    }

    private void onFirstTabClick(View view) {
        presenter.showFirstTab();
    }

    private void onMiddleTabClick(View view) {
        presenter.showMiddleTab();
    }

    private void onLastTabClick(View view) {
        presenter.showLastTab();
    }

    /**
     * The clicked view is not used; the odometer screen gets the vehicle id and location source,
     * with fixed zero and empty values for the remaining arguments.
     */
    private void openOdometer(String vehicleId, LocationSource2 locationSource2, View view) {
        OdometerActivity.start(getActivity(), vehicleId, 0.0, locationSource2, "", "");
    }

    /**
     * The vehicle id is kept in the fragment arguments, which Android restores with the fragment.
     */
    public static MaintenanceFragment newInstance(String vehicleId) {
        Bundle arguments = new Bundle();
        MaintenanceFragment fragment = new MaintenanceFragment();
        arguments.putString("VEHICLE_ID", vehicleId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void showOdometerPrompt(boolean showUnavailable, LocationSource2 locationSource2, String vehicleId) {
        binding.tabsContainer.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);

        if (showUnavailable) {
            binding.emptyText.setText(R.string.vehicleHealth_maintenanceUnavailable);
            // Clearing the listener drops one set by an earlier prompt call, so the unavailable
            // message cannot open the odometer screen.
            binding.emptyText.setClickable(false);
            binding.emptyText.setOnClickListener(null);
        } else {
            binding.emptyText.setText(buildOdometerText(
                    getString(R.string.vehicleHealth_maintenanceNoOdometer),
                    getString(R.string.vehicleHealth_maintenanceHere)));
            binding.emptyText.setClickable(true);
            binding.emptyText.setOnClickListener(view -> openOdometer(vehicleId, locationSource2, view));
        }
    }

    @Override
    public void showTabs(String vehicleId) {
        binding.tabsContainer.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);

        // A new adapter is set on every call, and the presenter calls this after each load with a
        // positive distance.
        MaintenancePagerAdapter adapter = new MaintenancePagerAdapter(getChildFragmentManager(), vehicleId);
        pager.setAdapter(adapter);
        // Example: the user swiped to page 2 and the screen resumed, so the reload reopens page 2
        // instead of the default 1.
        pager.setCurrentItem(selectedTab == -1 ? 1 : selectedTab);
        // A limit of 2 keeps both neighbours of any page alive, so all three pages stay built.
        pager.setOffscreenPageLimit(2);
        // The earlier listener is removed first, so repeated calls never stack listeners that
        // would each recolour the labels.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0, 1 and 2 map to the past, next and future labels, and the position
                // is kept for the next showTabs.
                selectedTab = position;
                if (position == 0) {
                    highlightTab(binding.pastServiceText);
                    unhighlightTab(binding.nextServiceText);
                    unhighlightTab(binding.futureServiceText);
                } else if (position == 1) {
                    unhighlightTab(binding.pastServiceText);
                    highlightTab(binding.nextServiceText);
                    unhighlightTab(binding.futureServiceText);
                } else if (position == 2) {
                    unhighlightTab(binding.pastServiceText);
                    unhighlightTab(binding.nextServiceText);
                    highlightTab(binding.futureServiceText);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public MaintenanceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MaintenanceBinding.inflate(inflater, container, false);
    }

    /**
     * Moves the pager and recolours the labels directly rather than relying on the page listener.
     */
    @Override
    public void showMiddleTab() {
        pager.setCurrentItem(1);

        unhighlightTab(binding.pastServiceText);
        highlightTab(binding.nextServiceText);
        unhighlightTab(binding.futureServiceText);
    }

    @Override
    public void onPause() {
        // stop() runs on every pause, matching the start() on every resume.
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls start(), which in MaintenancePresenter reloads the vehicle and redraws
        // this screen.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = binding.viewPager;
        // Label clicks go through the presenter rather than moving the pager here, and the
        // presenter answers with the matching show*Tab call.
        binding.pastServiceText.setOnClickListener(view1 -> MaintenanceFragment.this.onFirstTabClick(view1));
        binding.nextServiceText.setOnClickListener(view1 -> MaintenanceFragment.this.onMiddleTabClick(view1));
        binding.futureServiceText.setOnClickListener(view1 -> MaintenanceFragment.this.onLastTabClick(view1));
    }

    @Override
    public void showLastTab() {
        pager.setCurrentItem(2);

        unhighlightTab(binding.pastServiceText);
        unhighlightTab(binding.nextServiceText);
        highlightTab(binding.futureServiceText);
    }

    @Override
    public void showFirstTab() {
        pager.setCurrentItem(0);

        highlightTab(binding.pastServiceText);
        unhighlightTab(binding.nextServiceText);
        unhighlightTab(binding.futureServiceText);
    }
}
