/*
 * Paging callbacks that do nothing: loadNext is empty, isLoading always reports true and
 * isLastPage always reports false.
 */
package com.obromex.roll.screens.vehicleedit.device.vehiclesforswap.vehicledevices;

import paging.loader.LoaderManager;

public final class NoOpCallbacks implements LoaderManager.Callbacks {
    NoOpCallbacks() {}
    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public void loadNext() {
        //Do nothing
    }

    @Override
    public boolean isLastPage() {
        return false;
    }
}
