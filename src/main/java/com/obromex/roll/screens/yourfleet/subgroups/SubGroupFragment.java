/*
 * Shows one fleet group: its colour, name and total vehicle count at the top, and its subgroups in
 * a list below. Taps on the header and on list rows go to the presenter. The presenter answers by
 * calling showGroup, openGroupVehicles or openSubGroups back on this fragment. The presenter is
 * started in onResume and stopped in onPause, so loading runs only while the screen is in the
 * foreground.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentSubGroupVehiclesBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.customviews.SeparatorItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubGroupFragment extends BaseFragment<SubGroupPresenterContract, FragmentSubGroupVehiclesBinding> implements SubGroupView {

    private GroupListAdapter adapter;

    private void onVehiclesButtonClicked(View view) {
        presenter.onVehiclesClicked();
    }

    public static SubGroupFragment newInstance() {
        return new SubGroupFragment();
    }

    /**
     * Makes the list visible before filling it. The adapter replaces its whole contents on each
     * call.
     */
    private void showSubGroups(List<Group> groups){
        binding.subgroupList.setVisibility(View.VISIBLE);
        adapter.setGroups(groups);
    }

    @Override
    public FragmentSubGroupVehiclesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSubGroupVehiclesBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lambda reads the presenter when a group is selected, so a presenter set later is used.
        adapter = new GroupListAdapter(group -> presenter.onGroupSelected(group));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the group, because the presenter's start() calls loadGroup.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView list = binding.subgroupList;
        // Adds a divider between rows, coloured from the theme's dividerHorizontal attribute.
        list.addItemDecoration(new SeparatorItemDecoration(requireActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1F,
                12));
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter was built in onCreate, so the list gets the same adapter again when the view
        // is recreated.
        list.setAdapter(adapter);

        binding.groupContainer.setOnClickListener(this::onVehiclesButtonClicked);
    }

    @Override
    public void openGroupVehicles(String id, String title) {
        GroupVehiclesActivity.start(requireActivity(), id, title,null, null, null);
    }

    @Override
    public void showGroup(Group group) {
        // The avatar is tinted and shown only when the group has a non-empty colour; otherwise the
        // avatar is left as it was.
        if (group.getColor() != null && group.getColor().length() > 0) {
            binding.avatar.setColorFilter(Color.parseColor(group.getColor()));
            binding.avatar.setVisibility(View.VISIBLE);
        }
        binding.nameText.setText(group.getName());
        // The header shows the total count, while each subgroup row shows that subgroup's own
        // getVehicleCount.
        binding.vehicleCountText.setText(String.valueOf(group.getTotalVehicleCount()));


        showSubGroups(group.getSubGroups());
    }

    @Override
    public void openSubGroups(String groupId, String groupName) {
        // Opens a nested copy of this screen for the chosen subgroup; 1271 is the request code
        // passed to startActivityForResult.
        VehiclesSubGroupActivity.start(this, 1271, groupId, groupName);
    }

}
