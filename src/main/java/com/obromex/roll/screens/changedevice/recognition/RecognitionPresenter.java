/*
 * Actions the scanner screen forwards: decoded text to validate, or cancel.
 */
package com.obromex.roll.screens.changedevice.recognition;

import com.obromex.roll.Callback;

public interface RecognitionPresenter extends Callback {
    void submitImei(String imei);

    void requestCancel();
}
