// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// Chooses video decoders; keeps the EGL context it was given.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
