/*
 * Screen calls used by the recall detail presenter: draw a recall, and close the screen after a
 * toggle succeeds.
 */
package com.obromex.roll.screens.recalls.detail;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Recall;

public interface RecallDetailView extends ScreenView<RecallDetailPresenter> {
	void closeScreen();
	void showRecall(Recall recall);
}
