/*
 * Holder for the placeholder row in the health list. The adapter never binds it, so the label
 * keeps the text from the layout.
 */
package com.obromex.roll.screens.health;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.DtcListNoneBinding;

public class EventViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public EventViewHolder(DtcListNoneBinding binding) {
        super(binding.getRoot());
        this.titleText = binding.noneLabel;
    }

}
