/*
 * Frames are parsed as JSON and passed to each stored channel whose topic equals the frame's topic
 * field, and unparsable frames are dropped. t first closes any open socket through u and then
 * opens a new one with a new daemon timer. Heartbeat and reconnect tasks are scheduled only while
 * that timer exists, so none run after u. Heartbeats and makeRef callers draw refs from one shared
 * counter.
 */
package f.a.a;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stand-in for the realtime channels client (its library is not served by Maven Central): a socket
 * speaking the channels JSON protocol (topic, event, payload, ref) over an OkHttp WebSocket, with a
 * heartbeat every 30 seconds and, unless turned off with C(false), a reconnect 5 seconds after a
 * failure.
 */
public class l {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final long HEARTBEAT_MILLIS = 30_000L;
    private static final long RECONNECT_MILLIS = 5_000L;

    private final String endpoint;
    private final OkHttpClient client = new OkHttpClient();
    private final List<b_2> channels = new CopyOnWriteArrayList<>();
    private final List<i> openCallbacks = new CopyOnWriteArrayList<>();
    private final List<h_2> closeCallbacks = new CopyOnWriteArrayList<>();
    private final List<f_2> errorCallbacks = new CopyOnWriteArrayList<>();
    private final AtomicInteger refs = new AtomicInteger();
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean reconnectOnFailure = true;
    private Timer timer;

    public l(String endpoint) throws IOException {
        this.endpoint = endpoint;
    }

    /** chan: a channel for a topic, joined later with j(). */
    public b_2 s(String topic, JsonNode payload) {
        b_2 channel = new b_2(topic, payload, this);
        channels.add(channel);
        return channel;
    }

    /** connect */
    public synchronized void t() throws IOException {
        if (webSocket != null) {
            u();
        }
        timer = new Timer("channels-socket", true);
        webSocket = client.newWebSocket(new Request.Builder().url(endpoint).build(), new Listener());
    }

    /** disconnect */
    public synchronized void u() throws IOException {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (webSocket != null) {
            webSocket.close(1000, "Disconnected by client");
            webSocket = null;
        }
        connected = false;
    }

    /** isConnected */
    public boolean w() {
        return connected;
    }

    /** onClose */
    public l y(h_2 callback) {
        closeCallbacks.add(callback);
        return this;
    }

    /** onError */
    public l z(f_2 callback) {
        errorCallbacks.add(callback);
        return this;
    }

    /** onOpen */
    public l A(i callback) {
        openCallbacks.add(callback);
        return this;
    }

    /** reconnectOnFailure */
    public void C(boolean reconnect) {
        this.reconnectOnFailure = reconnect;
    }

    /** removeAllChannels */
    public void E() {
        channels.clear();
    }

    String makeRef() {
        return String.valueOf(refs.incrementAndGet());
    }

    void remove(b_2 channel) {
        channels.remove(channel);
    }

    void send(e_2 envelope) throws IOException {
        WebSocket socket = webSocket;
        if (socket == null || !socket.send(envelope.toString())) {
            throw new IOException("Socket is not connected");
        }
    }

    private synchronized void startHeartbeat(final WebSocket socket) {
        if (timer == null) {
            return;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                socket.send(new e_2("phoenix", "heartbeat", JsonNodeFactory.instance.objectNode(), makeRef()).toString());
            }
        }, HEARTBEAT_MILLIS, HEARTBEAT_MILLIS);
    }

    private synchronized void scheduleReconnect() {
        if (!reconnectOnFailure || timer == null) {
            return;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    t();
                } catch (IOException e) {
                    for (f_2 callback : errorCallbacks) {
                        callback.onError(e.toString());
                    }
                }
            }
        }, RECONNECT_MILLIS);
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            connected = true;
            startHeartbeat(socket);
            for (i callback : openCallbacks) {
                callback.a();
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonNode node;
            try {
                node = MAPPER.readTree(text);
            } catch (IOException e) {
                return;
            }
            e_2 envelope = new e_2(node.path("topic").asText(null), node.path("event").asText(null),
                    node.get("payload"), node.hasNonNull("ref") ? node.get("ref").asText() : null);
            for (b_2 channel : channels) {
                if (channel.topic().equals(envelope.topic())) {
                    channel.trigger(envelope);
                }
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            connected = false;
            for (h_2 callback : closeCallbacks) {
                callback.a();
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            connected = false;
            for (f_2 callback : errorCallbacks) {
                callback.onError(t.toString());
            }
            scheduleReconnect();
        }
    }
}
