/*
 * Passes a custom scalar through as text: decode takes toString() of the raw value, and encode
 * wraps the string as a GraphQL string.
 */
package com.obromex.roll.network.adapters;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

public class StringAdapter implements CustomTypeAdapter<String> {

    @Override
    public String decode(CustomTypeValue<?> dbValue) {
        return dbValue.value.toString();
    }

    @Override
    public CustomTypeValue<?> encode(String value) {
        return new CustomTypeValue.GraphQLString(value);
    }
}
