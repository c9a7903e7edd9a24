/*
 * Holds one recall and toggles its completed flag. toggleComplete flips the flag locally first,
 * then calls deactivate when the new value is false or activate when it is true. Success closes
 * the screen; failure flips the flag back, redraws the recall and passes the error on. start draws
 * the current recall.
 */
package com.obromex.roll.screens.recalls.detail;

import com.google.gson.internal.$Gson$Preconditions;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Recall;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.Date;

public class RecallDetailPresenterImpl extends BasePresenter<RecallDetailView> implements RecallDetailPresenter {

	private Recall recall;

	public RecallDetailPresenterImpl(RecallDetailView view, Recall recall, SchedulerProvider schedulerProvider) {
		super(view, schedulerProvider);
		// A recall is required; null is rejected here.
		this.recall = $Gson$Preconditions.checkNotNull(recall);
	}

	private void onActivated(Recall recall) throws Exception {
		view.closeScreen();
	}

	private void onDeactivated(Recall recall) throws Exception {
		view.closeScreen();
	}

	private void onToggleFailed(Throwable error) throws Exception {
		// Undoes the flip made in toggleComplete so the shown state matches the state before the
		// request.
		recall.setRecalled(!recall.isRecalled());
		view.showRecall(recall);
		handleError(error);
	}

	@Override
	public void toggleComplete() {
		// Flipped before the request, so the branch below reads the new value: a recall with true
		// becomes false and is sent to deactivate with its notes and the current date.
		recall.setRecalled(!recall.isRecalled());
		view.showLoading();
        if (!recall.isRecalled()) {
            addDisposable(RollApiService.getInstance()
                    .deactivateServiceRecall(recall.getNotes(), new Date())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onActivated, this::onToggleFailed, view::hideProgress));
		} else {
			addDisposable(RollApiService.getInstance()
					.activateServiceRecall(recall.getNotes())
					.subscribeOn(schedulerProvider.ioScheduler())
					.observeOn(schedulerProvider.mainScheduler())
					.subscribe(this::onDeactivated, this::onToggleFailed, view::hideProgress));
		}
	}

    @Override
    public void start() {
        view.showRecall(recall);
    }
}
