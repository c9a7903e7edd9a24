/*
 * Loads devices from RollApiService on the io scheduler and delivers them on the ui scheduler. It
 * keeps the last list so that a tapped label can be turned into navigation to that device's
 * firmware. start loads without refresh, and a swipe on the screen loads with refresh.
 */
package com.obromex.roll.screens.devicesfirmware;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.List;

public class FirmwareListPresenter extends BasePresenter<FirmwareListView> implements FirmwareListPresenterContract {

    /**
     * Last list delivered by a load. It is null until the first load succeeds, and openFirmware
     * loops over it.
     */
    private List<Device> devices;

    FirmwareListPresenter(FirmwareListView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void openFirmware(String label) {
        // Opens the first device whose label matches. A null or unknown label does nothing.
        if (label != null) {
            for (Device d : devices) {
                if (label.equals(d.getLabel())) {
                    view.navigateToFirmware(d.getDescription(), label);
                    return;
                }
            }
        }
    }

    @Override
    public void loadDevices(boolean refresh) {
        view.showLoading();

        // Each load adds its subscription. Progress is hidden only on completion, and errors go to
        // handleError.
        addDisposable(RollApiService.getInstance()
                .getDevices(refresh)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        this::onDevicesLoaded,
                        this::handleError,
                        view::hideProgress
                ));
    }

    private void onDevicesLoaded(List<Device> devices) throws Exception {
        this.devices = devices;

        // An empty list is still stored and shows the empty state instead of rows.
        if (devices.size() > 0) {
            view.showDevices(this.devices);
        } else {
            view.showEmptyState();
        }
    }

    @Override
    public void start() {
        loadDevices(false);
    }
}
