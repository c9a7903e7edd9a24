/*
 * Shows one checkbox row per ScheduleItem and reports row taps to an ItemCheckListener. A tap
 * flips the item in place before notifying, so getSelectedItems reads the latest checks from the
 * same list.
 */
package com.obromex.roll.screens.boundary.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ScheduleItemBinding;
import com.obromex.roll.content.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ScheduleItem> items;

    private final ItemCheckListener listener;

    ScheduleAdapter(List<ScheduleItem> items, ItemCheckListener listener) {
        this.listener = listener;
        setItems(items);
    }

    /**
     * Rebinding replaces the click listener so it captures the item now at this position.
     */
    private void bindItem(final ScheduleViewHolder holder, final int position) {
        final ScheduleItem item = items.get(position);
        holder.checkBox.setChecked(item.isChecked());
        holder.checkBox.setText(item.getName());

        holder.itemView.setOnClickListener(v -> toggleItem(holder, item, v));
        // Hides the divider on the last row: with seven items, position 6 gives 7 >= 7 and the
        // divider is gone.
        if (position + 1 >= getItemCount()) holder.divider.setVisibility(View.GONE);
        else holder.divider.setVisibility(View.VISIBLE);
    }

    private void toggleItem(ScheduleViewHolder holder, ScheduleItem item, View view) {
        // The new state comes from the checkbox, not the item; the checkbox, the item and the
        // listener all receive the same value.
        boolean isChecked = !holder.checkBox.isChecked();
        holder.checkBox.setChecked(isChecked);
        item.setChecked(isChecked);
        listener.onItemChecked(item.getName(), isChecked);
    }

    private void setItems(List<ScheduleItem> items) {
        // Throws NullPointerException on a null list and keeps the given instance, so the caller
        // shares it with the adapter.
        this.items = com.google.gson.internal.$Gson$Preconditions.checkNotNull(items);
    }

    public ArrayList<String> getSelectedItems() {
        ArrayList<String> list = new ArrayList<>();
        for (ScheduleItem scheduleItem : this.items)
            if (scheduleItem.isChecked()) list.add(scheduleItem.getName());
        return list;
    }

    /**
     * Rebinds every row, since the presenter may change checks on existing items without any
     * per-item notification.
     */
    public void replaceItems(List<ScheduleItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((ScheduleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup vg, int i) {
        return new ScheduleViewHolder(
                ScheduleItemBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false));
    }


    public interface ItemCheckListener {
        void onItemChecked(String item, boolean isChecked);
    }
}
