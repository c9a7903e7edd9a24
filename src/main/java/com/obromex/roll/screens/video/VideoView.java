/*
 * Display operations the video presenter calls to show playback state, location details and camera
 * availability.
 */
package com.obromex.roll.screens.video;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Vehicle;

public interface VideoView extends ScreenView<VideoPresenter> {
    void showSpeed(double speed);

    void showPauseButton();

    void showPlayButton();

    void showFrontCameraUnavailable();

    void showVehicle(Vehicle vehicle);

    void showAddressUnknown();

    void showTitle(String title);

    void showAddress(String address);

    /**
     * Polled once a second and compared with the keys of the location maps.
     */
    long getCurrentPosition();

    void resetPlayers();

    void playInternalVideo(String url);

    void playFrontVideo(String url);
}
