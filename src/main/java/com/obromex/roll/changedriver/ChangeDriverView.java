/*
 * Lets the presenter show the driver, close the dialog and report approval.
 */
package com.obromex.roll.changedriver;

import com.obromex.roll.ScreenView;

public interface ChangeDriverView extends ScreenView<ChangeDriverPresenter> {
    void showDriver(String name, String photoUrl);

    void close();

    void onConfirmed();
}
