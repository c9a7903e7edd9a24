package com.obromex.roll.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.testing.AppTest;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.stub.backend.BackendServer;
import com.obromex.tracking.ModusTracking;
import com.obromex.tracking.Token;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Jobs J18–J20: the app's RollApiService (initialised by RollApplication) against the stand-in
 * backend, and the error paths every call rests on.
 */
public class RollApiServiceTest extends AppTest {

    private final RollApiService api = RollApiService.getInstance();

    /** Runs the call to its end and returns its error (null when it succeeded). */
    private static Throwable errorOf(Observable<?> call) {
        TestObserver<?> observer = call.test();
        assertTrue("call did not finish", observer.awaitTerminalEvent(10, TimeUnit.SECONDS));
        return observer.errorCount() == 0 ? null : observer.errors().get(0);
    }

    // J18: the Apollo client over the shared OkHttp client, with the DATETIME scalar adapter.
    @Test
    public void trackingTokenComesThroughApolloWithItsExpiryDate() {
        signIn(OWNER);
        Token token = api.getTrackingToken().blockingFirst();
        assertEquals("tracking-token", token.getToken());
        assertEquals(4070908800000L, token.getExpiresAt()); // 2099-01-01T00:00:00.000Z
    }

    // J18: the REST versions check.
    @Test
    @SuppressWarnings("unchecked")
    public void versionsCheckReadsMinimalAndRecommended() {
        Map<String, Object> served = (Map<String, Object>) BackendServer.store().data().get("versions");
        served.put("minimal", "1.2.0");
        served.put("recommended", "1.4.1");
        androidx.core.util.Pair<?, ?> versions = api.getMinimumVersions().blockingFirst();
        assertEquals("1.2.0", versions.first.toString());
        assertEquals("1.4.1", versions.second.toString());
    }

    // J19: the push token is stored and sent with AddPushIdMutation.
    @Test
    @SuppressWarnings("unchecked")
    public void pushTokenIsRegisteredWithTheBackend() {
        signIn(OWNER);
        // registerPushToken waits for Firebase, which is not allowed on the main thread.
        assertTrue(api.checkRegisteredPushToken().subscribeOn(Schedulers.io()).blockingGet());
        String pushId = AppPreferences.getPushId();
        assertNotNull(pushId);
        List<Object> calls = (List<Object>) BackendServer.store().data().get("calls");
        Map<String, Object> call = (Map<String, Object>) calls.get(calls.size() - 1);
        assertEquals("addPushId", call.get("mutation"));
        assertEquals(pushId, call.get("pushId"));
        assertEquals("FCM", call.get("pushPlatform"));
    }

    // J20: the current user's counters, permissions and bluetooth ids are stored.
    @Test
    public void currentUserStateIsStored() {
        signIn(OWNER);
        AppPreferences.setTripChanges(9);
        CurrentUserQuery.Data data = api.getCurrentUser().blockingFirst().data();
        assertEquals("Olivia", data.getUser().getFirstName());
        assertEquals(1, AppPreferences.getTripChanges());
        assertEquals(Collections.singleton("00:11:22:33:44:55"), ModusTracking.getSettings().getCarBluetoothIds());
    }

    @Test
    public void driverPermissionsReplaceTheStoredOnes() {
        signIn(DRIVER);
        api.getCurrentUser().blockingFirst();
        assertFalse(AppPreferences.isGroupSetup());
        assertFalse(AppPreferences.isCameraAccessAllowed());
    }

    // A mutation followed by its query shows the change.
    @Test
    public void updatedProfileIsWhatTheNextQueryReads() {
        signIn(DRIVER);
        api.updateProfile("Danielle", null, null, null).blockingFirst();
        assertEquals("Danielle", api.getCurrentUser().blockingFirst().data().getUser().getFirstName());
    }

    @Test
    public void graphQlErrorBecomesApiException() {
        signIn(OWNER);
        Throwable error = errorOf(api.deleteUser("999"));
        assertEquals(ApiException.class, error.getClass());
        assertEquals("Not found: User 999", error.getMessage());
    }

    // OAuth sign-in, then a stale access token is refreshed once on 401 and the call succeeds.
    @Test
    public void expiredTokenIsRefreshedOn401() {
        String access = api.login(null, BackendServer.LOGIN_CODE).blockingGet();
        assertEquals(access, TokenManager.getAccessToken());
        TokenManager.saveTokens("stale", TokenManager.getRefreshToken(), 0);
        assertEquals("tracking-token", api.getTrackingToken().blockingFirst().getToken());
        assertNotEquals("stale", TokenManager.getAccessToken());
        assertTrue(TokenManager.hasStoredTokens());
    }

    @Test
    public void wrongLoginCodeIsRefused() {
        Throwable error = errorOf(api.login(null, "000000").toObservable());
        assertEquals(OAuthException.class, error.getClass());
        assertFalse(TokenManager.hasStoredTokens());
    }

    // 401 with a refused refresh: the tokens are dropped and the 401 reaches the presenter.
    @Test
    public void refusedRefreshSignsOut() {
        signIn("unknown-token");
        Throwable error = errorOf(api.getTrackingToken());
        assertEquals(ApolloHttpException.class, error.getClass());
        assertTrue(error.getMessage().contains("401"));
        assertFalse(TokenManager.hasStoredTokens());
    }
}
