/*
 * Builds the region list and records the user's choice. loadRegions fetches the country codes,
 * turns them into RegionInfo entries in fetchRegionCodes, then switches to the device-country
 * request. The selected code is the saved region if there is one, otherwise the device country.
 * onSearchChanged filters the loaded list in memory. onRegionSelected saves the code to
 * preferences and closes the screen; the sign-in screen reads it on its next resume.
 */
package com.obromex.roll.screens.signin.phone.regionselect;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.RegionInfo;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RegionSelectPresenterImpl extends BasePresenter<RegionSelectView> implements RegionSelectPresenter {

    private PhoneNumberUtil phoneUtil;
    /**
     * Full list rebuilt by each countries result; searches filter it without changing it.
     */
    private ArrayList<RegionInfo> regions;

    private String selectedCode;


    RegionSelectPresenterImpl(RegionSelectView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        phoneUtil = PhoneNumberUtil.getInstance();
    }

    /**
     * Called inside switchMap, so the list is filled as a side effect. A newer countries emission
     * drops the pending device-country request for an earlier one.
     */
    private io.reactivex.ObservableSource<String> fetchRegionCodes(String[] codes) throws Exception {
        regions = new ArrayList<>();
        regions.addAll(buildRegions(codes));
        return RollApiService.getInstance().getDeviceCountry();
    }

    /**
     * A saved preference wins over the device country. For a device country "de" with no saved
     * region, "DE" gets the tick.
     */
    private void onRegionsFetched(String code) throws Exception {
        selectedCode = AppPreferences.getDefaultRegion() != null
                ? AppPreferences.getDefaultRegion()
                : code.toUpperCase();
        view.showRegions(regions, selectedCode);
        view.dismissDialog();
    }

    private void loadRegions() {
        view.clearError();
        replaceDisposable(RollApiService.getInstance().getCountries()
                .switchMap(this::fetchRegionCodes)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onRegionsFetched,
                        ex -> handleError(ex),
                        view::hideProgress));
    }

    /**
     * For "us" this passes "+1", the display name of Locale("", "US") in the default locale, its
     * flag, and "US".
     */
    private List<RegionInfo> buildRegions(String... codes) {
        ArrayList<RegionInfo> newRegions = new ArrayList<>();
        for (String code : codes){
            Locale loc = new Locale("", code.toUpperCase());
            newRegions.add(new RegionInfo("+" + phoneUtil.getCountryCodeForRegion(code.toUpperCase()), loc.getDisplayName(), flagEmoji(loc), code.toUpperCase()));
        }
        return newRegions;
    }

    // Maps the two-letter country code onto regional indicator symbols
    private String flagEmoji(Locale loc) {
        String code = loc.getCountry();
        // 0x1F1E6 is the regional indicator for 'A'. For "US", 'U' is offset 20 and gives U+1F1FA,
        // and 'S' is offset 18 and gives U+1F1F8; the pair renders as the flag. The country must
        // have at least two characters.
        int first = Character.codePointAt(code, 0) - 'A' + 0x1F1E6;
        int second = Character.codePointAt(code, 1) - 'A' + 0x1F1E6;
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    /**
     * Case-insensitive substring match on dial code, flag, name or code, so "44" keeps entries
     * whose dial code contains 44. The selected code is passed unchanged.
     */
    @Override
    public void onSearchChanged(String newValue) {
        if (!TextUtils.isEmpty(newValue)) {
            String search = newValue.toLowerCase();
            ArrayList<RegionInfo> searchResult = new ArrayList<>();
            for (RegionInfo info : regions) {
                if (info.getDialCode().toLowerCase().contains(search) || info.getFlag().toLowerCase().contains(search)
                        || info.getName().toLowerCase().contains(search) || info.getCode().toLowerCase().contains(search)) {
                    searchResult.add(info);
                }
            }
            view.showRegions(searchResult, selectedCode);
        } else {
            view.showRegions(regions, selectedCode);
        }
    }

    @Override
    public void start() {
        loadRegions();
    }

    @Override
    public void onRegionSelected(String item) {
        // Saved before dismiss() finishes the activity, so the sign-in screen's start() finds it
        // on resume.
        AppPreferences.setDefaultRegion(item);
        view.dismiss();
    }
}
