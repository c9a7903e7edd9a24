/*
 * View call for the opt-out dialog: close it.
 */
package com.obromex.roll.optout;

import com.obromex.roll.ScreenView;

interface OptOutView extends ScreenView<OptOutPresenter> {
    void close();
}
