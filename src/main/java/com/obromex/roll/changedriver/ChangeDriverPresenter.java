package com.obromex.roll.changedriver;

import com.obromex.roll.Callback;

/**
 * Presenter for ChangeDriverDialog. stop and start are tied to the dialog's pause and resume.
 */
public interface ChangeDriverPresenter extends Callback {
    @Override
    void stop();

    @Override
    void start();

    void cancel();

    void requestChange();
}
