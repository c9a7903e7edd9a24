/*
 * Checks the invite form and builds the User that the settings screen receives. start() loads the
 * country list and then the device country, caching the list so both reach setCountries together.
 * onFormChanged fills the shared user field whenever the form is complete, and onSettingsClicked
 * hands that same object to the screen.
 */
package com.obromex.roll.screens.users.invite;

import android.text.TextUtils;

import io.reactivex.ObservableSource;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class InviteUserPresenter extends BasePresenter<InviteUserScreen> implements InviteUserView {

    /**
     * One instance is reused for the life of the presenter; when the form turns invalid, save is
     * disabled but the earlier values stay in place.
     */
    private User user = new User();
    private String[] countries;

    InviteUserPresenter(InviteUserScreen view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    /**
     * Called from switchMap: stores the country list as a side effect, then replaces it with the
     * device-country request, whose result becomes the default country.
     */
    private ObservableSource<String> sendInvitation(String[] countries) throws Exception {
        this.countries = countries;
        return RollApiService.getInstance().getDeviceCountry();
    }

    private void onCountriesLoaded(String country) throws Exception {
        view.setCountries(country, countries);
        view.dismissDialog();
    }

    private void loadCountries() {
        view.clearError();
        replaceDisposable(RollApiService.getInstance()
                .getCountries()
                .switchMap(this::sendInvitation)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe((country) -> onCountriesLoaded(country), this::handleError, view::hideProgress));
    }

    @Override
    public void start() {
        loadCountries();
    }

    @Override
    public void onFormChanged(String firstName, String lastName, String countryCode, String cellPhone, String email, String externalId) {
        String mobileNumber = null;
        // Non-digits are stripped and the country code is put in front; for example, code "1" with
        // "(201) 555-0123" gives "12015550123". An empty field leaves the number null.
        if (!cellPhone.isEmpty()) {
            mobileNumber = countryCode + cellPhone.replaceAll("\\D+","");
        }
        // Save needs both names plus at least one valid contact, either a phone or an email.
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || (!FormatUtils.isValidPhone(mobileNumber) && !FormatUtils.isValidEmail(email))) {
            view.setSubmitEnabled(false);
        } else {
            user.setFirstName(firstName);
            user.setLastName(lastName);
            // A phone or email that is not valid is left out.
            user.setMobileNumber(FormatUtils.isValidPhone(mobileNumber) ? mobileNumber : null);
            user.setEmail(FormatUtils.isValidEmail(email) ? email : "");
            user.setExternalId(externalId);
            view.setSubmitEnabled(true);
        }
    }

    @Override
    public void onSettingsClicked() {
        view.openUserSettings(user);
    }
}
