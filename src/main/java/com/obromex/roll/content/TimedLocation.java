/*
 * Immutable location sample pairing coordinates with a timestamp kept as raw text, an accuracy
 * value and a source type code. parseTimestamp converts the text with the Zulu date formats each
 * time it is called. equals and hashCode cover all four fields, so equal samples collapse into one
 * in hash-based collections.
 */
package com.obromex.roll.content;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.roll.network.adapters.ZuluDateAdapter;

import java.text.ParseException;
import java.util.Date;

public class TimedLocation {
    private final LatLng latLng;
    private final String timestamp;
    private final float accuracy;
    private final int sourceType;

    public TimedLocation(LatLng location, String timestamp, float accuracy, int sourceType) {
        this.latLng = location;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
        this.sourceType = sourceType;
    }

    /**
     * When neither format matches, throws a RuntimeException wrapping the second ParseException;
     * the first failure is discarded.
     */
    public Date parseTimestamp() {
        // try the format with milliseconds first, then the one without
        try {
            return ZuluDateAdapter.zuluMillisFormat.parse(timestamp);
        } catch (ParseException e) {
            try {
                return ZuluDateAdapter.zuluFormat.parse(timestamp);
            } catch (ParseException e1) {
                throw new RuntimeException(e1);
            }
        }
    }

    public int getSourceType() {
        return sourceType;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (obj == this)
            return true;

        if (!(obj instanceof TimedLocation))
            return false;

        TimedLocation another = (TimedLocation) obj;
        // Compares the timestamp text, so the same instant written with and without milliseconds
        // counts as different. A NaN accuracy never matches under ==.
        return another.latLng.equals(latLng)
                && another.timestamp.equals(timestamp)
                && another.accuracy == accuracy
                && another.sourceType == sourceType;
    }

    @Override
    public int hashCode() {
        int result = latLng.hashCode();
        result = 31 * result + timestamp.hashCode();
        // 0.0f and -0.0f compare equal with ==, so both hash the same
        result = 31 * result + (accuracy == 0f ? 0 : Float.floatToIntBits(accuracy));
        result = 31 * result + sourceType;
        return result;
    }
}
