/*
 * Lists maintenance items under a single header row in a RecyclerView. Position 0 is always the
 * header, and every later position shows items[position - 1], so the row count is the item count
 * plus one. The adapter keeps its own copy of the list and the count text. updateData replaces
 * both and redraws every row. Completed items get a highlight colour and the others get the
 * primary text colour.
 */
package com.obromex.roll.base.maintenance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.MaintenanceDetailHeaderBinding;
import com.obromex.roll.binding.MaintenanceDetailItemBinding;
import com.obromex.roll.content.MaintenanceItem;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    private List<MaintenanceItem> items;
    private String countText;

    public MaintenanceItemAdapter(List<MaintenanceItem> items, String countText) {
        setData(items, countText);
    }

    private void bindItem(MaintenanceItemViewHolder holder, int position) {
        MaintenanceItem item = items.get(position);
        if (item.isCompleted()) {
            holder.name.setTextColor(ViewUtils.resolveThemeAttr(holder.name.getContext(), android.R.attr.textColorHighlight));
        } else {
            holder.name.setTextColor(ViewUtils.resolveThemeColor(holder.name.getContext(), android.R.attr.textColorPrimary));
        }
        holder.name.setText(item.getName());
    }

    private void bindHeader(MaintenanceHeaderViewHolder holder) {
        // With no count text the header shows the number of items instead. For example, three
        // items and a null countText give the odometer string formatted with "3".
        if (TextUtils.isEmpty(countText)) {
            holder.title.setText(holder.title.getContext().getString(R.string.futureDetailMaintenance_odometer,
                                                                     String.valueOf(items.size())));
        } else {
            holder.title.setText(holder.title.getContext().getString(R.string.pastDetailMaintenance_count, countText));
        }
    }

    private void setData(List<MaintenanceItem> items, String countText) {
        // Because the list is copied into a fresh one, later changes to the caller's list are not
        // seen until updateData. A null list fails in addAll.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.countText = countText;
    }

    public void updateData(List<MaintenanceItem> items, String countText) {
        setData(items, countText);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the position against the TYPE_ITEM value 0, so only position 0 becomes the
        // header. For example, position 2 yields TYPE_ITEM and binds items[1].
        return position == TYPE_ITEM ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // Shifts by one because the header occupies position 0.
            bindItem((MaintenanceItemViewHolder) holder, position - 1);
        } else {
            bindHeader((MaintenanceHeaderViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ITEM) {
            return new MaintenanceItemViewHolder(MaintenanceDetailItemBinding.inflate(inflater, parent, false));
        } else {
            return new MaintenanceHeaderViewHolder(MaintenanceDetailHeaderBinding.inflate(inflater, parent, false));
        }
    }
}
