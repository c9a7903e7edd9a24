/*
 * Presenter contract for the mpg screen: lifecycle callbacks plus saving the typed text.
 */
package com.obromex.roll.screens.vehicleedit.estimatempg;

import com.obromex.roll.Callback;

public interface EstimatedMpgPresenter extends Callback {

    void submitMpg(String mpgStringValue);
}
