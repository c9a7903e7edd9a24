/*
 * View contract for the firmware screen: one method per displayed state, navigation and store
 * actions, and getContext(), which the presenter uses to read the firmware asset files.
 */
package com.obromex.roll.screens.vehicleedit.firmware;

import android.content.Context;

import com.obromex.roll.ScreenView;

public interface FirmwareView extends ScreenView<FirmwarePresenter> {

    void closeScreen();

    void showUnknownFirmware();

    void showDeviceNotFound();

    void showUpdateInProgress();

    void openStore();

    void showUpdateAvailable();

    void showUpToDate();

    void showAppUpdateRequired();

    void showUpdateSuccess();

    void showUpdateFailed();

    void showLicenseError(String text);

    void showUnsupportedFirmware();

    Context getContext();
}
