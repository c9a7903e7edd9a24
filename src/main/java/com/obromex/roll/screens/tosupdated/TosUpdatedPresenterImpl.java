/*
 * Fetches the private documents on each start, keeps the first non-empty result, and titles the
 * screen after the type of the first document. The documents list is shared by the load path and
 * by openDocuments, which passes whatever has been loaded so far.
 */
package com.obromex.roll.screens.tosupdated;

import com.apollographql.apollo.api.Response;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.DocumentsQuery;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.tos.TosPresenterImpl;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;

public class TosUpdatedPresenterImpl extends BasePresenter<TosUpdatedView> implements TosUpdatedPresenter {

    private ArrayList<PrivateDocument> documents = new ArrayList<>();

    public TosUpdatedPresenterImpl(TosUpdatedView view) {
        super(view, AppSchedulers.getInstance());
    }

    @Override
    public void openDocuments() {
        view.showDocuments(documents);
    }

    @Override
    public void start() {
        loadDocuments();
    }

    private void loadDocuments() {
        view.clearError();
        // The request runs on the io scheduler, and its result comes back on the main scheduler
        // where the view may be touched; failures go to handleError.
        replaceDisposable(RollApiService.getInstance().getPrivateDocuments()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onDocumentsLoaded, this::handleError));
    }

    private void onDocumentsLoaded(Response docsResponse) throws Exception {
        // Fills the list only while it is empty, so a reload on a later resume does not append the
        // same documents twice.
        if (documents.isEmpty()) {
            documents.addAll(TosPresenterImpl.toPrivateDocuments(((DocumentsQuery.Data) docsResponse.data()).documents().items()));
        }

        updateTitle();
    }

    private void updateTitle() {
        // With no documents, the title and the dialog are left as they are.
        if (documents.size() > 0) {
            view.setTitleForTos(documents.get(0).getType().equals("tos"));
            view.dismissDialog();
        }
    }

}
