/*
 * View contract the search presenter drives: show the list, or finish with a packed result bundle.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy.search;

import android.os.Bundle;

import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface SearchView extends ScreenView<SearchPresenter> {
    public void showItems(ArrayList<?> items);

    void finishWithResult(Bundle result);
}
