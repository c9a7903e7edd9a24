/*
 * Receives the list screen's add and done taps, plus the channels returned from the add and edit
 * screens.
 */
package com.obromex.roll.screens.notificationplan.externals;

import com.obromex.roll.Callback;
import com.obromex.roll.content.ExternalChannel;

public interface ExternalChannelPresenter extends Callback {

    void onAddClicked();

    void onDoneClicked();

    void onChannelAdded(ExternalChannel channel);

    void onChannelUpdated(ExternalChannel channel, ExternalChannel updatedChannel);
}
