/*
 * Presenter contract for the recall detail screen: besides the Callback lifecycle it toggles the
 * recall's completed state.
 */
package com.obromex.roll.screens.recalls.detail;

import com.obromex.roll.Callback;

public interface RecallDetailPresenter extends Callback {
	void toggleComplete();
}
