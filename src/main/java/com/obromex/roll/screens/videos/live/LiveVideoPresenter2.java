/*
 * Runs one live camera session for a single vehicle by combining WebRTC, a realtime location
 * socket and a repeating address lookup. start() arms a 30-second connect timeout, loads the
 * vehicle and the camera tokens, and connects the RTC client. Signaling delivers the remote
 * description, the RTC client builds an answer through localObserver, and locally gathered ICE
 * candidates are queued and sent one at a time after the answer goes out. Loading the vehicle sets
 * vin, which allows a realtime token request; the token opens the socket, whose open listener
 * subscribes to location messages. Many callbacks hop to the UI scheduler through postToMainThread
 * before they touch session state, and a restart must run stop() before start().
 */
package com.obromex.roll.screens.videos.live;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.OwlCamTokensQuery;
import com.obromex.roll.content.Address;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.User;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsPresenter2;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * This presenter owns one live-video session. start() starts or restarts it and stop() tears it
 * down. A session combines WebRTC signaling, a realtime socket that streams vehicle locations, and
 * periodic address lookups.
 */
public final class LiveVideoPresenter2 extends BasePresenter<LiveVideoPresenter> implements LiveVideoView {
    public static final Companion companion = new Companion(null);

    private final RtcClient rtcClient;
    /**
     * Holds the value returned by socketClient.s for the vin topic. OnOpenListener sets it, and
     * stop() and the socket error handler release it and set it back to null.
     */
    private f.a.a.b_2 channel;
    private final String vehicleId;
    /**
     * The 30-second timer armed by start(). It is disposed on CONNECTED, on FAILED and in stop(),
     * so it only fires when none of these comes first.
     */
    private io.reactivex.disposables.Disposable connectTimeout;
    /**
     * Counts consecutive restarts caused by FAILED ICE states. CONNECTED resets it to 0, but
     * stop() does not, so the count carries across restarts.
     */
    private int retryCount;
    /**
     * Stays null until onAddStream runs, so stop() can pass null to the view if no stream ever
     * arrived.
     */
    private MediaStream remoteStream;
    private f.a.a.l socket;
    /**
     * True while a realtime token request is pending. It blocks a second request and makes the
     * socket error handler skip its teardown.
     */
    private boolean requestingToken;
    /**
     * True from start() until the first stop() that follows it. scheduleTokenRequestDelayed and
     * stop() both check it.
     */
    private boolean started;
    /**
     * Copied from the loaded vehicle. Token requests are skipped while it is null or empty.
     */
    private String vin;
    private io.reactivex.disposables.Disposable addressTimer;
    private Vehicle vehicle;
    /**
     * onMuteToggled sets it and onPause clears it. isConnected returns it and onRetry branches on
     * it.
     */
    private boolean resumed;
    /**
     * The camera confirmed by the last configure reply. It starts as FRONT, and each switch method
     * only acts from one of the two values.
     */
    private CameraType cameraFacing;
    private final AppSdpObserver localObserver;
    /**
     * Local candidates wait here because they are sent only after the answer, through
     * sendNextCandidate.
     */
    private final ArrayList<IceCandidate> pendingCandidates;
    private final SignallingClient signaling;

    private enum CameraType {
        FRONT, INTERNAL
    }

