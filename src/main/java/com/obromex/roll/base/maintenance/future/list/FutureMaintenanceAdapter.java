/*
 * Shows a list of upcoming maintenance entries, each with a formatted amount and the number of
 * actions it contains, and reports taps to a FutureClickListener. The list passed in is held
 * directly and replaced by updateFutures, which redraws every row. A null entry in the list is
 * typed as the footer row, which gets an ActionsFooterViewHolder and no binding. Every other entry
 * gets a FutureMaintenanceViewHolder.
 */
package com.obromex.roll.base.maintenance.future.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.common.ActionsFooterViewHolder;
import com.obromex.roll.binding.DtcListNoneBinding;
import com.obromex.roll.binding.MaintenanceFutureItemBinding;
import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.utils.FormatUtils;

import java.util.List;

public class FutureMaintenanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MAINTENANCE = 0;
    private static final int TYPE_FOOTER = 1;

    private final FutureClickListener listener;

    private List<MaintenanceFuture> futures;

    public FutureMaintenanceAdapter(List<MaintenanceFuture> futures, FutureClickListener listener) {
        this.listener = listener;

        setFutures(futures);
    }

    private void bindFuture(FutureMaintenanceViewHolder holder, int position) {
        MaintenanceFuture future = futures.get(position);

        Context context = holder.itemView.getContext();
        holder.mileageText.setText(
                String.format(context.getString(R.string.futureMaintenance_mileService), FormatUtils.formatRoundedInteger(
                        future.getAmount())));
        holder.actionsText.setText(String.format(context.getString(R.string.futureMaintenance_actions), String.valueOf(future.getItems().size())));

        // The lambda captures the position from this bind, so a click looks the entry up at that
        // index in the list held at click time.
        holder.container.setOnClickListener(view -> onFutureClicked(position, view));
    }

    private void onFutureClicked(int position, View view) {
        listener.onFutureClick(futures.get(position));
    }

    private void setFutures(List<MaintenanceFuture> futures) {
        // A null list is rejected by the Gson precondition check before it is stored.
        this.futures = com.google.gson.internal.$Gson$Preconditions.checkNotNull(futures);
    }

    public void updateFutures(List<MaintenanceFuture> futures) {
        setFutures(futures);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return futures.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null element is a MaintenanceFuture, so only null elements map to TYPE_FOOTER.
        return futures.get(position) instanceof MaintenanceFuture ? TYPE_MAINTENANCE : TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are left as inflated, with nothing bound into them.
        if (getItemViewType(position) == TYPE_MAINTENANCE) {
            bindFuture((FutureMaintenanceViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MAINTENANCE) {
            return new FutureMaintenanceViewHolder(MaintenanceFutureItemBinding.inflate(inflater, parent, false));
        } else {
            return new ActionsFooterViewHolder(DtcListNoneBinding.inflate(inflater, parent, false));
        }

    }

    /**
     * Receives the entry behind a tapped row; the fragment forwards it to its presenter.
     */
    public interface FutureClickListener {

        void onFutureClick(MaintenanceFuture future);

    }
}
