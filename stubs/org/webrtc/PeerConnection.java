// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// One peer connection: keeps the local and remote descriptions, the remote candidates and the
// signalling state, and reports each step to its observers.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeerConnection {
    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public static class IceServer {
        public final List<String> urls;

        private IceServer(List<String> urls) {
            this.urls = urls;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static class Builder {
            private final List<String> urls;

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public IceServer createIceServer() {
                return new IceServer(urls);
            }
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private final List<IceServer> iceServers;
    private final Observer observer;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;

    PeerConnection(List<IceServer> iceServers, Observer observer) {
        this.iceServers = iceServers;
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onSetFailure("The peer connection is closed.");
            return;
        }
        remoteDescription = sdp;
        // Any type other than OFFER sets STABLE here, including PRANSWER, which gives
        // HAVE_REMOTE_PRANSWER in WebRTC. The type is also not checked against the current state,
        // so an answer with no local offer still succeeds, where WebRTC reports a set failure.
        setSignalingState(sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        // The observer is called synchronously on the caller's thread, while WebRTC calls
        // SdpObserver callbacks later from its own signaling thread.
        sdpObserver.onSetSuccess();
    }

    /**
     * Answers the remote offer. With no media engine the answer takes the offer's media sections as
     * they are and only turns their direction into receive-only.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER
                || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called without a remote offer.");
            return;
        }
        String answer = remoteDescription.description
                .replace("a=sendrecv", "a=recvonly")
                .replace("a=sendonly", "a=recvonly");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onSetFailure("The peer connection is closed.");
            return;
        }
        localDescription = sdp;
        // A local PRANSWER also gives STABLE here rather than HAVE_LOCAL_PRANSWER.
        setSignalingState(sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
    }

    /** Keeps a remote candidate; fails before the remote description is set. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public List<IceCandidate> getRemoteCandidates() {
        return remoteCandidates;
    }

    /**
     * The init argument is ignored in this stub, while in WebRTC its ordering, retransmit limits,
     * protocol and id configure the new channel.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        dataChannels.add(channel);
        return channel;
    }

    public void dispose() {
        for (DataChannel channel : dataChannels) {
            channel.close();
        }
        dataChannels.clear();
        setSignalingState(SignalingState.CLOSED);
        if (observer != null) {
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
        }
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            if (observer != null) {
                observer.onSignalingChange(state);
            }
        }
    }
}
