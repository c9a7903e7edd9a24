// Stand-in for the AWS IoT MQTT client (com.amazonaws:aws-android-sdk-iot, not served by Maven
// Central). Plain replacement written from the app's calls; no broker is reached.
// Receives the messages published on a subscribed topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
