package com.obromex.roll.screens.launch;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.PrivateDocument;

import java.util.ArrayList;

/**
 * Start-screen targets. configureLayout (ScreenView) opens the first main screen.
 */
public interface LaunchView extends ScreenView<LaunchContract> {

    void openWelcome();

    void openUpdatedTerms();

    void showTermsOfService(ArrayList<PrivateDocument> requiredDocumentVersions);

    void openInTrip();

    /** versionName of the installed app, or null. */
    String getAppVersion();

    void showUpdate(boolean required);
}
