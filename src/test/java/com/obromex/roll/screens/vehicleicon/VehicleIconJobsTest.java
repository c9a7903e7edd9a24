/*
 * Tests the vehicle photo screen using a real PNG written to the cache dir and returned as a
 * gallery result. The first test taps upload, answers the GET_CONTENT intent with the file, waits
 * for the preview controls, saves, and checks that photoUrl is a JPEG data URL with content. The
 * second test builds the screen with its own controller. It stops the screen while the gallery is
 * up, delivers the result, restarts and resumes, then checks that the preview still holds a
 * bitmap.
 */
package com.obromex.roll.screens.vehicleicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** J60: pick a vehicle photo from the gallery and upload it. */
public class VehicleIconJobsTest extends VehicleSettingsTest {

    @Test
    public void photoPickedFromTheGalleryIsUploaded() throws Exception {
        // The permissions are granted on the application before the screen opens, so its
        // permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "van.png");
        // A 16 by 16 RGB image is enough to decode. It is written as PNG, yet the stored prefix is
        // JPEG, so the image is re-encoded on the way to the store.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", photo);
        VehicleIconActivity screen = openEditor(openHub(VAN), R.id.llIcon, VehicleIconActivity.class);

        screen.findViewById(R.id.ivUpload).performClick();
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> screen.findViewById(R.id.ivBack).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btnSaveIcon).performClick();

        waitFor(screen::isFinishing);
        String stored = String.valueOf(vehicle(VAN).get("photoUrl"));
        // The length check rules out a prefix with no image bytes; the prefix alone is 23
        // characters.
        assertTrue(stored, stored.startsWith("data:image/jpeg;base64,") && stored.length() > 30);
    }

    @Test
    public void pickedPhotoStaysInThePreviewWhenTheScreenResumes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "van.png");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", photo);
        openHub(VAN).findViewById(R.id.llIcon).performClick();
        // A controller is kept so the lifecycle can be driven step by step, which openEditor,
        // returning only the activity, does not allow.
        ActivityController<VehicleIconActivity> icon = Robolectric.buildActivity(VehicleIconActivity.class,
                nextStarted()).setup();
        VehicleIconActivity screen = icon.get();

        screen.findViewById(R.id.ivUpload).performClick();
        Intent gallery = nextStarted();
        // The gallery covers the screen; its result arrives before the screen resumes.
        icon.pause().stop();
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        icon.restart().resume();
        // Called so that work queued by restart and resume can run before the preview is checked.
        settle();

        assertTrue(((ImageView) screen.findViewById(R.id.sivIcon)).getDrawable() instanceof BitmapDrawable);
    }
}
