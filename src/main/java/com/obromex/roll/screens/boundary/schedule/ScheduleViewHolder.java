/*
 * Caches the day checkbox and divider from one row binding; the adapter reads these
 * package-private fields to bind and toggle each row.
 */
package com.obromex.roll.screens.boundary.schedule;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ScheduleItemBinding;

public class ScheduleViewHolder extends RecyclerView.ViewHolder {

    CheckBox checkBox;
    View divider;

    public ScheduleViewHolder(ScheduleItemBinding binding) {
        super(binding.getRoot());
        this.checkBox = binding.dayCheckBox;
        this.divider = binding.divider;
    }
}
