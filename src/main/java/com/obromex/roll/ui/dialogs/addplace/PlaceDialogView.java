/*
 * Dialog-side contract for the add-place presenter, adding a way to close the dialog.
 */
package com.obromex.roll.ui.dialogs.addplace;

import com.obromex.roll.ScreenView;

public interface PlaceDialogView extends ScreenView<AddPlaceView> {
    void closeDialog();
}
