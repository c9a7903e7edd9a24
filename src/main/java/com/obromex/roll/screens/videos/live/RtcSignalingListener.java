/*
 * Delivers remote session descriptions, remote ICE candidates and call state changes given as
 * SignallingClient.CallFailureReason values.
 */
package com.obromex.roll.screens.videos.live;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface RtcSignalingListener {
    void onRemoteDescription(final SessionDescription sessionDescription);

    void onRemoteIceCandidate(final IceCandidate iceCandidate);

    void onStateChange(final SignallingClient.CallFailureReason callPhase);
}
