/*
 * User and lifecycle actions that the single-video screen sends to its presenter, including
 * switching between the two camera streams.
 */
package com.obromex.roll.screens.video;

import com.obromex.roll.Callback;

public interface VideoPresenter extends Callback {
    void onResume();

    void onPause();

    void showFrontCamera();

    void showInternalCamera();

    void togglePlayback();
}
