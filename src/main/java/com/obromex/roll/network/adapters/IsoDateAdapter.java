package com.obromex.roll.network.adapters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IsoDateAdapter implements b.a.a.h.c_2<java.util.Date> {

    /**
     * Date only, with no time part. No zone is set, so parsing and formatting use the device's
     * default zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public Date b(b.a.a.h.d_2 dbValue) {
        String datetimeString = dbValue.b_5.toString();
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(datetimeString);
            }
        } catch (ParseException e) {
            // Text that does not match yyyy-MM-dd fails the read with an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public b.a.a.h.d_2 a(Date value) {
        if (value != null) {
            String formatted;
            synchronized (dateFormat) {
                formatted = dateFormat.format(value);
            }
            return new b.a.a.h.d_2.g_2(formatted);
        }
        // A null date is written as null, not as a wrapped value.
        return null;
    }
}
