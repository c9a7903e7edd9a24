/*
 * Presenter contract for the icon screen: one handler per control, plus setPhotoPath for picked
 * image data.
 */
package com.obromex.roll.screens.vehicleicon;

import com.obromex.roll.Callback;

public interface VehicleIconPresenter extends Callback {

    void onScaleToggleClick();

    void onCameraClick();

    void setPhotoPath(String photoPath);

    void onSaveClick();

    void onUploadClick();

    void onRemoveClick();
}
