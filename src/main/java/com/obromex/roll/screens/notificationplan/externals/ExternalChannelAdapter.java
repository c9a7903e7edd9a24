/*
 * Lists contact channels for the external channel screen, one row per channel with a type label
 * and a value. A tap on a row asks the presenter to edit that channel. The remove icon first takes
 * the channel out of the adapter's list and redraws; it then tells the presenter, which removes
 * the channel from its own list and shows either the empty state or the list. updateChannels swaps
 * in a new list and redraws every row.
 */
package com.obromex.roll.screens.notificationplan.externals;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.$Gson$Preconditions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemExternalChannelBinding;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.type.ContactChannel;

import java.util.List;

public class ExternalChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExternalChannel> channels;
    private final ExternalChannelListPresenterImpl presenter;

    public ExternalChannelAdapter(List<ExternalChannel> channels, ExternalChannelListPresenterImpl presenter) {
        setChannels(channels);
        this.presenter = presenter;
    }

    private void setChannels(List<ExternalChannel> channels) {
        // The adapter keeps whatever list $Gson$Preconditions.b returns and removes from it directly.
        this.channels = $Gson$Preconditions.checkNotNull(channels);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public void updateChannels(List<ExternalChannel> channels) {
        setChannels(channels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindChannel((ExternalChannelViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemExternalChannelBinding channelBinding = ItemExternalChannelBinding.inflate(layoutInflater, parent, false);
        ExternalChannelViewHolder itemVH = new ExternalChannelViewHolder(channelBinding);
        itemVH.itemView.setOnClickListener(view -> onItemClicked(itemVH, view));
        return itemVH;
    }

    /**
     * Ids are the positions, so an item's id changes whenever an item before it is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private void onItemClicked(ExternalChannelViewHolder viewHolder, View view) {
        // The position is read at click time. NO_POSITION means the row is no longer bound to an
        // item, so the tap is ignored.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ExternalChannel currentItem = channels.get(position);
        if (currentItem != null) {
            presenter.editChannel(currentItem);
        }
    }

    private void bindChannel(ExternalChannelViewHolder holder, int position) {
        ExternalChannel channel = channels.get(position);
        // SMS channels show a formatted phone number and the cell-phone label. Every other type
        // shows the raw value and the email label.
        if (channel.getType() == ContactChannel.SMS) {
            holder.valueText.setText(formatPhone(channel.getValue()));
        } else {
            holder.valueText.setText(channel.getValue());
        }

        if (channel.getType() == ContactChannel.SMS) {
            holder.typeLabel.setText(holder.typeLabel.getContext().getString(R.string.createAccount_cellPhone));
        } else {
            holder.typeLabel.setText(holder.typeLabel.getContext().getString(R.string.createAccount_email));
        }
        // The listener is set again on every bind, so a recycled row removes the channel now bound
        // to it rather than one from an earlier bind.
        if (presenter != null) {
            holder.removeButton.setOnClickListener(view -> onRemoveClicked(channel, view));
        }
    }

    private String formatPhone(String phone) {
        // The default country ISO passed here is empty. When formatting gives null or an empty
        // string, the raw value is shown instead.
        String formattedPhone = PhoneNumberUtils.formatNumber(phone, "");
        if (!TextUtils.isEmpty(formattedPhone)) {
            phone = formattedPhone;
        }
        return phone;
    }

    private void onRemoveClicked(ExternalChannel channel, View view) {
        // The adapter's list is changed and redrawn before the presenter is told.
        channels.remove(channel);
        notifyDataSetChanged();
        presenter.removeChannel(channel);
    }
}
