/*
 * Runs WebRTC signalling for a live camera stream over AWS IoT MQTT. connect builds a manager from
 * the token's region, client id and host. Once the connection is up, it subscribes to the token's
 * subscription topic, and after that subscription succeeds it publishes a live-stream start
 * request. Incoming JSON is dispatched by its type field to the listener as a remote offer, an ICE
 * candidate or a stream failure reason, while answers and candidates go out through sendMessage to
 * the publish topic. connect must run before sendMessage or sendWithReplyTo, since they use the
 * manager and token it stores.
 */
package com.obromex.roll.screens.videos.live

import android.util.Log
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.amazonaws.regions.RegionUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obromex.roll.OwlCamTokensQuery
import com.obromex.roll.utils.Logger
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class SignallingClient(private val listener: RtcSignalingListener) {

    /**
     * Set by connect; sendMessage needs it assigned first, while disconnect returns early if it
     * never was.
     */
    private lateinit var mqttManager: AWSIotMqttManager
    /**
     * Token from the latest connect call, supplying the publish and reply topics for every
     * outgoing message.
     */
    private var currentToken: OwlCamTokensQuery.OwlCamToken? = null
    /**
     * Becomes true only after a subscription succeeds, so disconnect unsubscribes only from a
     * topic that was actually joined.
     */
    private var subscribed = false
    private val gson = Gson()

    /**
     * Passed to the listener when a stream message has result failed: reason busy gives BUSY, and
     * any other or missing reason gives UNKNOWN.
     */
    enum class CallFailureReason { UNKNOWN, BUSY }

    private fun connectManager(
        manager: AWSIotMqttManager,
        token: OwlCamTokensQuery.OwlCamToken,
    ) {
        val credentialsProvider = TokenCredentialsProvider(token)
        // Local to one connect call. It stops later Connected statuses from subscribing and
        // sending start again, but only once a subscription has succeeded; after a failed
        // subscription, the next Connected status retries.
        var startSent = false
        manager.connect(credentialsProvider) { status, e ->
            Logger.logDebug("SignallingClient", "Status: $status; error: ${e?.message}")
            e?.printStackTrace()
            if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected && !startSent) {
                manager.subscribeToTopic(
                    token.subscriptionTopic(),
                    AWSIotMqttQos.QOS1,
                    object : AWSIotMqttSubscriptionStatusCallback {
                        override fun onSuccess() {
                            subscribed = true
                            startSent = true
                            Logger.logDebug(
                                "SignallingClient",
                                "AWSIotMqttSubscriptionStatusCallback: success"
                            )
                            // Sent only after subscribing, so any reply addressed to the
                            // subscription topic finds that topic already joined.
                            sendStart()
                        }

                        override fun onFailure(e: Throwable?) {
                            Logger.logInfo(
                                "SignallingClient",
                                "AWSIotMqttSubscriptionStatusCallback: failure: ${e?.message}"
                            )
                        }
                    },
                    AWSIotMqttNewMessageCallback { topic, data ->
                        try {
                            val dataString = String(data, StandardCharsets.UTF_8)
                            Logger.logLongJson("Socket Data", dataString)
                            val firstdata = gson.fromJson(dataString, JsonObject::class.java)
                            if (firstdata.has("type")) {
                                // Type matching ignores case, and messages without a type field
                                // are skipped without any log beyond the raw data.
                                when (firstdata["type"].asString.lowercase(Locale.ROOT)) {
                                    "offer" -> {
                                        Logger.logDebug("SignallingClient", "Offer received")
                                        // Reshapes the JSON for Gson's reflection onto
                                        // SessionDescription: the sdp text is copied to
                                        // description, and type is upper-cased to match the enum
                                        // constant name, e.g. offer becomes OFFER.
                                        firstdata.add("description", firstdata["sdp"])
                                        firstdata.addProperty(
                                            "type", firstdata["type"].asString.uppercase(
                                                Locale.ROOT
                                            )
                                        )
                                        listener.onRemoteDescription(
                                            gson.fromJson(
                                                firstdata.toString(),
                                                SessionDescription::class.java
                                            )
                                        )
                                    }
                                    "candidate" -> {
                                        Logger.logDebug(
                                            "SignallingClient",
                                            "Candidate received: $firstdata"
                                        )
                                        // IceCandidate keeps the candidate line in its sdp field,
                                        // so the value is copied there; sdpMid and sdpMLineIndex
                                        // are read under their own names.
                                        firstdata.add("sdp", firstdata["candidate"])
                                        listener.onRemoteIceCandidate(
                                            gson.fromJson(
                                                firstdata.toString(),
                                                IceCandidate::class.java
                                            )
                                        )
                                    }
                                    "stream" -> {
                                        Logger.logDebug("SignallingClient", "Stream received: $firstdata")
                                        // Only a failed result reaches the listener; other stream
                                        // results are just logged.
                                        if (firstdata.has("result")) {
                                            val result = firstdata["result"].asString.lowercase(Locale.ROOT)
                                            if (result == "failed") {
                                                if (firstdata.has("reason")) {
                                                    val reason = firstdata["reason"].asString.lowercase(Locale.ROOT)
                                                    when (reason) {
                                                        "busy" -> listener.onStateChange(CallFailureReason.BUSY)
                                                        else -> listener.onStateChange(CallFailureReason.UNKNOWN)
                                                    }
                                                } else {
                                                    listener.onStateChange(CallFailureReason.UNKNOWN)
                                                }
                                            }
                                        }
                                    }
                                    else -> Logger.logDebug("SignallingClient", "Unknown received: $firstdata")
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON or a field of an unexpected kind is logged, and that
                            // message is dropped instead of throwing out of the MQTT callback.
                            Logger.logInfo("SignallingClient", "Ex: ${e.message}")
                        }
                        Log.d("SignallingClient", "Topic: $topic; data: $data")
                    }
                )
            }
        }
    }

    /**
     * Requests the live stream of the outside camera; sendWithReplyTo adds the subscription topic
     * as replyTo.
     */
    private fun sendStart() {
        Logger.logDebug("SignallingClient", "sendStart")
        val datao = JsonObject()
        datao.addProperty("type", "stream")
        datao.addProperty("command", "live")
        datao.addProperty("camera", "outside")
        sendWithReplyTo(datao, null)
    }

    fun connect(token: OwlCamTokensQuery.OwlCamToken) {
        currentToken = token
        mqttManager = AWSIotMqttManager.from(
            RegionUtils.getRegion(token.region()),
            AWSIotMqttManager.ClientId.fromString(token.clientId()),
            AWSIotMqttManager.Endpoint.fromString(token.host())
        )
        connectManager(mqttManager, token)
    }

    /**
     * Returns early if connect never ran. With a token, it publishes a bye carrying the reply
     * topic, logged through DeliveryStatusLogger, and unsubscribes if joined. It then clears
     * subscribed and disconnects, logging any exception instead of throwing.
     */
    fun disconnect() {
        if (!::mqttManager.isInitialized) {
            return
        }
        try {
            val datao = JsonObject()
            currentToken?.let { token ->
                Logger.logDebug("SignallingClient", "disconnect")
                datao.addProperty("type", "bye")
                datao.addProperty("replyTo", token.subscriptionTopic())
                mqttManager.publishString(
                    datao.toString(),
                    token.publishTopic(),
                    AWSIotMqttQos.QOS1,
                    DeliveryStatusLogger,
                    "stop live" )
                if (subscribed) {
                    mqttManager.unsubscribeTopic(token.subscriptionTopic())
                }
            }
            subscribed = false
            mqttManager.disconnect()
        } catch (e: Exception) {
            Logger.logException("SignallingClient", e)
        }
    }

    /**
     * Builds JSON by message kind and publishes it at QoS 1 to the token's publish topic. typeName
     * is the delivery-callback user data, and runnable runs on success. A SessionDescription is
     * always sent as an answer, any other non-null object goes through Gson, and null sends an
     * empty object.
     */
    fun sendMessage(message: Any?, runnable: Runnable?) {
        val datao: JsonObject
        val typeName = when {
            message is SessionDescription -> {
                datao = JsonObject()
                datao.addProperty("type", "answer")
                // Drops trickle from an ice-options list only when a space follows it, e.g.
                // a=ice-options:trickle x becomes a=ice-options:x; a bare trailing options:trickle
                // stays unchanged.
                datao.addProperty("sdp", message.description.replace("options:trickle ", "options:"))
                "Answer"
            }
            message is IceCandidate -> {
                datao = JsonObject()
                datao.addProperty("type", "candidate")
                // Both naming styles are written: label and id carry the same values as
                // sdpMLineIndex and sdpMid.
                datao.addProperty("label", message.sdpMLineIndex)
                datao.addProperty("id", message.sdpMid)
                datao.addProperty("sdpMLineIndex", message.sdpMLineIndex)
                datao.addProperty("sdpMid", message.sdpMid)
                datao.addProperty("candidate", message.sdp)
                "IceCandidate"
            }
            message != null -> {
                // The object must serialise to a JSON object; its name is its type field, or
                // undefined when that field is absent.
                datao = gson.toJsonTree(message).asJsonObject
                datao.getAsJsonPrimitive("type")?.asString ?: "undefined"
            }
            else -> {
                datao = JsonObject()
                "undefined"
            }
        }
        Logger.logDebug("SignallingClient", "Send $typeName: $datao")
        // The topic is read from currentToken at send time, so messages follow the most recent
        // connect.
        mqttManager.publishString(
            datao.toString(),
            currentToken?.publishTopic(),
            AWSIotMqttQos.QOS1,
            RunnableDeliveryCallback(runnable),
            typeName
        )
    }

    fun sendWithReplyTo(data: JsonObject, runnable: Runnable?) {
        // Mutates the caller's object before sending. For example, sendStart's request goes out as
        // type stream, command live, camera outside plus replyTo.
        data.addProperty("replyTo", currentToken?.subscriptionTopic())
        sendMessage(data, runnable)
    }

    companion object

}
