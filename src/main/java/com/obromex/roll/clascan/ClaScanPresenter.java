/*
 * Presenter actions for the scan dialog's lifecycle and its two buttons.
 */
package com.obromex.roll.clascan;

import com.obromex.roll.Callback;

public interface ClaScanPresenter extends Callback {

    @Override
    void stop();

    @Override
    void start();

    void onCancel();

    void onConfirm();
}
