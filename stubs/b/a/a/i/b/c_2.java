/*
 * Short-name adapter for com.apollographql.apollo.cache.normalized.CacheKey (served:
 * apollo-normalized-cache-api 2.5). The real class is final, so this one carries it.
 */
package b.a.a.i.b;

import com.apollographql.apollo.cache.normalized.CacheKey;

public final class c_2 {
    /** NO_KEY */
    public static final c_2 a = new c_2(CacheKey.NO_KEY);

    public final CacheKey real;

    private c_2(CacheKey real) {
        this.real = real;
    }

    /** from */
    public static c_2 a(String key) {
        return new c_2(CacheKey.from(key));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
