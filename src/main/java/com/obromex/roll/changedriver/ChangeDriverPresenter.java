package com.obromex.roll.changedriver;

import com.obromex.roll.Callback;

/**
 * Presenter for ChangeDriverDialog. complete and fail are tied to the dialog's pause and resume.
 */
public interface ChangeDriverPresenter extends Callback {
    @Override
    void complete();

    @Override
    void fail();

    void cancel();

    void requestChange();
}
