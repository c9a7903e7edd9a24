/*
 * Drives editing of a single profile field selected by type. onFieldsChanged stores the relevant
 * field's text in currentInput and enables save only when it validates. onSaveClicked validates
 * again and sends updateProfile with only that field set, working on the IO scheduler and
 * returning to main. The result then routes by field: success screen for email, code screen for
 * phone, plain finish for name. start() prefills from the initial value while currentInput is
 * empty, and for phone also loads countries and the device country; duplicate-value API errors get
 * field-specific messages.
 */
package com.obromex.roll.screens.account.change;

import android.text.TextUtils;

import com.apollographql.apollo.api.Response;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.UpdateProfileMutation;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class AccountChangePresenterImpl extends BasePresenter<AccountChangeView> implements AccountChangePresenter {

    // type: 0 = email, 1 = phone number, 2 = name
    private int type;
    private String value;
    private boolean isFirstName;
    /**
     * Stays null until the first onFieldsChanged call; start() depends on that to decide whether
     * to prefill.
     */
    private String currentInput;
    /**
     * Filled in onCountriesLoaded before applyCountries reads it, since both run in order within
     * one chain.
     */
    private String[] countries;

    AccountChangePresenterImpl(AccountChangeView view, SchedulerProvider schedulerProvider, int type, String value, boolean isFirstName) {
        super(view, schedulerProvider);
        this.type = type;
        this.value = value;
        this.isFirstName = isFirstName;
    }

    private void savePhone(String phone) {
        if (FormatUtils.isValidPhone(phone)) {
            view.showLoading();
            replaceDisposable(
                    RollApiService.getInstance()
                            .updateProfile(
                                    null,
                                    null,
                                    phone,
                                    null)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(response -> onPhoneVerified(phone, response),
                                    this::handleError,
                                    view::hideProgress)
            );
        } else {
            view.showPhoneError();
        }
    }

    @Override
    public void onFieldsChanged(String name, String email, String phone) {
        // A type outside 0 to 2 matches no case, leaving currentInput and the button state
        // unchanged.
        switch (type) {
            case 0: {
                currentInput = email;
                view.setButtonEnabled(FormatUtils.isValidEmail(email));
                break;
            }
            case 1: {
                currentInput = phone;
                view.setButtonEnabled(FormatUtils.isValidPhone(phone));
                break;
            }
            case 2: {
                currentInput = name;
                view.setButtonEnabled(!TextUtils.isEmpty(name));
                break;
            }
        }
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(currentInput)) {
            switch (type) {
                case 0: {
                    view.showEmailField(value);
                    break;
                }
                case 1: {
                    loadCountries();
                    String number;
                    String prefix = "";
                    // libphonenumber needs a leading "+" to infer the country when no region is
                    // given. For example, "14155550100" becomes "+14155550100", which parses to
                    // national number 4155550100 and prefix "+1".
                    if (TextUtils.isEmpty(value)) {
                        number = "";
                    } else if ("+".equals(value.substring(0, 1))) {
                        number = value;
                    } else {
                        number = "+" + value;
                    }
                    try {
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                        PhoneNumber phoneNum = phoneNumberUtil.parse(number, "");
                        number = String.valueOf(phoneNum.getNationalNumber());
                        prefix = "+" + String.valueOf(phoneNum.getCountryCode());
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }
                    view.showPhoneField(number, prefix);
                    break;
                }
                case 2: {
                    view.showNameField(value, isFirstName);
                    break;
                }
            }
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Only an exact ApiException matches; subclasses go straight to the base handler.
        if (throwable.getClass() == ApiException.class) {
            String code = ((ApiException) throwable).getCode();
            switch (code) {
                case "not_unique":
                case "validation_unique": {
                    // The name type has no uniqueness message and falls through to the base
                    // handler.
                    if (type == 1) {
                        view.showEmptyState(R.string.error_not_unique_phone);
                        return;
                    }
                    if (type == 0) {
                        view.showEmptyState(R.string.error_not_unique_email);
                        return;
                    }
                }
            }
        }
        super.handleError(throwable);
    }

    private void loadCountries() {
        view.clearError();
        replaceDisposable(
                RollApiService.getInstance()
                        .getCountries()
                        .switchMap(this::onCountriesLoaded)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(this::applyCountries, this::handleError, view::hideProgress)
        );
    }

    /**
     * Stores the list as a side effect because the downstream value is only the device country.
     */
    private io.reactivex.ObservableSource<String> onCountriesLoaded(String[] countries) throws Exception {
        this.countries = countries;
        return RollApiService.getInstance().getDeviceCountry();
    }

    private void applyCountries(String defaultCountry) throws Exception {
        if (!TextUtils.isEmpty(value)) {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            try {
                // A region derived from the saved phone number takes precedence over the device
                // country. A number with no matching region uses "US", and a parse failure keeps
                // the device country.
                String countryCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse("+" + value, defaultCountry));
                if (countryCode != null) {
                    defaultCountry = countryCode;
                } else {
                    defaultCountry = "US";
                }
            } catch (NumberParseException e) {

            }
        }

        view.setCountries(defaultCountry, countries);
        view.dismissDialog();
    }

    @Override
    public void onSaveClicked() {
        // Uses the same type mapping as onFieldsChanged, so the save path always matches the field
        // that was captured.
        switch (type) {
            case 0: {
                saveEmail(currentInput);
                break;
            }
            case 2: {
                saveName(currentInput);
                break;
            }
            case 1: {
                savePhone(currentInput);
                break;
            }
        }
    }

    private void saveName(String name) {
        if (!TextUtils.isEmpty(name)) {
            view.showLoading();
            replaceDisposable(
                    RollApiService.getInstance()
                            .updateProfile(
                                    isFirstName ? name : null,
                                    isFirstName ? null : name,
                                    null,
                                    null)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(this::onNameSaved,
                                    this::handleError,
                                    view::hideProgress)
            );
        } else {
            view.showNameError();
        }
    }

    private void onEmailSaved(Response response) throws Exception {
        view.openSuccessScreen();
    }

    private void onNameSaved(Response response) throws Exception {
        view.finishWithResult();
    }

    private void onPhoneVerified(String phone, Response response) throws Exception {
        // Casts the response data to the update-profile result to read the activation message id
        // passed to the code screen.
        view.openCodeScreen(phone, ((UpdateProfileMutation.Data) response.data()).getUpdateProfile().getPhoneActivationMessageId());
    }

    private void saveEmail(String email) {
        // Revalidates here even though the button is disabled for invalid input, because
        // currentInput may still be null or stale.
        if (FormatUtils.isValidEmail(email)) {
            view.showLoading();
            replaceDisposable(
                    RollApiService.getInstance()
                            .updateProfile(
                                    null,
                                    null,
                                    null,
                                    email)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribe(this::onEmailSaved,
                                    this::handleError,
                                    view::hideProgress)
            );
        } else {
            view.showEmailError();
        }
    }
}
