/*
 * Receives the outcome of setting a local session description. Each callback only writes a debug
 * line tagged RtcClient with its description or error text, so nothing is retried or passed on.
 */
package com.obromex.roll.screens.videos.live;

import com.obromex.roll.utils.Logger;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class LocalDescriptionObserver implements SdpObserver {
    LocalDescriptionObserver() {
    }

    @Override
    public void onCreateSuccess(final SessionDescription sessionDescription) {
        Logger.logDebug("RtcClient", "onCreateSuccess: " + sessionDescription);
    }

    @Override
    public void onSetSuccess() {
        Logger.logDebug("RtcClient", "onSetSuccess:");
    }

    @Override
    public void onCreateFailure(final String s) {
        Logger.logDebug("RtcClient", "onCreateFailure: " + s);
    }

    @Override
    public void onSetFailure(final String s) {
        Logger.logDebug("RtcClient", "onSetFailure: " + s);
    }
}
