/*
 * Loads the vehicle list page by page from RollApiService, narrowed by the tracking mode and the
 * current search text, and hands each page to the view. The fields page, totalPages and loading
 * are shared by the Paginate callbacks, onSearchChanged and the response handlers. A response
 * clears loading and may set totalPages from the first vehicle's getLegacyStatus, and the
 * callbacks read these fields to decide whether to ask for another page. When a preselected id is
 * given, start fetches that vehicle before any page; the first page shows it on top, and every
 * page drops its duplicate.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicle;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.DataSourceType;
import com.obromex.roll.type.ExistenceFilterInput;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.paginate.Paginate;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseVehiclePresenterImpl extends BasePresenter<ChooseVehicleView> implements ChooseVehiclePresenter {
    private final Paginate.Callbacks paginationCallback;
    private int page;
    /**
     * Null until the first search edit; null and empty both count as no search when page 1 is
     * shown.
     */
    private String searchText;
    /**
     * Filled by loadSelectedVehicle; stays null when no preselected id was passed.
     */
    private Vehicle selectedVehicle;
    private final String selectedVehicleId;
    private final TrackingSettings.TrackingMode trackingType;
    /**
     * Zero means the page count is not known yet; onLoadMore then loads the current page instead
     * of advancing.
     */
    private int totalPages;
    private boolean loading;

    public ChooseVehiclePresenterImpl(ChooseVehicleView chooseVehicleView, SchedulerProvider schedulerProvider, String selectedVehicleId, TrackingSettings.TrackingMode trackingMode) {
        super(chooseVehicleView, schedulerProvider);
        Intrinsics.checkNotNullParameter(chooseVehicleView, "view");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.selectedVehicleId = selectedVehicleId;
        trackingType = trackingMode;
        // page is 1-based. loading starts true, so isLoading() reports busy until the first response or
        // completion clears it.
        page = 1;
        loading = true;
        paginationCallback = new Paginate.Callbacks() {

            public boolean isLoading() {
                return loading;
            }

            // Loads the current page first, then the following pages until the last one
            public void onLoadMore() {
                // Example: page 1 returns with a legacy status of 3, so totalPages becomes 3. The
                // next two calls load pages 2 and 3. At page 3, hasLoadedAllItems() turns true and
                // Paginate stops asking.
                if (totalPages == 0) {
                    loadVehicles(page, searchText);
                } else if (page < totalPages) {
                    page++;
                    loadVehicles(page, searchText);
                }
            }

            public boolean hasLoadedAllItems() {
                // While totalPages is still 0 this is false, so Paginate may keep asking for more.
                return totalPages == page;
            }
        };
    }

    public Paginate.Callbacks getPaginationCallback() {
        return paginationCallback;
    }

    public void onSearchChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "search");
        searchText = str;
        // Resetting totalPages to 0 makes the following onLoadMore() load page 1 instead of advancing.
        page = 1;
        totalPages = 0;
        // Calls onLoadMore directly instead of waiting for a scroll, so results follow the typing.
        paginationCallback.onLoadMore();
    }

    public void onVehicleSelected(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        ChooseVehicleView chooseVehicleView = view;
        String vehicleId = vehicle.getVehicleId();
        Intrinsics.checkNotNullExpressionValue(vehicleId, "vehicle.id");
        // The view ends the screen with this id as its result.
        chooseVehicleView.finishWithVehicle(vehicleId);
    }

    public void start() {
        String str = selectedVehicleId;
        if (str != null) {
            view.setSelectedVehicle(str);
            // The first page is requested only from this fetch's success handler, after
            // selectedVehicle is set, so page 1 can place that vehicle on top.
            loadSelectedVehicle();
            return;
        }
        paginationCallback.onLoadMore();
    }

    private final void loadSelectedVehicle() {
        replaceDisposable(RollApiService.getInstance().getVehicle(selectedVehicleId, false).subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainScheduler()).subscribe(new io.reactivex.functions.Consumer<Vehicle>() {
            @Override
            public final void accept(Vehicle vehicle) {
                selectedVehicle = vehicle;
                paginationCallback.onLoadMore();
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                handleError(th);
            }
        }));
    }

    public final void loadVehicles(final int i, final String str) {
        // Set before the request, so isLoading() reports busy and Paginate holds off while this
        // request runs.
        loading = true;
        TrackingSettings.TrackingMode trackingMode = trackingType;
        VehicleFilter vehicleFilter;
        if (trackingMode != null) {
            // DEFINED asks for vehicles without a defined driver, and MOBILE for vehicles without
            // a mobile tracking driver; both are limited to the SMARTPHONE device type. Any other
            // mode, or no mode, sends no filter.
            switch (trackingMode) {
                case DEFINED:
                    vehicleFilter = VehicleFilter.builder().definedDriver(ExistenceFilterInput.builder().exists(Boolean.FALSE).build()).deviceTypes(CollectionsKt.listOf(DataSourceType.SMARTPHONE)).build();
                    break;
                case MOBILE:
                    vehicleFilter = VehicleFilter.builder().mobileTrackingDriver(ExistenceFilterInput.builder().exists(Boolean.FALSE).build()).deviceTypes(CollectionsKt.listOf(DataSourceType.SMARTPHONE)).build();
                    break;
                default:
                    vehicleFilter = null;
                    break;
            }
        } else {
            vehicleFilter = null;
        }
        // The page number i and the search text str go into the request along with the filter.
        // Results are observed on the main scheduler, so the handlers below can touch the view.
        replaceDisposable(RollApiService.getInstance().getVehicles(true, str, vehicleFilter, i, 10).subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.mainScheduler()).subscribe(new io.reactivex.functions.Consumer<ArrayList<Vehicle>>() {
            @Override
            public final void accept(ArrayList<Vehicle> arrayList) {
                Intrinsics.checkNotNullParameter(arrayList, "vehicles");
                final class SelectedVehicleMatcher extends Lambda implements kotlin.jvm.functions.Function1 {
                    public final boolean matches(Vehicle vehicle) {
                        Intrinsics.checkNotNullParameter(vehicle, "it");
                        return Intrinsics.areEqual(vehicle.getVehicleId(), selectedVehicleId);
                    }

                    @Override
                    public Object invoke(Object item) {
                        return matches((Vehicle) item);
                    }

                    SelectedVehicleMatcher() {
                        super(1);
                    }
                }
                // Drops the preselected vehicle from every page, so it does not appear twice once
                // page 1 has put it on top.
                CollectionsKt.removeAll(arrayList, new SelectedVehicleMatcher());
                // On the first page the selected vehicle is put on top, if it matches the search
                Vehicle selected = selectedVehicle;
                if (selected != null && i == 1) {
                    int pages;
                    // The selected vehicle takes the first returned vehicle's legacy status, or 1
                    // for an empty page, because totalPages is read below from whatever ends up at
                    // index 0. Example: page 1 brings ten vehicles with status 4, so the selected
                    // one goes on top carrying 4 and totalPages becomes 4.
                    if (!arrayList.isEmpty()) {
                        Object obj = arrayList.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj, "vehicles[0]");
                        pages = ((Vehicle) obj).getLegacyStatus();
                    } else {
                        pages = 1;
                    }
                    selected.setLegacyStatus(pages);
                    CharSequence charSequence = str;
                    if (charSequence == null || charSequence.length() == 0) {
                        arrayList.add(0, selected);
                    } else {
                        // Matches the search against "label name serial", ignoring case; for
                        // example, the text "ab1" matches a serial "XAB12". Null parts are
                        // replaced first, so the joined string never contains the word null.
                        StringBuilder sb = new StringBuilder();
                        String formatVehicleLabel = selected.formatVehicleLabel();
                        if (formatVehicleLabel == null) {
                            formatVehicleLabel = "";
                        }
                        sb.append(formatVehicleLabel);
                        sb.append(" ");
                        String name = selected.getName();
                        if (name == null) {
                            name = "";
                        }
                        sb.append(name);
                        sb.append(" ");
                        String label = selected.getSerialNumber();
                        sb.append(label != null ? label : "");
                        if (kotlin.text.StringsKt.contains(sb.toString(), str, true)) {
                            arrayList.add(0, selected);
                        }
                    }
                }
                loading = false;
                if (!arrayList.isEmpty()) {
                    totalPages = arrayList.get(0).getLegacyStatus();
                    if (i == 1) {
                        // On page 1, showEmptyState first clears the old rows, so showVehicles
                        // fills a fresh list; later pages are only appended.
                        view.showEmptyState();
                    }
                    view.showVehicles(arrayList);
                } else if (page == 1) {
                    // An empty first page counts as one page, so hasLoadedAllItems() reports the end. Empty later
                    // pages change nothing. This check uses the page field, not i.
                    totalPages = 1;
                    CharSequence charSequence = str;
                    if (charSequence == null || charSequence.length() == 0) {
                        // With no search text, an empty first page means nothing to pick, so the
                        // search field is hidden too; with text, the field stays so the query can
                        // be changed.
                        view.showEmptyWithoutSearch();
                    } else {
                        view.showEmptyState();
                    }
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                // Clearing loading on failure lets Paginate call onLoadMore again on a later
                // scroll.
                loading = false;
                handleError(th);
            }
        }, new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                loading = false;
            }
        }));
    }
}
