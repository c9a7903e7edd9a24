package com.obromex.roll.screens.tos;

import com.apollographql.apollo.api.Response;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.CurrentUserQuery;
import com.obromex.roll.PrivateDocumentVersionsQuery;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.screens.code.LoginPresenter;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows one private document, terms or driving pledge, and after acceptance refreshes the current
 * user.
 */
public class TosPresenterImpl extends BasePresenter<TosView> implements TosPresenter {

    private PrivateDocument document;

    TosPresenterImpl(TosView view, ArrayList<PrivateDocument> versions) {
        super(view, AppSchedulers.getInstance());
        // Only the first passed version is shown; a non-null but empty list throws here.
        if (versions != null) {
            this.document = versions.get(0);
        }
    }

    private void applyDocument() {
        // Only the exact type "tos" gets the terms title; any other type shows as the driving
        // pledge.
        view.showDocumentType(document.getType().equals("tos"));
        loadDocumentHtml(document.getUuid());
    }

    @Override
    public void acceptDocument() {
        // The outcome arrives through onPledgeLoaded or handleError.
        view.showLoading();
        RollApiService rollApiService = RollApiService.getInstance();
        // Accept the document, then reload the current user together with the push token check
        addDisposable(rollApiService
                .acceptPrivateDocument(document.getUuid())
                .flatMap(r -> rollApiService.getCurrentUser())
                .flatMap(r -> rollApiService.checkRegisteredPushToken().toObservable(), SetAcceptedFunction.INSTANCE)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(r -> onPledgeLoaded(r), v -> handleError(v)));
    }

    @Override
    public void start() {
        // A document from the intent or an earlier load is reused; otherwise the version list is
        // fetched and its first entry taken.
        if (document != null) {
            applyDocument();
        } else {
            loadLatestDocument();
        }
    }

    @Override
    public void reloadDocument() {
        view.showLoading();
        view.closeScreen();
        replaceDisposable(RollApiService.getInstance()
                .signOut()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(currentRole -> onFallbackLoaded(currentRole), v -> handleError(v)));
    }

    /**
     * Content is left empty; it is fetched later by uuid. Sorting uses PrivateDocument's own
     * order, so that order decides which entry is taken as first. Empty input gives an empty list.
     */
    public static ArrayList<PrivateDocument> toPrivateDocuments(List<PrivateDocumentVersionsQuery.Version> items) {
        ArrayList<PrivateDocument> documents = new ArrayList<>();
        for (PrivateDocumentVersionsQuery.Version item : items) {
            PrivateDocument document = new PrivateDocument(item.getId(),
                    item.getDocument().getType(),
                    "",
                    item.getDocument().getUuid());
            documents.add(document);
        }
        Collections.sort(documents);
        return documents;
    }

    private void loadDocumentHtml(String uuid) {
        view.hideProgress();
        view.clearError();
        // The language is the device locale's language code, e.g. "en".
        replaceDisposable(RollApiService.getInstance()
                .getPrivateDocument(uuid, Locale.getDefault().getLanguage())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(document -> showDocumentContent(document), v -> handleError(v)));
    }

    private void loadLatestDocument() {
        view.clearError();
        RollApiService rollApiService = RollApiService.getInstance();
        replaceDisposable(rollApiService
                .getPrivateDocumentVersions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(r -> onLatestLoaded(r), v ->
                        handleError(v)));
    }

    private void showDocumentContent(PrivateDocument document) throws Exception {
        view.loadDocument("", document.getContent());
    }

    private void onLatestLoaded(Response response) throws Exception {
        PrivateDocumentVersionsQuery.Data body = (PrivateDocumentVersionsQuery.Data) response.data();
        // Takes the first version after sorting; an empty node list throws here.
        document = toPrivateDocuments(body.getPrivateDocumentVersions().getNodes()).get(0);
        applyDocument();
    }

    private void onPledgeLoaded(Response response) throws Exception {
        CurrentUserQuery.Data currentUserBody = (CurrentUserQuery.Data) response.data();
        AppPreferences.setAlertsCount(currentUserBody.getUser().getBadgeCount());

        CurrentUserQuery.Data invalidUserBody = (CurrentUserQuery.Data) response.data();
        // If new documents still await acceptance, the next ones open instead of configuring the
        // layout.
        if (invalidUserBody.getUser().isNewPrivateDocumentsAvailable()) {
            view.showVersions(LoginPresenter.toPrivateDocuments(invalidUserBody.getUser().getNewPrivateDocumentVersions()));
        } else {
            String name, driverId;
            boolean hasManagePermissions;
            CurrentUserQuery.User user = currentUserBody.getUser();
            if (user != null) {
                hasManagePermissions = user.getPermissions().isDeviceAssignment();
                CurrentUserQuery.Driver driver = user.getDriver();
                driverId = driver != null ? driver.getId() : "";
                String firstName = user.getFirstName();
                String lastName = user.getLastName();
                // Null parts become empty, e.g. first "A" and last null gives "A " and both null
                // gives " ".
                name = (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
            } else {
                driverId = "";
                name = "";
                hasManagePermissions = false;
            }
            // Unassigned vehicles count only with manage permission, e.g. 2 unassigned, 1
            // unconfigured, 3 firmware updates give 6 with it and 4 without.
            AppPreferences.setVehiclesIssueCount((hasManagePermissions ? currentUserBody.getUnassignedVehicles().getPagination().getTotalEntries() : 0)
                    + currentUserBody.getUnconfiguredVehicles().getPagination().getTotalEntries()
                    + currentUserBody.getFirmwareUpdatesVehicles().getPagination().getTotalEntries());
            view.configureLayout(currentUserBody.getUser().getPermissions().isVehicleManagement(),
                    currentUserBody.getUser().getPermissions().isDeviceAssignment(),
                    currentUserBody.getAssignedVehicles().getPagination().getTotalEntries(),
                    currentUserBody.getUnassignedVehicles().getPagination().getTotalEntries(),
                    driverId, name);
        }
    }

    private void onFallbackLoaded(String currentRole) throws Exception {
        view.closeScreen();
    }
}
