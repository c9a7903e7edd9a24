/*
 * Short-name adapter for com.apollographql.apollo.api.Mutation (served: apollo-api-jvm 2.5); the
 * short member names are mapped in OperationShortNames.
 */
package b.a.a.h;

import com.apollographql.apollo.api.Mutation;

public interface n<D extends o.b_2, T, V extends o.c_2> extends OperationShortNames<D, T, V>, Mutation<D, T, V> {
}
