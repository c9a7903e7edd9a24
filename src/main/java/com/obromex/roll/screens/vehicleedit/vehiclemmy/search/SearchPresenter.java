/*
 * Presenter contract for the search screen, adding item selection to Callback.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy.search;

import com.obromex.roll.Callback;

public interface SearchPresenter extends Callback {

    void onItemSelected(Object selectedObject);
}
