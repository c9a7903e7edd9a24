/*
 * Screen operations the help presenter calls to show email, content or not-found.
 */
package com.obromex.roll.screens.help;

import com.obromex.roll.ScreenView;

public interface HelpView extends ScreenView<HelpPresenter> {

    void showEmail(String email);

    void showNotFound();

    void showHelpPage(String htmlContent);

}
