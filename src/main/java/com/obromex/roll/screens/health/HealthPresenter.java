/*
 * Presenter side of the health list: event taps and the Paginate callbacks that the fragment binds
 * to its RecyclerView.
 */
package com.obromex.roll.screens.health;

import com.obromex.roll.Callback;
import com.obromex.roll.content.HealthEvent;
import com.paginate.Paginate;

public interface HealthPresenter extends Callback {
    void onHealthEventClick(HealthEvent item);
    Paginate.Callbacks getPaginator();
}
