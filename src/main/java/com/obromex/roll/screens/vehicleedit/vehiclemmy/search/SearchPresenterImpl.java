package com.obromex.roll.screens.vehicleedit.vehiclemmy.search;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;

/**
 * Keeps the list given at creation. start() resends it to the view, and a selection becomes the
 * packed result bundle.
 */
public class SearchPresenterImpl extends BasePresenter<SearchView> implements SearchPresenter {

    private ArrayList<?> items;

    public SearchPresenterImpl(ArrayList<?> items, SearchView view) {
        super(view, AppSchedulers.getInstance());
        this.items = items;
    }

    @Override
    public void start() {
        view.showItems(items);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onItemSelected(Object selectedObject) {
        // The activity finishes with RESULT_OK for every selection, including a typed custom
        // entry.
        view.finishWithResult(SearchActivity.packResult(selectedObject));
    }
}
