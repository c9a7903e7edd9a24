/*
 * Implements PeerConnection.Observer by writing every connection event to the debug log and taking
 * no other action, so gathered ICE candidates, streams, tracks and data channels are not forwarded
 * anywhere. The class is not final, so a subclass can override single callbacks and keep the
 * logging for the rest. An instance can be handed to RtcClient.setObserver before connect.
 */
package com.obromex.roll.screens.videos.live;

import com.obromex.roll.utils.Logger;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public class PeerConnectionObserver implements PeerConnection.Observer {

    public void onIceCandidate(final IceCandidate iceCandidate) {
        // Locally gathered candidates are only logged here. They reach no remote peer through this
        // class.
        Logger.logDebug("PeerConnectionObserver", "onIceCandidate: " + iceCandidate);
    }

    public void onIceCandidatesRemoved(final IceCandidate[] iceCandidates) {
        // Concatenating the array logs its type and identity hash, not the candidates themselves.
        Logger.logDebug("PeerConnectionObserver", "onIceCandidatesRemoved: " + iceCandidates);
    }

    public void onSignalingChange(PeerConnection.SignalingState newState) {
        Logger.logDebug("PeerConnectionObserver", "onSignalingChange: " + newState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        Logger.logDebug("PeerConnectionObserver", "onIceConnectionChange: " + newState);
    }

    @Override
    public void onIceConnectionReceivingChange(final boolean b) {
        Logger.logDebug("PeerConnectionObserver", "onIceConnectionReceivingChange: " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        Logger.logDebug("PeerConnectionObserver", "onIceGatheringChange: " + newState);
    }

    @Override
    public void onAddStream(final MediaStream mediaStream) {
        Logger.logDebug("PeerConnectionObserver", "onAddStream: " + mediaStream);
    }

    @Override
    public void onRemoveStream(final MediaStream mediaStream) {
        Logger.logDebug("PeerConnectionObserver", "onRemoveStream");
    }

    @Override
    public void onDataChannel(final DataChannel dataChannel) {
        Logger.logDebug("PeerConnectionObserver", "onDataChannel: " + dataChannel);
    }

    @Override
    public void onRenegotiationNeeded() {
        Logger.logDebug("PeerConnectionObserver", "onRenegotiationNeeded");
    }

    @Override
    public void onAddTrack(final RtpReceiver rtpReceiver, final MediaStream[] mediaStreams) {
        // Neither the receiver nor its streams are written to the log.
        Logger.logDebug("PeerConnectionObserver", "onAddTrack: ");
    }
}
