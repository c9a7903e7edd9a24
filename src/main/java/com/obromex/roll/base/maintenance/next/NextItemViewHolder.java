/*
 * Row holder for one NextMaintenanceAdapter item. Its checkbox shows the item name, mirrors the
 * item's completed flag and sets that flag when toggled.
 */
package com.obromex.roll.base.maintenance.next;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;

public class NextItemViewHolder extends RecyclerView.ViewHolder {

    AppCompatCheckBox checkBox;

    public NextItemViewHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.cbNextValue);
    }
}
