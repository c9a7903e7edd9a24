/*
 * Converts ISO-8601 UTC timestamp scalars: decode hands the text to ViewUtils.parseDate, and
 * encode writes the millisecond form ending in a literal Z.
 */
package com.obromex.roll.network.adapters;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import com.obromex.roll.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ZuluDateAdapter implements CustomTypeAdapter<java.util.Date> {

    /**
     * These formats are public and static, so any code can share them. The Z in the pattern is a
     * quoted literal, so the zone comes only from setTimeZone.
     */
    public static final SimpleDateFormat zuluMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    public static final SimpleDateFormat zuluFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    public static final SimpleDateFormat localMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);

    {
        // This instance initializer runs on each construction, so the static formats carry UTC
        // only once an adapter has been created.
        zuluMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        zuluFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        localMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date decode(CustomTypeValue<?> dbValue) {
        String zuluDatetime = dbValue.value.toString();
        return ViewUtils.parseDate(zuluDatetime);
    }

    @Override
    public CustomTypeValue<?> encode(Date value) {
        if (value != null) {
            // The lock is the ViewUtils class monitor, not the formatter, so formatting is
            // serialized only with other code holding that same monitor.
            synchronized (ViewUtils.class) {
                return new CustomTypeValue.GraphQLString(zuluMillisFormat.format(value));
            }
        }
        return null;
    }
}
