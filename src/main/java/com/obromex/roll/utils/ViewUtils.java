/*
 * Static view helpers: theme attribute lookup, asset reading, date parsing through the shared
 * formats of ZuluDateAdapter, and showing the soft keyboard. None of them keeps state of its own.
 */
package com.obromex.roll.utils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obromex.roll.network.adapters.ZuluDateAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public class ViewUtils {
    public static <T> T requireNonNull(final T value) {
        return Objects.requireNonNull(value);
    }

    public static int resolveThemeAttr(final Context context, final int styleId) {
        final TypedValue val = new TypedValue();
        // Returns the raw data word; if the theme lacks the attribute, val keeps its default and
        // the result is 0.
        context.getTheme().resolveAttribute(styleId, val, true);
        return val.data;
    }

    public static int resolveThemeAttrWithStyle(final Context context, final int resourceId, final int styleId) {
        final TypedValue val = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        // applyStyle with force true changes the context's theme itself, so the style stays
        // applied after this returns and affects later lookups on the same theme.
        theme.applyStyle(resourceId, true);
        theme.resolveAttribute(styleId, val, true);
        return val.data;
    }

    public static int resolveThemeColor(final Context context, final int styleId) {
        final TypedValue val = new TypedValue();
        context.getTheme().resolveAttribute(styleId, val, true);
        // Reads resourceId, so the attribute must point to a color resource; a literal color
        // leaves it 0, and getColor then throws.
        return ContextCompat.getColor(context, val.resourceId);
    }

    public static byte[] readAssetBytes(final Context context, final String asset) throws IOException {
        final InputStream inputStream = context.getAssets().open(asset);
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        // The buffer is sized from available() but is at least 1, because with a zero-length array
        // read would return 0 every time and the loop would never end.
        byte[] data = new byte[Math.max(inputStream.available(), 1)];

        while ((nRead = inputStream.read(data)) != -1) {
            buffer.write(data, 0, nRead);
        }
        inputStream.close();
        return buffer.toByteArray();
    }

    /**
     * Tries the three formats in this order. Only when all of them fail is the last error thrown,
     * wrapped in RuntimeException. Synchronized: the formats are shared, and responses are parsed
     * on several threads at once.
     */
    public static synchronized Date parseDate(String dateStr) {
        Date date = null;
        try {
            date = ZuluDateAdapter.zuluMillisFormat.parse(dateStr);
        } catch (ParseException ex0) {
            try {
                date = ZuluDateAdapter.zuluFormat.parse(dateStr);
            } catch (ParseException ex1) {
                try {
                    date = ZuluDateAdapter.localMillisFormat.parse(dateStr);
                } catch (ParseException ex2) {
                    throw new RuntimeException(ex2);
                }
            }
        }
        return date;
    }

    public static void showSoftKeyboard(Context context, EditText editText) {

        // Does nothing when either argument is null or the input method service is unavailable.
        if (editText == null) {
            return;
        }
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            imm.showSoftInput(editText, 0);
        }
    }
}
