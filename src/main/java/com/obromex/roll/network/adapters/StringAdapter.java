package com.obromex.roll.network.adapters;

/**
 * Passes the stored text through unchanged in both directions.
 */
public class StringAdapter implements b.a.a.h.c_2<String> {

    @Override
    public String b(b.a.a.h.d_2 dbValue) {
        return dbValue.b_5.toString();
    }

    @Override
    public b.a.a.h.d_2 a(String value) {
        return new b.a.a.h.d_2.g_2(value);
    }
}
