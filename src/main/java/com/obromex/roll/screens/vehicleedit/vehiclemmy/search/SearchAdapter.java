/*
 * Backs the search list. It keeps the full source list, shows a filtered list, and pushes each
 * tapped item into a PublishSubject. Filtering goes through Android's Filter, so performFiltering
 * runs off the UI thread, and publishResults swaps filteredItems and redraws on the UI thread.
 * updateItems replaces the source and refilters, and a click emits the entry of filteredItems at
 * the holder's position.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import com.obromex.radiusfleet.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> implements Filterable {


    private ArrayList<?> sourceItems;
    /**
     * Starts empty, so nothing shows until the first filter pass publishes.
     */
    private ArrayList<?> filteredItems = new ArrayList<>();
    private final PublishSubject<Object> selectionSubject = PublishSubject.create();
    private boolean customResultEnabled;

    private final Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            FilterResults filterResults = new FilterResults();
            // Empty or null text passes the source list itself through, with no copy.
            if (text == null || text.length() == 0) {
                filterResults.count = sourceItems.size();
                filterResults.values = sourceItems;
                return filterResults;
            }
            // Matching is a case-insensitive substring test on each item's toString(). With items
            // Ford and Ford GT, typing for matches both, and with custom results on the list
            // becomes for, Ford, Ford GT; typing ford matches Ford exactly and leaves the extra
            // entry out.
            String filter = text.toString().toLowerCase();
            ArrayList result = new ArrayList();
            boolean exactSearchMatch = false;
            for (Object obj : sourceItems) {
                String objStrValue = obj.toString().toLowerCase();
                if (objStrValue.contains(filter)) {
                    result.add(obj);
                }
                if (objStrValue.equals(filter)) {
                    exactSearchMatch = true;
                }
            }
            // Offer the typed text itself as the first choice when nothing matches it exactly
            if (!exactSearchMatch && customResultEnabled) {
                // The inserted entry keeps the user's original casing and is a String even when
                // the source holds Integers or Parcelables.
                result.add(0, text.toString());
            }
            filterResults.count = result.size();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredItems = (ArrayList<?>) results.values;
            notifyDataSetChanged();
        }
    };

    public SearchAdapter(ArrayList<?> items, boolean customResultEnabled) {
        this.sourceItems = items;
        this.customResultEnabled = customResultEnabled;
    }

    public PublishSubject<Object> getSelectionSubject() {
        return selectionSubject;
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int i) {
        holder.bind(filteredItems.get(i));

    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        return new SearchViewHolder(v);
    }

    public void updateItems(ArrayList<?> newItems) {
        // filter(null) queues a pass that shows the whole new list; a caller that wants the
        // current search applied must filter again afterwards.
        sourceItems = newItems;
        searchFilter.filter(null);
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public SearchViewHolder(View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.tvItem);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the holder no longer maps to an item,
            // for example right after notifyDataSetChanged; such taps are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectionSubject.onNext(filteredItems.get(position));
        }

        public void bind(Object obj) {
            label.setText(obj.toString());
        }

    }

}
