/*
 * Short-name adapter for com.apollographql.apollo.ApolloClient (served: apollo-runtime 2.5). The
 * real class is final, so this one carries it (real) and hands every call on to it.
 */
package b.a.a;

import b.a.a.h.r;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import okhttp3.OkHttpClient;

public final class b_2 {
    public final ApolloClient real;

    b_2(ApolloClient real) {
        this.real = real;
    }

    /** builder */
    public static b_2.a_2 a() {
        return new b_2.a_2();
    }

    /** query */
    public <D extends Operation.Data, T, V extends Operation.Variables> b.a.a.p.a_2<r<T>> f(Query<D, T, V> query) {
        return new b.a.a.p.a_2<>(real.query(query));
    }

    /** mutate */
    public <D extends Operation.Data, T, V extends Operation.Variables> b.a.a.p.a_2<r<T>> d(Mutation<D, T, V> mutation) {
        return new b.a.a.p.a_2<>(real.mutate(mutation));
    }

    /** clearHttpCache */
    public void b() {
        real.clearHttpCache();
    }

    /** clearNormalizedCache */
    public boolean c() {
        return real.clearNormalizedCache();
    }

    /** ApolloClient.Builder */
    public static final class a_2 {
        private final ApolloClient.Builder builder = ApolloClient.builder();

        /** addCustomTypeAdapter */
        public <T> b_2.a_2 a(ScalarType scalarType, CustomTypeAdapter<T> adapter) {
            builder.addCustomTypeAdapter(scalarType, adapter);
            return this;
        }

        /** build */
        public b_2 c() {
            return new b_2(builder.build());
        }

        /** defaultResponseFetcher */
        public b_2.a_2 f(ResponseFetcher fetcher) {
            builder.defaultResponseFetcher(fetcher);
            return this;
        }

        /** normalizedCache */
        public b_2.a_2 g(NormalizedCacheFactory<?> factory, CacheKeyResolver resolver) {
            builder.normalizedCache(factory, resolver);
            return this;
        }

        /** okHttpClient */
        public b_2.a_2 i(OkHttpClient client) {
            builder.okHttpClient(client);
            return this;
        }

        /** serverUrl */
        public b_2.a_2 j(String serverUrl) {
            builder.serverUrl(serverUrl);
            return this;
        }
    }
}
