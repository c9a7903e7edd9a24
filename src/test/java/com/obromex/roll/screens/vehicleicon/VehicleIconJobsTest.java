package com.obromex.roll.screens.vehicleicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.vehicleedit.VehicleSettingsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** J60: pick a vehicle photo from the gallery and upload it. */
public class VehicleIconJobsTest extends VehicleSettingsTest {

    @Test
    public void photoPickedFromTheGalleryIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "van.png");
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
        assertTrue(stored, stored.startsWith("data:image/jpeg;base64,") && stored.length() > 30);
    }
}
