/*
 * Covers the live camera screen in two ways. The first test connects its own MQTT client in the
 * camera's place, subscribes to the topic the app publishes on and collects each message as UTF-8
 * text. It then starts LiveVideoActivity for vehicle "21" and waits for the name, the street and a
 * live command; finally disconnects the client even when a wait fails. The second test reaches the
 * presenter's RtcClient through reflection, feeds it an audio-only stream and then a video stream,
 * and checks the video reaches the player view.
 */
package com.obromex.roll.screens.videos.live;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;
import com.amazonaws.regions.RegionUtils;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.webrtc.MediaStream;
import org.webrtc.VideoTrack;

import java.lang.reflect.Field;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertTrue;

/**
 * J77: the live camera screen shows the vehicle and where it is, and with the camera tokens the
 * backend hands out it asks the camera (the signalling topic of the AWS IoT stand-in) to stream.
 */
public class LiveVideoJobsTest extends FleetTest {

    @Test
    public void liveScreenShowsTheVehicleAndAsksTheCameraToStream() {
        signIn(OWNER);
        // Messages arrive on the MQTT client's thread while waitFor reads the list on the test
        // thread, which is why a CopyOnWriteArrayList is used.
        List<String> toCamera = new CopyOnWriteArrayList<>();
        AWSIotMqttManager camera = AWSIotMqttManager.from(RegionUtils.getRegion("us-east-1"),
                AWSIotMqttManager.ClientId.fromString("camera"), AWSIotMqttManager.Endpoint.fromString("127.0.0.1"));
        // The provider returns fixed credentials and ignores refresh, and the status callback
        // ignores every connection status.
        camera.connect(new AWSCredentialsProvider() {
            @Override
            public AWSCredentials getCredentials() {
                return new BasicAWSCredentials("stub", "stub");
            }

            @Override
            public void refresh() {
            }
        }, (status, e) -> { });
        // Subscription success and failure are both ignored, so a failed subscribe shows up only
        // as the final wait timing out.
        camera.subscribeToTopic("stub/pub", AWSIotMqttQos.QOS1, new AWSIotMqttSubscriptionStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable exception) {
            }
        }, (topic, data) -> toCamera.add(new String(data, StandardCharsets.UTF_8)));

        try {
            LiveVideoActivity.start(caller(), "21");
            LiveVideoActivity screen = start(LiveVideoActivity.class, nextStarted(LiveVideoActivity.class));

            awaitText(screen, "Van 1");
            awaitText(screen, "Congress Ave");
            // Matching just the JSON fragment "command":"live" lets the check pass whatever other
            // fields the message carries.
            waitFor(() -> toCamera.stream().anyMatch(m -> m.contains("\"command\":\"live\"")));
        } finally {
            camera.disconnect();
        }
    }

    @Test
    public void aStreamWithoutVideoLeavesTheScreenUpAndALaterVideoStreamIsShown() throws Exception {
        signIn(OWNER);
        LiveVideoActivity.start(caller(), "21");
        LiveVideoActivity screen = start(LiveVideoActivity.class, nextStarted(LiveVideoActivity.class));
        awaitText(screen, "Van 1");
        LiveVideoFragment fragment = (LiveVideoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The presenter field is declared on BaseFragment, so it is looked up there and opened
        // with setAccessible.
        Field presenter = BaseFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        // If the fragment's presenter is not a LiveVideoPresenter2, the cast fails with a
        // ClassCastException.
        RtcClient rtc = ((LiveVideoPresenter2) presenter.get(fragment)).getRtcClient();

        // The camera's first stream carries sound only; its video comes in a later stream
        rtc.observer.onAddStream(new MediaStream("audio"));
        MediaStream video = new MediaStream("video");
        VideoTrack track = new VideoTrack();
        video.videoTracks.add(track);
        // The observer is called directly on the test thread, with the audio stream first and the
        // video stream second.
        rtc.observer.onAddStream(video);

        // The player view must be among the track's sinks, which shows the screen attached the
        // later video.
        assertTrue(track.getSinks().contains(screen.findViewById(R.id.player)));
        // The vehicle name is still shown, so the audio-only stream neither closed nor blanked the
        // screen.
        awaitText(screen, "Van 1");
    }
}
