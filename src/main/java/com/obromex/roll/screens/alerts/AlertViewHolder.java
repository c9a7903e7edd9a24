/*
 * Keeps one alert row's views, taken from the generated binding so the adapter binds without
 * lookups. The field names differ from the binding's: the title is description, the subtitle is
 * timestamp and the dismiss button is deleteButton.
 */
package com.obromex.roll.screens.alerts;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.obromex.roll.binding.AlertItemBinding;

public class AlertViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView iconView;
    SwipeLayout swipeLayout;
    Button dismissButton;

    public AlertViewHolder(AlertItemBinding binding) {
        super(binding.getRoot());
        this.titleView = binding.description;
        this.subtitleView = binding.timestamp;
        this.iconView = binding.typeAlertIcon;
        this.swipeLayout = binding.swipeLayout;
        this.dismissButton = binding.deleteButton;
    }
}
