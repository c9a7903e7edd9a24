/*
 * Callbacks the boundary edit view sends to its presenter: map and marker gestures, form edits,
 * Done and Schedule taps, the starting location, and results from the schedule, place search and
 * permission screens.
 */
package com.obromex.roll.screens.boundary.addedit;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.Callback;
import com.obromex.roll.type.BoundaryPosition;

import java.util.ArrayList;
import java.util.Date;

public interface AddEditBoundaryPresenter extends Callback {

    void onNameChanged(String name);

    void onMapClick(LatLng coordinate);

    /**
     * The index is the marker id the view stored in the marker's tag.
     */
    void onMarkerDragged(int index, LatLng coordinate);

    void onMarkerDragEnded(int index, LatLng coordinate);

    void onMapLoaded();

    void onMarkerRemoved(int index);

    void onTypeSelected(BoundaryPosition position);

    void onDoneClicked();

    void onScheduleClicked();

    void onInitialLocation(LatLng coordinate);

    /**
     * timeTo comes before timeFrom.
     */
    void onScheduleSelected(ArrayList<String> weekdays, Date timeTo, Date timeFrom, boolean active);

    void onPlaceSelected(LatLng coordinate);

    void onPlaceError(CharSequence message);

    void onLocationPermissionGranted();

}
