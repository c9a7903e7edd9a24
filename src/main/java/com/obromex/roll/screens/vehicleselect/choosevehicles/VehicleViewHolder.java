/*
 * Caches the views of one vehicle row from its binding so the adapter can refill a recycled row
 * directly: the clickable container, the name and VIN texts, the round photo and the selection
 * switch. The fields are package-private and read directly by VehicleAdapter when it binds a row.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SwitchWithText;
import com.obromex.roll.binding.ChooseVehicleItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class VehicleViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout container;
    TextView nameView;
    TextView vinView;
    CircleImageView photoView;
    SwitchWithText vehicleSwitch;

    public VehicleViewHolder(ChooseVehicleItemBinding binding) {
        super(binding.getRoot());
        container = binding.content;
        nameView = binding.tvName;
        vinView = binding.tvVin;
        photoView = binding.avatar;
        vehicleSwitch = binding.vehicleSwitch;
    }
}
