/*
 * Screen contract for the recalls list, adding to the shared screen calls one that receives the
 * loaded recalls.
 */
package com.obromex.roll.screens.recalls.list;

import com.obromex.roll.Callback;
import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Recall;

import java.util.List;

public interface RecallsListView extends ScreenView<Callback> {

    void showRecalls(List<Recall> recalls);
}
