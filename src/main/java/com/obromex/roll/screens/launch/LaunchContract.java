package com.obromex.roll.screens.launch;

import com.obromex.roll.Callback;

/**
 * start() starts the version check and routing once the launch animation has played;
 * stop() drops pending requests.
 */
public interface LaunchContract extends Callback {

    /** The recommended update was declined: start as usual. */
    void onUpdateDeclined();
}
