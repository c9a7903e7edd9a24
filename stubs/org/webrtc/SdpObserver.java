// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// Told the result of creating or setting a session description.
package org.webrtc;

public interface SdpObserver {
    @CalledByNative
    void onCreateSuccess(SessionDescription sessionDescription);

    @CalledByNative
    void onSetSuccess();

    @CalledByNative
    void onCreateFailure(String error);

    @CalledByNative
    void onSetFailure(String error);
}
