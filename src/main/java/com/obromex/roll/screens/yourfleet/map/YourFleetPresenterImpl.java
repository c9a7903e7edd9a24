/*
 * Loads the fleet list over REST, hands it to the view, then keeps the map live through a realtime
 * socket. A successful load triggers fetchSocketToken, and the token it gets opens the socket. The
 * open callback sets up a channel, an ok reply requests current data for each tracked vehicle, and
 * later status and location messages update the matching Vehicle and notify the view. The active
 * flag, set by start and cleared by stop, decides whether a lost socket is reconnected, and
 * requesting keeps token requests from overlapping.
 */
package com.obromex.roll.screens.yourfleet.map;

import android.util.Log;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.VehicleEventType;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import f.a.a.b_2;
import f.a.a.e_2;
import f.a.a.l;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YourFleetPresenterImpl extends BasePresenter<YourFleetView> implements YourFleetPresenter {

    public static final String TAG5 = "u";
    /**
     * Last list received; it stays null until the first load, which is how loadVehicles and
     * onVehiclesLoaded recognise the first load.
     */
    private ArrayList<Vehicle> vehicles;
    /**
     * Set while a token request is pending; reset when that request fails, when the token arrives,
     * and in stop.
     */
    private boolean requesting = false;
    /**
     * Replaced on each connect and read from the socket callbacks; volatile makes each new
     * reference visible across threads.
     */
    private volatile l socket;
    private b_2 channel;
    /**
     * Keyed by VIN, which is also the tracking_object_uuid sent in requests and read from incoming
     * messages.
     */
    private Map<String, Vehicle> vehiclesByUuid = new HashMap<>();
    /**
     * True between start() and stop(). Reconnect attempts happen only while it is set.
     */
    private boolean active;

    public YourFleetPresenterImpl(YourFleetView view, @NonNull SchedulerProvider schedulerProvider ) {
        super(view, schedulerProvider);
    }

    /**
     * Ignores messages whose tracking_object_uuid matches no loaded vehicle; otherwise updates
     * that Vehicle in place and asks the view to move its marker.
     */
    private void onNewLocation(@NonNull e_2 message) {
        String trackerUuid = getTrackingUuid(message);
        Vehicle vehicle = vehiclesByUuid.get(trackerUuid);
        if(vehicle !=null) {
            vehicle.updateFromLocationJson(message);
            view.updateVehiclePosition(vehicle);
        }
        Log.d("NEW LOCATION MESSAGE ", message.toString());
    }

    /**
     * With a socket, creates the v1/tracking_object:accessible channel and passes onChannelOk and
     * onChannelError for its ok and error replies, and onStatusChange and onNewLocation for the
     * new_status_change and new_location events. Without a socket it fetches a new token, but only
     * while active.
     */
    private void onSocketOpen() {
        if (socket != null) {
            channel = socket.s("v1/tracking_object:accessible", null);
            try {
                channel.j()
                        .l("ok", message -> onChannelOk(message))
                        .l("error", message -> onChannelError(message));
                channel.n("new_status_change", message-> onStatusChange(message))
                        .n("new_location", message-> onNewLocation(message));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (active) {
                fetchSocketToken();
            } else {
                Logger.logDebug(TAG5, "Not subscribed, onOpen ignore");
            }
        }

    }


    /**
     * Unless a token request is pending, runs the same channel and socket calls as closeSocket
     * and, while active, fetches a new token, which reconnects through connectWithToken. The error
     * text is logged either way.
     */
    private void onSocketError(String error) {
        try {
            Logger.logInfo(TAG5, "Socket error: " + error);
            if (!requesting) {
                if (channel != null) {
                    channel.l();
                }
                socket.E();
                socket.u();
                if (active) {
                    fetchSocketToken();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("ERROR", "" + error);
    }

    /**
     * Returns at once before any list is loaded. Only vehicles with devices, a driver and a VIN
     * are requested, and each ok reply goes to onCurrentData with the vehicle captured by the
     * lambda.
     */
    private void requestAllVehicleData() {
        if (vehicles == null || vehicles.isEmpty()) {
            return;
        }
        for (Vehicle vehicle : vehicles) {
            if (vehicle.hasDevices() && vehicle.getDriver() != null && vehicle.getVin() != null) {
                ObjectNode node = new ObjectNode(JsonNodeFactory.instance).put("tracking_object_uuid", vehicle.getVin());
                try {
                    channel.r("request_current_data", node)
                            .l("ok", message -> onCurrentData(vehicle, message));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs the task on the main scheduler and tracks its disposable along with the presenter's
     * others.
     */
    private void postOnMain(Runnable runnable) {
        addDisposable(schedulerProvider.mainScheduler().scheduleDirect(runnable));
    }

    /**
     * Builds the address from the rollapi.realtime.url system property, or the built-in default,
     * and appends the token and protocol version as query parameters, with the token filling the
     * %s. The lambdas passed here route to onSocketOpen and onSocketError.
     */
    private void connectSocket(String token) {
        try {
            socket = new l(String.format(System.getProperty("rollapi.realtime.url", "wss://realtime.example/api/v1/realtime/websocket") +
                    "?" +
                    "token=%s&vsn=1.0.0", token));
            socket.C(false);

            socket.A(() -> onSocketOpen())
                    .y(() -> {
                        //do nothing
                    })
                    .z(error -> onSocketError(error))
                    .t();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns if a request is already pending, so repeated errors or opens start at most one token
     * fetch at a time. The request runs on the io scheduler and its result is handled on the main
     * scheduler.
     */
    private void fetchSocketToken() {
        if (requesting) {
            return;
        }

        requesting = true;
        addDisposable(RollApiService.getInstance().getRealtimeToken()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(response -> connectWithToken(response), error -> {
                    requesting = false;
                    handleError(error);
                }));
    }

    /**
     * Returns an empty string when the payload is null or lacks tracking_object_uuid.
     */
    private String getTrackingUuid(@NonNull e_2 message) {
        JsonNode payload = message.c();
        String trackerUuid = "";
        if (payload != null && payload.has("tracking_object_uuid")) {
            trackerUuid = payload.get("tracking_object_uuid").asText();
        }
        return trackerUuid;
    }

    /**
     * Closes any current socket before connecting with the new token, and clears requesting so
     * later errors can fetch again.
     */
    private void connectWithToken(String response) throws Exception {
        closeSocket();
        requesting = false;
        connectSocket(response);
    }

    /**
     * The view zooms only on the first load, while vehicles is still null; a later forced reload
     * redraws the markers without moving the camera. Each vehicle is then indexed by VIN,
     * replacing any entry with the same VIN, and the loading dialog is dismissed.
     */
    private void onVehiclesLoaded(ArrayList response) throws Exception {
        view.showVehicles(response, vehicles == null);
        vehicles = response;
        fetchSocketToken();
        for (Vehicle vehicle : vehicles) {
            vehiclesByUuid.put(vehicle.getVin(), vehicle);
        }

        view.dismissDialog();
    }

    /**
     * Applies the full status reply, redraws the marker through showVehicle, then asks the view to
     * move it.
     */
    private void onCurrentData(Vehicle vehicle, @NonNull e_2 message) {
        vehicle.updateFromStatusJson(message);
        view.showVehicle(vehicle);
        view.updateVehiclePosition(vehicle);
        Log.d("CURRENT MESSAGE ", message.toString());
    }


    private void onChannelOk(e_2 message) {
        requestAllVehicleData();
    }

    private void onChannelError(e_2 message) {
        postOnMain(() -> Logger.logInfo(TAG5, message.toString()));
    }

    /**
     * Maps to_status through VehicleEventType and Vehicle.statusCode and acts only when the result
     * differs from the vehicle's current status, so a repeated status is ignored.
     */
    private void onStatusChange(@NonNull e_2 message) {
        String trackerUuid = getTrackingUuid(message);
        Vehicle vehicle = vehiclesByUuid.get(trackerUuid);
        int newStatus = Vehicle.statusCode(VehicleEventType.safeValueOf(message.c().get("to_status").asText().toUpperCase()));
        if(vehicle != null && vehicle.getStatus() != newStatus){
            vehicle.updateFromChangeJson(message);
            view.showVehicle(vehicle);
            Log.d("STATUS MESSAGE ", message.toString());
        }
    }

    /**
     * Shows the placeholder state only before the first list arrives. The load runs on the io
     * scheduler, and its result is delivered on the main scheduler to onVehiclesLoaded or
     * handleError.
     */
    public void loadVehicles(boolean force) {
        if (vehicles == null)
            view.clearError();

        replaceDisposable(RollApiService.getInstance().getVehicles(force, "", 1, "")
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(response -> onVehiclesLoaded(response), this::handleError));
    }

    /**
     * Clears active before closing, so onSocketError and onSocketOpen no longer fetch a new token;
     * clearing requesting lets the next start fetch again.
     */
    @Override
    public void stop() {
        super.stop();
        active = false;
        requesting = false;
        closeSocket();
    }

    /**
     * Does nothing when there is no socket or when socket.w() returns false.
     */
    private void closeSocket() {
        if (socket != null && socket.w()) {
            try {
                if (channel != null) {
                    channel.l();
                }
                socket.E();
                socket.u();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets active before loading, so the socket chain that follows the load may reconnect.
     */
    @Override
    public void start() {
        active = true;
        loadVehicles(false);
    }

    /**
     * Redraws the cached list with zoom; does nothing before the first load.
     */
    @Override
    public void refreshVehicles() {
        if (vehicles != null) {
            view.showVehicles(vehicles, true);
        }
    }

}
