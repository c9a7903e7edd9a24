/*
 * Declares what a live video presenter exposes: volume and landscape control, renderer setup from
 * an EGL context, connection and remote-stream lifecycle events, and display of vehicle, error and
 * status text.
 */
package com.obromex.roll.screens.videos.live;

import com.obromex.roll.content.Vehicle;
import com.obromex.roll.ScreenView;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;

public interface LiveVideoPresenter extends ScreenView<LiveVideoView> {
    void setVolume(double value);

    void setLandscape();

    void initRenderer(EglBase.Context eglBaseContext);

    void onConnected();

    void onStreamReady();

    void onDisconnected();

    void onStreamEnded();

    void onRemoteStreamAdded(MediaStream stream);

    void onConnecting();

    void onRemoteStreamRemoved(MediaStream stream);

    void showVehicle(Vehicle vehicle);

    void showError(String error);

    void showStatus(String status);
}
