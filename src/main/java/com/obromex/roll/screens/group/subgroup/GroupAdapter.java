/*
 * Shows a flat list of groups, each row with a name, an optional colour tint on the round avatar
 * and a vehicle count, and passes row taps to the GroupClickListener given at construction.
 * setGroups swaps in a whole new list and redraws every row. Every position uses the same row
 * layout: onCreateViewHolder inflates it and onBindViewHolder fills it through bindGroup.
 */
package com.obromex.roll.screens.group.subgroup;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemSubgroupBinding;
import com.obromex.roll.content.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<Group> groups;

    private final GroupClickListener listener;

    GroupAdapter(GroupClickListener listener){
        this.listener = listener;
        groups = new ArrayList<>();
    }

    /**
     * Holders are recycled, so each property is set on both branches. Clearing the filter for a
     * group without a colour stops an earlier row's tint from showing through. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse. The click lambda captures this
     * row's Group object rather than the position.
     */
    private void bindGroup(GroupViewHolder holder, int position){
        Group group = groups.get(position);

        holder.nameText.setText(group.getName());
        String color = group.getColor();
        if (color == null || color.isEmpty()) {
            holder.colorView.clearColorFilter();
        } else {
            holder.colorView.setColorFilter(Color.parseColor(color));
        }
        holder.countText.setText(String.valueOf(group.getVehicleCount()));
        holder.container.setOnClickListener(v -> onGroupClick(group, v));
    }

    private void onGroupClick(Group group, View view){
        listener.onClick(group);
    }

    /**
     * Copies items into a fresh list, so later changes to the caller's list do not reach the
     * adapter until setGroups is called again.
     */
    public void setGroups(List<Group> items){
        groups.clear();
        groups = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new GroupViewHolder(ItemSubgroupBinding.inflate(inflater, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface GroupClickListener{
        void onClick(Group group);
    }
}
