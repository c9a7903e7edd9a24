/*
 * Owns one WebRTC peer connection that answers a remote offer. The constructor initialises the
 * WebRTC library and fixes two STUN servers. connect then creates the EGL context, the factory,
 * the connection with the previously set observer, and a data channel whose traffic is only
 * logged. setRemoteDescription, createAnswer and addIceCandidate act on that connection and do
 * nothing while it is null, and close releases the native objects. Expected order: setObserver,
 * connect, setRemoteDescription with the offer, createAnswer, then addIceCandidate for each remote
 * candidate.
 */
package com.obromex.roll.screens.videos.live;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.obromex.roll.utils.Logger;

import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class RtcClient {

    public static final Companion Companion = new Companion();

    private final List<PeerConnection.IceServer> iceServers;

    /**
     * Must be set through setObserver before connect, because connect hands its current value to
     * createPeerConnection.
     */
    public PeerConnection.Observer observer;

    /**
     * Created in connect. Its context feeds both video codec factories and is returned by
     * getEglBaseContext, which gives null until connect has run.
     */
    private EglBase eglBase;

    private PeerConnection peerConnection;

    private DataChannel dataChannel;

    private PeerConnectionFactory peerConnectionFactory;

    public RtcClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        initializeWebRtc(context);
        // Both entries are STUN servers without credentials, so connectivity relies on host and
        // server-reflexive candidates.
        iceServers = CollectionsKt.listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302")
                        .createIceServer(),
                PeerConnection.IceServer.builder("stun:global.stun.twilio.com:3478")
                        .createIceServer());
    }

    private final PeerConnectionFactory createPeerConnectionFactory() {
        PeerConnectionFactory factory =
                PeerConnectionFactory.builder()
                        .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase != null ? eglBase.getEglBaseContext() : null))
                        .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase != null ? eglBase.getEglBaseContext() : null, /* enableIntelVp8Encoder */true, /* enableH264HighProfile */true))
                        .setOptions(new PeerConnectionFactory.Options() {{
                            disableEncryption = false;
                            disableNetworkMonitor = false;
                        }}).createPeerConnectionFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "PeerConnectionFactory\n  …tePeerConnectionFactory()");
        return factory;
    }

    private final void sendAnswer(final PeerConnection connection, final SdpObserver observer) {
        MediaConstraints answerConstraints = new MediaConstraints();
        // Both constraints ask the answer to receive video and audio from the remote side.
        answerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("offerToReceiveVideo", "true"));
        answerConstraints.mandatory.add(new MediaConstraints.KeyValuePair("offerToReceiveAudio", "true"));
        connection.createAnswer(new AnswerObserver(connection, observer), answerConstraints);
    }

    public static final class Companion {

        private Companion() {
        }
    }

    private final void initializeWebRtc(Context context) {
        PeerConnectionFactory.InitializationOptions options =
                PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext())
                        .setEnableInternalTracer(true)
                        .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                        .createInitializationOptions();
        // Global WebRTC setup. It must run before PeerConnectionFactory.builder is used in
        // connect.
        PeerConnectionFactory.initialize(options);
    }

    public final void addIceCandidate(final IceCandidate iceCandidate) {
        // Candidates that arrive before connect are dropped, not queued.
        if (peerConnection != null) peerConnection.addIceCandidate(iceCandidate);
    }

    /**
     * Returns Unit.INSTANCE when an answer was requested and null when connect has not created a
     * connection, so callers can tell the two cases apart.
     */
    public final Unit createAnswer(final SdpObserver sdpObserver) {
        Intrinsics.checkNotNullParameter(sdpObserver, "sdpObserver");
        if (peerConnection != null) {
            sendAnswer(peerConnection, sdpObserver);
            return Unit.INSTANCE;
        }
        return null;
    }

    public final void close() {
        // Releases in this order: EGL context, data channel observer, connection, then factory.
        // The factory is disposed after the connection it created and then set to null.
        if (eglBase != null) eglBase.release();
        if (dataChannel != null) dataChannel.unregisterObserver();
        if (peerConnection != null) peerConnection.dispose();
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
    }

    public final EglBase.Context getEglBaseContext() {
        if (eglBase != null) {
            return eglBase.getEglBaseContext();
        }
        return null;
    }

    public final void setRemoteDescription(final SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        try {
            if (peerConnection != null) {
                // The outcome is only logged by RemoteDescriptionObserver. The catch covers
                // exceptions thrown synchronously, which are printed and swallowed.
                peerConnection.setRemoteDescription(new RemoteDescriptionObserver(), sessionDescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setObserver(PeerConnection.Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "<set-?>");
        this.observer = observer;
    }

    public final void connect() {
        this.eglBase = EglBase.create();
        PeerConnectionFactory factory = createPeerConnectionFactory();
        peerConnectionFactory = factory;
        // Passes the observer field as it is right now. If this returns null, the later calls on
        // the connection become no-ops.
        peerConnection = factory.createPeerConnection(iceServers, observer);
        // A channel labelled "data" with default options. It stays null when there is no
        // connection, and then no observer is registered.
        dataChannel = peerConnection != null ? peerConnection.createDataChannel("data", new DataChannel.Init()) : null;

        if (dataChannel != null) {
            dataChannel.registerObserver(new DataChannel.Observer() {
                @Override
                public void onBufferedAmountChange(long l) {
                    Logger.logDebug("RtcClient", "onBufferedAmountChange: " + l);
                }

                @Override
                public void onStateChange() {
                // Reads the field on each call and prints "undefined" if it is null.
                Logger.logDebug("RtcClient", "onStateChange: " + (dataChannel == null ? "undefined" : dataChannel.state().name()));
                }

                @Override
                public void onMessage(DataChannel.Buffer buffer) {
                    String text = buffer != null ? ("binary: " + buffer.binary + "; data: " + buffer.data) : "empty";
                    // Reads the remaining bytes of buffer.data as UTF-8. For example, bytes 0x68
                    // 0x69 give "hi".
                    String decoded = buffer != null ? StandardCharsets.UTF_8.decode(buffer.data).toString() : "empty";
                    Logger.logDebug("RtcClient", "onMessage: " + text + "; decoded: " + decoded);
                }
            });
        }
    }
}
