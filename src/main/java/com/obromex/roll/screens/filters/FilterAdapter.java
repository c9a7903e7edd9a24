/*
 * Displays one row per Filter, titled by its type and showing its summary or a not-set text.
 * replaceItems swaps in a whole new list, while updateFilter copies a changed filter into the row
 * with the same type and redraws only that row. A click on a row hands the Filter at that position
 * to the listener supplied at construction.
 */
package com.obromex.roll.screens.filters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.FilterTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * OnFilterClickListener - Interface used to handle user clicks on recycler view Filters
     */
    public interface OnFilterClickListener {
        void onFilterSelected(Filter filter);   // User clicked on Filter
    }

    /**
     * Holds references to the Filter objects passed to replaceItems, not copies, so the copyFrom
     * in updateFilter changes those same objects.
     */
    private final List<Filter> items = new ArrayList<>();
    private final OnFilterClickListener itemClickListener;

    public FilterAdapter(OnFilterClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void replaceItems(List<Filter> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void updateFilter(Filter filter) {
        Log.w("TAG", "Update: " + filter.getSummary());
        int i = 0;
        for(Filter item: items){
            // Matches on type only and stops at the first match; if no item has that type, nothing
            // changes and no row is notified.
            if(item.getType() == filter.getType()){
                item.copyFrom(filter);
                notifyItemChanged(i);
                Log.w("TAG", "Notify: " + i);
                Log.w("TAG", "Item: " + items.get(i).getSummary());
                break;
            }
            i++;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id stays with a row position rather than with a
        // particular Filter.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterViewHolder) {
            Filter item = items.get(position);

            // Bind title; DATE_RANGE and DATE share the date title
            (((FilterViewHolder) holder).getTitleView()).setText(
                    holder.itemView.getContext().getString(
                            item.getType() == FilterType.VEHICLES ? R.string.filterTypes_vehicles :
                            item.getType() == FilterType.GROUPS ? R.string.filterTypes_groups :
                            item.getType() == FilterType.EVENTS ? R.string.filterTypes_events :
                            R.string.filterTypes_date
                    ));

            // Bind value
            Log.w("TAG", position + " Summary: " + item.getSummary());
            TextView valueView = ((FilterViewHolder) holder).getValueView();
            String summary = item.getSummary();
            // Only a null summary falls back to the not-set string; any other summary, including
            // an empty one, is shown as it is.
            valueView.setText(summary != null ?
                    summary : ((FilterViewHolder) holder).getValueView().getContext().getString(R.string.filterTypes_notSet));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterTypeItemBinding binding = FilterTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        RecyclerView.ViewHolder holder = new FilterViewHolder(binding);

        binding.getRoot().setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, so it
            // follows rows that have moved; NO_POSITION, returned while the row is being removed
            // or is not yet laid out, is skipped.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                itemClickListener.onFilterSelected(items.get(holder.getAdapterPosition()));
        });

        return holder;
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView, valueView;

        public FilterViewHolder(final FilterTypeItemBinding binding) {
            super(binding.getRoot());

            this.titleView = binding.filterTitle;
            this.valueView = binding.filterValue;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getValueView() {
            return valueView;
        }
    }
}
