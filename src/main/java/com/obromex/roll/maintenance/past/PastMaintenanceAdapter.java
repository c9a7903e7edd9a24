/*
 * Backs the past-maintenance list: each non-null MaintenancePast becomes a tappable row, and each
 * null entry becomes a footer row built from DtcListNoneBinding. getItemViewType picks the row
 * kind from the element itself, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only item rows. Taps go back through MaintenanceClickListener, and
 * replaceItems swaps in a whole new list and tells the RecyclerView that all data changed.
 */
package com.obromex.roll.maintenance.past;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.DtcListNoneBinding;
import com.obromex.roll.binding.MaintenancePastItemBinding;
import com.obromex.roll.content.MaintenancePast;
import com.obromex.roll.base.common.ActionsFooterViewHolder;
import com.obromex.roll.utils.FormatUtils;

import java.util.List;

public class PastMaintenanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MaintenanceClickListener listener;
    /**
     * setItems rejects a null list, but null elements are allowed and show as footer rows.
     */
    private List<MaintenancePast> items;

    PastMaintenanceAdapter(List<MaintenancePast> items, MaintenanceClickListener listener) {
        this.listener = listener;
        setItems(items);
    }

    private void bindMaintenance(PastMaintenanceViewHolder holder, int position) {
        MaintenancePast item = items.get(position);
        if (item != null) {
            holder.titleText.setText(
                    holder.titleText.getContext().getString(R.string.pastMaintenance_mileService,
                            FormatUtils.formatRoundedInteger(item.getCost())));
            holder.detailText.setText(item.formatProgress());
            // The lambda keeps the position from bind time, and onItemClicked looks the item up
            // again by that index when the row is tapped.
            holder.container.setOnClickListener(view -> onItemClicked(position, view));
        }
    }

    private void onItemClicked(int position, View view) {
        listener.onMaintenanceClicked(items.get(position));
    }

    private void setItems(List<MaintenancePast> items) {
        this.items = com.google.gson.internal.$Gson$Preconditions.checkNotNull(items);
    }

    public void replaceItems(List<MaintenancePast> newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a maintenance row and 1 is a footer. onCreateViewHolder and onBindViewHolder
        // branch on these same two values, so all three must stay in step.
        return items.get(position) != null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows (type 1) are never bound, so their content comes only from the inflated
        // layout.
        if (this.getItemViewType(position) == 0) {
            bindMaintenance((PastMaintenanceViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new PastMaintenanceViewHolder(
                    MaintenancePastItemBinding.inflate(inflater, parent, false));
        } else {
            return new ActionsFooterViewHolder(
                    DtcListNoneBinding.inflate(inflater, parent, false));
        }
    }

    public interface MaintenanceClickListener {
        void onMaintenanceClicked(MaintenancePast maintenance);
    }
}
