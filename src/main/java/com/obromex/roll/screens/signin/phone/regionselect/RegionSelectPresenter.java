package com.obromex.roll.screens.signin.phone.regionselect;

import com.obromex.roll.Callback;

/**
 * Callbacks from the region picker. start() starts loading the list.
 */
public interface RegionSelectPresenter extends Callback {
    void onSearchChanged(String newValue);

    void onRegionSelected(String item);
}
