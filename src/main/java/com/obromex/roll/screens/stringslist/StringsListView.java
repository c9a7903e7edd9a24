package com.obromex.roll.screens.stringslist;

import com.obromex.roll.ScreenView;

import java.util.List;

public interface StringsListView extends ScreenView<StringsListPresenter> {

    /**
     * Shows the given strings in the given order, replacing any earlier list.
     */
    void showStrings(List<String> strings);

}
