/*
 * Keeps the parts of a system group row: the container that takes taps, its name, the on/off
 * switch and the divider shown between rows.
 */
package com.obromex.roll.screens.group.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SwitchWithText;
import com.obromex.roll.binding.ItemSystemGroupBinding;

public class SystemGroupViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout layout;
    TextView nameView;
    SwitchWithText groupSwitch;
    View divider;

    public SystemGroupViewHolder(ItemSystemGroupBinding binding) {
        super(binding.getRoot());
        layout = binding.layout;
        nameView = binding.name;
        groupSwitch = binding.groupSwitch;
        divider = binding.divider;
    }
}
