// Stand-in for the image picker library com.kbeanie:multipicker (not served by Maven Central).
// Plain replacement written from the app's calls.
// A picked file, copied into the app's storage.
package com.kbeanie.multipicker.api.entity;

public class ChosenFile {
    private String originalPath;
    private String queryUri;
    private String mimeType;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getQueryUri() {
        return queryUri;
    }

    public void setQueryUri(String queryUri) {
        this.queryUri = queryUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
