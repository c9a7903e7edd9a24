/*
 * Keeps the container, color avatar, name, vehicle count and divider of one group row from its
 * binding, so the adapter can fill them and attach clicks without lookups.
 */
package com.obromex.roll.screens.group.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.GroupItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout layout;
    CircleImageView avatar;
    TextView nameView;
    TextView vehicleCountView;
    View divider;

    public GroupViewHolder(GroupItemBinding binding) {
        super(binding.getRoot());
        layout = binding.container;
        avatar = binding.avatar;
        nameView = binding.tvName;
        vehicleCountView = binding.tvVehicleCount;
        divider = binding.divider;
    }
}
