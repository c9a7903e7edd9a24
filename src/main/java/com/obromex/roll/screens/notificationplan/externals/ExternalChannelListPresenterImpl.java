/*
 * Holds the channel list being edited and the phone-or-email mode, and tells the view what to
 * show. Adds, edits and removals change this one list and redraw it, and start chooses between the
 * empty state and the list. The list can stay null until the first add or edit, and in that case
 * Done returns null.
 */
package com.obromex.roll.screens.notificationplan.externals;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;

public class ExternalChannelListPresenterImpl
        extends BasePresenter<ExternalChannelView>
        implements ExternalChannelPresenter {

    private ArrayList<ExternalChannel> channels;
    private boolean isPhone;

    ExternalChannelListPresenterImpl(ExternalChannelView view, SchedulerProvider schedulerProvider,
                                     ArrayList<ExternalChannel> channels, boolean isPhone) {
        super(view, schedulerProvider);
        this.channels = channels;
        this.isPhone = isPhone;
        // Phone numbers are kept with a leading "+"
        if(isPhone && channels != null) {
            // Values are changed in place on the objects passed in. For example "123" becomes
            // "+123", while empty or null values and values already starting with "+" are left
            // alone. Channels added later are not rewritten.
            for (ExternalChannel channel : channels) {
                String value = channel.getValue();
                if(!TextUtils.isEmpty(value) && !value.startsWith("+")){
                    channel.setValue("+"+value);
                }
            }
        }
    }

    @Override
    public void onAddClicked() {
        view.openAddChannel(isPhone);
    }

    @Override
    public void onChannelAdded(ExternalChannel channel) {
        // A null list, which comes from a launch without one, is created on the first add.
        if (channels == null) {
            channels = new ArrayList<>();
        }
        channels.add(channel);
        view.showChannels(channels);
    }

    @Override
    public void onChannelUpdated(ExternalChannel oldChannel, ExternalChannel newChannel) {
        if(channels == null) {
            channels = new ArrayList<>();
        }

        int index = -1;
        for (int i = 0; i < this.channels.size(); i++) {
            ExternalChannel channel = this.channels.get(i);
            if(channel.getType() == oldChannel.getType() && channel.getValue() != null && channel.getValue().equals(oldChannel.getValue())) {
                index = i;
                break;
            }
        }
        if(index >= 0) {
            this.channels.set(index, newChannel);
        } else {
            this.channels.add(newChannel);
        }
        view.showChannels(channels);
    }

    @Override
    public void onDoneClicked() {
        view.finishWithChannels(channels);
    }

    @Override
    public void start() {
        // The add button label is set on every start, before the list or the empty state is shown.
        view.showAddButtonLabel(isPhone);
        if (channels == null || channels.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showChannels(channels);
        }
    }

    /**
     * Returns the live list rather than a copy; the activity uses it for its saved state.
     */
    ArrayList<ExternalChannel> getChannels() {
        return channels;
    }

    public void editChannel(ExternalChannel channel) {
        view.openEditChannel(channel);
    }

    public void removeChannel(ExternalChannel channel) {
        // ArrayList.remove drops only the first element equal to the channel. When the list ends
        // up empty, the empty state replaces it on screen.
        channels.remove(channel);
        if (channels == null || channels.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showChannels(channels);
        }
    }
}
