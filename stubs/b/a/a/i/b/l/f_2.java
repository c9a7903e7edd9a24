/*
 * Stand-in for com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
 * (apollo-normalized-cache-sqlite, not served on Maven Central): the same constructor, handing on
 * to the served in-memory LruNormalizedCacheFactory, so the normalized cache lives for the process
 * instead of in the named SQLite database.
 */
package b.a.a.i.b.l;

import android.content.Context;

import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter;
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

public class f_2 extends NormalizedCacheFactory<LruNormalizedCache> {
    private final LruNormalizedCacheFactory memory = new LruNormalizedCacheFactory(EvictionPolicy.NO_EVICTION);

    public f_2(Context context, String name) {
    }

    @Override
    public LruNormalizedCache create(RecordFieldJsonAdapter recordFieldAdapter) {
        return memory.create(recordFieldAdapter);
    }
}
