package com.obromex.roll.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;

import java.util.Map;

/**
 * Receives the backend's push messages. A trip change request (data "type" =
 * "trip_change_request") is announced in-app with the local broadcast
 * "trip_change_request_received", which the change-request inbox listens for; every other message
 * is a fleet alert and is announced with the broadcast "com.obromex.roll.ALERTS_UPDATE", which
 * the alerts feed listens for. A new push token is stored and, while signed in, sent to the
 * backend.
 */
public class PushMessagingService extends FirebaseMessagingService {

    private static final String TAG = PushMessagingService.class.getSimpleName();

    public static final String ACTION_ALERTS_UPDATE = "com.obromex.roll.ALERTS_UPDATE";
    public static final String ACTION_TRIP_CHANGE_REQUEST = "trip_change_request_received";
    static final String TYPE_TRIP_CHANGE_REQUEST = "trip_change_request";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String type = data != null ? data.get("type") : null;
        Logger.logDebug(TAG, "Push received: " + type);
        if (TYPE_TRIP_CHANGE_REQUEST.equals(type)) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_TRIP_CHANGE_REQUEST));
        } else {
            sendBroadcast(new Intent(ACTION_ALERTS_UPDATE).setPackage(getPackageName()));
        }
    }

    /**
     * Runs on a background thread, so the blocking registration is allowed here.
     */
    @Override
    public void onNewToken(String token) {
        AppPreferences.setPushId(token);
        if (TokenManager.hasStoredTokens()) {
            try {
                RollApiService.getInstance().checkRegisteredPushToken().blockingGet();
            } catch (Exception e) {
                Logger.logInfo(TAG, "Push token registration failed: " + e.getMessage());
            }
        }
    }
}
