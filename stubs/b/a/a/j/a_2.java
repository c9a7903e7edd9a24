/*
 * Short-name adapter for com.apollographql.apollo.fetcher.ApolloResponseFetchers (served:
 * apollo-runtime 2.5), fields in the real declaration order.
 */
package b.a.a.j;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class a_2 {
    public static final ResponseFetcher a = ApolloResponseFetchers.CACHE_ONLY;
    public static final ResponseFetcher b = ApolloResponseFetchers.NETWORK_ONLY;
    public static final ResponseFetcher c = ApolloResponseFetchers.CACHE_FIRST;
    public static final ResponseFetcher d = ApolloResponseFetchers.NETWORK_FIRST;
    public static final ResponseFetcher e = ApolloResponseFetchers.CACHE_AND_NETWORK;

    private a_2() {
    }
}
