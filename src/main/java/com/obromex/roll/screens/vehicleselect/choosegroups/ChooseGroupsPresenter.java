package com.obromex.roll.screens.vehicleselect.choosegroups;

import b.i.a_2;

import com.obromex.roll.Callback;

/**
 * Presenter contract for the group chooser. getPagination supplies the a_3 handler the fragment's
 * list is built with.
 */
public interface ChooseGroupsPresenter extends Callback {

    void confirmSelection();

    void search(String query);

    void setGroupChecked(String vehicleId, boolean isChecked);

    void setSelectAll(boolean isChecked);

    boolean isGroupChecked(String vehicleId);

    a_2.a_3 getPagination();

}
