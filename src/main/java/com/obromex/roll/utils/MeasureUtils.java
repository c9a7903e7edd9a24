/*
 * Unit helpers: dp to pixel conversion, drawing a Drawable into a new bitmap, lenient number
 * parsing that strips non-numeric characters, fixed-factor conversions, and a locale check for
 * metric units.
 */
package com.obromex.roll.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

public class MeasureUtils {
    public static float dpToPx(Resources res, float dp) {
        // Scales by the display density; at density 2.0, 44dp gives 88px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic size, which must be positive; a drawable without one
        // reports -1, and createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static double parseDoubleLenient(String str) {
        // Keeps only digits and dots: "12.5 km" parses as 12.5, "-3" loses its sign and gives 3,
        // and text with no digits or dots gives 0. Two dots, as in "1.2.3", or a lone dot make
        // parsing throw NumberFormatException.
        String extractedDouble = str.replaceAll("[^0-9.]", "");
        if (TextUtils.isEmpty(extractedDouble)) {
            return 0;
        } else {
            return Double.parseDouble(extractedDouble);
        }
    }

    public static float parseFloatLenient(String str) {
        String extractedDouble = str.replaceAll("[^0-9.]", "");
        if (TextUtils.isEmpty(extractedDouble)) {
            return 0;
        } else {
            return Float.parseFloat(extractedDouble);
        }
    }

    public static int parseIntLenient(String str) {
        // Dots are kept here too, so "2.5 L" becomes "2.5" and Integer.parseInt throws
        // NumberFormatException; digits beyond int range throw the same way.
        String extractedInt = str.replaceAll("[^0-9.]", "");
        if (TextUtils.isEmpty(extractedInt)) {
            return 0;
        } else {
            return Integer.parseInt(extractedInt);
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static double milesToKilometers(double miles) {
        return miles * 1.6093440055847168;
    }

    public static double kilometersToMiles(double km) {
        return km * 0.6213712096214294;
    }

    public static double litersToGallons(double liters) {
        return liters * 0.2641719877719879;
    }

    public static double toImperialFactor(double km) {
        return km * 2.3521459102630615;
    }

    public static double fromImperialFactor(double factor) {
        return factor / 2.3521459102630615;
    }

    /**
     * Distances and speeds use kilometres unless the device's region uses miles (the US, the UK,
     * Liberia and Myanmar).
     */
    public static boolean isMetric() {
        // A locale with no region gives an empty country code, which counts as metric.
        String country = java.util.Locale.getDefault().getCountry();
        return !("US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country));
    }
}
