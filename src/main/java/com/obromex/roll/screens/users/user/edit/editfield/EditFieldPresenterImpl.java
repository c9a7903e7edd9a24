/*
 * Holds the state and rules behind the single-field edit screen. start draws the input for the
 * type code. For phones it first loads the country list and then the device country in one chain
 * to choose a default region. Each change from the view goes through onInputChanged, which stores
 * the value and enables Save by a per-type check. onSaveClicked sends that stored value to the
 * matching update call and, on success, passes it to finishWithResult.
 */
package com.obromex.roll.screens.users.user.edit.editfield;

import android.text.TextUtils;

import io.reactivex.ObservableSource;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class EditFieldPresenterImpl extends BasePresenter<EditFieldView> implements EditFieldPresenter {
    // 1 first name, 2 last name, 3 phone, 4 email, 5 title
    private final int type;
    /**
     * The value the screen opened with. It is used for the prefill and, for phones, to choose the
     * default region.
     */
    private final String initialValue;
    private final String userId;
    /**
     * Null until the first edit. Once it is non-empty, start stops redrawing the input, so
     * typed text survives pause and resume.
     */
    private String inputValue;
    /**
     * Set as a side effect of the country load and read when the device country arrives.
     */
    private String[] countries;


    EditFieldPresenterImpl(EditFieldView view, SchedulerProvider schedulerProvider, int type, String value, String userId) {
        super(view, schedulerProvider);
        this.type = type;
        this.initialValue = value;
        this.userId = userId;
    }

    /**
     * Runs inside switchMap. It keeps the country list and replaces the stream with the
     * device-country request, so the two calls happen in order.
     */
    private ObservableSource<String> storeCountries(String[] countries) throws Exception {
        this.countries = countries;
        return RollApiService.getInstance().getDeviceCountry();
    }

    private void onCountriesLoaded(String deviceCountry) throws Exception {
        // A saved number overrides the device country. For example, a saved 14155550123 is parsed
        // as +14155550123, and its region replaces deviceCountry. If no region is found, or the
        // number does not parse, US is used.
        if (!TextUtils.isEmpty(initialValue)) {
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            try {
                PhoneNumber number = instance.parse("+"+initialValue, deviceCountry);
                deviceCountry = instance.getRegionCodeForNumber(number);
                if (deviceCountry == null)
                    deviceCountry = "US";
            } catch (NumberParseException e) {
                deviceCountry = "US";
            }
        }
        view.setCountries(deviceCountry, countries);
        view.dismissDialog();
    }
    private void onSaved(String response) throws Exception {
        // Returns inputValue, the last value the view reported, not the server response.
        view.finishWithResult(type, inputValue);
    }

    private void loadCountries() {
        view.clearError();
        // The network calls run on the io scheduler, and results arrive on the main scheduler,
        // where the view is touched.
        replaceDisposable(RollApiService.getInstance()
                .getCountries()
                .switchMap(this::storeCountries)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onCountriesLoaded, this::handleError, view::hideProgress));
    }

    @Override
    public void onInputChanged(String value) {
        // Stored on every change, valid or not, and onSaveClicked sends whatever is here.
        inputValue = value;
        switch (type) {
            case 1:
            case 2:
            case 5:
                // Names and title accept any non-empty text, while phone and email use FormatUtils
                // checks. Any other type code leaves Save as it was.
                view.setSaveEnabled(!TextUtils.isEmpty(value));
                break;
            case 3:
                view.setSaveEnabled(FormatUtils.isValidPhone(value));
                break;
            case 4:
                view.setSaveEnabled(FormatUtils.isValidEmail(value));
                break;
        }
    }

    @Override
    public void start() {
        // Skips redrawing once input exists. With a prefilled value, the show call's own text
        // change already sets inputValue, so later resumes leave the screen as it is.
        if(TextUtils.isEmpty(inputValue)) {
            switch (type) {
                case 1:
                    view.showFirstNameInput(initialValue);
                    break;
                case 2:
                    view.showLastNameInput(initialValue);
                    break;
                case 5:
                    view.showTitleInput(initialValue);
                    break;
                case 4:
                    view.showEmailInput(initialValue);
                    break;
                case 3:
                    // The load runs in the background, while the number below is split locally and
                    // shown at once.
                    loadCountries();
                    // A missing number, or one of three characters or fewer, opens an empty phone
                    // input.
                    if (initialValue != null && initialValue.length() > 3) {
                        String countryCode = "";
                        String parseNumber;
                        if("+".equals(initialValue.substring(0,1))) {
                            parseNumber = initialValue;
                        }else{
                            parseNumber = "+" + initialValue;
                        }
                        try {
                            // The leading + lets the parse work without a region. For example,
                            // 14155550123 becomes +14155550123, with national number 4155550123
                            // and code +1. On a parse error the + form is shown with no code.
                            PhoneNumber number = PhoneNumberUtil.getInstance().parse(parseNumber, "");
                            parseNumber = String.valueOf(number.getNationalNumber());
                            countryCode = "+" + number.getCountryCode();
                        } catch (NumberParseException e) {
                            e.printStackTrace();
                        }
                        view.showPhoneInput(parseNumber, countryCode);
                    } else {
                        view.showPhoneInput(null, null);
                    }
                    break;
            }
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Only the exact ApiException class matches here, not a subclass.
        if(throwable.getClass()== ApiException.class) {
            String code = ((ApiException) throwable).getCode();
            switch (code) {
                case "not_unique":
                    // not_unique for any type other than phone or email falls through to the base
                    // handler.
                    if (type == 3) {
                        view.showEmptyState(R.string.error_not_unique_phone);
                        return;
                    } else if (type == 4) {
                        view.showEmptyState(R.string.error_not_unique_email);
                        return;
                    }
            }
        }
        super.handleError(throwable);
    }

    @Override
    public void onSaveClicked() {
        io.reactivex.Observable<String> flowable = null;
        RollApiService api = RollApiService.getInstance();
        switch (type) {
            case 3:
                // inputValue is still null if the view never reported a change.
                if(TextUtils.isEmpty(inputValue)) {
                    view.showPhoneError();
                    return;
                }
                flowable = api.updatePhone(userId, inputValue);
                break;
            case 1:
                if(TextUtils.isEmpty(inputValue)) {
                    view.showNameError();
                    return;
                }
                flowable = api.updateFirstName(userId, inputValue);
                break;
            case 2:
                if(TextUtils.isEmpty(inputValue)) {
                    view.showNameError();
                    return;
                }
                flowable = api.updateLastName(userId, inputValue);
                break;
            case 5:
                // An empty title returns without showing an error.
                if(TextUtils.isEmpty(inputValue))
                    return;
                flowable = api.updateTitle(userId, inputValue);
                break;
            case 4:
                if (TextUtils.isEmpty(inputValue)) {
                    view.showEmailError();
                    return;
                }
                flowable = api.updateEmail(userId, inputValue);
                break;
        }
        // Stays null for an unknown type code, so nothing is sent.
        if (flowable != null) {
            view.showLoading();
            replaceDisposable(flowable
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onSaved, this::handleError, view::hideProgress));
        }
    }
}
