// Stand-in for the AWS IoT MQTT client (com.amazonaws:aws-android-sdk-iot, not served by Maven
// Central). Plain replacement written from the app's calls; no broker is reached.
// Told of each change of the connection status.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttClientStatusCallback {
    enum AWSIotMqttClientStatus {
        Connecting, Connected, ConnectionLost, Reconnecting
    }

    void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable);
}
