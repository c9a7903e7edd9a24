package com.obromex.roll.screens.stringslist;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.List;

public class StringsListPresenterImpl extends BasePresenter<StringsListView> implements StringsListPresenter {

    private final List<String> strings;

    /**
     * The list may be null if the intent carried no "strings" extra.
     */
    StringsListPresenterImpl(List<String> strings, StringsListView view) {
        super(view, AppSchedulers.getInstance());
        this.strings = strings;
    }

    @Override
    public void start() {
        // Called from the fragment's onResume; the same list is sent each time.
        view.showStrings(strings);
    }

}
