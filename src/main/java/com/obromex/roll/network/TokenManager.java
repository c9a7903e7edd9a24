package com.obromex.roll.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the OAuth tokens of the signed-in user in SharedPreferences. init must run once (from
 * RollApiService.init) before the other methods; until then no tokens are stored.
 */
public final class TokenManager {

    private static final String PREFS_NAME = "oauth_tokens";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String EXPIRES_AT = "expires_at";

    private static SharedPreferences preferences;

    private TokenManager() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasStoredTokens() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    public static String getAccessToken() {
        return preferences != null ? preferences.getString(ACCESS_TOKEN, null) : null;
    }

    public static String getRefreshToken() {
        return preferences != null ? preferences.getString(REFRESH_TOKEN, null) : null;
    }

    /**
     * Epoch milliseconds after which the access token is no longer valid, 0 when unknown.
     */
    public static long getExpiresAt() {
        return preferences != null ? preferences.getLong(EXPIRES_AT, 0) : 0;
    }

    public static void saveTokens(String accessToken, String refreshToken, long expiresAt) {
        preferences.edit()
                .putString(ACCESS_TOKEN, accessToken)
                .putString(REFRESH_TOKEN, refreshToken)
                .putLong(EXPIRES_AT, expiresAt)
                .apply();
    }

    public static void clear() {
        if (preferences != null) preferences.edit().clear().apply();
    }
}
