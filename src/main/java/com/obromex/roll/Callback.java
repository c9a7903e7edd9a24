package com.obromex.roll;

/**
 * Lifecycle hooks a screen calls on its presenter: start on resume, stop on pause.
 */
public interface Callback {
    void stop();
    void start();
}
