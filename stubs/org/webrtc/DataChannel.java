// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// A data channel on a peer connection. Without a transport it stays CONNECTING until disposed.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private final String label;
    private Observer observer;
    private State state = State.CONNECTING;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public State state() {
        return state;
    }

    void close() {
        state = State.CLOSED;
        if (observer != null) {
            observer.onStateChange();
        }
    }
}
