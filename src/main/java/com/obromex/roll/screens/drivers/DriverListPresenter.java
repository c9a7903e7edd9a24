/*
 * Calls a driver list screen makes on its presenter: the paging callbacks and a driver tap.
 */
package com.obromex.roll.screens.drivers;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Driver;
import com.paginate.Paginate;

/**
 * Presenter выбора водителя
 */
public interface DriverListPresenter extends Callback {

    Paginate.Callbacks getPaginationListener();

    void onDriverSelected(Driver driver);
}
