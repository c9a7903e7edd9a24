/*
 * Presenter action for the opt-out dialog: record the opt-out choice.
 */
package com.obromex.roll.optout;

import com.obromex.roll.Callback;

interface OptOutPresenter extends Callback {
    void setOptOut(boolean optOut);
}
