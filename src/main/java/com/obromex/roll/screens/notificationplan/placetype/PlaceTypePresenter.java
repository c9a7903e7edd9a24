package com.obromex.roll.screens.notificationplan.placetype;

import b.i.a_2;

import com.obromex.roll.Callback;

/**
 * Holds the set of chosen place ids and drives paging of the place list.
 */
public interface PlaceTypePresenter extends Callback {

    void setPlaceChosen(String placeId, boolean chosen);

    boolean isPlaceChosen(String placeId);

    /**
     * Supplies the callbacks the list's pagination is built from.
     */
    a_2.a_3 getPaginator();

    void submitSelection();
}
