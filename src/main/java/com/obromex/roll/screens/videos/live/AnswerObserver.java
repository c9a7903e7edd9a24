/*
 * Wraps a caller's SdpObserver for answer creation. When the answer is created, it is first
 * applied as the peer connection's local description, whose outcome only goes to the log, and then
 * passed on to the caller. The other three callbacks go straight to the wrapped observer.
 */
package com.obromex.roll.screens.videos.live;

import org.webrtc.CalledByNative;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class AnswerObserver implements SdpObserver {

    final PeerConnection connection;
    private final SdpObserver delegate;
    final SdpObserver observer;

    AnswerObserver(final PeerConnection connection1, final SdpObserver observer1) {
        connection = connection1;
        observer = observer1;
        delegate = observer1;
    }

    @Override
    public void onCreateSuccess(final SessionDescription sessionDescription) {
        // The answer is applied before the caller receives it. Success or failure of this step is
        // only logged and never reaches the caller.
        connection.setLocalDescription(new LocalDescriptionObserver(), sessionDescription);
        observer.onCreateSuccess(sessionDescription);
    }

    @Override
    @CalledByNative
    public void onSetSuccess() {
        delegate.onSetSuccess();
    }

    @Override
    @CalledByNative
    public void onCreateFailure(final String string) {
        delegate.onCreateFailure(string);
    }

    @Override
    @CalledByNative
    public void onSetFailure(final String string) {
        delegate.onSetFailure(string);
    }
}
