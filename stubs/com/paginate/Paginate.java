package com.paginate;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the list pagination library that the app uses (not served by Maven Central;
 * written from the app's calls). It really pages a RecyclerView: when the list is empty on
 * binding, or the first shown row comes within the trigger threshold of the last rows (after a
 * scroll or a change of the adapter's data), it asks the callbacks for the next page, unless a page
 * is loading or all are loaded. The "loading list item" flags are kept but draw no extra row.
 */
public class Paginate {

    public interface Callbacks {
        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    public static Builder with(RecyclerView recyclerView, Callbacks callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private final Callbacks callbacks;
        private int threshold = 5;
        private boolean loadingItem = true;

        private Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        public Builder addLoadingListItem(boolean add) {
            this.loadingItem = add;
            return this;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        /** Binds to the list and checks the end once. */
        public Paginate build() {
            return new Paginate(recyclerView, callbacks, threshold, loadingItem);
        }
    }

    private final RecyclerView recyclerView;
    private final Callbacks callbacks;
    private final int threshold;
    private final RecyclerView.Adapter<?> adapter;
    private boolean hasMoreDataToLoad;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            checkEndOffset();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEndOffset();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEndOffset();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEndOffset();
        }
    };

    private Paginate(RecyclerView recyclerView, Callbacks callbacks, int threshold, boolean loadingItem) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.threshold = threshold;
        this.hasMoreDataToLoad = loadingItem;
        this.adapter = recyclerView.getAdapter();
        recyclerView.addOnScrollListener(scrollListener);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        checkEndOffset();
    }

    /** Whether a loading row would be shown at the end. */
    public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {
        this.hasMoreDataToLoad = hasMoreDataToLoad;
    }

    /** Stops watching the list. */
    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }

    private void checkEndOffset() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int total = adapter != null ? adapter.getItemCount() : 0;
        int visible = layoutManager != null ? layoutManager.getChildCount() : 0;
        int first = -1;
        if (visible > 0) {
            first = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(0));
        }
        boolean nearEnd = total == 0 || (first >= 0 && total - visible <= first + threshold);
        if (nearEnd && !callbacks.isLoading() && !callbacks.hasLoadedAllItems()) {
            callbacks.onLoadMore();
        }
    }
}
