package com.obromex.roll.network;

/**
 * The token endpoint refused the grant (for example a wrong or expired login code).
 */
public class OAuthException extends Exception {

    private final String error;

    public OAuthException(String error, String message) {
        super(message);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