    public LiveVideoPresenter2(LiveVideoPresenter view, SchedulerProvider schedulerProvider,
                                     String vehicleId, RtcClient rtcClient) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.rtcClient = rtcClient;
        this.cameraFacing = CameraType.FRONT;
        // The answer created by rtcClient.createAnswer arrives here and is forwarded by
        // sendAnswer, so the answer can only go out after a remote description has been received.
        this.localObserver = new AppSdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription description) {
                super.onCreateSuccess(description);
                sendAnswer(description);
            }
        };
        this.pendingCandidates = new ArrayList<>();
        rtcClient.setObserver(new PeerConnectionObserver() {
            @Override
            public void onAddStream(MediaStream stream) {
                super.onAddStream(stream);
                remoteStream = stream;
                // The new stream is handed to view.onRemoteStreamRemoved, and the same reference
                // is kept for stop().
                LiveVideoPresenter2.this.view.onRemoteStreamRemoved(stream);
            }

            @Override
            public void onIceCandidate(IceCandidate candidate) {
                super.onIceCandidate(candidate);
                // Null candidates are dropped. Candidates are queued instead of sent right away,
                // because sending starts only once the answer has gone out.
                if (candidate != null) {
                    pendingCandidates.add(candidate);
                }
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
                super.onIceConnectionChange(state);
                if (state != null) {
                    switch (state) {
                        // Disposing the timeout here keeps it from ending a stream that has
                        // already connected, and resetting retryCount gives later failures the
                        // full five restarts again.
                        case CONNECTED:
                            postToMainThread(new Runnable() {
                                @Override
                                public final void run() {
                                    io.reactivex.disposables.Disposable disposable = connectTimeout;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                    retryCount = 0;
                                    LiveVideoPresenter2.this.view.hideProgress();
                                }
                            });
                            break;
                        case FAILED:
                            postToMainThread(new Runnable() {
                                @Override
                                public final void run() {
                                    io.reactivex.disposables.Disposable disposable = connectTimeout;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                    // Up to five consecutive failures restart the session, and the
                                    // sixth ends the stream. retryCount goes up once per restart
                                    // and goes back to 0 on CONNECTED. For example, with the
                                    // counter at 5 the stream ends without another attempt.
                                    if (retryCount >= 5) {
                                        LiveVideoPresenter2.this.view.onStreamEnded();
                                        stop();
                                    } else {
                                        retryCount++;
                                        // The order matters. stop() only tears down while
                                        // started is true, and start() sets started back to true.
                                        // Calling start() first would leave stop() releasing
                                        // the new session's resources instead of the old one's.
                                        stop();
                                        start();
                                    }
                                }
                            });
                            break;
                    }
                }
            }
        });
        this.signaling = new SignallingClient(new RtcSignalingListener() {

            @Override
            public void onStateChange(final SignallingClient.CallFailureReason reason) {
                postToMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        Logger.logDebug(TAG, "onFailed: " + reason);
                        // BUSY shows the connecting state and UNKNOWN ends the stream, while other
                        // reasons only log. Every reason then calls stop() without restarting, so
                        // the session stays down until start() is called again.
                        switch (reason) {
                            case BUSY:
                                LiveVideoPresenter2.this.view.onConnecting();
                                break;
                            case UNKNOWN:
                                LiveVideoPresenter2.this.view.onStreamEnded();
                                break;
                        }
                        stop();
                    }
                });
            }

            @Override
            public void onRemoteDescription(SessionDescription description) {
                // The remote description must be set before createAnswer, because WebRTC builds
                // the answer from the remote offer. This runs directly on the signaling callback,
                // not through postToMainThread.
                getRtcClient().setRemoteDescription(description);
                getRtcClient().createAnswer(localObserver);
            }

            @Override
            public void onRemoteIceCandidate(IceCandidate iceCandidate) {
                // Remote candidates are passed straight to the RTC client without queueing.
                getRtcClient().addIceCandidate(iceCandidate);
            }
        });
    }

    /**
     * An instance is passed to socketClient.A in openSocket and keeps the socket client and the
     * vin from that moment. Its a() method does all of its work in a runnable posted to the UI
     * scheduler.
     */
    private final class OnOpenListener implements f.a.a.i {
        private final f.a.a.l socketClient;
        private final LiveVideoPresenter2 presenter;
        private final String vin;

        OnOpenListener(f.a.a.l socketClient, LiveVideoPresenter2 presenter, String vin) {
            this.socketClient = socketClient;
            this.presenter = presenter;
            this.vin = vin;
        }

        @Override
        public final void a() {
            presenter.postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        Logger.logDebug(VehicleDetailsPresenter2.TAG, "onOpen");
                        // The socket field is checked again because stop() or the error handler
                        // may have cleared it before this runnable ran. If it is null, a new token
                        // request is scheduled after 5 seconds, which does nothing once started is
                        // false.
                        if (socket != null) {
                            // For example, vin "ABC" gives the topic "v1/tracking_object:ABC".
                            // Arrays.copyOf only builds the one-element varargs array.
                            String topic = String.format("v1/tracking_object:%s", Arrays.copyOf(new Object[]{vin}, 1));
                            // The channel is kept in a field so that stop() and the socket
                            // error path can release it.
                            channel = socketClient.s(topic, null);
                            f.a.a.b_2 socketChannel = channel;
                            if (socketChannel != null) {
                                f.a.a.k ackChannel = socketChannel.j();
                                if (ackChannel != null) {
                                    // The "ok" reply starts the location subscription on the UI
                                    // thread, and an "error" reply is only logged, so the location
                                    // subscription starts only after an "ok" reply.
                                    ackChannel.l("ok", new f.a.a.g_2() {
                                        @Override
                                        public final void a(f.a.a.e_2 message) {
                                            postToMainThread(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    subscribeToNewLocation();
                                                }
                                            });
                                        }
                                    });
                                    ackChannel.l("error", new f.a.a.g_2() {
                                        @Override
                                        public final void a(final f.a.a.e_2 envelope) {
                                            postToMainThread(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    Logger.logInfo(TAG, envelope.toString());
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        } else {
                            presenter.scheduleTokenRequestDelayed(5);
                        }
                    } catch (Throwable undeclared) {
                        // Checked exceptions from the socket library are rethrown unchanged from
                        // inside run(), which cannot declare them.
                        throw sneakyThrow(undeclared);
                    }
                }
            });
        }
    }

    /**
     * The delay is in seconds: 0 after the vehicle loads, and 5 after a socket error or a missing
     * socket. Only the subscription is delayed. On success the flag is cleared and the socket is
     * opened with the vin current at that moment. On failure handleError ends the stream.
     */
    private final void scheduleTokenRequestDelayed(final int delay) {
        // A token is requested only when there is no socket, a session is running, no request is
        // already pending and the vin is known. requestingToken is cleared when the request ends
        // and when the session completes.
        if (socket == null && started && !requestingToken && !TextUtils.isEmpty(vin)) {
            requestingToken = true;
            addDisposable(
                    RollApiService.getInstance().getRealtimeToken()
                    .delaySubscription(delay, TimeUnit.SECONDS)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public final void accept(String token) {
                            requestingToken = false;
                            openSocket(token, vin);
                        }
                    },
                    new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable error) {
                            requestingToken = false;
                            handleError(error);
                        }
                    }));
        }
    }

    /**
     * Every token whose host is non-null is passed to signaling.connect, so two usable tokens mean
     * two connect calls. An empty list does nothing, and the connect timeout then ends the stream
     * after 30 seconds. A failed load ends the stream through handleError.
     */
    private final void loadVideoTokens() {
        addDisposable(RollApiService.getInstance().getCameraTokens(vehicleId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new io.reactivex.functions.Consumer<List<? extends OwlCamTokensQuery.OwlCamToken>>() {
                    @Override
                    public final void accept(List<? extends OwlCamTokensQuery.OwlCamToken> tokens) {
                        // A null token list would throw here. Tokens with a null host are skipped
                        // silently.
                        for (OwlCamTokensQuery.OwlCamToken token : tokens) {
                            if (token.host() != null) {
                                signaling.connect(token);
                            }
                        }
                    }
                },
                new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        handleError(error);
                    }
                }));
    }

    /**
     * Stores the vehicle and vin, fills the view, then requests a realtime token with no delay.
     * The driver's full name falls back to "" when the driver, the user or the name is null, and a
     * null speed is shown as 0.0.
     */
    private final void loadVehicle() {
        addDisposable(RollApiService.getInstance().getVehicle(vehicleId, false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new io.reactivex.functions.Consumer<Vehicle>() {
                    @Override
                    public final void accept(Vehicle vehicle) {
                        LiveVideoPresenter2.this.vehicle = vehicle;
                        vin = vehicle.getVin();
                        view.showVehicle(vehicle);
                        LiveVideoPresenter liveView = view;
                        User user;
                        Driver driver = vehicle.getDriver();
                        String driverName;
                        if(driver == null || (user = driver.getUser()) == null || (driverName = user.getFullName()) == null)
                            driverName = "";
                        liveView.showError(driverName);
                        liveView = view;
                        double speedValue;
                        Double speed = vehicle.getSpeed();
                        if(speed != null)
                            speedValue = speed.doubleValue();
                        else
                            speedValue = 0.0;
                        liveView.setVolume(speedValue);
                        // The token request is made here because vin is first set by this load,
                        // and scheduleTokenRequestDelayed ignores calls while vin is empty.
                        scheduleTokenRequestDelayed(0);
                        // The address timer is started once per session. stop() disposes it
                        // and sets it back to null, so the next session starts it again.
                        if (addressTimer == null) {
                            startAddressUpdates();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        handleError(error);
                    }
                }));
    }

    /**
     * The base URL comes from the system property "rollapi.realtime.url", or the built-in default
     * when the property is unset, and the token and protocol version are appended as query
     * parameters. For example, token "t" adds "?token=t&vsn=1.0.0". An IOException is only
     * printed, and socket may already hold the new client by then.
     */
    private final void openSocket(String token, String vin) {
        Logger.logDebug(VehicleDetailsPresenter2.TAG, "openSocket");
        try {
            String url = String.format(System.getProperty("rollapi.realtime.url", "wss://us7.endpoint.example/api/v1/realtime/websocket") + "?token=%s&vsn=1.0.0",
                  Arrays.copyOf(new Object[]{token}, 1));
            socket = new f.a.a.l(url);
            f.a.a.l socketClient = socket;
            if (socketClient != null) {
                socketClient.C(false);
                // The listener keeps this client and vin, so a socket that is later replaced still
                // opens with the values it was created with.
                socketClient.A(new OnOpenListener(socketClient, this, vin));
                socketClient.y(new f.a.a.h_2() {
                    @Override
                    public final void a() {
                        Logger.logDebug(TAG, "onClose");
                    }
                });
                // Unless a token request is already pending, an error releases the channel and
                // socket with the same steps stop() uses and schedules a new token after 5
                // seconds. While a request is pending, a replacement socket is already on its way,
                // so the error is only logged.
                socketClient.z(new f.a.a.f_2() {
                    @Override
                    public void onError(final String reason) {
                        postToMainThread(new Runnable() {
                            @Override
                            public final void run() {
                                Logger.logInfo(TAG, "Socket error: " + reason);
                                try {
                                    if (!requestingToken) {
                                        f.a.a.b_2 socketChannel;
                                        if (channel != null && (socketChannel = channel) != null) {
                                            socketChannel.m("new_location");
                                            socketChannel.l();
                                        }
                                        channel = null;
                                        f.a.a.l currentSocket;
                                        if (socket != null && (currentSocket = socket) != null) {
                                            currentSocket.E();
                                            currentSocket.u();
                                        }
                                        socket = null;
                                        scheduleTokenRequestDelayed(5);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                socketClient.t();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The scheduled work is registered through addDisposable, so the runnable is tracked with the
     * presenter's other subscriptions.
     */
    private final void postToMainThread(Runnable runnable) {
        addDisposable(schedulerProvider.ui().scheduleDirect(runnable));
    }

    /**
     * A null description is ignored. The runnable passed with the answer starts the candidate
     * chain, so candidates never go out before the answer.
     */
    private final void sendAnswer(SessionDescription description) {
        Logger.logDebug(TAG, "sendAnswer");
        if (description != null) {
            signaling.sendMessage(description, new Runnable() {
                @Override
                public final void run() {
                    sendNextCandidate();
                }
            });
        }
    }

    /**
     * Each successful send calls this method again, so candidates go out strictly one after
     * another. Candidates with a null or empty serverUrl are not sent and stay in the list until
     * stop() clears it.
     * An empty list, or one with no sendable candidate, ends the chain.
     */
    private final void sendNextCandidate() {
        if (!pendingCandidates.isEmpty()) {
            Logger.logDebug(TAG, "sendNextCandidate");
            // Only candidates that carry a server URL are sent, one at a time
            IceCandidate candidate = null;
            // Picks the first queued candidate whose serverUrl is non-null and non-empty, in the
            // order the candidates were gathered.
            for(IceCandidate x : pendingCandidates) {
                CharSequence str;
                String url = x.serverUrl;
                if(url == null || url.length() == 0)
                    str = null;
                else
                    str = url;
                if((str != null) == true) {
                    candidate = x;
                    break;
                }
            }
            if (candidate != null) {
                signaling.sendMessage(candidate, new Runnable() {
                    @Override
                    public final void run() {
                        sendNextCandidate();
                    }
                });
                // The candidate is removed after it is handed to sendMessage, so the next call in
                // the chain picks a different candidate.
                pendingCandidates.remove(candidate);
            } else {
                Logger.logDebug(TAG, "No more candidates to send");
            }
        }
    }

    /**
     * Any previous timer is disposed first, so only one poll runs at a time. The interval has a
     * 0-second initial delay, so the first lookup happens at once and then every 10 seconds.
     * switchMap drops a lookup that is still in flight when the next tick arrives.
     */
    private final void startAddressUpdates() {
        io.reactivex.disposables.Disposable disposable = addressTimer;
        if (disposable != null) {
            disposable.dispose();
        }

        addressTimer = io.reactivex.Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.io())
                .switchMap(new io.reactivex.functions.Function<Long, io.reactivex.ObservableSource<? extends Address>>() {
                    @Override
                    public final io.reactivex.ObservableSource<? extends Address> apply(Long it) {
                        // This runs on the io scheduler and reads the vehicle field as it is at
                        // each tick. Without a vehicle or a location the tick emits nothing and
                        // the view is left unchanged.
                        LatLng lng;
                        Vehicle vehicle;
                        vehicle = LiveVideoPresenter2.this.vehicle;
                        if (vehicle != null) {
                            lng = vehicle.getLocationLatLng();
                            if (lng != null) {
                                return RollApiService.getInstance().getAddress(lng.latitude, lng.longitude);
                            }
                        }
                        return io.reactivex.Observable.<Address>empty();
                    }
                })
                .observeOn(schedulerProvider.ui())
                .subscribe(new io.reactivex.functions.Consumer<Address>() {
                    @Override
                    public final void accept(Address address) {
                        if (address != null) {
                            view.showStatus(address.getFormattedAddress());
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // An error ends the whole interval subscription and is only logged.
                    // addressTimer stays non-null, so loadVehicle does not restart the polling
                    // until stop() clears the field.
                    @Override
                    public final void accept(Throwable error) {
                        Logger.logInfo(TAG, error.getMessage());
                    }
                }
        );
    }

    /**
     * A handler keyed "new_location" is passed to the channel's n method. It does nothing if the
     * channel was cleared before the "ok" reply was handled. Each message is logged, then applied
     * on the UI thread.
     */
    private final void subscribeToNewLocation() {
        f.a.a.b_2 socketChannel = channel;
        if (socketChannel != null) {
            socketChannel.n("new_location", new f.a.a.g_2() {
                @Override
                public final void a(final f.a.a.e_2 envelope) {
                    Log.i("NEW_LOCATION_MESSAGE", envelope.toString());
                    postToMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            LiveVideoPresenter liveView;
                            double speedValue;
                            Vehicle v = vehicle;
                            // Location messages are applied only when the vehicle is loaded and
                            // getStatus() returns 3. Otherwise they are ignored.
                            if (v != null && v.getStatus() == 3) {
                                // The vehicle object is updated in place, so the next address poll
                                // uses the new location. The new speed is shown, with null treated
                                // as 0.0.
                                v.updateFromLocationJson(envelope);
                                liveView = view;
                                Double speed = v.getSpeed();
                                if(speed != null)
                                    speedValue = speed.doubleValue();
                                else
                                    speedValue = 0.0;
                                liveView.setVolume(speedValue);
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public boolean isConnected() {
    	// Returns the resumed flag, which only onMuteToggled and onPause change.
    	return resumed;
    }

    public final RtcClient getRtcClient() {
        return rtcClient;
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    /**
     * The teardown order is: timers and flags, the candidate queue, the view handoff of the last
     * remote stream, signaling, the RTC client, then channel and socket. Each step that holds a
     * reference is followed by setting that reference to null, so start() begins from empty state.
     */
    @Override
    public void stop() {
        try {
            super.stop();
            // This guard makes stop() safe to call more than once. Only the first call after a
            // start() releases the timers, signaling, RTC client, channel and socket. Later calls
            // only run super.stop().
            if (!started) {
                return;
            }
            started = false;
            io.reactivex.disposables.Disposable disposable = connectTimeout;
            if (disposable != null) {
                disposable.dispose();
            }
            connectTimeout = null;
            disposable = addressTimer;
            if (disposable != null)
                disposable.dispose();
            addressTimer = null;
            // Clearing this flag lets the next session request a token right away, even if an
            // earlier request has not finished.
            requestingToken = false;
            pendingCandidates.clear();
            // Passes the stream kept by onAddStream to view.onRemoteStreamAdded, which can be null
            // if no stream arrived in this session.
            view.onRemoteStreamAdded(remoteStream);
            signaling.disconnect();
            rtcClient.close();
            f.a.a.b_2 socketChannel;
            // Releases the channel and socket with the same calls the socket error handler uses.
            if (channel != null && (socketChannel = channel) != null) {
                socketChannel.m("new_location");
                socketChannel.l();
            }
            channel = null;
            f.a.a.l currentSocket;
            if (socket != null && (currentSocket = socket) != null) {
                currentSocket.E();
                currentSocket.u();
            }
            socket = null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void start() {
        // started must be true before loadVehicle, because the token request it triggers checks
        // this flag.
        started = true;
        view.showLoading();
        // If neither CONNECTED, FAILED nor stop() disposes this timer within 30 seconds, it ends
        // the stream and tears the session down on the UI scheduler.
        connectTimeout = io.reactivex.Completable.timer(30L, TimeUnit.SECONDS, schedulerProvider.ui()).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                view.onStreamEnded();
                stop();
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                Logger.logInfo(TAG, error.getMessage());
            }
        });
        loadVehicle();
        rtcClient.connect();
        EglBase.Context context = rtcClient.getEglBaseContext();
        // The renderer is set up only when the RTC client provides an EGL context after connect().
        if (context != null) {
            view.initRenderer(context);
        }
        // Camera tokens are loaded last, after the RTC client is connected.
        loadVideoTokens();
    }

    @Override
    public void handleError(Throwable error) {
        // After the base handling, every error routed here ends the stream, but it does not call
        // stop(); the timers and connections stay up until something else stops them.
        super.handleError(error);
        view.onStreamEnded();
    }

    @Override
    public void onMuteToggled() {
        // Only sets the resumed flag read by isConnected and onRetry.
        resumed = true;
    }

    /**
     * Acts only from INTERNAL: it shows loading and asks signaling to switch to the "outside"
     * camera. cameraFacing changes only in the reply runnable, so a second tap before the reply
     * sends the request again.
     */
    @Override
    public void onHangUp() {
        if (cameraFacing == CameraType.INTERNAL) {
            Logger.logDebug(TAG, "onFrontCameraClick");
            view.showLoading();
            JsonObject message = new JsonObject();
            message.addProperty("type", "configure");
            message.addProperty("camera", "outside");
            signaling.sendWithReplyTo(message, new Runnable() {
                @Override
                public final void run() {
                    postToMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            cameraFacing = CameraType.FRONT;
                            view.onStreamReady();
                            view.hideProgress();
                        }
                    });
                }
            });
        }
    }

    /**
     * Acts only from FRONT and requests the "inside" camera. The reply runnable sets INTERNAL and
     * notifies the view on the UI thread.
     */
    @Override
    public void onSwitchCamera() {
        if (cameraFacing == CameraType.FRONT) {
            Logger.logDebug(TAG, "onInternalCameraClick");
            view.showLoading();
            JsonObject message = new JsonObject();
            message.addProperty("type", "configure");
            message.addProperty("camera", "inside");
            signaling.sendWithReplyTo(message, new Runnable() {
                @Override
                public final void run() {
                    postToMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            cameraFacing = CameraType.INTERNAL;
                            view.onConnected();
                            view.hideProgress();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onRetry() {
        // Picks setLandscape when resumed is false and onDisconnected when it is true.
        if (!resumed) {
            view.setLandscape();
        } else {
            view.onDisconnected();
        }
    }

    // Rethrows checked exceptions from the socket library without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state or behavior of its own. The public constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
