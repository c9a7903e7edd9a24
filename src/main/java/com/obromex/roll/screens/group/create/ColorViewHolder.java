/*
 * Holds the container, swatch and check icon of one color row, taken from the inflated
 * ItemColorBinding, so ColorAdapter can set the tint, click handler and check visibility directly.
 */
package com.obromex.roll.screens.group.create;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemColorBinding;

public class ColorViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout container;
    ImageView colorSwatch;
    ImageView checkIcon;

    public ColorViewHolder(ItemColorBinding binding) {
        super(binding.getRoot());
        container = binding.container;
        colorSwatch = binding.colorSwatch;
        checkIcon = binding.checkIcon;
    }
}
