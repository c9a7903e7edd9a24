/*
 * Shows a list of hex color strings as swatches and tracks one selected color. Each bound row
 * tints its swatch with the parsed color, shows the check icon only when its string equals the
 * selected one, and gets a click handler. A click makes that row the selection, reports it to the
 * listener and redraws every row. updateColors replaces the list and the selection together.
 */
package com.obromex.roll.screens.group.create;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemColorBinding;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> colors;
    private String selectedColor;

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    private final OnColorSelectedListener listener;

    public ColorAdapter(List<String> data, OnColorSelectedListener listener, String initColor) {
        this.listener = listener;
        selectedColor = initColor;
        setColors(data);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
     * entry must be a valid color such as "#0078BF". mutate() gives this swatch its own drawable
     * state, so tinting it does not tint other views that share the same background drawable.
     */
    private void bindColor(ColorViewHolder holder, int position) {
        setClickListener(holder.container, position);
        String color = colors.get(position);
        holder.colorSwatch.getBackground().mutate().setTint(Color.parseColor(color));
        // The match is exact string equality, so "#0078bf" would not check the "#0078BF" row. A
        // null selection checks no row.
        if (selectedColor != null && selectedColor.equals(color)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
    }

    private void onColorClicked(int position, View view) {
        selectedColor = colors.get(position);
        listener.onColorSelected(selectedColor);
        // Redrawing all rows clears the check icon on the previously selected row and sets it on
        // the new one.
        notifyDataSetChanged();
    }

    private void setColors(List<String> colors) {
        // checkNotNull throws NullPointerException on a null list, so colors is never null after
        // construction or updateColors, and getItemCount can call size() directly.
        this.colors = com.google.gson.internal.$Gson$Preconditions.checkNotNull(colors);
    }

    private void setClickListener(View view, int index) {
        // The index is captured when the row is bound. Each click rebinds all rows, so the
        // captured indexes are refreshed after every selection.
        view.setOnClickListener(v -> onColorClicked(index, v));
    }

    public void updateColors(List<String> colors, String initColor) {
        setColors(colors);
        selectedColor = initColor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindColor((ColorViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
