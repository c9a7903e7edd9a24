package com.obromex.roll.screens.vehicleselect.choosegroups;

import com.obromex.roll.Callback;
import com.paginate.Paginate;

/**
 * Presenter contract for the group chooser. getPagination supplies the Paginate.Callbacks handler the fragment's
 * list is built with.
 */
public interface ChooseGroupsPresenter extends Callback {

    void confirmSelection();

    void search(String query);

    void setGroupChecked(String vehicleId, boolean isChecked);

    void setSelectAll(boolean isChecked);

    boolean isGroupChecked(String vehicleId);

    Paginate.Callbacks getPagination();

}
