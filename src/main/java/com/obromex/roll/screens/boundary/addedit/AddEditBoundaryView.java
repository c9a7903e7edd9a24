/*
 * Calls the boundary presenter makes on its screen: camera moves, marker and polygon drawing, form
 * field updates, Save button state, opening the schedule, asking for the current location and
 * closing.
 */
package com.obromex.roll.screens.boundary.addedit;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.type.BoundaryPosition;

import java.util.List;

public interface AddEditBoundaryView extends ScreenView<AddEditBoundaryPresenter> {

    void moveToLocation(LatLng coordinate);

    void setBoundaryType(BoundaryPosition position);

    void setAddressText(String name);

    void addMarker(int id, LatLng coordinate);

    void clearMap();

    void drawPolygon(List<LatLng> points);

    void closeScreen();

    void fitBounds(List<LatLng> points);

    /**
     * The count of active days. The fragment reads 7 as anytime and 0 as never.
     */
    void setScheduleText(int days);

    void openSchedule(Boundary boundary);

    void setSaveEnabled(boolean enabled);

    void requestCurrentLocation();

    void setName(String s);
}
