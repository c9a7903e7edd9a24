package com.obromex.roll.screens.web;

import com.obromex.roll.ScreenView;

/**
 * View side of the web screen. Non-empty content takes precedence over the url.
 */
public interface WebViewContract extends ScreenView<WebPresenterContract> {

    /**
     * Loading (richtext / raw) content into WebView.
     *
     * @param url to load if content is not set
     * @param content to show
     */
    void loadContent(String url, String content);

}
