package f.a.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (realtime channels client, not served by Maven Central): a message sent on a channel,
 * whose reply ("phx_reply" with the same ref) is handed to the hooks registered for its status.
 */
public class k {
    private final Map<String, List<g_2>> hooks = new LinkedHashMap<>();
    private e_2 reply;

    /** receive: calls the hook when the reply has this status ("ok", "error", ...). */
    public synchronized k l(String status, g_2 callback) {
        List<g_2> list = hooks.get(status);
        if (list == null) {
            list = new ArrayList<>();
            hooks.put(status, list);
        }
        list.add(callback);
        if (reply != null && status.equals(statusOf(reply))) {
            callback.a(reply);
        }
        return this;
    }

    void onReply(e_2 envelope) {
        List<g_2> matching;
        synchronized (this) {
            reply = envelope;
            List<g_2> list = hooks.get(statusOf(envelope));
            matching = list != null ? new ArrayList<>(list) : new ArrayList<>();
        }
        for (g_2 callback : matching) {
            callback.a(envelope);
        }
    }

    private static String statusOf(e_2 envelope) {
        return envelope.c() != null && envelope.c().hasNonNull("status") ? envelope.c().get("status").asText() : null;
    }
}
