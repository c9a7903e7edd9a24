package com.obromex.roll.screens.notificationplan.boundarytype;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Boundary;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Shows pages of boundaries and returns the chosen ids to the caller.
 */
public interface BoundaryTypeListView extends ScreenView<BoundaryTypeListPresenter> {

    void replaceBoundaries(ArrayList<Boundary> boundaries);

    void appendBoundaries(ArrayList<Boundary> boundaries);

    void finishWithSelection(HashSet<String> chosenBoundaryIds);
}
