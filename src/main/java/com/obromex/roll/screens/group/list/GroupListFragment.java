/*
 * Shows the group list screen: a recycler fed by the adapter, a search box, an add-group button
 * and a dismissible hint banner. The presenter pushes pages through showGroups, which merges into
 * the current rows, or through appendGroups, which replaces them; both then switch between the
 * list and the empty text. Scrolling near the end asks the presenter's pagination callback for
 * more, and every edit of the search text starts a new search. The adapter lives from onCreate and
 * outlives each view, while pagination is rebuilt with each view.
 */
package com.obromex.roll.screens.group.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentGroupListBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.SystemGroup;
import com.obromex.roll.screens.group.create.CreateGroupActivity;
import com.obromex.roll.screens.group.subgroup.SubGroupActivity;
import com.obromex.roll.utils.AppPreferences;
import com.paginate.Paginate;

import java.util.List;

public class GroupListFragment extends BaseFragment<GroupListPresenter, FragmentGroupListBinding> implements GroupListView {

    private GroupListAdapter adapter;
    private Paginate pagination;

    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }

    private void showList() {
        binding.groups.setVisibility(View.VISIBLE);
        binding.empty.setVisibility(View.GONE);
    }

    private void onCreateClick(View view) {
        presenter.onCreateGroup();
    }

    /**
     * The hint preference is cleared too, so the banner stays hidden the next time the view is
     * built.
     */
    private void onHintDismissed(View view) {
        presenter.dismissHint();
        binding.bannerContainer.setVisibility(View.GONE);
    }

    /**
     * An instance left from an earlier view of this fragment gets unbind() before it is replaced, so
     * the new list doesn't share it.
     */
    private void setupPagination(RecyclerView recyclerView) {
        Paginate pagination = this.pagination;
        if (pagination != null) {
            pagination.unbind();
        }
        // Paginate calls onLoadMore once the list scrolls within 5 rows of its end, and shows a
        // loading row while the presenter's isLoading() is true.
        this.pagination = Paginate.with(recyclerView, presenter.getPagination())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void openCreateGroup() {
        CreateGroupActivity.start(getActivity(), null, null);
    }

    @Override
    public void showGroups(List<Object> items, boolean isSearch) {
        showList();
        adapter.appendItems(items, isSearch);
        updateEmptyState(isSearch);
    }

    public void updateEmptyState(boolean isSearch) {
        // The list and the empty text swap on whether the adapter has any rows; isSearch only
        // picks which empty-text resource is used.
        binding.groups.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        binding.empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        binding.empty.setText(isSearch ? R.string.yourFleet_groupsEmpty : R.string.groupList_empty);
    }

    @Override
    public FragmentGroupListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGroupListBinding.inflate(inflater, container, false);
    }

    @Override
    public void showAddGroupButton() {
        binding.addGroup.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddGroupButton() {
        binding.addGroup.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }

    @Override
    public void appendGroups(List<Object> items, boolean showSystemHeader) {
        showList();
        // Replaces every row, unlike showGroups; the flag goes both to the adapter's header choice
        // and to the empty-text choice.
        adapter.replaceItems(items, showSystemHeader);
        updateEmptyState(showSystemHeader);
    }

    @Override
    public void openSubGroups(Group group) {
        SubGroupActivity.launch(this, 6982, group.getId(), group.getName(), 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here and not in onViewCreated, so the same adapter and its rows outlive view
        // recreation; row events are passed straight to the presenter.
        adapter = new GroupListAdapter(new GroupListAdapter.ItemListener() {
            @Override
            public void onGroupSelected(Group group) {
                presenter.onGroupSelected(group);
            }

            @Override
            public void onSystemGroupChanged(SystemGroup group) {
                presenter.onSystemGroupChanged(group);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets paging and the cache. Together with start() in onResume, every return
        // to the screen reloads page 1 and replaces the list.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a fresh page 1 unless a request is still loading.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView groupList = binding.groups;
        // Everything starts hidden; the first loaded page decides what shows.
        groupList.setVisibility(View.GONE);
        binding.addGroup.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.empty.setVisibility(View.GONE);
        groupList.setHasFixedSize(true);
        groupList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        groupList.setAdapter(adapter);

        setupPagination(groupList);

        binding.groupSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke runs search, which resets paging and requests page 1 with the new
                // text.
                presenter.search(editable.toString());
            }
        });

        binding.bannerContainer.setVisibility(AppPreferences.isGroupBannerShown() ? View.VISIBLE : View.GONE);
        binding.addGroup.setOnClickListener(this::onCreateClick);
        binding.bannerClose.setOnClickListener(this::onHintDismissed);
    }

}
