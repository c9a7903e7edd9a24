package com.obromex.roll.screens.places.list;

import com.obromex.roll.Callback;
import com.paginate.Paginate;

/**
 * getPaginationListener supplies the callback the fragment passes to its paging setup.
 */
public interface PlaceListPresenter extends Callback {
	void onAddPlaceClicked();
	void deletePlace(String placeId);
	void editPlace(String placeId, String name);
	Paginate.Callbacks getPaginationListener();
}
