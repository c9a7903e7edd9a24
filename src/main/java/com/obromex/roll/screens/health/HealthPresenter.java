package com.obromex.roll.screens.health;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.HealthEvent;

/**
 * The paginator callbacks drive page loading for the health list.
 */
public interface HealthPresenter extends Callback {
    void onHealthEventClick(HealthEvent item);
    a_2.a_3 getPaginator();
}
