/*
 * Holds the views of one vehicle health list row, taken once from its view binding so the
 * RecyclerView adapter can fill them without further lookups.
 */
package com.obromex.roll.screens.health;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.VehicleHealthItemBinding;

public class HealthDetailHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public ImageView icon;
    public TextView title;
    public TextView detail;
    public TextView status;

    /**
     * Метод конструктор холдера итема списка
     */
    public HealthDetailHolder(VehicleHealthItemBinding binding) {
        super(binding.getRoot());
        container = binding.container;
        icon = binding.healthIcon;
        title = binding.healthTitleText;
        detail = binding.healthDescriptionText;
        // The status field points at the binding's date text view, not a separate status view.
        status = binding.healthDateText;
    }
}
