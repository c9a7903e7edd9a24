/*
 * Calls the health presenter makes on its screen: replace or merge the item list, and open an
 * event's detail.
 */
package com.obromex.roll.screens.health;

import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface HealthView extends ScreenView<HealthPresenter> {
    void replaceItems(ArrayList<Object> items);
    void appendItems(ArrayList<Object> items);
    void openEventDetail(String eventId);
}
