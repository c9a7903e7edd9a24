/*
 * Dialog button listener that only dismisses the dialog; it holds no state, so the single shared
 * instance is reused.
 */
package com.obromex.roll.dialogs;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
