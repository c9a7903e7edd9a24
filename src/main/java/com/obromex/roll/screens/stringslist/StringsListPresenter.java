package com.obromex.roll.screens.stringslist;

import com.obromex.roll.Callback;

/**
 * Adds nothing of its own; the contract is Callback's methods alone.
 */
public interface StringsListPresenter extends Callback {
}
