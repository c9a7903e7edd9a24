package com.obromex.roll.screens.group.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ButtonBinding;

/**
 * Keeps only the binding's root view; nothing else is bound here.
 */
public class ButtonViewHolder extends RecyclerView.ViewHolder {
    public ButtonViewHolder(ButtonBinding binding) {
        super(binding.getRoot());
    }
}
