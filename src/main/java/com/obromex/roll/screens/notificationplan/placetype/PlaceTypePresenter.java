/*
 * Operations the place list uses to read and change the chosen place ids, drive paging, and finish
 * with the selection.
 */
package com.obromex.roll.screens.notificationplan.placetype;

import com.obromex.roll.Callback;
import com.paginate.Paginate;

public interface PlaceTypePresenter extends Callback {

    void setPlaceChosen(String placeId, boolean chosen);

    boolean isPlaceChosen(String placeId);

    Paginate.Callbacks getPaginator();

    void submitSelection();
}
