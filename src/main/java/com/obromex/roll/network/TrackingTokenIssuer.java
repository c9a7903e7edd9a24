package com.obromex.roll.network;

import com.obromex.roll.utils.Logger;

/**
 * Issues the token the tracker sends with its packets, for the device and phone being set up.
 * The token comes from the backend's TrackingTokenQuery (RollApiService.getTrackingToken).
 */
public final class TrackingTokenIssuer {

    private static final String TAG = TrackingTokenIssuer.class.getSimpleName();

    private TrackingTokenIssuer() {
    }

    public static TrackingTokenIssuer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Runs when subscribed, blocking that thread while the query runs.
     */
    public io.reactivex.Single<String> issueToken(String deviceId, String phoneId) {
        return io.reactivex.Single.fromCallable(() -> {
            Logger.logDebug(TAG, "Issuing tracking token for device " + deviceId + ", phone " + phoneId);
            return RollApiService.getInstance().getTrackingToken().blockingFirst().getToken();
        });
    }

    private static class InstanceHolder {
        private static final TrackingTokenIssuer INSTANCE = new TrackingTokenIssuer();
    }
}
