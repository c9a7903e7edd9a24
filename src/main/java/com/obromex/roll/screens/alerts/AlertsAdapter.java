/*
 * Feeds a swipeable alerts list from one mixed list, where Alert objects become alert rows and any
 * other entry, in practice null, becomes a placeholder row. Incoming batches are merged by
 * equality, so an alert equal to one already listed replaces it in place. showLoadingState and
 * removing the last alert leave a single null entry. A dismiss button click removes the alert
 * locally and then reports it through OnAlertDismissListener.
 */
package com.obromex.roll.screens.alerts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obromex.radiusfleet.R;
import com.obromex.roll.base.common.ActionsFooterViewHolder;
import com.obromex.roll.content.Alert;
import com.obromex.roll.binding.AlertItemBinding;
import com.obromex.roll.binding.DtcListNoneBinding;

import java.util.ArrayList;

final class AlertsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * View type for Alert entries; every other entry, including null, gets viewTypeLoading.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 2;

    private OnAlertDismissListener dismissListener;

    private ArrayList<Object> items;

    public AlertsAdapter(ArrayList<Object> initialItems, OnAlertDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        this.items = new ArrayList<>();
        mergeItems(initialItems);
    }

    /**
     * Example: items [A, B] merged with [B2, C], where B2 equals B, gives [A, B2, C]. A repeat
     * within the same batch also replaces its earlier copy instead of adding a row.
     */
    private void mergeItems(ArrayList<Object> newItems) {
        for (Object newItem : newItems) {
            int itemPosition = items.indexOf(newItem);
            if (itemPosition >= 0) {
                items.set(itemPosition, newItem);
            } else {
                items.add(newItem);
            }
        }
    }

    /**
     * The position must hold an Alert; onBindViewHolder routes it here only after getItemViewType
     * says so.
     */
    private void bindAlertViewHolder(AlertViewHolder holder, int position) {
        Alert alert = (Alert) items.get(position);
        bindDismissListener(holder.dismissButton, alert);

        holder.titleView.setText(alert.buildMessage(holder.titleView.getContext()));
        holder.subtitleView.setText(buildAlertSubtitle(alert.getEventTime(), alert.getCreatedTime(), alert.getEventDay(), alert.getCreatedDay()));
        holder.iconView.setBackgroundResource(Alert.iconFor(alert.getType()));
    }

    /**
     * The container is visible only when the first entry is null, the placeholder; otherwise the
     * row takes no space.
     */
    private void bindLoadingViewHolder(ActionsFooterViewHolder holder) {
        if(items.get(0) == null){
            holder.container.setVisibility(View.VISIBLE);
        } else{
            holder.container.setVisibility(View.GONE);
        }
    }

    /**
     * With eventTime "10:00", eventDate "Mon" and no createdTime this gives "10:00 Mon". With
     * createdTime "10:05" and createdDate "Tue" it gives "10:00 - 10:05 Tue", and eventDate is not
     * used.
     */
    private StringBuilder buildAlertSubtitle(String eventTime, String createdTime, String eventDate, String createdDate) {
        StringBuilder builder = new StringBuilder();
        builder.append(eventTime);
        if (createdTime == null) {
            builder.append(' ');
            builder.append(eventDate);
        } else {
            String separator = " - ";
            builder.append(separator);
            builder.append(createdTime);
            builder.append(' ');
            builder.append(createdDate);
        }
        return builder;
    }

    /**
     * Removal matches by equals; trimToSize only shrinks capacity, and notifyDataSetChanged
     * rebinds every row.
     */
    private void removeItem(Alert alert) {
        if (alert != null) {
            items.remove(alert);
            items.trimToSize();

            // An emptied list gets the null placeholder.
            if (items.isEmpty()) {
                items.add(null);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The row leaves the list before the listener hears of the dismissal.
     */
    private void onItemDismissed(Alert alert, View view) {
        removeItem(alert);
        dismissListener.onAlertDismissed(alert);
    }

    private void bindDismissListener(View view, Alert alert) {
        // The lambda captures the alert bound now; rebinding a recycled holder replaces the
        // listener with one for the new alert.
        view.setOnClickListener((v) -> onItemDismissed(alert, v));
    }

    public void appendItems(ArrayList<Object> newItems) {
        mergeItems(newItems);
        notifyDataSetChanged();
    }

    /**
     * One null entry yields one placeholder row whose container is visible.
     */
    public void showLoadingState() {
        items.clear();
        items.add(null);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.lSwipe;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Alert ? viewTypeItem : viewTypeLoading;
    }

    /**
     * Clearing first means nothing from the old list survives, including a placeholder.
     */
    public void replaceItems(ArrayList<Object> items) {
        this.items.clear();
        appendItems(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == viewTypeLoading) {
            bindLoadingViewHolder((ActionsFooterViewHolder) holder);
        } else {
            bindAlertViewHolder((AlertViewHolder) holder, position);
            // The library's item manager tracks each swipe row's open or closed state by position;
            // placeholder rows are not registered.
            mItemManger.bindView(holder.itemView, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Placeholder rows use the footer holder with the DtcListNone layout.
        if (viewType == viewTypeLoading) {
            return new ActionsFooterViewHolder(DtcListNoneBinding.inflate(inflater, parent, false));
        } else {
            return new AlertViewHolder(AlertItemBinding.inflate(inflater, parent, false));
        }
    }

    /**
     * Called after the alert is already gone from the adapter's list.
     */
    public interface OnAlertDismissListener {
        void onAlertDismissed(Alert alert);
    }
}
