/*
 * Caches the four views of one subgroup row from its binding, so the adapter can fill them without
 * looking them up on each bind. root is the view that takes the row's click.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemSubgroupBinding;

import de.hdodenhof.circleimageview.CircleImageView;

class GroupViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout root;
    CircleImageView colorImage;
    TextView nameText;
    TextView vehicleCountText;

    GroupViewHolder(ItemSubgroupBinding binding) {
        super(binding.getRoot());

        root = binding.layout;
        colorImage = binding.avatar;
        nameText = binding.name;
        vehicleCountText = binding.vehicleCount;
    }
}
