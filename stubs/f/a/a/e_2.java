package f.a.a;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stand-in (realtime channels client, not served by Maven Central): one message of the channels
 * protocol, a JSON object with topic, event, payload and ref.
 */
public class e_2 {
    private final String topic;
    private final String event;
    private final JsonNode payload;
    private final String ref;

    e_2(String topic, String event, JsonNode payload, String ref) {
        this.topic = topic;
        this.event = event;
        this.payload = payload;
        this.ref = ref;
    }

    String topic() {
        return topic;
    }

    String event() {
        return event;
    }

    String ref() {
        return ref;
    }

    /** The payload. */
    public JsonNode c() {
        return payload;
    }

    ObjectNode toJson() {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("topic", topic);
        node.put("event", event);
        node.set("payload", payload != null ? payload : JsonNodeFactory.instance.objectNode());
        node.put("ref", ref);
        return node;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
