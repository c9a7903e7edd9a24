/*
 * Callbacks the scan presenter makes to cancel or retry.
 */
package com.obromex.roll.clascan;

import com.obromex.roll.ScreenView;

public interface ClaScanView extends ScreenView<ClaScanPresenter> {

    void cancelScan();

    void confirmScan();
}
