/*
 * View contract the icon presenter drives: scaling, source choice, reset, photo display and close.
 */
package com.obromex.roll.screens.vehicleicon;

import com.obromex.roll.ScreenView;

public interface VehicleIconView extends ScreenView<VehicleIconPresenter> {

    void toggleScaleType();

    void useCamera();

    void resetPhoto();

    void useUpload();

    void close();

    void showPhoto(String avatarUrl);

}
