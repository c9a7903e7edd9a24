/*
 * Short-name adapter for com.apollographql.apollo.api.ScalarType (served: apollo-api-jvm 2.5).
 */
package b.a.a.h;

import com.apollographql.apollo.api.ScalarType;

public interface t extends ScalarType {
}
