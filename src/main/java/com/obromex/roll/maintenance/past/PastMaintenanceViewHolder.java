/*
 * Holds the three views of one past-maintenance row, taken from its binding, so
 * PastMaintenanceAdapter can fill them and attach clicks to container.
 */
package com.obromex.roll.maintenance.past;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.MaintenancePastItemBinding;

public class PastMaintenanceViewHolder extends RecyclerView.ViewHolder {

    TextView titleText;
    TextView detailText;
    ConstraintLayout container;

    public PastMaintenanceViewHolder(MaintenancePastItemBinding binding) {
        super(binding.getRoot());
        container = binding.content;
        // titleText is the binding's odometerValue view, which the adapter fills with the
        // formatted cost.
        titleText = binding.odometerValue;
        detailText = binding.maintenanceDescription;
    }
}
