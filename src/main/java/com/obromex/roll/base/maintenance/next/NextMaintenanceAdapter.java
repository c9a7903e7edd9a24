/*
 * Shows the items of the next maintenance as checkboxes below a select-all header row, writing
 * each check change back into the item's completed flag. Position 0 is always the header, and
 * items[position - 1] fills every later row. After every change, the listener learns whether at
 * least one item is completed. The list is held by reference, and getItems returns that same list
 * with its updated flags.
 */
package com.obromex.roll.base.maintenance.next;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.MaintenanceItem;

import java.util.ArrayList;
import java.util.List;

public class NextMaintenanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    interface OnSelectionChangedListener {
        void onSelectionChanged(boolean selected);
    }

    private List<MaintenanceItem> items;
    private final OnSelectionChangedListener listener;

    NextMaintenanceAdapter(List<MaintenanceItem> items, OnSelectionChangedListener listener) {
        setItems(items);

        this.listener = listener;
    }

    private void bindHeader(SelectAllHeaderViewHolder holder) {
        holder.selectAllView.setVisibility(View.VISIBLE);
        holder.selectAllView.setOnClickListener(this::onSelectAllClicked);
    }

    private void bindItem(NextItemViewHolder holder, int position) {
        MaintenanceItem item = items.get(position - 1);

        holder.checkBox.setText(item.getName());

        // The listener is cleared first so that setChecked on a recycled holder does not fire the
        // previous item's listener and change its flag.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isCompleted());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));
        holder.checkBox.setClickable(true);
    }

    /**
     * Returns true as soon as one item is completed. For example, one checked item out of five
     * already yields true, while an empty list yields false.
     */
    private boolean allSelected() {
        for (MaintenanceItem item : items) {
            if (item.isCompleted()) {
                return true;
            }
        }

        return false;
    }

    private void onSelectAllClicked(View v) {
        selectAll();
    }

    private void onItemChecked(MaintenanceItem item, CompoundButton buttonView, boolean isChecked) {
        item.setCompleted(isChecked);

        if (listener != null) {
            listener.onSelectionChanged(allSelected());
        }
    }

    /**
     * The listener is told before the rebind. notifyDataSetChanged then redraws every checkbox as
     * checked without firing onItemChecked, because bindItem detaches the old listener first.
     */
    private void selectAll() {
        for (MaintenanceItem item : items) {
            item.setCompleted(true);
        }

        if (listener != null) {
            listener.onSelectionChanged(allSelected());
        }

        notifyDataSetChanged();
    }

    private void setItems(List<MaintenanceItem> items) {
        // A null list becomes an empty one, so getItemCount and the loops never see null.
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
    }

    public List<MaintenanceItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 equals the TYPE_ITEM value, so it alone is the header.
        return position == TYPE_ITEM ? TYPE_HEADER : TYPE_ITEM;
    }

    public void updateItems(List<MaintenanceItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // The raw position is passed on; bindItem itself subtracts one for the header.
            bindItem((NextItemViewHolder) holder, position);
        } else {
            bindHeader((SelectAllHeaderViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ITEM) {
            View itemView = inflater.inflate(R.layout.item_maintenace_next, parent, false);
            return new NextItemViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_maintenance_next_header, parent, false);
            return new SelectAllHeaderViewHolder(itemView);
        }

    }
}
