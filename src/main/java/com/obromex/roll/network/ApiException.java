package com.obromex.roll.network;

import java.util.Map;

/**
 * Error reported by the backend in a GraphQL response: the message of the first error, its
 * "code" entry (empty when the error carries none) and its "opts" entries.
 */
public class ApiException extends Exception {

    private final String code;
    private Map<String, String> extras;

    public ApiException(String message) {
        this(message, "");
    }

    public ApiException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }
}
