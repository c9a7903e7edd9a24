/*
 * Presenter for the success screen: Done closes the screen, start does nothing, and it always uses
 * the app-wide schedulers.
 */
package com.obromex.roll.screens.account.success;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class SuccessAccountPresenter extends BasePresenter<SuccessView> implements SuccessPresenter {

	public SuccessAccountPresenter(SuccessView view) {
		super(view, AppSchedulers.getInstance());
	}

	@Override
	public void start() {

	}

	@Override
	public void onDoneClicked() {
		view.closeScreen();
	}
}
