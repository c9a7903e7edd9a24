/*
 * Drives a paged, searchable device list: a Paginate callback object requests pages of ten devices
 * through loadDevices, which appends each result to an in-memory list and pushes the page to the
 * view. Clicking a device opens a detach dialog if it has a vehicle, or a vehicle picker if it has
 * none. showAttachedVehicle patches the cached device with the picked vehicle. detachDevice
 * fetches that vehicle's devices and sends back the list without the detached one, then clears the
 * device's vehicle locally. The devices list, currentPage, totalPages and loading are shared state
 * read and written by all these paths.
 */
package com.obromex.roll.screens.devices;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class DeviceListPresenter extends BasePresenter<DevicesPresenter> implements DevicesView {

    /**
     * currentPage is 1-based; totalPages stays 0 until a response sets it, and onLoadMore treats 0
     * as "nothing loaded yet".
     */
    private int currentPage = 1;
    private int totalPages;
    private boolean loading;
    private String query;
    /**
     * Accumulates every page fetched for the current query; showAttachedVehicle and detachDevice
     * search it, and onSearchTextChanged clears it.
     */
    private ArrayList<Device> devices = new ArrayList<>();

    private final Paginate.Callbacks scrollListener = new Paginate.Callbacks() {
        // loading in progress
        @Override
        public boolean isLoading() {
            return loading;
        }

        // load the next page
        @Override
        public void onLoadMore() {
            // With no known page count the current page is fetched without advancing, so the first
            // call after start loads page 1.
            if (totalPages == 0) {
                loadDevices(currentPage, query);
            } else if (currentPage < totalPages) {
                currentPage++;
                loadDevices(currentPage, query);
            }
        }

        // last page reached
        @Override
        public boolean hasLoadedAllItems() {
            // Also true after an empty first page, because loadDevices then sets totalPages to 1
            // while currentPage is 1.
            return totalPages == currentPage;
        }
    };

    public DeviceListPresenter(DevicesPresenter view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void showAttachedVehicle(String deviceId, String vehicleId, String name) {
        if (deviceId == null) return;
        Device device = null;
        for (Device d : devices) {
            if (Objects.equals(d.getId(), deviceId)) {
                device = d;
                break;
            }
        }
        if (device != null) {
            // An existing vehicle is left untouched; only a device without one gets a new Vehicle
            // built from the given id and name.
            if (device.getVehicle() == null) {
                Vehicle v = new Vehicle();
                v.setVehicleId(vehicleId);
                v.setName(name);
                device.setVehicle(v);
            }
            view.refreshDevice(device);
        }
    }

    @Override
    public void detachDevice(String mobileId) {
        view.clearError();
        // Ref holders let the anonymous subscriber and DeviceIdsMapper read the device and vehicle
        // id assigned inside the loop.
        Ref.ObjectRef<Device> device = new Ref.ObjectRef<>();
        device.element = null;
        Ref.ObjectRef<String> vehicleId = new Ref.ObjectRef<>();
        vehicleId.element = null;
        for (Device item : devices) {
            if (Objects.equals(item.getMobileId(), mobileId)) {
                device.element = item;
                vehicleId.element = item.getVehicle() != null ? item.getVehicle().getVehicleId() : null;
                break;
            }
        }
        // If no cached device has this mobile id, no request is made and the dialog is not
        // dismissed.
        if (device.element != null) {
            // The vehicle's current devices are fetched, DeviceIdsMapper turns them into an update
            // call without this device, and the local vehicle is cleared only once that update
            // emits.
            replaceDisposable(RollApiService.getInstance()
                    .getVehicleDevices(vehicleId.element)
                    .flatMap(new DeviceIdsMapper(mobileId, vehicleId))
                    .subscribeOn(RxSchedulers.background())
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public final void accept(String t) {
                            device.element.setVehicle(null);
                            view.refreshDevice(device.element);
                            view.dismissDialog();
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // On failure the dialog closes and the cached device keeps its
                            // vehicle.
                            view.dismissDialog();
                            handleError(throwable);
                        }
                    }));
        }
    }

    @Override
    public Paginate.Callbacks getPaginationListener() {
        return scrollListener;
    }

    /**
     * Resetting to page 1 with no known count makes onLoadMore() reload page 1 for the new query.
     */
    @Override
    public void onSearchTextChanged(String search) {
        query = search;
        currentPage = 1;
        totalPages = 0;
        devices.clear();
        scrollListener.onLoadMore();
    }

    @Override
    public void start() {
        scrollListener.onLoadMore();
    }

    @Override
    public void onDeviceClick(Device device) {
        // Devices with a vehicle open the detach dialog keyed by mobile id; the rest open the
        // vehicle picker keyed by device id.
        if (device.getVehicle() != null) {
            DevicesPresenter devicesView = view;
            String mobileId = device.getMobileId();
            devicesView.showDetachDialog(mobileId);
        } else {
            DevicesPresenter devicesView = view;
            String id = device.getId();
            devicesView.openVehiclePicker(id);
        }
    }

    public final void loadDevices(int page, final String query) {
        // Set before the request so isLoading holds off further onLoadMore calls until a result,
        // error or completion resets it.
        loading = true;
        // Requests pages of ten devices for the query.
        replaceDisposable(RollApiService.getInstance().getDevices(true, query, page, 10)
                .subscribeOn(RxSchedulers.background())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ArrayList<Device>>() {
                    @Override
                    public final void accept(ArrayList<Device> t) {
                        devices.addAll(t);
                        loading = false;
                        if (!t.isEmpty()) {
                            Device first = t.get(0);
                            // The total page count is taken from the first device of each
                            // non-empty page.
                            totalPages = first.getTotalPages();
                            // For page 1 the view gets showEmptyList before the page is shown.
                            if (page == 1) {
                                view.showEmptyList();
                            }

                            view.showDevices(t);
                        } else if (currentPage == 1) {
                            totalPages = 1;
                            CharSequence text = query;
                            boolean empty;
                            if (text != null && text.length() != 0) {
                                empty = false;
                            } else {
                                empty = true;
                            }

                            if (empty) {
                                view.showUnavailable();
                            } else {
                                view.showEmptyList();
                            }
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // Clearing the flag on error lets a later scroll retry the load.
                        loading = false;
                        handleError(throwable);
                    }
                }, new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        loading = false;
                    }
                }));
    }
}
