/*
 * Shows one group: its avatar, name, total vehicle count and a searchable list of its subgroups,
 * with controls to add a subgroup and to edit the group. Search text, row taps, the add label and
 * the header container all forward to the presenter. The presenter answers through showGroup,
 * showGroups, the add-button toggles and the open methods. It is started in onResume and stopped
 * in onPause, so the group is fetched again each time the screen returns.
 */
package com.obromex.roll.screens.group.subgroup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.SubGroupBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.screens.group.create.CreateGroupActivity;
import com.obromex.roll.screens.group.edit.EditGroupActivity;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class SubGroupFragment extends BaseFragment<SubGroupPresenter, SubGroupBinding> implements SubGroupView {

    private GroupAdapter groupAdapter;

    public static SubGroupFragment newInstance() {
        return new SubGroupFragment();
    }

    @Override
    public SubGroupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SubGroupBinding.inflate(inflater, container, false);
    }

    /**
     * Switches between the list and the empty label. The flag only picks the empty text:
     * showGroups passes true for filtered search results, and showGroup passes false for the
     * group's full subgroup list.
     */
    private void showGroupList(java.util.List<Group> groups, boolean subGroups) {
        if (!groups.isEmpty()) {

            binding.rvSubgroups.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);

            groupAdapter.setGroups(groups);
        } else {
            binding.rvSubgroups.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);

            binding.tvEmpty.setText(subGroups ? R.string.subgroups_subgroupsEmpty : R.string.subgroups_empty);
        }
    }

    /**
     * The subgroup screen and the edit screen are both opened with request code 1271, but the code
     * is not checked here. Any RESULT_OK closes this screen, whichever of them returned it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK)
            requireActivity().finish();
    }

    @Override
    public void openSubGroup(String id, String name, int parentsCount) {
        // parentsCount arrives already one level deeper than this screen, because onSubGroupClick
        // adds one before calling here.
        SubGroupActivity.launch(this, 1271, id, name, parentsCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter::onSubGroupClick binds the presenter instance present at this moment, and
        // throws if it is null, so the presenter must be set before onCreate. The adapter lives as
        // long as the fragment, across view recreations.
        groupAdapter = new GroupAdapter(presenter::onSubGroupClick);
    }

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
        binding.etGroupSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sent after every edit, including clearing the field, which the presenter treats
                // as a request to show the full group again.
                presenter.onSearchChanged(editable.toString());
            }
        });
        RecyclerView recyclerView = binding.rvSubgroups;
        recyclerView.addItemDecoration(new SeparatorItemDecoration(requireActivity(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(groupAdapter);

        // The header container opens the edit screen with the name and colour of the group the
        // presenter last loaded.
        binding.tvAddGroup.setOnClickListener(this::onAddClick);
        binding.clGroupContainer.setOnClickListener(this::onEditClick);
    }

    private void onAddClick(View view) {
        presenter.onAddClick();
    }

    private void onEditClick(@NonNull View v) {
        presenter.onEditGroup();
    }

    @Override
    public void openCreateGroup(String groupId) {
        CreateGroupActivity.start(requireActivity(), null, groupId);
    }

    @Override
    public void openEditGroup(String groupId, String groupName, String groupColor) {
        EditGroupActivity.start(this, 1271, groupId, groupName, groupColor, null);
    }

    @Override
    public void showAddButton() {
        binding.tvAddGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddButton() {
        binding.tvAddGroup.setVisibility(View.GONE);

    }

    @Override
    public void showGroup(Group group) {
        // The avatar only changes when the group has a non-empty colour. Otherwise it keeps its
        // previous state.
        if (group.getColor() != null && group.getColor().length() > 0) {
            binding.avatar.setColorFilter(Color.parseColor(group.getColor()));
            binding.avatar.setVisibility(View.VISIBLE);
        }

        binding.tvName.setText(group.getName());

        // The header shows the group's total count, while each subgroup row in the list shows
        // getVehicleCount.
        binding.tvVehicleCount.setText(String.valueOf(group.getTotalVehicleCount()));

        // A missing subgroup list is shown as an empty list rather than passed on as null.
        showGroupList(group.getSubGroups() != null ? group.getSubGroups() : new ArrayList<>(), false);
    }

    @Override
    public void showGroups(ArrayList<Group> items) {
        showGroupList(items, true);
    }
}
