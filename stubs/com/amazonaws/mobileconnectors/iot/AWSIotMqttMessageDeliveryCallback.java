// Stand-in for the AWS IoT MQTT client (com.amazonaws:aws-android-sdk-iot, not served by Maven
// Central). Plain replacement written from the app's calls; no broker is reached.
// Told whether a published message was delivered.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttMessageDeliveryCallback {
    enum MessageDeliveryStatus {
        Success, Fail
    }

    void statusCallback(MessageDeliveryStatus status, Object userData);
}
