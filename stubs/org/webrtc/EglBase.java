// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// Holds the (here absent) EGL context that the codecs and renderers share.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
