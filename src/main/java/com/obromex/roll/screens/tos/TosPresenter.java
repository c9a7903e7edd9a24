package com.obromex.roll.screens.tos;

import com.obromex.roll.Callback;

public interface TosPresenter extends Callback {

    /**
     * Accept button; decline calls reloadDocument.
     */
    void acceptDocument();

    void reloadDocument();
}
