/*
 * Drives paged device loading for the list. The allowed device types follow the camera and
 * first-assign flags, and each request sends the current query, the page number, a page size of 10
 * and that type list. The Paginate callbacks, start/stop and search all share the paging state in
 * page, totalPages and loading. totalPages is 0 until a page arrives. search and filterByType
 * clear the view and reload page 1, and stop resets the paging so the next start reloads.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenterImpl extends BasePresenter<DeviceListView> implements DeviceListPresenter {
    private Paginate.Callbacks paginationHelper;
    private int page = 1;
    private boolean loading;
    private int totalPages;
    private String query;
    private Vehicle vehicle;
    private String deviceId;
    private boolean nonAssigned;
    /**
     * Defaults: CAMERA alone in camera mode. Otherwise CLA, HW and OBD, plus TTU and ATTU unless
     * this is a first assignment.
     */
    private List<DeviceType> deviceTypes = new ArrayList<>();
    private boolean isCamera;
    private boolean firstAssign;

    DeviceListPresenterImpl(DeviceListView view, SchedulerProvider schedulerProvider, Vehicle vehicle, String oldDeviceId, boolean isNonAssignedDevice, boolean isCamera, boolean firstAssign) {
        super(view, schedulerProvider);
        this.vehicle = vehicle;
        this.nonAssigned = isNonAssignedDevice;
        this.deviceId = oldDeviceId;
        this.isCamera = isCamera;
        this.firstAssign = firstAssign;


        if (isCamera) {
            deviceTypes.add(DeviceType.CAMERA);
        } else {
            deviceTypes.add(DeviceType.CLA);
            deviceTypes.add(DeviceType.HW);
            deviceTypes.add(DeviceType.OBD);
            if (!firstAssign) {
                deviceTypes.add(DeviceType.TTU);
                deviceTypes.add(DeviceType.ATTU);
            }
        }

        paginationHelper = new Paginate.Callbacks() {
            // whether a page is being loaded
            @Override
            public boolean isLoading() {
                return loading;
            }

            // loads the next page, or the first one when the page count is not known yet
            @Override
            public void onLoadMore() {
                if (totalPages == 0) {
                    loadPage(page, query, deviceTypes);
                } else if (page < totalPages) {
                    // Example: with totalPages 3 and page 1, page 2 is requested. Once page
                    // reaches 3, calls do nothing.
                    page++;
                    loadPage(page, query, deviceTypes);
                }
            }

            // whether all pages are loaded
            @Override
            public boolean hasLoadedAllItems() {
                // While totalPages is 0 this stays false, so the scroller can still trigger the
                // first load.
                return totalPages == page;
            }
        };
    }

    private void onDevicesLoaded(ArrayList<Device> devices) throws Exception {
        loading = false;
        if (!devices.isEmpty()) {
            // The page count is read from the first device's position field, so every non-empty
            // page refreshes totalPages.
            totalPages = devices.get(0).getPosition();
        } else if (page == 1) {
            // An empty first page sets totalPages to 1. With page also 1, hasLoadedAllItems
            // returns true and the scroller stops asking.
            totalPages = 1;
            view.clearList();
        }
        // The view is updated even for an empty page, which lets it show its empty state.
        view.showDevices(devices);
    }

    private void onLoadComplete() throws Exception {
        loading = false;
    }

    private void loadPage(int page, String query, List<DeviceType> deviceTypes) {
        // Set before the request. start() checks it so that no second load is started while one is
        // pending.
        loading = true;
        // The request runs on the io scheduler, and results arrive on the main scheduler, where
        // the view is touched.
        replaceDisposable(RollApiService.getInstance()
                .fetchDevices(true, query, page, 10, deviceTypes)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onDevicesLoaded, error -> {
                    // The flag is cleared on error so that a later scroll or start can retry.
                    loading = false;
                    handleError(error);
                }, this::onLoadComplete));
    }

    @Override
    public void filterByType(String type) {
        // The type list is rebuilt from scratch. TTU always brings ATTU along, and a null type
        // restores the non-camera defaults.
        deviceTypes.clear();
        if (type != null) {
            DeviceType deviceType = DeviceType.safeValueOf(type);
            deviceTypes.add(deviceType);
            if (deviceType == DeviceType.TTU) deviceTypes.add(DeviceType.ATTU);
        } else {
            deviceTypes.add(DeviceType.CLA);
            deviceTypes.add(DeviceType.HW);
            deviceTypes.add(DeviceType.OBD);
            if(!firstAssign) {
                deviceTypes.add(DeviceType.TTU);
                deviceTypes.add(DeviceType.ATTU);
            }
        }
        view.showTypeFilter(type);
        // Passing null also resets the stored query, so a type change drops any text query from
        // later requests.
        search(null);
    }

    @Override
    public void onAddDevice() {
        // A single type or the pair TTU+ATTU preselects that type in the picker; any other list
        // passes null. Example: [TTU, ATTU] gives TTU, while [CLA, HW, OBD] gives null.
        if (deviceTypes.size() == 1) {
            view.openDeviceTypeScreen(deviceTypes.get(0), nonAssigned, firstAssign);
        } else if (deviceTypes.size() == 2 && deviceTypes.get(0) == DeviceType.TTU) {
            view.openDeviceTypeScreen(DeviceType.TTU, nonAssigned, firstAssign);
        } else {
            view.openDeviceTypeScreen(null, nonAssigned, firstAssign);
        }
    }

    @Override
    public void onRecognize() {
        view.openRecognitionScreen(nonAssigned);
    }

    @Override
    public Paginate.Callbacks getPagination() {
        return paginationHelper;
    }

    @Override
    public void search(String query) {
        // Subscriptions are cleared before the counters reset. Because totalPages is then 0, onLoadMore()
        // requests page 1.
        clearDisposables();
        this.query = query;
        this.page = 1;
        this.totalPages = 0;
        view.clearList();
        // totalPages is now 0, so this requests page 1 with the new query.
        paginationHelper.onLoadMore();
    }

    @Override
    public void stop() {
        super.stop();
        // Resetting the counters makes the next start() start over from page 1.
        loading = false;
        page = 1;
        totalPages = 0;
    }

    @Override
    public void start() {
        // start runs on every resume, so the vehicle and the camera-mode button hiding are
        // reapplied each time.
        view.showVehicle(vehicle);
        if (isCamera) {
            view.hideClearButton();
            view.hideScanButton();
        }
        // After stop() loading is false, so page 1 is reloaded. The adapter's label matching
        // replaces rows already shown instead of duplicating them.
        if (!loading) paginationHelper.onLoadMore();
    }

    @Override
    public void onDeviceSelected(Device device) {
        // Passes along the vehicle, the old device id and the non-assigned flag that were given at
        // construction.
        view.openDeviceDetails(device, vehicle, deviceId, nonAssigned);
    }
}
