package com.obromex.tracking;

import static org.junit.Assert.assertEquals;

import com.obromex.tracking.data.TimePoint;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A batch the upload refuses stays stored and goes with the next dispatch, once.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketDispatcherTest {

    @Test
    public void refusedBatchIsKeptAndSentOnceLater() throws Exception {
        Token.TrackerTokenCallback tokenCallback =
                () -> new Token("tracking-token", System.currentTimeMillis() + 3600_000L);
        ModusTracking.init(RuntimeEnvironment.getApplication(), tokenCallback, () -> null);
        // The tracker is set up once per process; another test may have done it first.
        PacketDispatcher.getInstance().setTokenCallback(tokenCallback);
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        boolean[] refuse = {true};
        ModusTracking.setPacketUploader((token, batch) -> {
            if (refuse[0]) throw new java.io.IOException("offline");
            for (int i = 0; i < batch.length(); i++) {
                JSONObject packet = batch.getJSONObject(i);
                sent.add(packet.getJSONArray("events").optString(0));
            }
        });

        PacketDispatcher.getInstance().send(new TimePoint("dispatch_test"));
        PacketDispatcher.getInstance().flush();
        assertEquals(0, Collections.frequency(sent, "dispatch_test"));

        refuse[0] = false;
        PacketDispatcher.getInstance().flush();
        PacketDispatcher.getInstance().flush();
        assertEquals(1, Collections.frequency(sent, "dispatch_test"));
    }
}
