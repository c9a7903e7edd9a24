/*
 * Outcomes the presenter gives the scanner screen: an accepted IMEI, or cancel.
 */
package com.obromex.roll.screens.changedevice.recognition;

import com.obromex.roll.ScreenView;

public interface RecognitionView extends ScreenView<RecognitionPresenter> {
    void returnImei(String result);

    void cancel();
}
