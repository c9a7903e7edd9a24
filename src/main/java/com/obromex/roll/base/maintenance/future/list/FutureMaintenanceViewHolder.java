/*
 * Row holder for FutureMaintenanceAdapter, keeping the clickable container and the two text views
 * for the formatted amount and the action count.
 */
package com.obromex.roll.base.maintenance.future.list;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.MaintenanceFutureItemBinding;

public class FutureMaintenanceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Gets the row's click listener in bindFuture.
     */
    ConstraintLayout container;
    TextView mileageText;
    TextView actionsText;

    public FutureMaintenanceViewHolder(MaintenanceFutureItemBinding binding) {
        super(binding.getRoot());
        this.container = binding.content;
        this.mileageText = binding.odometerValue;
        this.actionsText = binding.countValue;
    }

}
