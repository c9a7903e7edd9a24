/*
 * Header row of NextMaintenanceAdapter. bindHeader makes its text view visible and turns a tap on
 * it into marking every item completed.
 */
package com.obromex.roll.base.maintenance.next;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;

public class SelectAllHeaderViewHolder extends RecyclerView.ViewHolder {

    TextView selectAllView;

    public SelectAllHeaderViewHolder(View itemView) {
        super(itemView);
        selectAllView = itemView.findViewById(R.id.tvSelectAllHeader);
    }
}
