/*
 * Holds the screen's state and rules. The constructor presets a field from an edited value.
 * start() reloads the country list and the device country, and applyDefaultCountry splits a preset
 * phone number by region. Each input change is validated to drive the save button, and onSave
 * turns the latest input into new and previous ExternalChannel objects.
 */
package com.obromex.roll.screens.notificationplan.externals.add;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.type.ContactChannel;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class AddExternalChannelPresenterImpl extends BasePresenter<com.obromex.roll.screens.notificationplan
        .externals.add.AddExternalChannelView> implements AddExternalChannelPresenter {
    /**
     * Latest email text; only email mode reads it.
     */
    private String email;
    /**
     * Holds the raw preset value until the first input change, then the country code followed by
     * the typed digits.
     */
    private String phoneNumber;
    private boolean phoneMode;
    /**
     * The original value, kept so onSave can describe the previous channel and applyDefaultCountry
     * can split a preset number.
     */
    private String value;
    /**
     * Written by fetchCountries on the io scheduler and read by applyDefaultCountry on the main
     * scheduler.
     */
    private String[] countries;

    AddExternalChannelPresenterImpl(AddExternalChannelView view, SchedulerProvider schedulerProvider, String value, boolean phoneMode) {
        super(view, schedulerProvider);
        this.phoneMode = phoneMode;
        this.value = value;
        // With an empty value neither field is preset, and start() then has no email to prefill.
        if (!TextUtils.isEmpty(value)) {
            if (phoneMode)
                phoneNumber = value;
            else
                email = value;
        }
    }

    /**
     * Runs inside switchMap. It stores the country list as a side effect and replaces the stream
     * with the device-country request, so onNext receives only the device's country code.
     */
    private io.reactivex.ObservableSource<String> fetchCountries(String[] countries) throws Exception {
        this.countries = countries;
        return RollApiService.getInstance().getDeviceCountry();
    }

    /**
     * code is the device country. In phone mode with a preset value, the region parsed from the
     * number itself wins; for example, "+44…" resolves to "GB" whatever the device country is. A
     * null region falls back to "US", and a parse failure keeps the device code.
     */
    private void applyDefaultCountry(String code) throws Exception{
        if (phoneMode) {
            PhoneNumberUtil libUtil = PhoneNumberUtil.getInstance();
            if (!TextUtils.isEmpty(value)) {
                try {
                    String regionCode = libUtil.getRegionCodeForNumber(libUtil.parse(value, code));
                    code = regionCode == null ? "US" : regionCode;
                } catch (NumberParseException e) {
                    // keep the default code
                }

                // Drops "+" and the region's calling code from value; for example, "US" gives
                // "+1", so "+15551234567" becomes "5551234567". This relies on value starting with
                // that prefix.
                String ext = "+" + libUtil.getCountryCodeForRegion(code);
                view.setEmail(value.substring(ext.length()));
            }
        }
        // countries was set by fetchCountries before this onNext could run.
        view.setCountries(code, countries);
        view.dismissDialog();
    }

    private void loadCountries() {
        view.clearError();

        // Network calls run on the io scheduler and callbacks on the main scheduler. Completion
        // hides the progress, and errors go to handleError.
        replaceDisposable(RollApiService.getInstance().getCountries()
                .switchMap(this::fetchCountries)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::applyDefaultCountry, this::handleError, view::hideProgress));
    }

    @Override
    public void onInputChanged(String email, String countryCode, String phoneNumber) {
        if (phoneMode) {
            // countryCode is prepended unchanged, and only the typed text loses its non-digits;
            // for example, "(555) 123-4567" becomes "5551234567".
            this.phoneNumber = countryCode + phoneNumber.replaceAll("\\D+", "");
            view.setSaveEnabled(FormatUtils.isValidPhone(this.phoneNumber));
        } else {
            this.email = email;
            view.setSaveEnabled(FormatUtils.isValidEmail(email));
        }
    }

    @Override
    public void onSave() {
        // Builds from the latest input without validating again; the save button's enabled state
        // is the only gate.
        ExternalChannel channel = new ExternalChannel();
        if (phoneMode) {
            channel.setType(ContactChannel.SMS);
            channel.setValue(phoneNumber);
        } else {
            channel.setType(ContactChannel.EMAIL);
            channel.setValue(email);
        }

        ExternalChannel oldValue = null;
        // A previous channel is built only when an existing value was being edited, and it takes
        // the type of the current mode.
        if (!TextUtils.isEmpty(value)) {
            oldValue = new ExternalChannel();
            oldValue.setValue(value);
            oldValue.setType(phoneMode ? ContactChannel.SMS : ContactChannel.EMAIL);
        }

        // The previous channel (null for a new contact) is passed first and the new channel
        // second.
        view.finishWithChannel(oldValue, channel);
    }

    @Override
    public void start() {
        view.setPhoneMode(phoneMode);
        // Only an email is prefilled here. A preset phone number is filled in applyDefaultCountry,
        // because splitting it needs the resolved region.
        if (!phoneMode && email != null) {
            // Validates first so the save state matches the prefill, then fills the field while
            // inputWatcher is detached.
            onInputChanged(email, "", "");
            view.setPhone(email);
        }

        loadCountries();
    }
}
