/*
 * Holds the four views of one subgroup row, taken from the generated binding once per holder so
 * GroupAdapter can set them on each bind without looking them up again.
 */
package com.obromex.roll.screens.group.subgroup;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemSubgroupBinding;

import de.hdodenhof.circleimageview.CircleImageView;

class GroupViewHolder extends RecyclerView.ViewHolder{
    TextView countText;
    TextView nameText;
    CircleImageView colorView;
    ConstraintLayout container;
    GroupViewHolder(ItemSubgroupBinding binding) {
        super(binding.getRoot());
        container = binding.layout;
        colorView = binding.avatar;
        nameText = binding.name;
        countText = binding.vehicleCount;
    }
}
