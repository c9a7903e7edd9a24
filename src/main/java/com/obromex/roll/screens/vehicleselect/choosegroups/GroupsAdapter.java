/*
 * Keeps the groups shown in the chooser, one row per group id, and binds each row's name, colour
 * and switch against the presenter's checked set. An id-to-position map lets appended pages update
 * groups already listed instead of repeating them. setGroups empties both the list and the map
 * before adding.
 */
package com.obromex.roll.screens.vehicleselect.choosegroups;

import androidx.collection.ArrayMap;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemChooseGroupBinding;
import com.obromex.roll.content.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Group> groups = new ArrayList<>();
    /**
     * Maps a group id to its position in groups, so the two must always change together.
     */
    private final ArrayMap<String, Integer> groupIndexByKey = new ArrayMap<>();
    private ChooseGroupsPresenter presenter;

    {
        addOrReplace(groups);
    }

    /**
     * Example: list [a, b] plus [b2, c], where b2 has b's id, gives [a, b2, c], with b2 taking b's
     * place.
     */
    private void addOrReplace(List<Group> groups) {
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            Integer index = groupIndexByKey.get(group.getId());
            if (index == null || index < 0) {
                this.groups.add(group);
                groupIndexByKey.put(group.getId(), this.groups.size() - 1);
            } else {
                this.groups.set(index, group);
            }
        }
    }

    private void bindGroup(GroupViewHolder holder, int position) {
        Group vehicle = groups.get(position);
        holder.nameView.setText(vehicle.getName());
        // Tapping anywhere on the row flips the switch, which then reports through the listener
        // set below.
        holder.root.setOnClickListener(v -> holder.switchView.setChecked(!holder.switchView.isChecked()));
        String color = vehicle.getColor();
        if (color == null || color.isEmpty()) {
            holder.colorView.clearColorFilter();
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            holder.colorView.setColorFilter(Color.parseColor(color));
        }
        // The old listener is removed before the state is set, so restoring a recycled row's
        // switch doesn't report a toggle to the presenter for the wrong group.
        holder.switchView.setOnStateChangeListener(null);
        holder.switchView.setChecked(presenter.isGroupChecked(vehicle.getId()));
        holder.switchView.setOnStateChangeListener((button, isChecked) -> onGroupToggled(vehicle, button, isChecked));
    }

    private void onGroupToggled(Group vehicle, CompoundButton button, boolean isChecked) {
        presenter.setGroupChecked(vehicle.getId(), isChecked);
    }

    public void appendGroups(List<Group> groups) {
        addOrReplace(groups);
        // Every row is refreshed, including rows whose group was replaced in place.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChooseGroupBinding binding = ItemChooseGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

    public void setGroups(List<Group> groups) {
        this.groups.clear();
        this.groupIndexByKey.clear();
        appendGroups(groups);
    }

    public void setPresenter(ChooseGroupsPresenter presenter) {
        this.presenter = presenter;
    }

}
