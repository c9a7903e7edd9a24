/*
 * Actions the boundary list screen sends: paging callbacks, and edit, delete and add requests.
 */
package com.obromex.roll.screens.boundary.list;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Boundary;
import com.paginate.Paginate;

public interface BoundaryListPresenter extends Callback {

    Paginate.Callbacks getPaginationListener();

    void onEditBoundary(Boundary boundary);

    void onDeleteBoundary(Boundary boundary);

    void onAddBoundary();

}
