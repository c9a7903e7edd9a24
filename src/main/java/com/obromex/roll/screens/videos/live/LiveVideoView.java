/*
 * Declares the user actions and the connection query that a live video view offers on top of
 * Callback.
 */
package com.obromex.roll.screens.videos.live;

import com.obromex.roll.Callback;

public interface LiveVideoView extends Callback {
    void onPause();
    boolean isConnected();
    void onSwitchCamera();
    void onHangUp();
    void onMuteToggled();
    void onRetry();
}
