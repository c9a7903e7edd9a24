/*
 * Caches the row views of one vehicle type item from its binding. root takes the click, nameText
 * shows the display name and driveTimeText shows the subtitle.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.VehicleTypeFilterItemBinding;

class VehicleTypeViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout root;
    TextView nameText;
    TextView driveTimeText;

    VehicleTypeViewHolder(VehicleTypeFilterItemBinding binding) {
        super(binding.getRoot());

        root = binding.layout;
        nameText = binding.itemTitleText;
        driveTimeText = binding.groupCountText;
    }
}
