/*
 * View contract letting the presenter show a stored mpg value and close the screen.
 */
package com.obromex.roll.screens.vehicleedit.estimatempg;

import com.obromex.roll.ScreenView;

public interface EstimatedMpgView extends ScreenView<EstimatedMpgPresenter> {

    void showMpg(double mpg);

    void close();

}
