// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// Chooses video encoders; keeps the EGL context and codec flags it was given.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    final EglBase.Context eglContext;
    final boolean enableIntelVp8Encoder;
    final boolean enableH264HighProfile;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
            boolean enableH264HighProfile) {
        this.eglContext = eglContext;
        this.enableIntelVp8Encoder = enableIntelVp8Encoder;
        this.enableH264HighProfile = enableH264HighProfile;
    }
}
