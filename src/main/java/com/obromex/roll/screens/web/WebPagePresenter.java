/*
 * Loads the text for the web screen and hands it to the view as HTML content with an empty URL.
 * start chooses the source: a non-empty document name fetches that private document, otherwise the
 * content page of the given type is fetched, both in the device language. Requests run on the I/O
 * scheduler, and results are delivered on the main scheduler.
 */
package com.obromex.roll.screens.web;

import android.text.TextUtils;

import com.apollographql.apollo.api.Response;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.ContentPageQuery;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.Locale;

public class WebPagePresenter extends BasePresenter<WebViewContract> implements WebPresenterContract {

    private String documentType;
    private String documentName;

    WebPagePresenter(String type, String name, WebViewContract view) {
        super(view, AppSchedulers.getInstance());
        this.documentType = type;
        this.documentName = name;
    }

    private void loadDocument(String name) {
        view.clearError();
        // The language is the bare code from the default locale, for example "de" for German
        // settings.
        replaceDisposable(RollApiService.getInstance().getPrivateDocument(name, Locale.getDefault().getLanguage())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::showDocument, this::handleError)
        );
    }

    private void showDocument(PrivateDocument document) throws Exception {
        // An empty URL makes loadContent render the document body as an HTML snippet.
        view.loadContent("", document.getContent());
    }

    /**
     * A response with errors shows nothing. The dialog is still dismissed by the completion
     * callback passed in start.
     */
    private void handleDocumentResponse(Response<ContentPageQuery.Data> response) throws Exception {
        if (!response.hasErrors()) {
            // Uses the text in the device language when present, otherwise the default text.
            view.loadContent("", (response.data().getContentPage().getTranslationLanguage() != null ? response.data().getContentPage().getTranslationLanguage().getBody() : response.data().getContentPage().getTranslation().getBody()));
        }
    }

    private void handleErrorAndDismiss(Throwable throwable) throws Exception {
        handleError(throwable);
        view.dismissDialog();
    }

    @Override
    public void start() {
        // Runs on every resume, so the document is fetched again each time.
        if (!TextUtils.isEmpty(documentName)) {
            loadDocument(documentName);
        } else {
            view.clearError();
            addDisposable(RollApiService.getInstance().getContentPage(documentType, Locale.getDefault().getLanguage())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(response ->
                                    handleDocumentResponse(response),
                            throwable ->
                                    handleErrorAndDismiss(throwable),
                            view::dismissDialog));
        }
    }
}
