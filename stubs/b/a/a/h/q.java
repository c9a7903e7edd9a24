/*
 * Short-name adapter for com.apollographql.apollo.api.Query (served: apollo-api-jvm 2.5); the
 * short member names are mapped in OperationShortNames.
 */
package b.a.a.h;

import com.apollographql.apollo.api.Query;

public interface q<D extends o.b_2, T, V extends o.c_2> extends OperationShortNames<D, T, V>, Query<D, T, V> {
}
