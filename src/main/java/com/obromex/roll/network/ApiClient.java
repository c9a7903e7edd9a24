package com.obromex.roll.network;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OAuth client of the backend: exchanges a login session id and the code the user received for
 * access and refresh tokens (POST {base}/oauth/token, form fields grant_type, session_id, code,
 * or grant_type=refresh_token with refresh_token), keeps them in TokenManager and drops them on
 * logout. The base is the GraphQL URL, set by the system property "rollapi.url".
 */
public final class ApiClient {

    public static final String DEFAULT_API_URL = "https://api.backend.example";

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String getApiUrl() {
        return System.getProperty("rollapi.url", DEFAULT_API_URL);
    }

    /**
     * Blocks while the token request runs. Returns the new access token; a refused grant throws
     * OAuthException, any other HTTP failure ApiException.
     */
    public String login(String sessionId, String code) throws Exception {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "login_code")
                .add("session_id", sessionId != null ? sessionId : "")
                .add("code", code)
                .build();
        return requestTokens(body);
    }

    /**
     * Returns the new access token, or null when there is no refresh token or the backend refuses
     * it (the stored tokens are then dropped).
     */
    public synchronized String refreshTokens() {
        String refreshToken = TokenManager.getRefreshToken();
        if (refreshToken == null) return null;
        try {
            return requestTokens(new FormBody.Builder()
                    .add("grant_type", "refresh_token")
                    .add("refresh_token", refreshToken)
                    .build());
        } catch (OAuthException e) {
            TokenManager.clear();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public void logout() {
        TokenManager.clear();
    }

    private String requestTokens(FormBody body) throws Exception {
        Request request = new Request.Builder()
                .url(getApiUrl() + "/oauth/token")
                .post(body)
                .build();
        // A plain client: the shared one would add the old token and retry 401 answers.
        OkHttpClient client = OkHttpProvider.getInstance().getClient().newBuilder()
                .authenticator(okhttp3.Authenticator.NONE)
                .build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            JSONObject json;
            try {
                json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                if (response.isSuccessful()) throw e;
                json = new JSONObject();
            }
            if (response.code() == 400 || response.code() == 401) {
                throw new OAuthException(json.optString("error", "invalid_grant"),
                        json.optString("error_description", response.message()));
            }
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), "http_" + response.code());
            }
            String accessToken = json.getString("access_token");
            long expiresIn = json.optLong("expires_in", 0);
            TokenManager.saveTokens(accessToken, json.optString("refresh_token", null),
                    expiresIn > 0 ? System.currentTimeMillis() + expiresIn * 1000 : 0);
            return accessToken;
        }
    }

    private static class InstanceHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }
}
