/*
 * Logs each MQTT publish status and runs an optional follow-up action when delivery succeeds,
 * chaining work after a message is sent.
 */
package com.obromex.roll.screens.videos.live

import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus
import com.obromex.roll.utils.Logger

class RunnableDeliveryCallback(private val runnable: Runnable?) : AWSIotMqttMessageDeliveryCallback {
    override fun statusCallback(status: MessageDeliveryStatus?, userData: Any?) {
        Logger.logDebug("SignallingClient", "$userData delivery status: $status")
        // Failed or other statuses only log.
        if (status == MessageDeliveryStatus.Success) {
            runnable?.run()
        }
    }
}
