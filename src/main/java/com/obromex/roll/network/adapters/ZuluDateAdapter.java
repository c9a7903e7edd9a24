package com.obromex.roll.network.adapters;

import com.obromex.roll.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ZuluDateAdapter implements b.a.a.h.c_2<java.util.Date> {

    public static final SimpleDateFormat zuluMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    public static final SimpleDateFormat zuluFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    public static final SimpleDateFormat localMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);

    {
        // This is an instance initializer, so the shared static formats switch to UTC only once an
        // adapter has been created. Every new instance sets the zone again.
        zuluMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        zuluFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        localMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date b(b.a.a.h.d_2 dbValue) {
        String zuluDatetime = dbValue.b_5.toString();
        // Reading goes through ViewUtils.parseDate, so none of the formats above is used on this
        // path.
        return ViewUtils.parseDate(zuluDatetime);
    }

    @Override
    public b.a.a.h.d_2 a(Date value) {
        if (value != null) {
            // Writes UTC with a literal Z suffix. Null maps to null.
            synchronized (ViewUtils.class) {
                return new b.a.a.h.d_2.g_2(zuluMillisFormat.format(value));
            }
        }
        return null;
    }
}
