/*
 * Holds the icon, title and subtitle views of one diagnostic list row, taken from its view binding
 * so the RecyclerView can reuse them.
 */
package com.obromex.roll.screens.health;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.HealthItemBinding;

public class HealthItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    /**
     * Метод конструктор холдера итема списка диагностики
     */
    public HealthItemHolder(HealthItemBinding binding) {
        super(binding.getRoot());
        icon = binding.healthIcon;
        title = binding.healthTitle;
        // subtitle is backed by the binding's description text view.
        subtitle = binding.healthDescription;
    }
}
