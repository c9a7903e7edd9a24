/*
 * Short-name adapter for com.apollographql.apollo.api.OperationName (served: apollo-api-jvm 2.5).
 */
package b.a.a.h;

import com.apollographql.apollo.api.OperationName;

public interface p extends OperationName {
}
