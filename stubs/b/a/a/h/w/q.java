/*
 * Short-name adapter for com.apollographql.apollo.api.internal.UnmodifiableMapBuilder (served:
 * apollo-api-jvm 2.5).
 */
package b.a.a.h.w;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Map;

public class q<K, V> extends UnmodifiableMapBuilder<K, V> {
    public q(int initialCapacity) {
        super(initialCapacity);
    }

    /** put */
    public q<K, V> b(K key, V value) {
        put(key, value);
        return this;
    }

    /** build */
    public Map<K, V> a() {
        return build();
    }
}
