package com.obromex.roll.screens.boundary.list;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Boundary;

/**
 * List presenter. It also supplies the pagination listener that the fragment attaches to the
 * RecyclerView.
 */
public interface BoundaryListPresenter extends Callback {

    a_2.a_3 getPaginationListener();

    void onEditBoundary(Boundary boundary);

    void onDeleteBoundary(Boundary boundary);

    void onAddBoundary();

}
