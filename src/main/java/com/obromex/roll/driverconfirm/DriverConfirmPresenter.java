/*
 * Presenter actions for the driver confirmation dialog: confirm, cancel and attach an outcome
 * listener.
 */
package com.obromex.roll.driverconfirm;

import com.obromex.roll.Callback;

public interface DriverConfirmPresenter extends Callback {

    void confirm();

    void cancel();

    void setListener(DriverConfirmPresenterImpl.DriverConfirmListener listener);
}
