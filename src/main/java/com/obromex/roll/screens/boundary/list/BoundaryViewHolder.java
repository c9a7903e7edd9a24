/*
 * Holds one row's views from its binding. statusLabel is the schedule text and stateLabel the
 * schedule state text; the adapter fills them and sets the content and delete click listeners.
 */
package com.obromex.roll.screens.boundary.list;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.BoundaryItemBinding;

public class BoundaryViewHolder extends RecyclerView.ViewHolder {

    Button deleteButton;
    TextView nameLabel;
    TextView statusLabel;
    TextView stateLabel;
    LinearLayout contentLayout;

    public BoundaryViewHolder(BoundaryItemBinding binding) {
        super(binding.getRoot());
        contentLayout = binding.boundaryContainer;
        nameLabel = binding.titleText;
        statusLabel = binding.scheduleText;
        stateLabel = binding.scheduleStateText;
        deleteButton = binding.deleteButton;
    }
}
