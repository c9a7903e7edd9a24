package com.obromex.roll.screens.yourfleet;

import com.obromex.roll.Callback;

/**
 * View actions of the fleet overview; start() starts loading and stop() stops it.
 */
public interface YourFleetPresenterContract extends Callback {

    void onTabSelected(int position);

    void onSearchChanged(String text);

    /**
     * Pushes the loaded vehicles and groups again into newly attached list fragments.
     */
    void refreshView();
}
