/*
 * Holds the three views of one channel row, taken from its binding once when the holder is
 * created. The adapter's bindChannel fills the label and value and sets the remove icon's click
 * listener.
 */
package com.obromex.roll.screens.notificationplan.externals;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemExternalChannelBinding;

public class ExternalChannelViewHolder extends RecyclerView.ViewHolder {

    TextView typeLabel;
    TextView valueText;
    ImageView removeButton;

    public ExternalChannelViewHolder(@NonNull ItemExternalChannelBinding binding) {
        super(binding.getRoot());

        this.typeLabel = binding.title;
        this.valueText = binding.externalChannelValue;
        this.removeButton = binding.clearIcon;
    }
}
