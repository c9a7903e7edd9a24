/*
 * Holds a row inflated from the vehicle header binding, keeping only its root view for the list.
 */
package com.obromex.roll.screens.group.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemVehicleHeaderBinding;

public class ButtonViewHolder extends RecyclerView.ViewHolder {
    public ButtonViewHolder(ItemVehicleHeaderBinding binding) {
        super(binding.getRoot());
    }
}
