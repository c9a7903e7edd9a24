/*
 * Presenter contract for the speed buffer screen: take a picked option label, save it and build
 * the labels for a unit.
 */
package com.obromex.roll.screens.vehicleedit.speedbuffer;

import com.obromex.roll.Callback;

import java.util.ArrayList;

public interface SpeedBufferPresenter extends Callback {

    void onUnitSelected(String value);

    void saveSpeedBuffer();

    ArrayList<String> buildSpeedOptions(String measureUnit);
}
