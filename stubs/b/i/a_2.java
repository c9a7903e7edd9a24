package b.i;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.Paginate;

/**
 * Library adapter: the short name under which most of the app's lists use the pagination helper
 * (com.paginate.Paginate, a stand-in in stubs/). Every call is handed on.
 */
public class a_2 {

    private final Paginate paginate;

    private a_2(Paginate paginate) {
        this.paginate = paginate;
    }

    /** with */
    public static Builder c(RecyclerView recyclerView, Paginate.Callbacks callbacks) {
        return new Builder(Paginate.with(recyclerView, callbacks));
    }

    public static final class Builder {
        private final Paginate.Builder builder;

        private Builder(Paginate.Builder builder) {
            this.builder = builder;
        }

        /** addLoadingListItem */
        public Builder a(boolean add) {
            builder.addLoadingListItem(add);
            return this;
        }

        /** setLoadingTriggerThreshold */
        public Builder c(int threshold) {
            builder.setLoadingTriggerThreshold(threshold);
            return this;
        }

        /** build */
        public a_2 b() {
            return new a_2(builder.build());
        }
    }

    /** setHasMoreDataToLoad */
    public void a(boolean hasMoreDataToLoad) {
        paginate.setHasMoreDataToLoad(hasMoreDataToLoad);
    }

    /** unbind */
    public void b() {
        paginate.unbind();
    }
}
