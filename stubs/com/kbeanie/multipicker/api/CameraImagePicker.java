// Stand-in for the image picker library com.kbeanie:multipicker (not served by Maven Central).
// Plain replacement written from the app's calls.
// Starts the camera from a fragment (request code 4222) writing into a new file in the app's cache
// folder, and hands that file to the callback when the result comes back.
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraImagePicker extends ImagePicker {
    public static final int REQUEST_CODE = 4222;

    private String outputPath;

    public CameraImagePicker(Fragment fragment) {
        super(fragment);
    }

    /** Starts the camera; the photo path is kept for submit (see getOutputPath). */
    @Override
    public void pickImage() {
        File file = newCacheFile(fragment.requireContext(), "camera");
        outputPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public String getOutputPath() {
        return outputPath;
    }

    /** Uses the written file; a camera that only returned a thumbnail has it saved there. */
    @Override
    public void submit(Intent data) {
        if (outputPath == null) {
            fail("No camera picture was requested");
            return;
        }
        File file = new File(outputPath);
        Object thumbnail = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if ((!file.exists() || file.length() == 0) && thumbnail instanceof Bitmap) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                fail(e.getMessage());
                return;
            }
        }
        if (!file.exists() || file.length() == 0) {
            fail("The camera returned no picture");
            return;
        }
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(outputPath);
        image.setMimeType("image/jpeg");
        deliver(image);
    }
}
