/*
 * Presenter contract for the welcome screen, adding the continue-button action to Callback.
 */
package com.obromex.roll.screens.welcome;

import com.obromex.roll.Callback;

public interface WelcomePresenter extends Callback{

    void onContinue();
}
