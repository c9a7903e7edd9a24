/*
 * Loads paged vehicle and group lists for the fleet screen and keeps vehicle status live through a
 * realtime socket. start() triggers both pagers. Each load calls RollApiService on the IO
 * scheduler and handles the result on the main scheduler, which either first-loads or refreshes
 * the view and counts pendingRequests down to dismiss the dialog. A vehicles response with no
 * socket yet fetches a token and opens the socket; on an "ok" reply the presenter subscribes to
 * status changes and requests current data for each vehicle, applying each message to the vehicle
 * found by VIN. Both pagers share page, loading and searchQuery, so a tab change, a search and
 * stop() each reset them, and a stop() needs a later start() to load again.
 */
package com.obromex.roll.screens.yourfleet;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.GroupSet;
import com.obromex.roll.content.Location;
import com.obromex.roll.content.SystemGroup;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;
import com.obromex.tracking.ModusTracking;
import com.paginate.Paginate;

import f.a.a.b_2;
import f.a.a.e_2;
import f.a.a.l;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class YourFleetPresenter extends BasePresenter<YourFleetView> implements YourFleetPresenterContract {

    /**
     * Log tag for the socket messages.
     */
    public static final String TAG4 = "j0";
    /**
     * Set by start() and cleared by stop(); socket callbacks reconnect only while it is true.
     */
    private boolean active;

    /**
     * Selects which pager onSearchChanged restarts: 0 for vehicles, anything else for groups.
     */
    private int currentTab;

    /**
     * 1-based page counter shared by both pagers; it is reset to 1 on tab change, on search and in
     * stop().
     */
    private int page = 1;
    /**
     * Total page counts; 0 means unknown, which makes onLoadMore reload the current page instead
     * of advancing.
     */
    private int vehicleTotal;
    private int groupTotal;
    /**
     * Shared by both pagers' isLoading, and start() skips its loads while it is still true.
     */
    private boolean loading;
    /**
     * The first response after a reset goes to the view's loaded callback and later ones to its
     * refreshed callback.
     */
    private boolean firstVehiclesLoad = true;
    private boolean firstGroupsLoad = true;
    /**
     * Passed to both API calls and used to hide system groups and the group header; stop() sets it
     * to an empty string.
     */
    private String searchQuery;

    /**
     * Only caps the number of sample vehicles.
     */
    private int vehicleLimit;
    /**
     * No code here clears vehicles, so merged entries persist across searches and stop/start.
     */
    private ArrayList<Vehicle> vehicles;
    /**
     * Maps a VIN to its position in vehicles and is used for merging and for socket status
     * updates.
     */
    private Map<String, Integer> vehicleIndexById;
    /**
     * Set only on a first groups load and shared with cachedGroupList at that moment.
     */
    private ArrayList<Object> groupItems;
    /**
     * Group rows built across pages; null means the next response rebuilds it with headers.
     */
    private ArrayList<Object> cachedGroupList;

    /**
     * Non-null only between a successful socket open and the next teardown.
     */
    private b_2 subscription;
    private l socket;
    /**
     * True from the token request until the token arrives; it blocks parallel token fetches and
     * suppresses error-driven reconnects.
     */
    private boolean socketConnecting = false;

    /**
     * Counts loads started while their list is empty; finishLoad decrements it.
     */
    private int pendingRequests;
    /**
     * Makes the phone permission request happen at most once per presenter.
     */
    private boolean trackingStarted;

    private Paginate.Callbacks vehiclePager;
    private Paginate.Callbacks groupPager;

    YourFleetPresenter(int vehicleLimit, YourFleetView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleLimit = vehicleLimit;
        this.vehicles = new ArrayList<>();
        this.vehicleIndexById = new HashMap<>();
        // onLoadMore() reloads the current page while the total is unknown (0), otherwise it advances while
        // page < total. Example: total 3, page 1 gives loads of pages 2 and 3, then hasLoadedAllItems() is true
        // and onLoadMore() does nothing.
        this.vehiclePager = new Paginate.Callbacks () {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                if (vehicleTotal == 0) {
                    loadVehicles(true, page);
                } else if (page < vehicleTotal) {
                    page++;
                    loadVehicles(true, page);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                return vehicleTotal == page;
            }
        };
        // Same paging rules as the vehicle pager, applied to groupTotal.
        this.groupPager = new Paginate.Callbacks() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                if (groupTotal == 0) {
                    loadGroups(true, page);
                } else if (page < groupTotal) {
                    page++;
                    loadGroups(true, page);
                }
            }

            @Override
            public boolean hasLoadedAllItems() {
                return groupTotal == page;
            }
        };
    }

    @Override
    public void onTabSelected(int position) {
        page = 1;
        firstVehiclesLoad = true;
        firstGroupsLoad = true;
        groupTotal = 0;
        vehicleTotal = 0;
        cachedGroupList = null;
        this.currentTab = position;
    }

    public Paginate.Callbacks getVehiclePager() {
        return vehiclePager;
    }

    @Override
    public void onSearchChanged(String text) {
        searchQuery = text;
        clearDisposables();
        page = 1;
        firstVehiclesLoad = true;
        firstGroupsLoad = true;
        if (currentTab == 0) {
            vehicleTotal = 0;
            vehiclePager.onLoadMore();
        } else {
            cachedGroupList = null;
            groupTotal = 0;
            groupPager.onLoadMore();
        }
    }

    @Override
    public void stop() {
        // The first-load flags are not reset here; start() resets them when loads begin again.
        super.stop();
        ModusTracking.unregisterTrackingStateChangeListener();
        active = false;
        loading = false;
        page = 1;
        vehicleTotal = 0;
        groupTotal = 0;
        searchQuery = "";
        cachedGroupList = null;
        if (socket != null) {
            try {
                if (subscription != null) {
                    subscription.m("new_status_change");
                    subscription.l();
                    subscription = null;
                }
                socket.E();
                socket.u();
                socket = null;
                Log.d("TAG", "Disconnect from socket");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        // Reset to 0 so only the loads started below are counted.
        pendingRequests =0;
        active = true;
        // If a load is still running, neither pager is triggered.
        if (!loading) {
            firstVehiclesLoad = true;
            firstGroupsLoad = true;
            vehiclePager.onLoadMore();
            groupPager.onLoadMore();
        }

        if (AppPreferences.shouldShowLandscapeDialog()) {
            view.showLandscapeHint();
        }

        if (!trackingStarted) {
            // A nonzero tracking state asks for the permission right away; otherwise the listener
            // waits for the first nonzero state.
            if (ModusTracking.getCurrentTrackingState() != 0) {
                trackingStarted = true;
                view.requestPhonePermission();
            } else {
                ModusTracking.registerTrackingStateChangeListener(this::onTrackingStateChanged);
            }
        }
    }

    /**
     * The page parameter shadows the field and is the value onPageFailed receives.
     */
    public void loadGroups(boolean saveUnsafe, int page) {
        // groupItems is null until the first groups response, so only loads before that count as
        // pending and clear errors.
        if (groupItems == null) {
            view.clearError();
            pendingRequests++;
        }
        loading = true;
        addDisposable(RollApiService.getInstance()
                .getGroupPage(saveUnsafe, searchQuery, page, true, true)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::onGroupsResponse,
                        error -> onPageFailed(page, error),
                        this::onGroupsComplete));
    }

    public void loadVehicles(boolean saveUnsafe, int page) {
        // Because vehicles is never emptied, only loads before the first successful merge count as
        // pending.
        if (vehicles.isEmpty()) {
            view.clearError();
            pendingRequests++;
        }
        loading = true;
        addDisposable(RollApiService.getInstance()
                .getVehicles(saveUnsafe, searchQuery, page, "")
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::onVehiclesResponse,
                        error -> onPageFailed(page, error),
                        this::onVehiclesComplete));
    }

    /** A failed page is asked for again on the next scroll. */
    private void onPageFailed(int page, Throwable error) {
        // Clearing loading lets the pager try again; for example, a failure on page 3 sets page
        // back to 2, and the next onLoadMore advances to 3 and asks for it again. A failure on
        // page 1 leaves page at 1.
        loading = false;
        if (page > 1)
            this.page = page - 1;
        handleError(error);
    }

    public Paginate.Callbacks getGroupPager() {
        return groupPager;
    }

    /**
     * The total page count is read from the first group. An empty page sets the total to 1, so at
     * page 1 the pager's hasLoadedAllItems() returns true and paging stops.
     */
    private void onGroupsResponse(GroupSet groupSet) throws Exception {
        loading = false;
        ArrayList<Group> groupsBuff = groupSet.getGroups();

        if (!groupsBuff.isEmpty()) {
            groupTotal = groupsBuff.get(0).getTotalPages();
        } else {
            groupTotal = 1;
        }

        // Later pages send the whole accumulated list, because buildGroupList appends to the same
        // instance.
        if (!firstGroupsLoad) {
            // A non-empty search hides the header.
            view.onGroupsRefreshed(buildGroupList(groupSet), !TextUtils.isEmpty(searchQuery));
        } else {
            firstGroupsLoad = false;
            groupItems = buildGroupList(groupSet);
            view.onGroupsLoaded(groupItems, !TextUtils.isEmpty(searchQuery));
        }
        finishLoad();
    }

    private void onGroupsComplete() throws Exception {
        // Clears loading even if the stream completes without a response.
        loading = false;
    }

    private void onVehiclesResponse(ArrayList<Vehicle> vehiclesBuffer) throws Exception {
        loading = false;
        if (!vehiclesBuffer.isEmpty()) {
            vehicleTotal = vehiclesBuffer.get(0).getLegacyStatus();
        } else {
            // An empty page sets the total to 1, so at page 1 hasLoadedAllItems is true and paging
            // stops.
            vehicleTotal = 1;
        }
        // The view receives only this page; the merge into vehicles happens after the view has
        // been notified.
        if (!firstVehiclesLoad) {
            view.onVehiclesRefreshed(vehiclesBuffer);
        } else {
            firstVehiclesLoad = false;
            view.onVehiclesLoaded(vehiclesBuffer);
        }
        // Example: vehicles holds 2 items and the response is [A (new VIN), B (at index 0)], so A
        // is appended at index 2 and mapped to 2, and B replaces index 0.
        int index = vehicles.size();
        for (Vehicle vBuff : vehiclesBuffer) {
            Integer vIdx = vehicleIndexById.get(vBuff.getVin());
            if (vIdx == null) {
                vehicles.add(vBuff);
                vehicleIndexById.put(vBuff.getVin(), index++);
            } else {
                vehicles.set(vIdx, vBuff);
            }
        }
        // Any vehicles response that arrives while no socket exists starts the connection.
        if (socket == null) {
            connectSocket();
        }
        finishLoad();
    }

    private void onVehiclesComplete() throws Exception {
        loading = false;
    }

    /**
     * Fixed placeholder groups that refreshView shows when no groups have loaded.
     */
    private ArrayList<Object> sampleGroups() {
        ArrayList<Object> groups = new ArrayList<>();
        groups.add(new Group("0", "Delivery", 5));
        groups.add(new Group("1", "Maintenance", 3));
        groups.add(new Group("2", "Sales", 42));
        return groups;
    }

    private ArrayList<Vehicle> sampleVehicles() {
        String[] test_names = new String[]{
                "Escalade",
                "Edge",
                "Mustang",
                "Prius",
                "Sonata"
        };
        int[] test_capacity = new int[]{
                3,
                5,
                7,
                4,
                0,
        };

        int[] test_image = new int[]{
                R.drawable.test_escalade,
                R.drawable.test_edge,
                R.drawable.test_mustang,
                R.drawable.test_prius,
                R.drawable.test_sonata,
        };

        ArrayList<Vehicle> vehicles = new ArrayList<>();
        // Example: a vehicleLimit of 0 or 12 gives 9 vehicles and a vehicleLimit of 4 gives 4.
        int testCount = vehicleLimit == 0 || vehicleLimit > 9 ? 9 : vehicleLimit;
        for (int i = 0; i < testCount; i++) {
            // Picks an index from 0 to 4 at random, so models can repeat and the IDs are the loop
            // indexes.
            int testIndex = (int) (Math.random() * 5);
            vehicles.add(new Vehicle(String.valueOf(i), test_names[testIndex], test_capacity[testIndex], new Location(33.673667, -118.016327), test_image[testIndex]));
        }
        return vehicles;
    }

    @Override
    public void refreshView() {
        // Falls back to the sample lists when nothing has loaded yet.
        view.onVehiclesRefreshed(vehicles.isEmpty() ? sampleVehicles() : vehicles);
        view.onGroupsRefreshed(groupItems == null ? sampleGroups() : groupItems, false);
    }

    /**
     * Example with no search and system groups C (enabled), A (disabled), B (enabled): the sort
     * gives A, B, C and the rows are [header, B, C, header, groups...]. A later page appends only
     * its groups. The sort reorders the list that getSystemGroups returns.
     */
    private ArrayList<Object> buildGroupList(GroupSet groupSet) {
        if (cachedGroupList == null) {
            cachedGroupList = new ArrayList<>();
            if (TextUtils.isEmpty(searchQuery)) { // hide system groups during search
                Collections.sort(groupSet.getSystemGroups(), (group1, group2) -> group1.getName().compareTo(group2.getName()));
                for (SystemGroup group : groupSet.getSystemGroups()) {
                    if (group.isEnabled()) {
                        if (cachedGroupList.size() == 0) {
                            cachedGroupList.add(new Object()); // empty Object as header
                        }
                        cachedGroupList.add(group);
                    }
                }
            }
            if (!groupSet.getGroups().isEmpty()) {
                cachedGroupList.add(new Object());  // empty Object as header
                cachedGroupList.addAll(groupSet.getGroups()); // adding simple groups
            }
        } else {
            cachedGroupList.addAll(groupSet.getGroups()); // adding simple groups
        }
        return cachedGroupList;
    }

    /**
     * The check is <= 0 so responses that arrive after the count reaches zero still dismiss the
     * dialog.
     */
    private void finishLoad() {
        if(--pendingRequests <=0) {
            view.dismissDialog();
        }
    }

    private void  onSocketOpen() {
        // Runs on the main scheduler through postSocketOpen.
        Logger.logDebug(TAG4, "onOpen, sock null: " + (socket == null));
        if (socket != null) {
            try {
                // onSocketOk and onSocketFailure are registered against the "ok" and "error" keys.
                subscription = socket.s("v1/tracking_object:accessible", null);
                subscription
                        .j().l("ok", this::onSocketOk)
                        .l("error", this::onSocketFailure);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (active) {
            connectSocket();
        } else {
            Logger.logDebug(TAG4, "Not subscribed, onOpen ignore");
        }
    }

    private void postSocketOpen() {
        // runInBackground schedules on the main scheduler, so socket callbacks touch presenter
        // state on that thread.
        runInBackground(this::onSocketOpen);
    }

    private void onSocketError(String error) {
        Logger.logInfo(TAG4, "Socket error: " + error);
        try {
            // Skipped while a token fetch is already in progress, so an error does not start a
            // second connection.
            if (!socketConnecting) {
                if (subscription != null) {
                    subscription.m("new_status_change");
                    subscription.l();
                    subscription = null;
                }
                if (socket != null) {
                    socket.E();
                    socket.u();
                    socket = null;
                }
                if (active) {
                    connectSocket();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void postSocketError(String error) {
        runInBackground(() -> onSocketError(error));
    }

    private void subscribeStatusAndRequests() {
        subscribeStatusChanges();
        requestCurrentData();
    }

    private void onSocketOk(e_2 message) {
        // Subscribing and the current-data requests both need the subscription that onSocketOpen
        // set.
        runInBackground(this::subscribeStatusAndRequests);
    }

    private void onSocketFailure(e_2 message) {
        runInBackground(() -> Logger.logInfo(TAG4, message.toString()));
    }

    private void applyCurrentData(e_2 message, Vehicle vehicle) {
        Log.w("CURRENT_MESSAGE ", message.toString());
        // The vehicle object from the list is updated in place and then passed to the view.
        vehicle.updateFromStatusJson(message);
        view.onVehicleUpdated(vehicle);
    }

    private void postCurrentData(Vehicle vehicle, e_2 message) {
        runInBackground(() -> applyCurrentData(message, vehicle));
    }

    private void onTrackingStateChanged(int newState) {
        // Acts only on the first nonzero state and then unregisters itself.
        if (!trackingStarted && newState != 0) {
            trackingStarted = true;
            ModusTracking.unregisterTrackingStateChangeListener();
            view.requestPhonePermission();
        }
    }

    private void applyStatusChange(e_2 message) {
        JsonNode msgJson = message.c();
        if (msgJson != null) {
            if (msgJson.has("tracking_object_uuid")) {
                // A message whose uuid does not match a known VIN is ignored.
                Integer vehicleIndex = vehicleIndexById.get(msgJson.get("tracking_object_uuid").asText());
                if (vehicleIndex != null) {
                    Vehicle vehicle = vehicles.get(vehicleIndex);
                    // The upper-cased to_status text goes through safeValueOf, and the vehicle is
                    // updated only when the resulting status code differs from its current one.
                    if (vehicle.getStatus() != Vehicle.statusCode(VehicleEventType.safeValueOf(msgJson.get("to_status").asText().toUpperCase()))) {
                        Log.d("STATUS:", message.toString());
                        vehicle.updateFromChangeJson(message);
                        view.onVehicleUpdated(vehicle);
                    }
                }
            }
        }
    }

    private void postStatusChange(e_2 message) {
        runInBackground(() -> applyStatusChange(message));
    }

    private void openSocket(String token) {
        Logger.logDebug(TAG4, "openSocket");
        try {
            // The base URL comes from a system property with a built-in default, and the token is
            // appended; for example, token "abc" gives "<base>?token=abc&vsn=1.0.0".
            String socketUrl = String.format(
                    System.getProperty("rollapi.realtime.url", "wss://socket.fleet.example/api/v1/realtime/websocket") + "?token=%s&vsn=1.0.0",
                    token);
            socket = new l(socketUrl);
            socket.C(false);
            // postSocketOpen and postSocketError are registered as callbacks, so both run later on
            // the main scheduler.
            socket
                    .A(this::postSocketOpen)
                    .y(() -> Logger.logDebug(TAG4, "onClose"))
                    .z(this::postSocketError)
                    .t();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void requestCurrentData() {
        JsonNodeFactory jnf = JsonNodeFactory.instance;
        ObjectNode details;
        for (Vehicle vehicle : vehicles) {
            try {
                String vin = vehicle.getVin();
                // Vehicles whose VIN has only digits get no current-data request.
                if (!TextUtils.isDigitsOnly(vin)) {
                    details = jnf.objectNode();
                    details.put("tracking_object_uuid", vin);
                    subscription.r("request_current_data", details)
                            .l("ok", (msg) -> postCurrentData(vehicle, msg));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void runInBackground(Runnable task) {
        // The task is registered with addDisposable like the network loads.
        addDisposable(schedulerProvider.mainScheduler().scheduleDirect(task));
    }

    private void subscribeStatusChanges() {
        subscription.n("new_status_change", this::postStatusChange);
    }

    private void connectSocket() {
        if (!socketConnecting) {
            socketConnecting = true;
            // Token errors go to handleError; socketConnecting is cleared only in onSocketToken.
            addDisposable(RollApiService.getInstance().getRealtimeToken()
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onSocketToken, this::handleError));
        }
    }

    private void onSocketToken(String token) throws Exception {
        socketConnecting = false;
        openSocket(token);
    }

}
