/*
 * Holder for a section title row in the health list. HealthEventAdapter sets its text from the
 * String item at that position.
 */
package com.obromex.roll.screens.health;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemDtcListHeaderBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    TextView titleText;

    public HeaderViewHolder(ItemDtcListHeaderBinding binding) {
        super(binding.getRoot());
        this.titleText = binding.headerText;
    }
}
