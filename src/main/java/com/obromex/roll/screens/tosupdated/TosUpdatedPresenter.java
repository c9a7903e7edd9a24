/*
 * Adds the action that hands the loaded documents to the view to the base callback contract.
 */
package com.obromex.roll.screens.tosupdated;

import com.obromex.roll.Callback;

public interface TosUpdatedPresenter extends Callback {
    void openDocuments();

}
