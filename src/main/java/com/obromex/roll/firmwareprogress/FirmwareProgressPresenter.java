/*
 * Presenter type for the firmware dialog; it adds nothing to Callback.
 */
package com.obromex.roll.firmwareprogress;

import com.obromex.roll.Callback;

public interface FirmwareProgressPresenter extends Callback {

}
