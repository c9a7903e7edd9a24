/*
 * View contract for the welcome screen, adding only the opening of the login screen.
 */
package com.obromex.roll.screens.welcome;

import com.obromex.roll.ScreenView;

public interface WelcomeView extends ScreenView<WelcomePresenter> {
    void openLogin();
}
