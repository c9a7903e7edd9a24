/*
 * Presenter side of the web screen; it adds nothing beyond Callback.
 */
package com.obromex.roll.screens.web;

import com.obromex.roll.Callback;

public interface WebPresenterContract extends Callback {

}
