/*
 * Builds PushMessagingService with Robolectric, passes it an intent, runs one start command, then
 * checks where the message went. The same receiver listens for the app-wide ALERTS_UPDATE
 * broadcast and for the local trip_change_request_received broadcast, and records each action. The
 * first recorded action therefore shows which route a message type took. A new-token intent while
 * signed in should leave an addPushId call with the token and the FCM platform in the backend
 * store.
 */
package com.obromex.roll.network;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Job J21: push messages reach the in-app listeners (alerts feed, trip change inbox) the way they
 * register; a new push token is sent to the backend while signed in.
 */
public class PushMessagingServiceTest extends AppTest {

    private final List<String> received = new ArrayList<>();
    /**
     * One receiver serves both channels, so received keeps actions in the order they arrive,
     * whichever channel delivered them.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent.getAction());
        }
    };

    private static void deliver(Intent intent) {
        // Each message gets a fresh service instance: it is created, then given one start command
        // with flags 0 and start id 1.
        Robolectric.buildService(PushMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static Intent message(String type) {
        // The type extra decides the route: "speeding" reaches the alerts feed and
        // "trip_change_request" reaches the inbox.
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", type);
    }

    @Test
    public void alertPushUpdatesTheAlertsFeed() {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(receiver, new IntentFilter("com.obromex.roll.ALERTS_UPDATE"), Context.RECEIVER_NOT_EXPORTED);
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("trip_change_request_received"));
        deliver(message("speeding"));
        waitFor(() -> !received.isEmpty());
        assertEquals("com.obromex.roll.ALERTS_UPDATE", received.get(0));
    }

    @Test
    public void tripChangePushReachesTheInbox() {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(receiver, new IntentFilter("com.obromex.roll.ALERTS_UPDATE"), Context.RECEIVER_NOT_EXPORTED);
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("trip_change_request_received"));
        deliver(message("trip_change_request"));
        waitFor(() -> !received.isEmpty());
        assertEquals("trip_change_request_received", received.get(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newTokenIsSentWhileSignedIn() {
        signIn(OWNER);
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
        waitFor(() -> BackendServer.store().data().get("calls") != null);
        // Only the first recorded call is checked, so the token call must be the first one the
        // store records after sign-in.
        Map<String, Object> call = ((List<Map<String, Object>>) BackendServer.store().data().get("calls")).get(0);
        assertEquals("addPushId", call.get("mutation"));
        assertEquals(token, call.get("pushId"));
        assertEquals("FCM", call.get("pushPlatform"));
    }
}
