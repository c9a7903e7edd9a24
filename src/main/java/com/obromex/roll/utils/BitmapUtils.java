/*
 * Loads an image from a Uri at reduced size, and rotates bitmaps. Decoding takes two passes over
 * two separately opened streams: the first reads only the dimensions, and the second decodes the
 * pixels at the chosen power-of-two sample size.
 */
package com.obromex.roll.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.obromex.roll.RollApplication;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    public static Bitmap decodeSampledBitmap(Uri uri) throws FileNotFoundException {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        decodeAndClose(RollApplication.getAppContext().getContentResolver().openInputStream(uri), options);

        int width = options.outWidth, height = options.outHeight;
        int targetSize = 480;
        int sampleRatio = 1;
        // Halves both sides while both stay at least 480, doubling the ratio each time. Example:
        // 4000x3000 gives 2000x1500 (ratio 2), then 1000x750 (ratio 4), then 500x375 fails, so the
        // ratio is 4. If the bounds pass fails, outWidth is -1 and the ratio stays 1.
        while ((width /= 2) >= targetSize && (height /= 2) >= targetSize) {
            sampleRatio *= 2;
        }

        BitmapFactory.Options newOptions = new BitmapFactory.Options();
        newOptions.inSampleSize = sampleRatio;

        // Opens a new stream because the bounds pass consumed the first one.
        return decodeAndClose(RollApplication.getAppContext().getContentResolver().openInputStream(uri), newOptions);
    }
    private static Bitmap decodeAndClose(InputStream in, BitmapFactory.Options opts) {
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new filtered bitmap rotated about the origin; the source bitmap is left as it
        // was.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
