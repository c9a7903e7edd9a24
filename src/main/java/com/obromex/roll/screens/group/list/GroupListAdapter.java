/*
 * Shows the group list as one flat list of section headers, system groups with on/off switches and
 * ordinary groups, choosing a row type from each item's class. Incoming items are merged by key:
 * groups by id and header placeholders by their index in the incoming list. Passing the same
 * growing list again therefore updates rows in place and appends only the new ones. Taps on a
 * group and changes to a system switch go to the ItemListener, and replaceItems starts over with
 * the rows and the key map both emptied.
 */
package com.obromex.roll.screens.group.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.collection.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.GroupItemBinding;
import com.obromex.roll.binding.GroupHeaderBinding;
import com.obromex.roll.binding.ItemSystemGroupBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.SystemGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Object> items;
    /**
     * Maps a group id, or a header's index string, to that entry's position in items; this is what
     * lets a re-sent item replace itself instead of being added twice.
     */
    private final ArrayMap<String, Integer> positions;
    private final ItemListener listener;
    /**
     * View type codes; any item that is neither kind of group, including the header strings, gets
     * headerType.
     */
    private final int systemGroupType = 2;
    private final int groupType = 1;
    private final int headerType = 0;
    /**
     * Set by appendItems; when true, the first row's header gets the group-list title instead of
     * the system-list one.
     */
    private boolean showSystemHeader;

    GroupListAdapter(ItemListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        positions = new ArrayMap<>();
        addItems(items);
    }

    /**
     * Example: [header, S1, S2, header, G1] stores "0", S1, S2, "3", G1. Sending [header, S1, S2,
     * header, G1, G2] later finds "0", "3" and the known ids in positions, overwrites them where
     * they are and appends only G2. Null entries are skipped.
     */
    private void addItems(List<Object> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Group) {
                putGroup((Group) items.get(i));
            } else if (items.get(i) instanceof SystemGroup) {
                putSystemGroup((SystemGroup) items.get(i));
            } else if (items.get(i) != null) {
                putIndex(i);
            }
        }
    }

    private void bindHeader(HeaderViewHolder holder, int position) {
        // The top header names the system section unless showSystemHeader is set; every other
        // header names the group section.
        if (position == 0 && !showSystemHeader) {
            holder.titleView.setText(R.string.groupList_systemList);
        } else {
            holder.titleView.setText(R.string.groupList_list);
        }
    }

    private void bindGroup(GroupViewHolder holder, int position) {
        final Group group = (Group) items.get(position);
        holder.nameView.setText(group.getName());
        // The color string must be one that Color.parseColor accepts, or it throws.
        holder.avatar.setColorFilter(Color.parseColor(group.getColor()));
        holder.vehicleCountView.setText(String.valueOf(group.getVehicleCount()));

        if (listener != null) {
            holder.layout.setOnClickListener(v -> onGroupClick(group, v));
        }

        int nextItem = position + 1;
        int itemCount = getItemCount();

        // A divider shows only when another non-header row follows, so the last row of each
        // section has none.
        if (nextItem < itemCount && getItemViewType(nextItem) != headerType) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    private void bindSystemGroup(SystemGroupViewHolder holder, int position) {
        final SystemGroup group = (SystemGroup) items.get(position);
        holder.nameView.setText(SystemGroup.getLocalizedName(group.getName(), holder.nameView.getContext()));

        holder.layout.setOnClickListener(v -> onSystemToggle(group, holder, v));

        // The listener is taken off while the recycled switch is set to this group's state, so any
        // callback raised by binding doesn't reach onSystemChecked and send an update.
        holder.groupSwitch.setOnStateChangeListener(null);
        holder.groupSwitch.setChecked(group.isEnabled());
        holder.groupSwitch.setOnStateChangeListener((buttonView, isChecked) -> onSystemChecked(group, buttonView, isChecked));

        int nextItem = position + 1;
        int itemCount = getItemCount();
        if (nextItem < itemCount && getItemViewType(nextItem) != headerType) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    private void putGroup(Group group) {
        Integer pos = positions.get(group.getId());

        if (pos != null && pos >= 0) {
            // A known key keeps its slot, so a row stays where it was first placed.
            items.set(pos, group);
        } else {
            items.add(group);
            positions.put(group.getId(), items.size() - 1);
        }
    }

    // Section headers are stored as their index string, keyed by that index
    private void putIndex(int position) {
        Integer pos = positions.get(String.valueOf(position));
        if (pos != null && pos >= 0) {
            items.set(pos, String.valueOf(position));
        } else {
            items.add(String.valueOf(position));
            positions.put(String.valueOf(position), items.size() - 1);
        }
    }

    private void putSystemGroup(SystemGroup group) {
        Integer pos = positions.get(group.getId());

        if (pos != null && pos >= 0) {
            items.set(pos, group);
        } else {
            items.add(group);
            positions.put(group.getId(), items.size() - 1);
        }
    }

    private void onSystemToggle(SystemGroup group, SystemGroupViewHolder holder, View v) {
        // A tap on the row flips the switch: the new state is the opposite of the current one and
        // is set with the listener detached, so the change is reported only once, through the
        // listener call below.
        group.setEnabled(!holder.groupSwitch.isChecked());
        holder.groupSwitch.setOnStateChangeListener(null);
        holder.groupSwitch.setChecked(!holder.groupSwitch.isChecked());
        holder.groupSwitch.setOnStateChangeListener((buttonView, isChecked) -> onSystemChecked(group, buttonView, isChecked));
        listener.onSystemGroupChanged(group);
    }

    private void onSystemChecked(SystemGroup group, CompoundButton buttonView, boolean isChecked) {
        // Runs when the switch itself changes; the group object is updated before it is passed on.
        group.setEnabled(isChecked);
        listener.onSystemGroupChanged(group);
    }

    private void onGroupClick(Group group, View v) {
        listener.onGroupSelected(group);
    }

    void appendItems(List<Object> items, boolean showSystemHeader) {
        addItems(items);
        notifyDataSetChanged();
        this.showSystemHeader = showSystemHeader;
    }

    public interface ItemListener {

        void onGroupSelected(Group group);

        void onSystemGroupChanged(SystemGroup group);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof SystemGroup) {
            return systemGroupType;
        }

        if (items.get(position) instanceof Group) {
            return groupType;
        }

        return headerType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (groupType == (getItemViewType(position))) {
            bindGroup((GroupViewHolder) holder, position);
        } else if (systemGroupType == (getItemViewType(position))) {
            bindSystemGroup((SystemGroupViewHolder) holder, position);
        } else if (getItemViewType(position) == headerType) {
            bindHeader((HeaderViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        if (viewType == groupType) {
            return new GroupViewHolder(GroupItemBinding.inflate(inf, parent, false));
        } else if (viewType == systemGroupType) {
            return new SystemGroupViewHolder(ItemSystemGroupBinding.inflate(inf, parent, false));
        } else {
            return new HeaderViewHolder(GroupHeaderBinding.inflate(inf, parent, false));
        }
    }

    public void replaceItems(List<Object> items, boolean showSystemHeader) {
        // The rows and the key map are both cleared, so stale positions can't send a new item into
        // an old slot.
        this.items.clear();
        this.positions.clear();
        appendItems(items, showSystemHeader);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
