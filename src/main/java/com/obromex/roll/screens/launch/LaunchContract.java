package com.obromex.roll.screens.launch;

import com.obromex.roll.Callback;

/**
 * fail() starts the routing once the launch animation has played; complete() drops pending
 * requests.
 */
public interface LaunchContract extends Callback {
}
