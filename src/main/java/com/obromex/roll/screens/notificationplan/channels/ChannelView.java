/*
 * Declares how the presenter drives the picker: set the three switches, and hand the chosen names
 * back to the caller.
 */
package com.obromex.roll.screens.notificationplan.channels;

import com.obromex.roll.ScreenView;

import java.util.ArrayList;

/**
 * View for choosing notification channels
 */

public interface ChannelView extends ScreenView<ChannelPresenter> {

    void showChannels(boolean sms, boolean push, boolean email);

    void returnChannels(ArrayList<String> selectedChannels);
}
