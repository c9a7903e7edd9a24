/*
 * Swipe-enabled RecyclerView adapter for boundaries. positionsById maps each boundary's subtitle
 * to its list position, so boundaries that come again in later pages replace their row instead of
 * duplicating it. A row tap goes to the listener; delete removes the row locally first, then
 * notifies the listener. The swipe item manager binds and closes each row's swipe state.
 */
package com.obromex.roll.screens.boundary.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.BoundaryItemBinding;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class BoundaryListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    private ArrayList<Boundary> boundaries;

    private BoundaryListAdapterListener listener;

    /**
     * Keyed by getSubtitle(), the same value the presenter sends as the boundary id for edit and
     * delete. It must be rebuilt whenever positions shift.
     */
    private androidx.collection.ArrayMap<String, Integer> positionsById;

    BoundaryListAdapter(ArrayList<Boundary> boundaries, BoundaryListAdapterListener listener) {
        this.listener = listener;
        this.boundaries = new ArrayList<>();
        this.positionsById = new androidx.collection.ArrayMap<>();
        addBoundaries(boundaries);
    }

    // replaces boundaries already in the list, appends the rest
    private void addBoundaries(ArrayList<Boundary> boundaries) {
        // Example: the list holds X at 0 and Y at 1; the update [Y', Z] puts Y' at index 1 and
        // appends Z at 2. A subtitle repeated within one batch replaces its own earlier entry.
        for (int i = 0; i<boundaries.size(); i++) {
            Boundary vh = boundaries.get(i);
            Integer oldIndex = positionsById.get(vh.getSubtitle());
            if ((oldIndex != null) && (oldIndex >= 0)) {
                this.boundaries.set(oldIndex, vh);
            } else {
                this.boundaries.add(vh);
                positionsById.put(vh.getSubtitle(), this.boundaries.size() - 1);
            }
        }
    }

    /**
     * Click and delete listeners capture the position at bind time. Removal calls
     * notifyDataSetChanged, so every row rebinds with current positions.
     */
    private void bindBoundary(BoundaryViewHolder holder, int position) {
        setItemClickListener(position, holder.contentLayout);
        Boundary boundary = boundaries.get(position);
        setDeleteListener(holder.deleteButton, boundary, position);
        holder.nameLabel.setText(boundary.getNotes());
        // The holder's statusLabel is colored; its stateLabel gets the On/Off text and color.
        bindStatus(boundary.hasScheduleDays(), holder.statusLabel, holder.stateLabel);
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Removes by object equality, then rebuilds positionsById from scratch because every later
     * index drops by one.
     */
    private void removeBoundary(Boundary boundary, int position) {
        if (boundary != null) {
            mItemManger.closeItem(position);
            boundaries.remove(boundary);
            boundaries.trimToSize();
            positionsById.clear();
            for (int i = 0; i < boundaries.size(); i++) {
                positionsById.put(boundaries.get(i).getSubtitle(), i);
            }
            notifyDataSetChanged();
        }
    }

    private void onItemClick(int position, View view) {
        listener.onBoundaryClick(boundaries.get(position));
    }

    /**
     * The row disappears before the listener starts the server delete.
     */
    private void onDeleteClick(Boundary boundary, int position, View view) {
        removeBoundary(boundary, position);
        listener.onBoundaryDelete(boundary);
    }

    private void setItemClickListener(final int position, View view) {
        view.setOnClickListener((view1) -> onItemClick(position, view1));
    }

    private void setDeleteListener(View view, final Boundary boundary, final int position) {
        view.setOnClickListener((view1) -> onDeleteClick(boundary, position, view1));
    }

    /**
     * Active uses the primary text color for the first label and the highlight color for "on".
     * Inactive gives both labels colorInactive and shows "off".
     */
    private void bindStatus(boolean isActive, TextView nameLabel, TextView statusLabel) {
        if (isActive) {
            nameLabel.setTextColor(ViewUtils.resolveThemeColor(nameLabel.getContext(), android.R.attr.textColorPrimary));
            statusLabel.setText(R.string.general_on);
            statusLabel.setTextColor(ViewUtils.resolveThemeAttr(nameLabel.getContext(), android.R.attr.textColorHighlight));
        } else {
            nameLabel.setTextColor(ViewUtils.resolveThemeAttr(nameLabel.getContext(), R.attr.colorInactive));
            statusLabel.setText(R.string.general_off);
            statusLabel.setTextColor(ViewUtils.resolveThemeAttr(nameLabel.getContext(), R.attr.colorInactive));
        }
    }

    public void appendBoundaries(ArrayList<Boundary> updates) {
        addBoundaries(updates);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return boundaries.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.lSwipe;
    }

    /**
     * Clearing both collections first makes the id map start empty, so a refresh rebuilds it from
     * the new list alone.
     */
    public void replaceBoundaries(ArrayList<Boundary> boundaries) {
        this.boundaries.clear();
        positionsById.clear();
        appendBoundaries(boundaries);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when a row is removed.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBoundary((BoundaryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BoundaryItemBinding boundaryItemBinding = BoundaryItemBinding.inflate(layoutInflater, parent, false);
        return new BoundaryViewHolder(boundaryItemBinding);
    }

    public interface BoundaryListAdapterListener {
        void onBoundaryClick(Boundary boundary);
        void onBoundaryDelete(Boundary boundary);
    }

}
