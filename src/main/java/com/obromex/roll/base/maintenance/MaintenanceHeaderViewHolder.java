/*
 * Header row of MaintenanceItemAdapter, keeping the one text view that bindHeader fills with
 * either an item count or a past count.
 */
package com.obromex.roll.base.maintenance;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.MaintenanceDetailHeaderBinding;

public class MaintenanceHeaderViewHolder extends RecyclerView.ViewHolder {
    TextView title;

    public MaintenanceHeaderViewHolder(MaintenanceDetailHeaderBinding binding) {
        super(binding.getRoot());
        title = binding.text;
    }
}
