package com.obromex.roll.screens.changedevice.devicelist;

import b.i.a_2;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Device;

/**
 * Screen actions for the device list. getPagination() supplies the object that the list's scroll
 * paging queries.
 */
public interface DeviceListPresenter extends Callback {
    void search(String query);
    void onDeviceSelected(Device device);
    void onRecognize();
    void onAddDevice();
    void filterByType(String type);
    a_2.a_3 getPagination();
}
