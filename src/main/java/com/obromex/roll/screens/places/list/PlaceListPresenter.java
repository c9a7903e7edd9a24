package com.obromex.roll.screens.places.list;

import b.i.a_2;

import com.obromex.roll.Callback;

/**
 * getSwipeListener supplies the callback the fragment passes to its paging setup.
 */
public interface PlaceListPresenter extends Callback {
	void onAddPlaceClicked();
	void deletePlace(String placeId);
	void editPlace(String placeId, String name);
	a_2.a_3 getSwipeListener();
}
