/*
 * View calls the firmware presenter uses to show preparing, progress and the outcome, and to
 * close.
 */
package com.obromex.roll.firmwareprogress;

import com.obromex.roll.ScreenView;

public interface FirmwareProgressView extends ScreenView<FirmwareProgressPresenter> {
    void showSuccess();

    void showFailure();

    void showPreparing();

    void showProgress(int progress);

    void close();
}
