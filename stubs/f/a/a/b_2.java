package f.a.a;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (realtime channels client, not served by Maven Central): one topic on the socket.
 * Joining, leaving and pushes are sent as protocol messages; incoming events go to the hooks bound
 * with n, replies to the push that has their ref.
 */
public class b_2 {
    private final String topic;
    private final JsonNode joinPayload;
    private final l socket;
    private final Map<String, List<g_2>> bindings = new ConcurrentHashMap<>();
    private final Map<String, k> pending = new ConcurrentHashMap<>();

    b_2(String topic, JsonNode joinPayload, l socket) {
        this.topic = topic;
        this.joinPayload = joinPayload;
        this.socket = socket;
    }

    String topic() {
        return topic;
    }

    /** join */
    public k j() throws IOException {
        return r("phx_join", joinPayload);
    }

    /** leave: tells the server and drops the channel from the socket. */
    public k l() throws IOException {
        k push = r("phx_leave", null);
        socket.remove(this);
        return push;
    }

    /** off: drops the hooks of an event. */
    public b_2 m(String event) {
        bindings.remove(event);
        return this;
    }

    /** on: adds a hook for an event. */
    public b_2 n(String event, g_2 callback) {
        List<g_2> list = bindings.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            bindings.put(event, list);
        }
        list.add(callback);
        return this;
    }

    /** push: sends an event with a payload; its reply goes to the returned push. */
    public k r(String event, JsonNode payload) throws IOException {
        String ref = socket.makeRef();
        k push = new k();
        pending.put(ref, push);
        socket.send(new e_2(topic, event, payload, ref));
        return push;
    }

    void trigger(e_2 envelope) {
        if ("phx_reply".equals(envelope.event())) {
            k push = envelope.ref() != null ? pending.remove(envelope.ref()) : null;
            if (push != null) {
                push.onReply(envelope);
            }
            return;
        }
        List<g_2> list = bindings.get(envelope.event());
        if (list != null) {
            for (g_2 callback : list) {
                callback.a(envelope);
            }
        }
    }
}
