/*
 * Holds the selected channel names as a mutable list. Each switch toggle adds or removes one
 * NotificationChannel2 raw value. start() shows the list on the switches, and onSaveClicked hands
 * the same list to the view to return.
 */
package com.obromex.roll.screens.notificationplan.channels;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.type.NotificationChannel2;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

/**
 * Channel choose presenter implementation
 */
public class ChannelPresenterImpl extends BasePresenter<ChannelView> implements ChannelPresenter {

    /**
     * Raw channel names. May start null; start() replaces null with an empty list, and the setters
     * expect it non-null.
     */
    private ArrayList<String> selectedChannels;

    ChannelPresenterImpl(ChannelView view, SchedulerProvider schedulerProvider,
                                    ArrayList<String> selectedChannels){
        super(view, schedulerProvider);
        this.selectedChannels = selectedChannels;
    }

    private boolean isChannelSelected(String channelName) {
        return selectedChannels.contains(channelName);
    }

    /**
     * Adds a name only when it is absent, so repeated checks never duplicate it. Unchecking uses
     * ArrayList.remove(Object), which drops only the first match. Example: the list holds the SMS
     * and EMAIL values; checking PUSH appends it, and unchecking SMS leaves EMAIL and PUSH.
     */
    private void updateChannel(String channelName, boolean checked) {
        if (!selectedChannels.contains(channelName) && checked) {
            selectedChannels.add(channelName);
        } else if (!checked) {
            selectedChannels.remove(channelName);
        }
    }

    /**
     * When the list starts null, start() creates an empty one and does not call showChannels, so
     * the switches keep their layout state. On later resumes the list is non-null and is shown.
     */
    @Override
    public void start() {
        if (null != selectedChannels) {
            view.showChannels(
                    isChannelSelected(NotificationChannel2.SMS.rawValue()),
                    isChannelSelected(NotificationChannel2.PUSH.rawValue()),
                    isChannelSelected(NotificationChannel2.EMAIL.rawValue()));
        } else {
            selectedChannels = new ArrayList<>();
        }
    }

    @Override
    public void setEmailEnabled(boolean checked) {
        updateChannel(NotificationChannel2.EMAIL.rawValue(), checked);
    }

    /**
     * Passes the live list, so it includes every toggle made since start().
     */
    @Override
    public void onSaveClicked() {
        view.returnChannels(selectedChannels);
    }

    @Override
    public void setSmsEnabled(boolean checked) {
        updateChannel(NotificationChannel2.SMS.rawValue(), checked);
    }

    @Override
    public void setPushEnabled(boolean checked) {
        updateChannel(NotificationChannel2.PUSH.rawValue(), checked);
    }
}
