/*
 * Calls the code presenter makes on its screen: switch between text-message and email wording,
 * clear the code, toggle the return action, and open the help or terms screens.
 */
package com.obromex.roll.screens.code;

import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface CreateAccountCodeView extends ScreenView<CreateAccountCodePresenter> {
    void showTermsOfService(ArrayList<PrivateDocument> requiredDocuments);

    void setReturnButtonVisible(boolean visible);

    void showSmsSentTo(String phone);

    void clearCodeInput();

    void showEmailSentTo(String email);

    void openHelp();

    void openUpdatedTerms();

    void showEmailMode();
}
