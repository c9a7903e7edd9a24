package com.obromex.roll.network;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One shared OkHttpClient for the GraphQL client and the REST calls. Each request carries the
 * stored access token; a 401 answer is retried once with a token refreshed by ApiClient.
 */
public final class OkHttpProvider {

    private final OkHttpClient client;

    private OkHttpProvider() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String accessToken = TokenManager.getAccessToken();
                    if (!TextUtils.isEmpty(accessToken) && request.header("Authorization") == null) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + accessToken)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .authenticator((route, response) -> {
                    // Only one refresh per request: a second 401 reaches the caller.
                    if (response.priorResponse() != null || TextUtils.isEmpty(TokenManager.getRefreshToken())) {
                        return null;
                    }
                    String accessToken = ApiClient.getInstance().refreshTokens();
                    if (accessToken == null) return null;
                    return response.request().newBuilder()
                            .header("Authorization", "Bearer " + accessToken)
                            .build();
                })
                .build();
    }

    public static OkHttpProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    private static class InstanceHolder {
        private static final OkHttpProvider INSTANCE = new OkHttpProvider();
    }
}
