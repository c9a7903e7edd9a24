/*
 * Feeds a RecyclerView with one row per Group, showing its name, colour swatch and vehicle count,
 * and passes a row tap to the listener given at construction. setGroups replaces the whole backing
 * list and redraws every row. The RecyclerView then calls onCreateViewHolder and onBindViewHolder,
 * and the bind reads the list by position.
 */
package com.obromex.roll.screens.yourfleet.subgroups;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemSubgroupBinding;
import com.obromex.roll.content.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnGroupClickListener {
        void onGroupClicked(Group group);
    }

    private final OnGroupClickListener listener;

    /**
     * Not final because setGroups swaps in a fresh copy. It starts empty, so getItemCount is 0
     * before the first setGroups.
     */
    private ArrayList<Group> groups;

    GroupListAdapter(OnGroupClickListener listener) {
        this.listener = listener;
        this.groups = new ArrayList<>();
    }

    private void onItemClicked(Group group, View view) {
        listener.onGroupClicked(group);
    }

    private void bindViewHolder(GroupViewHolder holder, int position) {
        Group item = groups.get(position);

        holder.nameText.setText(item.getName());
        // Color.parseColor throws on a null or malformed colour, so a missing colour clears the filter.
        String color = item.getColor();
        if (color == null || color.isEmpty()) {
            holder.colorImage.clearColorFilter();
        } else {
            holder.colorImage.setColorFilter(Color.parseColor(color));
        }
        holder.vehicleCountText.setText(String.valueOf(item.getVehicleCount()));

        // The lambda captures the Group itself rather than the position, so a tap reports the item
        // bound at that moment. Rebinding a recycled holder replaces the listener.
        holder.root.setOnClickListener(v -> onItemClicked(item, v));
    }

    public void setGroups(List<Group> groups) {
        this.groups.clear();
        // Copies the caller's list, so later changes to it do not reach the adapter until
        // setGroups is called again. A null argument throws from the ArrayList constructor.
        this.groups = new ArrayList<>(groups);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GroupViewHolder.
        bindViewHolder((GroupViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(ItemSubgroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
