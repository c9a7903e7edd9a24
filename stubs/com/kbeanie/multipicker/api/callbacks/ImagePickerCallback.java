// Stand-in for the image picker library com.kbeanie:multipicker (not served by Maven Central).
// Plain replacement written from the app's calls.
// Receives the picked images, or an error message.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
