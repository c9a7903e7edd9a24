/*
 * Displays the pageable, searchable list of groups and returns the chosen filter to the calling
 * activity. The presenter drives the screen through the GroupsView calls: showGroups merges a page
 * into the adapter, showEmpty hides and clears the list, setGroupChecked redraws one row, and
 * finishWithResult ends the screen. Input goes the other way: row taps call toggleGroup, search
 * edits call onSearchChanged, the save button calls applyFilter, and the paginator asks the
 * presenter's callbacks for more pages as the list nears its end.
 */
package com.obromex.roll.screens.filters.groups;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FilterSimpleBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.screens.filters.Filter;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsFragment extends BaseFragment<GroupsPresenter, FilterSimpleBinding> implements GroupsView {

    public static final Companion Companion = new Companion(null);
    /**
     * Row taps go to the presenter, which updates its selection and then calls setGroupChecked
     * back; the lambda reads presenter at tap time.
     */
    private final GroupsAdapter adapter =
            new GroupsAdapter(it -> presenter.toggleGroup(it));
    /**
     * The Paginate binding for the current view, kept so it can be unbound when the view is built
     * again.
     */
    private Paginate paginator;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GroupsFragment newInstance() {
            return new GroupsFragment();
        }
    }

    @Override
    public void finishWithResult(Filter filter, List<? extends Group> selectedGroups) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(selectedGroups, "selectedGroups");
        Activity activity = getActivity();
        if (activity != null) {
            if (!selectedGroups.isEmpty()) {
                filter.setSummary(selectedGroups.get(0).getName());
                ArrayList<String> stringList = filter.getStringList();
                int size = (stringList == null ? 0 : stringList.size()) - 1;
                if (size > 0)
                    filter.setSummary(Intrinsics.stringPlus(filter.getSummary(), " +" + size));
            } else {
                // No groups were collected, so the summary is cleared only when the id list is
                // empty as well; otherwise the old summary stays.
                Collection<String> stringList2 = filter.getStringList();
                if (stringList2 == null || stringList2.isEmpty())
                    filter.setSummary(null);
            }
            // The updated filter goes back under the key "filter", the same key the activity reads
            // it from.
            Intent intent = new Intent().putExtra("filter", filter);
            Unit unit = Unit.INSTANCE;
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void setGroupChecked(Group group, boolean checked) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.adapter.setItemChecked(group, checked);
    }

    @Override
    public FilterSimpleBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FilterSimpleBinding filterSimpleBinding =
                FilterSimpleBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(filterSimpleBinding, "FragmentFilterSimpleBind…flater, container, false)");
        return filterSimpleBinding;
    }

    @Override
    public void showEmpty() {
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setVisibility(View.GONE);
        TextView textView = this.binding.emptyLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.emptyLabel");
        textView.setVisibility(View.VISIBLE);
        // Clearing the adapter lets the next showGroups take the full-refresh path in updateItems.
        this.adapter.clearItems();
    }

    @Override
    public void showGroups(List<? extends Pair<? extends Group, Boolean>> list) {
        Intrinsics.checkNotNullParameter(list, "groups");
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setVisibility(View.VISIBLE);
        TextView textView = this.binding.emptyLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.emptyLabel");
        textView.setVisibility(View.GONE);
        // Rows are merged by group id, so a later page appends its rows and a row seen again is
        // replaced.
        this.adapter.updateItems(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with start() in onResume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() runs the pagination callback's onLoadMore(), so every resume asks for a page.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.recyclerView");
        recyclerView2.setAdapter(this.adapter);
        TextView textView = this.binding.search;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.search");
        textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new search from page 1, with no delay between keystrokes.
                presenter.onSearchChanged(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Save hands the current selection to the presenter, which then calls finishWithResult.
        this.binding.save.setOnClickListener(it -> presenter.applyFilter());
        // Unbind the previous paginator before attaching a new one
        Paginate oldPaginator = this.paginator;
        if (oldPaginator != null) {
            oldPaginator.unbind();
        }
        // The paginator asks for more when the list is within 5 rows of its end, and it shows a
        // loading row while isLoading() is true.
        this.paginator = Paginate.with(
                this.binding.recyclerView, presenter.getPaginator()
        ).addLoadingListItem(true).setLoadingTriggerThreshold(5).build();
    }
}
