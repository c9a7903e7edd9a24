/*
 * Verifies the entered code with RollApiService using the stored id and reports the result to the
 * view; start shows the stored phone in international format when it is not empty. A failure
 * clears the input; an ApiException with code client_error or code_expired_or_invalid shows the
 * invalid-code message, and every other error goes to BasePresenter.handleError.
 */
package com.obromex.roll.screens.account.code;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class ChangeAccountCodePresenter extends BasePresenter<AccountCodeView> implements AccountCodePresenter {

	private PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
	private String phone;
	private String id;


	public ChangeAccountCodePresenter(AccountCodeView view, SchedulerProvider schedulerProvider,
							  String phone, String id) {
		super(view, schedulerProvider);
		this.phone = phone;
		this.id = id;
	}

	private String formatPhone(String phone) {
		// Returns "" for null or empty input, so FormatUtils only gets a non-empty number.
		if (phone == null) return "";
		if (!TextUtils.isEmpty(phone)) {
			return FormatUtils.formatPhoneInternational(phone);
		}
		return "";
	}



	private void onVerifySuccess(String string) throws Exception {
		view.onCodeVerified();
	}

	@Override
	public void verifyCode(String code) {
		view.showLoading();
		// Loading is shown before the call. Completion calls hideProgress, and the error path
		// clears the input; the emitted string is ignored by onVerifySuccess.
		replaceDisposable(RollApiService.getInstance().verifyAccountCode(code, id)
				.subscribeOn(schedulerProvider.ioScheduler())
				.observeOn(schedulerProvider.mainScheduler())
				.subscribe(this::onVerifySuccess,
						this::handleError,
						view::hideProgress));
	}

	@Override
	public void start() {
		if (!TextUtils.isEmpty(phone)) {
			view.showCodeSentTo(formatPhone(phone));
		}
	}

	@Override
	public void handleError(Throwable error) {
		view.clearCodeInput();
		// Exact class comparison, so a subclass of ApiException falls through to
		// super.handleError.
		if (error.getClass() == ApiException.class) {
			switch (((ApiException) error).getCode()) {
				case "client_error":
				case "code_expired_or_invalid":
					view.showEmptyState(R.string.error_code_invalid);
					return;
			}
		}
		super.handleError(error);
	}
}
