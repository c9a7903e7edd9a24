/*
 * Shows the pageable, searchable group list with a select-all box and a confirm button. Every user
 * action goes to the presenter, which drives the screen back through ChooseGroupsView. The adapter
 * is made in onCreate, given the presenter in onActivityCreated and attached to the list in
 * onViewCreated. The presenter starts in onResume and stops in onPause, so resuming reloads from
 * the first page.
 */
package com.obromex.roll.screens.vehicleselect.choosegroups;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentChooseGroupBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.HashSet;
import java.util.List;

public class ChooseGroupsFragment extends BaseFragment<ChooseGroupsPresenter, FragmentChooseGroupBinding>
        implements ChooseGroupsView {

    private GroupsAdapter groupsAdapter;
    private Paginate paginator;

    private void onConfirmClicked(View view) {
        presenter.confirmSelection();
    }

    /**
     * The box's new state is passed on; checking empties the selection, and notifyDataSetChanged
     * rebinds every row so each switch reads the empty set and turns off. Unchecking leaves the
     * selection unchanged.
     */
    private void onSelectAllClicked(View view) {
        presenter.setSelectAll(binding.clearCheckBox.isChecked());
        groupsAdapter.notifyDataSetChanged();
    }

    private void onDoneClicked(View view) {
        presenter.confirmSelection();
    }

    public static ChooseGroupsFragment newInstance() {
        return new ChooseGroupsFragment();
    }

    /**
     * Runs on each view creation. The earlier Paginate gets unbind() before paginator is pointed at a new one.
     */
    private void showScrollTooltip(RecyclerView recyclerView) {
        if (paginator != null) {
            paginator.unbind();
        }
        // Paging is driven by the presenter's callbacks: more is requested when the list scrolls
        // within 5 items of its end, and a loading row shows while isLoading is true.
        paginator = Paginate.with(recyclerView, presenter.getPagination())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void returnSelection(HashSet<String> selectedGroupIds) {
        // getActivity is null while the fragment is detached; then nothing is returned and nothing
        // is finished.
        Activity activity = getActivity();
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("chosen_group_ids", selectedGroupIds);
            // The result carries the set under the same key the activity reads at launch.
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void setSelectAllChecked(boolean isChecked) {
        // The presenter checks this box exactly when no group is chosen.
        binding.clearCheckBox.setChecked(isChecked);
    }

    @Override
    public FragmentChooseGroupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentChooseGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    public void appendGroups(List<Group> groups) {
        groupsAdapter.appendGroups(groups);
    }

    @Override
    public void replaceGroups(List<Group> groups) {
        groupsAdapter.setGroups(groups);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rows ask the presenter for checked state and report toggles to it, so it must be set
        // before the first bind.
        groupsAdapter.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated, so the adapter and its groups outlive a
        // recreated view.
        groupsAdapter = new GroupsAdapter();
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

        RecyclerView groupList = binding.groupList;
        SeparatorItemDecoration separatorDecoration = new SeparatorItemDecoration(
                getActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1f,
                12
        );
        groupList.addItemDecoration(separatorDecoration);
        groupList.setHasFixedSize(true);
        groupList.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupList.setAdapter(groupsAdapter);
        showScrollTooltip(groupList);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search from page 1, not only a submitted query.
                presenter.search(s.toString());
            }
        });

        binding.actionButton.setOnClickListener(v -> onConfirmClicked(v));
        binding.clearCheckBox.setOnClickListener(v -> onSelectAllClicked(v));
    }

}
