// Stand-in for the AWS IoT MQTT client (com.amazonaws:aws-android-sdk-iot, not served by Maven
// Central). Plain replacement written from the app's calls; no broker is reached.
// Told whether a subscription was made.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttSubscriptionStatusCallback {
    void onSuccess();

    void onFailure(Throwable exception);
}
