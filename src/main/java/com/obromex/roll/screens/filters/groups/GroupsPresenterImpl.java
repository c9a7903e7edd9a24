/*
 * Loads groups page by page for the current search, marks the groups whose ids are selected, and
 * keeps that selection for the filter result. The paging state is page, totalPages and loading;
 * the pagination callback reads it, loadPage writes it and onSearchChanged resets it. The
 * selection starts from the filter's id list and changes in toggleGroup. selectedGroups gathers
 * the Group objects for the summary, from toggles and from loaded groups whose ids are selected.
 */
package com.obromex.roll.screens.filters.groups;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.RangeList;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsPresenterImpl extends BasePresenter<GroupsView> implements GroupsPresenter {

    private final Filter filter;

    /**
     * The page requested most recently; it starts at 1 and moves back by one when a later page
     * fails.
     */
    private int page;
    /**
     * The total page count from the last non-empty response; 0 until one arrives.
     */
    private int totalPages;
    /**
     * Null until the first search edit; the value is passed as is with every request.
     */
    private String searchQuery;
    private boolean loading;

    /**
     * Ids of the chosen groups; on save, this list becomes the filter's id list.
     */
    private final ArrayList<String> selectedIds;
    /**
     * The chosen Group objects, which the view uses only for the summary name and its empty check.
     */
    private final ArrayList<Group> selectedGroups;

    /**
     * hasLoadedAllItems() reports the last page reached, isLoading() reports a request in flight, and onLoadMore() loads.
     * totalPages 0 means no page has arrived yet, so onLoadMore() requests the current page instead of
     * advancing.
     */
    private final Paginate.Callbacks paginationCallback = new Paginate.Callbacks() {

        @Override
        public boolean hasLoadedAllItems() {
            return totalPages == page;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void onLoadMore() {
            if (totalPages == 0)
                loadPage(page);
            else if (page < totalPages) {
                loadPage(++page);
            }
        }
    };

    public GroupsPresenterImpl(GroupsView view, SchedulerProvider schedulerProvider, Filter filter) {
        super(view, schedulerProvider);

        this.filter = filter;
        // Paging starts at page 1 with totalPages 0, so the first onLoadMore() loads page 1.
        page = 1;
        selectedIds = new ArrayList<>();
        selectedGroups = new ArrayList<>();
        if (filter != null) {
            ArrayList<String> filterValues = filter.getStringList();
            if (filterValues != null) {
                selectedIds.addAll(filterValues);
            }
        }
    }

    @Override
    public Paginate.Callbacks getPaginator() {
        return paginationCallback;
    }

    @Override
    public void applyFilter() {
        // When a filter was passed in, its id list is set to the selection; without one, a new
        // VEHICLES filter is built around the selection.
        if (filter != null)
            filter.setStringList(selectedIds);
        view.finishWithResult(
                filter == null ? new Filter(FilterType.VEHICLES, selectedIds) : filter, selectedGroups
        );
    }

    @Override
    public void onSearchChanged(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        // Pending work is cleared before the state reset, so onLoadMore() starts over at page 1 for the new
        // query.
        clearDisposables();

        searchQuery = search;
        page = 1;
        totalPages = 0;
        loading = false;

        paginationCallback.onLoadMore();
    }

    @Override
    public void start() {
        // Each call asks for at most one page: page 1 if none has arrived, the next page if any
        // remain, and nothing once page equals totalPages; onLoadMore() itself does not check
        // loading.
        paginationCallback.onLoadMore();
    }

    @Override
    public void toggleGroup(Group group) {
        Intrinsics.checkNotNullParameter(group, "group");
        // The selection is keyed by id, so a group object loaded from another page still matches.
        int indexOf = selectedIds.indexOf(group.getId());
        boolean checked;
        if (indexOf >= 0) {
            selectedIds.remove(indexOf);
            selectedGroups.remove(group);
            checked = false;
        } else {
            selectedIds.add(group.getId());
            selectedGroups.add(group);
            checked = true;
        }
        view.setGroupChecked(group, checked);
    }

    public final void loadPage(int pageNumber) {
        // Set before the request so isLoading() reports true until the response or completion resets it.
        loading = true;
        // Requests one page for the current search on the io scheduler and handles the result on
        // the ui scheduler; replaceDisposable holds the subscription, and onSearchChanged clears
        // it.
        replaceDisposable(RollApiService.getInstance()
                .getGroups(false, searchQuery, pageNumber, false, false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Consumer<RangeList<Group>>() {
                    @Override
                    public final void accept(RangeList<Group> rangeList) {
                        loading = false;
                        Intrinsics.checkNotNullExpressionValue(rangeList, "it");
                        if (!rangeList.isEmpty()) {
                            totalPages = rangeList.getEndValue();
                            // a fresh first page replaces whatever was shown before
                            if (pageNumber == 1)
                                view.showEmpty();
                            List<Pair<Group, Boolean>> list = new ArrayList<>();
                            for (Group item : rangeList) {
                                boolean contains = selectedIds.contains(item.getId());
                                list.add(new Pair<>(item, contains));
                                // Groups already chosen in the filter are collected for the
                                // summary; a group seen in several loads replaces its earlier copy.
                                if (contains) {
                                    kotlin.collections.CollectionsKt.removeAll(selectedGroups, g -> g.getId().equals(item.getId()));
                                    selectedGroups.add(item);
                                }
                            }
                            view.showGroups(list);
                        } else {
                            // This checks the field page, not pageNumber. An empty first page sets
                            // totalPages to 1, so hasLoadedAllItems() reports the end and onLoadMore() stops advancing.
                            if (page == 1) {
                                totalPages = 1;
                                view.showEmpty();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        loading = false;
                        // A failed later page moves page back to the one before it, so the next
                        // onLoadMore() asks for the failed page again; if page 3 fails, page
                        // becomes 2 and the next call loads 3. A failed page 1 leaves page at 1.
                        if (pageNumber > 1)
                            page = pageNumber - 1;
                        handleError(e);
                    }
                }, new Action() {
                    @Override
                    public final void run() {
                        // Completion clears loading as well, which covers a stream that ends
                        // without an item.
                        loading = false;
                    }
                }));
    }
}
