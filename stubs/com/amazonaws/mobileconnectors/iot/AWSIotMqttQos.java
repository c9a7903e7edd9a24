// Stand-in for the AWS IoT MQTT client (com.amazonaws:aws-android-sdk-iot, not served by Maven
// Central). Plain replacement written from the app's calls; no broker is reached.
// MQTT quality of service levels.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0, QOS1
}
