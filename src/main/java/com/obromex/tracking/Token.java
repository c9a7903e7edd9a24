package com.obromex.tracking;

/**
 * Tracking token with its expiry (epoch milliseconds), as the backend issues it.
 */
public class Token {

    /**
     * Supplies a fresh token to the tracker when the held one is missing or expired.
     */
    public interface TrackerTokenCallback {
        Token getToken();
    }

    private final String token;
    private final long expiresAt;

    public Token(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
