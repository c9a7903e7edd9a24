/*
 * Holds the views of one group row, taken from the row binding once, so GroupsAdapter can fill
 * them on each bind without looking them up again.
 */
package com.obromex.roll.screens.vehicleselect.choosegroups;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SwitchWithText;
import com.obromex.roll.binding.ItemChooseGroupBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout root;
    TextView nameView;
    CircleImageView colorView;
    SwitchWithText switchView;

    public GroupViewHolder(ItemChooseGroupBinding binding) {
        super(binding.getRoot());
        root = binding.container;
        nameView = binding.nameText;
        colorView = binding.avatar;
        switchView = binding.vehicleSwitch;
    }

}
