/*
 * Turns unlock and screen-off broadcasts into phone_usage_start and phone_usage_end events, and
 * phone-state broadcasts into phone_call_start and phone_call_end. One receiver serves both;
 * updateListening re-registers it with a filter for only the kinds requested, or leaves it
 * unregistered when neither is wanted. Call events come from a small state machine over callState:
 * ringing records the time, off-hook sends the start, and idle after off-hook sends the end. The
 * phone-state permission is only checked and reported in the constructor.
 */
package com.obromex.tracking;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.Date;

/**
 * Sends the screen change and phone state change events
 */
public class PhoneEventsHelper extends EventDispatcher {
    /**
     * Set on unlock, so screen off ends usage only after an unlock has started it; screen off
     * while locked sends nothing.
     */
    private boolean userPresent = false;
    private int callState = TelephonyManager.CALL_STATE_IDLE;
    private Context context;
    private BroadcastReceiver receiver;
    /**
     * registered guards unregister, since unregistering a receiver that is not registered throws.
     */
    private boolean registered, wasRinging;
    /**
     * For an incoming call, this is when ringing began; the start event for an answered call is
     * backdated to it.
     */
    private Date callStartTime;

    PhoneEventsHelper(TimePointListener listener, Context context) {
        super(listener);
        this.context = context;
        // A missing permission is reported, but construction goes on and the receiver is still
        // built.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED) {
            TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.READ_PHONE_STATE);
            Logger.error(PhoneEventsHelper.class.getSimpleName(), "No " +
                    Manifest.permission.READ_PHONE_STATE + " permission");
        }
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case Intent.ACTION_USER_PRESENT:
                                userPresent = true;
                                sendNamedEvent("phone_usage_start");
                                break;
                            case Intent.ACTION_SCREEN_OFF:
                                if (userPresent) {
                                    userPresent = false;
                                    sendNamedEvent("phone_usage_end");
                                }
                                break;
                            case TelephonyManager.ACTION_PHONE_STATE_CHANGED:
                                Bundle b = intent.getExtras();
                                if (b != null) {
                                    String stateExtra = b.getString(TelephonyManager.EXTRA_STATE);
                                    String number = b.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                                    // A missing or unknown state extra is treated as idle.
                                    int state = TelephonyManager.CALL_STATE_IDLE;
                                    if (TelephonyManager.EXTRA_STATE_IDLE.equals(stateExtra)) {
                                        state = TelephonyManager.CALL_STATE_IDLE;
                                    } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateExtra)) {
                                        state = TelephonyManager.CALL_STATE_OFFHOOK;
                                    } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateExtra)) {
                                        state = TelephonyManager.CALL_STATE_RINGING;
                                    }
                                    onCallStateChanged(state, number);
                                }
                                break;
                        }
                    }
                }
            }
        };
    }

    private void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /**
     * Always unregisters first so the new filter matches the flags: (true, false) listens only for
     * phone state, and (false, false) listens for nothing.
     */
    void updateListening(boolean isCallActive, boolean screenOn) {
        unregister();
        if (isCallActive || screenOn) {
            register(isCallActive, screenOn);
        }
    }

    @Override
    void destroy() {
        super.destroy();
        unregister();
    }

    /**
     * Repeats of the current state are ignored. For an answered incoming call, ringing records the
     * time, off-hook sends the start with that time, and idle sends the end. For an outgoing call,
     * off-hook from idle sends the start stamped now. For a missed call, ringing then idle sends
     * nothing.
     */
    private void onCallStateChanged(int state, String number) {
        if (callState == state) return;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                wasRinging = true;
                callStartTime = new Date();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Off-hook after ringing covers both an answered call and call waiting.
                if (callState == TelephonyManager.CALL_STATE_RINGING) {
                    // Ringing or Call waiting
                    sendTimedEvent("phone_call_start", callStartTime);
                } else {
                    wasRinging = false;
                    callStartTime = new Date();
                    sendTimedEvent("phone_call_start", callStartTime);
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (wasRinging) {
                        // incoming call was answered
                        sendNamedEvent("phone_call_end");
                    } else {
                        // outgoing call
                        sendNamedEvent("phone_call_end");
                    }
                }
                break;
        }
        // Stored last so that each branch above compares against the previous state.
        callState = state;
    }

    /**
     * Screen actions are added only for screenOn, and the phone-state action only for
     * isCallActive.
     */
    private void register(boolean isCallActive, boolean screenOn) {
        if (registered) return;

        IntentFilter filter = new IntentFilter();
        if (screenOn) {
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
        }
        if (isCallActive) {
            filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        }
        context.registerReceiver(receiver, filter);
        registered = true;
    }

}
