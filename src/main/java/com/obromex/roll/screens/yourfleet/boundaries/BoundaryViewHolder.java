/*
 * Holds the three views of one boundary row, taken from the row binding: the container that gets
 * the click listener, the title text that shows the boundary's notes, and the text that shows the
 * count.
 */
package com.obromex.roll.screens.yourfleet.boundaries;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.BoundaryFilterListItemBinding;

public class BoundaryViewHolder extends RecyclerView.ViewHolder {

    LinearLayout layout;
    TextView nameText;
    TextView vehicleCountText;

    public BoundaryViewHolder(@NonNull BoundaryFilterListItemBinding binding) {
        super(binding.getRoot());
        layout = binding.containerLayout;
        nameText = binding.titleText;
        vehicleCountText = binding.groupCountText;
    }
}
