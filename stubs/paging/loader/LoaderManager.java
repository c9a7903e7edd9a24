// Stand-in for the paging helper library paging.loader (no artifact known on Maven Central). Plain
// replacement written from the app's calls.
// Watches a RecyclerView and asks the callbacks for the next page when the last visible row comes
// within a few rows of the end, unless a page is loading or the last one is in. With auto-load on,
// it also checks right after it is built and whenever the adapter's rows change.
package paging.loader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoaderManager {
    static final int THRESHOLD = 5;

    public interface Callbacks {
        boolean isLoading();

        void loadNext();

        boolean isLastPage();
    }

    public static Builder attach(RecyclerView recyclerView, Callbacks callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private final Callbacks callbacks;
        private boolean autoLoad;

        Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        public LoaderManager build() {
            return new LoaderManager(recyclerView, callbacks, autoLoad);
        }
    }

    private final RecyclerView recyclerView;
    private final Callbacks callbacks;
    private final boolean autoLoad;
    private RecyclerView.Adapter<?> observedAdapter;
    private boolean enabled = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            check();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            check();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            check();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            check();
        }
    };

    private LoaderManager(RecyclerView recyclerView, Callbacks callbacks, boolean autoLoad) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.autoLoad = autoLoad;
        recyclerView.addOnScrollListener(scrollListener);
        if (autoLoad) {
            observedAdapter = recyclerView.getAdapter();
            if (observedAdapter != null) {
                observedAdapter.registerAdapterDataObserver(dataObserver);
            }
            check();
        }
    }

    /** While disabled no page is asked for. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled && autoLoad) {
            check();
        }
    }

    /** Detaches from the RecyclerView; this manager asks for no more pages. */
    public void reset() {
        enabled = false;
        recyclerView.removeOnScrollListener(scrollListener);
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
    }

    void check() {
        if (!enabled || callbacks.isLoading() || callbacks.isLastPage()) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        int lastVisible;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            lastVisible = recyclerView.getChildCount() - 1;
        }
        if (itemCount == 0 || lastVisible >= itemCount - THRESHOLD) {
            callbacks.loadNext();
        }
    }
}
