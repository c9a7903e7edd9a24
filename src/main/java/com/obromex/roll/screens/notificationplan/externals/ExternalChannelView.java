/*
 * Display side of the external channel list: shows the list or the empty state, labels the add
 * button, opens the add and edit screens, and returns the final list.
 */
package com.obromex.roll.screens.notificationplan.externals;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.ExternalChannel;

import java.util.ArrayList;
import java.util.List;

public interface ExternalChannelView extends ScreenView<ExternalChannelPresenter> {

    void openAddChannel(boolean contactType);

    void finishWithChannels(ArrayList<ExternalChannel> externalChannels);

    void showEmptyState();

    void showAddButtonLabel(boolean isPhone);

    void showChannels(List<ExternalChannel> channels);

    void openEditChannel(ExternalChannel channel);
}
