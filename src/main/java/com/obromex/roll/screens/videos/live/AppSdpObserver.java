/*
 * Logs each SDP create and set callback at debug level without acting on it. A create success logs
 * only the description's type, or null when the description itself is null.
 */
package com.obromex.roll.screens.videos.live;

import com.obromex.roll.utils.Logger;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class AppSdpObserver implements SdpObserver {

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Logger.logDebug("AppSdpObserver", "onCreateSuccess: " + (sessionDescription == null ? null : sessionDescription.type));
    }

    @Override
    public void onSetSuccess() {
        Logger.logDebug("AppSdpObserver", "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String s) {
        Logger.logDebug("AppSdpObserver", "onCreateFailure: " + s);
    }

    @Override
    public void onSetFailure(String s) {
        Logger.logDebug("AppSdpObserver", "onSetFailure: " + s);
    }
}
