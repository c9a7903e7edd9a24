/*
 * Success screen presenter contract: handles the Done button click.
 */
package com.obromex.roll.screens.account.success;

import com.obromex.roll.Callback;

public interface SuccessPresenter extends Callback {

    void onDoneClicked();

}
