/*
 * Converts a GraphQL date scalar to and from java.util.Date with the date-only pattern yyyy-MM-dd,
 * in the JVM's default time zone because no zone is set on the formatter.
 */
package com.obromex.roll.network.adapters;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IsoDateAdapter implements CustomTypeAdapter<java.util.Date> {

    /**
     * One formatter is shared by every instance and thread, and SimpleDateFormat keeps mutable
     * state, so each use below locks on it.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public Date decode(CustomTypeValue<?> dbValue) {
        String datetimeString = dbValue.value.toString();
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(datetimeString);
            }
        } catch (ParseException e) {
            // A value that does not match the pattern fails with an unchecked exception instead of
            // yielding a null date.
            throw new RuntimeException(e);
        }
    }

    @Override
    public CustomTypeValue<?> encode(Date value) {
        if (value != null) {
            String formatted;
            synchronized (dateFormat) {
                formatted = dateFormat.format(value);
            }
            return new CustomTypeValue.GraphQLString(formatted);
        }
        return null;
    }
}
