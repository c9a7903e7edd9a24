/*
 * Declares what the boundary presenter may ask of its screen: replace the whole list, add a page
 * to it, or open the vehicles of one boundary.
 */
package com.obromex.roll.screens.yourfleet.boundaries;

import androidx.annotation.NonNull;

import com.obromex.roll.content.Boundary;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;

/**
 * View interface for implementation in {@link BoundaryListFragment}.
 */
public interface BoundaryListView extends ScreenView<BoundaryListPresenter> {

    void showBoundaries(@NonNull ArrayList<Boundary> boundaries);

    void appendBoundaries(@NonNull ArrayList<Boundary> boundaries);

    void openBoundaryVehicles(@NonNull Boundary boundary);
}
