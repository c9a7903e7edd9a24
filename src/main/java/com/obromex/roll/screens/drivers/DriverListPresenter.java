package com.obromex.roll.screens.drivers;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Driver;

import b.i.a_2;

/**
 * Presenter выбора водителя
 */
public interface DriverListPresenter extends Callback {

    /**
     * The fragment attaches this listener to its list for page loading.
     */
    a_2.a_3 getPaginationListener();

    /**
     * Called with the tapped driver from the list.
     */
    void onDriverSelected(Driver driver);
}
