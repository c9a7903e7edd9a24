/*
 * Loads support content for the help screen and pushes it to the view. With stored tokens it
 * fetches the agent and shows its email and help HTML. Without them it fetches the public support
 * content page in the device language. Both requests subscribe on the IO scheduler, deliver on the
 * main scheduler and are registered with addDisposable. The not-found message is shown on every
 * start, independent of the load.
 */
package com.obromex.roll.screens.help;

import com.apollographql.apollo.api.Response;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.ContentPageQuery;
import com.obromex.roll.content.Agent;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.network.TokenManager;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Locale;

public class HelpPresenterImpl extends BasePresenter<HelpView> implements HelpPresenter {
    private boolean notFoundError;

    HelpPresenterImpl(HelpView view, SchedulerProvider schedulerProvider, boolean notFoundError) {
        super(view, schedulerProvider);
        this.notFoundError = notFoundError;
    }

    private void onAgentLoaded(Agent agent) throws Exception {
        view.showEmail(agent.getEmail());
        view.showHelpPage(agent.getHelpContent());
    }

    /**
     * Agent failures are only logged: no error state is shown and the progress view is left as it
     * is.
     */
    private void onAgentError(Throwable throwable) throws Exception {
        Logger.logInfo(TAG, "Can't get agent: " + throwable.getMessage());
    }

    /**
     * Responses carrying GraphQL errors are ignored. Otherwise the language-specific translation
     * is preferred, falling back to the default translation body.
     */
    private void onSupportLoaded(Response<ContentPageQuery.Data> data) throws Exception {
        if (!data.hasErrors()) {
            view.showHelpPage(data.data().getContentPage().getTranslationLanguage() != null
                    ? data.data().getContentPage().getTranslationLanguage().getBody()
                    : data.data().getContentPage().getTranslation().getBody());
        }
    }

    private void onSupportError(Throwable throwable) throws Exception {
        handleError(throwable);
        view.hideProgress();
    }

    private void loadAgent() {
        addDisposable(RollApiService.getInstance()
                .getAgent(false)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onAgentLoaded, this::onAgentError));
    }

    private void loadSupport() {
        view.showLoading();

        // The completion handler hides progress after success, and onSupportError hides it after
        // failure.
        addDisposable(RollApiService.getInstance()
                .getContentPage("support", Locale.getDefault().getLanguage())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onSupportLoaded, this::onSupportError, view::hideProgress));
    }

    @Override
    public void start() {
        if (TokenManager.hasStoredTokens()) {
            loadAgent();
        } else {
            loadSupport();
        }
        if (notFoundError) {
            view.showNotFound();
        }
    }

}
