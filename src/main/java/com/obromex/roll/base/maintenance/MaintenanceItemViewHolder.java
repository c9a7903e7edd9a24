/*
 * Row holder for one MaintenanceItemAdapter entry, keeping the text view whose text and colour
 * bindItem sets from the item.
 */
package com.obromex.roll.base.maintenance;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.MaintenanceDetailItemBinding;

public class MaintenanceItemViewHolder extends RecyclerView.ViewHolder {
    TextView name;

    public MaintenanceItemViewHolder(MaintenanceDetailItemBinding binding) {
        super(binding.getRoot());
        name = binding.valueText;
    }
}
