/*
 * Screen callbacks the list presenter uses: open the add or edit screen, and replace or append
 * rows.
 */
package com.obromex.roll.screens.boundary.list;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Boundary;

import java.util.ArrayList;

public interface BoundaryListView extends ScreenView<BoundaryListPresenter> {

    void showAddScreen();

    void showEditScreen(String boundaryId);

    void showBoundaries(ArrayList<Boundary> boundaries);

    void appendBoundaries(ArrayList<Boundary> updates);

}
