/*
 * Draws the bitmaps for map markers: a two-line numeric label, a vehicle photo cut to a mask shape
 * and set on a colored pin, and an alert icon centered on a tinted mask. It also sets the map
 * style from night mode. For the vehicle marker, the photo is cropped and scaled to the mask, a
 * white underlay and the photo are both cut with DST_IN, and the two layers are stacked and drawn
 * onto a background chosen by marker type.
 */
package com.obromex.roll.utils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.obromex.radiusfleet.R;
import com.obromex.roll.RollApplication;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MarkerFactory {

    /**
     * Returns a square bitmap 44dp on a side. Both numbers are centered over its first 35dp of
     * width, the upper in colorSecondary and the lower in colorError, with a line across the
     * middle between them.
     */
    public static Bitmap createLabeledMarker(Context context, float addShared, float allShared) {
        int height = (int) MeasureUtils.dpToPx(context.getResources(), 44);
        int width = (int) MeasureUtils.dpToPx(context.getResources(), 35);
        int textSize = (int) MeasureUtils.dpToPx(context.getResources(), 12);

        // One decimal place, rounded half up: 3.25f gives "3.3" and 0.04f gives "0.0".
        DecimalFormat twoDForm = new DecimalFormat("0.0");
        twoDForm.setRoundingMode(RoundingMode.HALF_UP);
        String addSharedStr = twoDForm.format(addShared);
        String allSharedstr = twoDForm.format(allShared);

        Bitmap b_off = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
        Canvas canvasOff = new Canvas(b_off);
        Matrix matrix = new Matrix();
        canvasOff.drawBitmap(b_off, matrix, null);


        Paint paint = new Paint();
        paint.setColor(ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary));
        paint.setTextSize(textSize);
        Typeface font = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_regular);
        paint.setTypeface(font);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Rect bounds = new Rect();
        paint.getTextBounds(addSharedStr, 0, addSharedStr.length(), bounds);
        int x = width / 2 - bounds.width() / 2;
        // y is the text baseline, set half a text size above the middle line.
        int y = height / 2 - textSize / 2;

        canvasOff.drawText(addSharedStr, x, y, paint);

        int space = height / 2;
        new Paint().setColor(ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary));
        paint.setStrokeWidth(1);
        canvasOff.drawLine(0, space, width, space, paint);

        paint.setColor(ViewUtils.resolveThemeAttr(context, R.attr.colorError));
        paint.getTextBounds(allSharedstr, 0, allSharedstr.length(), bounds);
        x = width / 2 - bounds.width() / 2;
        // The lower baseline sits below the middle line by the measured text height plus half the
        // text size.
        y = height / 2 + bounds.height() + textSize / 2;

        canvasOff.drawText(allSharedstr, x, y, paint);
        return b_off;
    }

    public static Bitmap createVehicleMarker(Resources resources, Bitmap vehicleImage, int markerType) {
        Bitmap mask = BitmapFactory.decodeResource(resources, R.drawable.marker_mask);
        BitmapFactory.Options ops = new BitmapFactory.Options();
        // The background decoded later must be mutable, because a Canvas is created on it.
        ops.inMutable = true;

        // A null vehicleImage is replaced by the tinted placeholder drawable.
        if (vehicleImage == null) {
            Drawable drawable = ContextCompat.getDrawable(RollApplication.getAppContext(), R.drawable.vehicle_placeholder_tinted);
            vehicleImage = MeasureUtils.drawableToBitmap(drawable);
        }
        // Center-crops the photo to the mask's aspect ratio, then scales it to exactly the mask
        // size. copy returns a new mutable ARGB_8888 bitmap, so a Canvas can draw into it and the
        // mask can clear its pixels.
        vehicleImage = ThumbnailUtils.extractThumbnail(vehicleImage, mask.getWidth(), mask.getHeight());
        vehicleImage = Bitmap.createScaledBitmap(vehicleImage, mask.getWidth(), mask.getHeight(), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap tempBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(tempBitmap);

        // The white layer is cut with the same mask as the photo, so transparent parts of the
        // photo show white inside the mask shape rather than the pin behind it.
        tempCanvas.drawColor(Color.WHITE);
        tempCanvas.drawBitmap(tempBitmap, 0, 0, null);

        Paint paint = new Paint();
        // DST_IN keeps the destination only where the mask is opaque, trimming the layer to the
        // mask's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        tempCanvas.drawBitmap(mask, 0, 0, paint);

        vehicleImage.setHasAlpha(true);

        Canvas canvas = new Canvas(vehicleImage);
        canvas.drawBitmap(vehicleImage, 0, 0, null);

        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);

        // Both masking passes are done, so the mask can be released here.
        mask.recycle();

        Canvas resultCanvas = new Canvas(result);
        // The white underlay goes first and the masked photo on top.
        resultCanvas.drawBitmap(tempBitmap, 0, 0, null);
        resultCanvas.drawBitmap(vehicleImage, 0, 0, null);

        int markerInt = getMarkerDrawable(markerType);

        // create new picture
        Bitmap imageBitmap = BitmapFactory.decodeResource(resources, markerInt, ops);

        Canvas markerCanvas = new Canvas(imageBitmap);

        // Both offsets scale with the mask width, since vehicleImage now has that width; they
        // place the photo 14% from the left and 12.5% from the top of the background.
        float offsetLeft = vehicleImage.getWidth() * 0.14f;
        float offsetTop = vehicleImage.getWidth() * 0.125f;

        markerCanvas.drawBitmap(
                result,

                offsetLeft,
                offsetTop,
                null
        );

        // Add alerts flag
        if (markerType == 6) {
            // Type 6 gets the red background plus the alerts flag, drawn at the top-left corner;
            // offsetFlagLeft is 0 for any width.
            Bitmap flag = BitmapFactory.decodeResource(resources, R.drawable.marker_flag_alerts);
            int offsetFlagLeft = Math.round(resultCanvas.getWidth() * 0f);

            markerCanvas.drawBitmap(
                    flag,
                    offsetFlagLeft,
                    0,
                    null
            );
        }
        // This is the mutable copy made during scaling, so the caller's bitmap is left alone.
        vehicleImage.recycle();

        return imageBitmap;
    }

    /**
     * Tints the mask with flavor_color_2 and draws alertImage centered on it at its own size.
     * Example: a 100x120 mask and a 40x40 alert place the alert at (30, 40).
     */
    public static Bitmap createAlertMarker(Context context, Bitmap alertImage) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_alert_mask_big);
        drawable.setTint(ContextCompat.getColor(context, R.color.flavor_color_2));
        Bitmap mask = MeasureUtils.drawableToBitmap(drawable);

        int maskWidth = mask.getWidth();
        int maskHeight = mask.getHeight();
        int alertWidth = alertImage.getWidth();
        int alertHeight = alertImage.getHeight();

        Bitmap result = Bitmap.createBitmap(maskWidth, maskHeight, mask.getConfig());
        Canvas canvas = new Canvas(result);

        canvas.drawBitmap(mask, new Matrix(), null);

        canvas.drawBitmap(alertImage, (float) (maskWidth * 0.5 - alertWidth * 0.5), (float) (maskHeight * 0.5 - alertHeight * 0.5), null);
        return result;
    }

    public static void applyMapStyle(Context context, GoogleMap map) {
        // Masks uiMode down to its night bits. Night gets the raw JSON style; day or undefined
        // gets null, which restores the default map style.
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json));
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                map.setMapStyle(null);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
            default:
                map.setMapStyle(null);
                break;
        }
    }

    // Maps a marker type to its background drawable
    private static int getMarkerDrawable(int markerType) {
        // Types 5 and 6 share the red background; any type not listed falls back to blue.
        switch (markerType) {
            case 3:
                return R.drawable.marker_green;
            case 11:
                return R.drawable.marker_toxic;
            case 10:
                return R.drawable.marker_yellow;
            case 7:
                return R.drawable.marker_orange;
            case 5:
            case 6:
                return R.drawable.marker_red;
            case 4:
                return R.drawable.marker_gray;
            default:
                return R.drawable.marker_blue;
        }
    }
}
