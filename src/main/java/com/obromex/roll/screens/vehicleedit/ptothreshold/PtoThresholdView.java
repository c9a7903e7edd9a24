/*
 * View contract for the PTO screen: close ends it and showThreshold writes whole minutes.
 */
package com.obromex.roll.screens.vehicleedit.ptothreshold;

import com.obromex.roll.ScreenView;

public interface PtoThresholdView extends ScreenView<PtoThresholdPresenter> {
     void close();

     void showThreshold(int idleTreshold);
}
