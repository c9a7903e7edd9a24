// Stand-in for the AWS IoT MQTT client (com.amazonaws:aws-android-sdk-iot, not served by Maven
// Central). Plain replacement written from the app's calls; no broker is reached.
// In place of the broker, managers of one endpoint share an in-process topic table: a message
// published by one connected manager reaches every connected manager subscribed to a matching topic
// filter (MQTT + and # wildcards), and the sender is told Success; when not connected it is told Fail.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AWSIotMqttManager {
    private static final Map<String, List<AWSIotMqttManager>> MANAGERS_BY_ENDPOINT = new HashMap<>();

    private final Region region;
    private final String clientId;
    private final String endpoint;
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new LinkedHashMap<>();
    private AWSIotMqttClientStatusCallback statusCallback;
    private boolean connected;

    public static final class ClientId {
        final String value;

        private ClientId(String value) {
            this.value = value;
        }

        public static ClientId fromString(String value) {
            return new ClientId(value);
        }
    }

    public static final class Endpoint {
        final String value;

        private Endpoint(String value) {
            this.value = value;
        }

        public static Endpoint fromString(String value) {
            return new Endpoint(value);
        }
    }

    private AWSIotMqttManager(Region region, String clientId, String endpoint) {
        this.region = region;
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public static AWSIotMqttManager from(Region region, ClientId clientId, Endpoint endpoint) {
        return new AWSIotMqttManager(region, clientId.value, endpoint.value);
    }

    public Region getRegion() {
        return region;
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Reads the credentials, then reports Connecting and Connected (or ConnectionLost on failure). */
    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback callback) {
        // Unlike the AWS SDK, whose connect returns at once and reports each status later from its
        // network thread, this connect only reads the credentials and joins the in-process table
        // of its endpoint. Every status callback fires synchronously on the calling thread before
        // connect returns.
        statusCallback = callback;
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        try {
            credentialsProvider.getCredentials();
        } catch (RuntimeException e) {
            callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, e);
            return;
        }
        synchronized (MANAGERS_BY_ENDPOINT) {
            List<AWSIotMqttManager> managers = MANAGERS_BY_ENDPOINT.get(endpoint);
            if (managers == null) {
                managers = new ArrayList<>();
                MANAGERS_BY_ENDPOINT.put(endpoint, managers);
            }
            if (!managers.contains(this)) {
                managers.add(this);
            }
        }
        connected = true;
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos,
            AWSIotMqttSubscriptionStatusCallback statusCallback, AWSIotMqttNewMessageCallback callback) {
        if (!connected) {
            statusCallback.onFailure(new IllegalStateException("Client is not connected"));
            return;
        }
        synchronized (MANAGERS_BY_ENDPOINT) {
            subscriptions.put(topic, callback);
        }
        statusCallback.onSuccess();
    }

    public void unsubscribeTopic(String topic) {
        synchronized (MANAGERS_BY_ENDPOINT) {
            subscriptions.remove(topic);
        }
    }

    /**
     * Success is reported before the matched receivers run, on the calling thread, and means only
     * that this manager was connected. The AWS SDK reports delivery asynchronously, once the
     * message has gone to the broker.
     */
    public void publishString(String message, String topic, AWSIotMqttQos qos,
            AWSIotMqttMessageDeliveryCallback callback, Object userData) {
        if (topic == null || topic.isEmpty()) {
            throw new IllegalArgumentException("topic is null or empty");
        }
        if (!connected) {
            if (callback != null) {
                callback.statusCallback(AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus.Fail, userData);
            }
            return;
        }
        byte[] data = message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8);
        List<AWSIotMqttNewMessageCallback> receivers = new ArrayList<>();
        synchronized (MANAGERS_BY_ENDPOINT) {
            List<AWSIotMqttManager> managers = MANAGERS_BY_ENDPOINT.get(endpoint);
            if (managers != null) {
                for (AWSIotMqttManager manager : managers) {
                    for (Map.Entry<String, AWSIotMqttNewMessageCallback> s : manager.subscriptions.entrySet()) {
                        if (matches(s.getKey(), topic)) {
                            receivers.add(s.getValue());
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.statusCallback(AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus.Success, userData);
        }
        for (AWSIotMqttNewMessageCallback receiver : receivers) {
            receiver.onMessageArrived(topic, data);
        }
    }

    public void disconnect() {
        synchronized (MANAGERS_BY_ENDPOINT) {
            List<AWSIotMqttManager> managers = MANAGERS_BY_ENDPOINT.get(endpoint);
            if (managers != null) {
                managers.remove(this);
            }
            subscriptions.clear();
        }
        boolean wasConnected = connected;
        connected = false;
        if (wasConnected && statusCallback != null) {
            statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, null);
        }
    }

    /** MQTT topic filter match: + stands for one level, a trailing # for any remaining levels. */
    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) {
                return true;
            }
            if (i >= t.length || !(f[i].equals("+") || f[i].equals(t[i]))) {
                return false;
            }
        }
        return f.length == t.length;
    }
}
