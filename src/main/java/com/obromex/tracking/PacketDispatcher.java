package com.obromex.tracking;

import com.obromex.tracking.data.Database;
import com.obromex.tracking.data.TimePoint;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Uploads the stored time points, oldest first and in batches, with a valid tracking token, to the
 * tracking endpoint (system property "tracking.url"), then deletes what was accepted. Without a
 * token, or when the endpoint refuses a batch, points stay stored for the next dispatch.
 */
public class PacketDispatcher {

    private static final String TAG = "PacketDispatcher";
    private static final int BATCH_SIZE = 100;
    /**
     * A token this close to its expiry is renewed before use.
     */
    private static final long TOKEN_MARGIN_MILLIS = 60 * 1000L;
    private static final String DEFAULT_URL = "https://tracking.backend.example/v1/packets";

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PacketDispatcher");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> periodic;
    private int periodSeconds;
    private volatile Database database;
    private volatile Token.TrackerTokenCallback tokenCallback;
    private Token token;

    private PacketDispatcher() {
    }

    static PacketDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final PacketDispatcher INSTANCE = new PacketDispatcher();
    }

    void setDatabase(Database database) {
        this.database = database;
    }

    /**
     * A token held from an earlier source is dropped.
     */
    void setTokenCallback(Token.TrackerTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
        executor.execute(() -> token = null);
    }

    /**
     * Stores the point and dispatches at once, on the dispatcher's thread.
     */
    void send(TimePoint timePoint) {
        executor.execute(() -> {
            Database db = database;
            if (db != null) {
                db.timePointDao().insert(timePoint);
                dispatch();
            }
        });
    }

    /**
     * Dispatches every period (seconds) until stopped; a running schedule with the same period
     * is kept.
     */
    synchronized void startPeriodicDispatch(int seconds) {
        if (periodic != null && !periodic.isDone() && periodSeconds == seconds) {
            return;
        }
        stopPeriodicDispatch();
        periodSeconds = seconds;
        periodic = executor.scheduleWithFixedDelay(this::dispatch, seconds, seconds, TimeUnit.SECONDS);
    }

    synchronized void stopPeriodicDispatch() {
        if (periodic != null) {
            periodic.cancel(false);
            periodic = null;
        }
    }

    /**
     * Dispatches what is stored and waits up to 10 s for it.
     */
    void flush() {
        Future<?> future = executor.submit(this::dispatch);
        try {
            future.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            Logger.warning(TAG, "Flush not completed: " + e.getMessage());
        }
    }

    /**
     * The service is gone: no more periodic dispatches, and the token is dropped.
     */
    void release() {
        stopPeriodicDispatch();
        executor.execute(() -> token = null);
    }

    private void dispatch() {
        Database db = database;
        if (db == null) {
            return;
        }
        try {
            List<TimePoint> batch = db.timePointDao().getOldest(BATCH_SIZE);
            while (!batch.isEmpty()) {
                Token valid = getValidToken();
                if (valid == null) {
                    Logger.warning(TAG, "No tracking token; points kept");
                    return;
                }
                JSONArray packets = new JSONArray();
                for (TimePoint tp : batch) {
                    packets.put(tp.toJson());
                }
                upload(valid.getToken(), packets);
                db.timePointDao().delete(batch);
                Logger.info(TAG, "Sent " + batch.size() + " points");
                batch = db.timePointDao().getOldest(BATCH_SIZE);
            }
        } catch (JSONException e) {
            Logger.error(TAG, "Packet not built: " + e.getMessage());
        } catch (Exception e) {
            Logger.warning(TAG, "Upload failed: " + e.getMessage());
        }
    }

    /**
     * Posts one batch (a JSON array of TimePoint.toJson objects) with the token; throws when the
     * endpoint does not accept it.
     */
    private static void upload(String token, JSONArray packets) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("tracking.url", DEFAULT_URL)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(packets.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The held token while it is valid, else a fresh one from the app; null when the app gives
     * none or an empty one.
     */
    private Token getValidToken() {
        if (token == null || token.getExpiresAt() - TOKEN_MARGIN_MILLIS < System.currentTimeMillis()) {
            Token.TrackerTokenCallback callback = tokenCallback;
            token = callback != null ? callback.getToken() : null;
        }
        if (token == null || token.getToken() == null || token.getToken().isEmpty()) {
            token = null;
        }
        return token;
    }
}
