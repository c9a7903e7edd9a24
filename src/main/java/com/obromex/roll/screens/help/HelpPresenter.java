package com.obromex.roll.screens.help;

import com.obromex.roll.Callback;

/**
 * Adds nothing to Callback. HelpPresenterImpl starts loading in start().
 */
public interface HelpPresenter extends Callback {
}
