/*
 * Receives the outcome of setting a remote session description. Each callback only writes a debug
 * line tagged RtcClient, so failures are not reported to any caller and the call goes on
 * regardless.
 */
package com.obromex.roll.screens.videos.live;

import com.obromex.roll.utils.Logger;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class RemoteDescriptionObserver implements SdpObserver {
    RemoteDescriptionObserver() {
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
