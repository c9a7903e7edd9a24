/*
 * Maps a time-of-day scalar in HH:mm:ss to a Date and back, treating the time as UTC.
 */
package com.obromex.roll.network.adapters;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeAdapter implements CustomTypeAdapter<Date> {

    /**
     * This formatter is shared across threads, so encode locks on it before setting its zone and
     * formatting.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    @Override
    public Date decode(CustomTypeValue<?> dbValue) {
        try {
            // The value holds only a time of day; today's UTC date is put in front of it
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = dateFormat.format(new Date());

            // For 08:15:00 the parsed text is the current UTC date followed by 08:15:00, so
            // decodes on either side of UTC midnight give Dates a day apart.
            String datetimeString = date + " " + dbValue.value.toString();
            // Fresh formatters on every call keep decode free of shared state, so it takes no
            // lock.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(datetimeString);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public CustomTypeValue<?> encode(Date value) {
        synchronized (timeFormat) {
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (value != null) {
                return new CustomTypeValue.GraphQLString(timeFormat.format(value));
            }
        }

        return null;
    }
}
