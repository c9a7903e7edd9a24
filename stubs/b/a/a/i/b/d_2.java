/*
 * Short-name adapter for com.apollographql.apollo.cache.normalized.CacheKeyResolver (served:
 * apollo-normalized-cache-api 2.5): b(field, variables) is fromFieldArguments, c(field, recordSet)
 * is fromFieldRecordSet.
 */
package b.a.a.i.b;

import b.a.a.h.o;
import b.a.a.h.s;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;

import java.util.Map;

public abstract class d_2 extends CacheKeyResolver {
    public abstract c_2 b(s field, o.c_2 variables);

    public abstract c_2 c(s field, Map<String, Object> recordSet);

    @Override
    public final CacheKey fromFieldArguments(ResponseField field, Operation.Variables variables) {
        return b(s.of(field), variables instanceof o.c_2 ? (o.c_2) variables : o.a).real;
    }

    @Override
    public final CacheKey fromFieldRecordSet(ResponseField field, Map<String, Object> recordSet) {
        return c(s.of(field), recordSet).real;
    }
}
