/*
 * Looks up the container, avatar, name and in-group checkbox of one vehicle row once, so binding
 * code can set them without searching the view tree again. Each field is null if the layout lacks
 * that id.
 */
package com.obromex.roll.screens.group.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VehicleEditViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout layout;
    CircleImageView avatar;
    TextView nameView;
    CheckBox checkBox;

    public VehicleEditViewHolder(View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.clVehicleGroupContainer);
        avatar = itemView.findViewById(R.id.ivAvatar);
        nameView = itemView.findViewById(R.id.tvName);
        checkBox = itemView.findViewById(R.id.cbInGroup);
    }
}
