// Stand-in for the WebRTC Android library (org.webrtc, not served by Maven Central). Plain
// replacement written from the app's calls: it keeps the session state and calls the observers,
// but has no media engine or network, so no candidates are gathered and no stream arrives.
// Creates peer connections once the library has been initialised.
package org.webrtc;

import android.content.Context;

import java.util.List;

public class PeerConnectionFactory {
    private static InitializationOptions initialization;

    public static class InitializationOptions {
        final Context applicationContext;
        final boolean enableInternalTracer;
        final String fieldTrials;

        private InitializationOptions(Context applicationContext, boolean enableInternalTracer, String fieldTrials) {
            this.applicationContext = applicationContext;
            this.enableInternalTracer = enableInternalTracer;
            this.fieldTrials = fieldTrials;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private boolean enableInternalTracer;
            private String fieldTrials = "";

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setEnableInternalTracer(boolean enable) {
                enableInternalTracer = enable;
                return this;
            }

            public Builder setFieldTrials(String fieldTrials) {
                this.fieldTrials = fieldTrials;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, enableInternalTracer, fieldTrials);
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private Options options;
        private DefaultVideoEncoderFactory encoderFactory;
        private DefaultVideoDecoderFactory decoderFactory;

        Builder() {
        }

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            encoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            decoderFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (initialization == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called.");
            }
            return new PeerConnectionFactory(options, encoderFactory, decoderFactory);
        }
    }

    final Options options;
    final DefaultVideoEncoderFactory encoderFactory;
    final DefaultVideoDecoderFactory decoderFactory;

    private PeerConnectionFactory(Options options, DefaultVideoEncoderFactory encoderFactory,
            DefaultVideoDecoderFactory decoderFactory) {
        this.options = options;
        this.encoderFactory = encoderFactory;
        this.decoderFactory = decoderFactory;
    }

    public static void initialize(InitializationOptions options) {
        // This only stores the options, while WebRTC's initialize also loads the native library
        // and applies the field trials and tracer setting.
        initialization = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
            PeerConnection.Observer observer) {
        // This always returns a new connection that no media or network backs, while WebRTC
        // returns null when native creation fails.
        return new PeerConnection(iceServers, observer);
    }

    public void dispose() {
        // Nothing native to free in this stand-in.
    }
}
