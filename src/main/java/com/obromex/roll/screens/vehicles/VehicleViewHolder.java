/*
 * Keeps direct references to one row's views, taken from the ChooseVehicleAssignItemBinding.
 * VehicleListAdapter uses them to set the name, serial label, avatar, border, click listener and
 * status overlay without further lookups.
 */
package com.obromex.roll.screens.vehicles;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ChooseVehicleAssignItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class VehicleViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout container;
    CircleImageView avatar;
    TextView titleView;
    TextView vinView;
    ImageView statusOverlay;

    public VehicleViewHolder(ChooseVehicleAssignItemBinding binding) {
        super(binding.getRoot());

        this.container = binding.rootContainer;
        this.avatar = binding.avatar;
        this.titleView = binding.tvName;
        this.vinView = binding.tvVin;
        this.statusOverlay = binding.ivAlert;
    }
}
