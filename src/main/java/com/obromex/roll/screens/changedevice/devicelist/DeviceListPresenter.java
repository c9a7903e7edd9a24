/*
 * Lists the actions the fragment forwards from the user, plus the Paginate callbacks that its
 * scroll listener drives.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Device;
import com.paginate.Paginate;

public interface DeviceListPresenter extends Callback {
    void search(String query);
    void onDeviceSelected(Device device);
    void onRecognize();
    void onAddDevice();
    void filterByType(String type);
    Paginate.Callbacks getPagination();
}
