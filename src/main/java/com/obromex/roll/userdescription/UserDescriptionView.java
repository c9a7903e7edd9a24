/*
 * Calls the presenter makes to show the text or close the dialog.
 */
package com.obromex.roll.userdescription;

import com.obromex.roll.ScreenView;

public interface UserDescriptionView extends ScreenView<UserDescriptionPresenter> {

    void showDescription(String description);

    void close();
}
