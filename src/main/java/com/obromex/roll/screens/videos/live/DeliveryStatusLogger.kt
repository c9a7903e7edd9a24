/*
 * Shared stateless delivery callback that only logs each MQTT publish status and its user-data
 * tag, for publishes needing no follow-up.
 */
package com.obromex.roll.screens.videos.live

import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus
import com.obromex.roll.utils.Logger

object DeliveryStatusLogger : AWSIotMqttMessageDeliveryCallback {
    override fun statusCallback(status: MessageDeliveryStatus?, userData: Any?) {
        Logger.logDebug("SignallingClient", "Status: $status; User data: $userData")
    }
}
