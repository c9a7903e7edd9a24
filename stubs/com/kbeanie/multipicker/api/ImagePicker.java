// Stand-in for the image picker library com.kbeanie:multipicker (not served by Maven Central).
// Plain replacement written from the app's calls.
// Opens the system's image chooser from a fragment (request code 3111) and, given the result
// Intent, copies the chosen image into the app's cache folder and hands it to the callback.
package com.kbeanie.multipicker.api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    public static final int REQUEST_CODE = 3111;

    final Fragment fragment;
    int cacheLocation;
    boolean generateThumbnails = true;
    ImagePickerCallback callback;

    public ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Where copies are kept; every location is the app's cache folder here. */
    public void setCacheLocation(int cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    /** Thumbnails are never made here, whatever the flag. */
    public void shouldGenerateThumbnails(boolean generate) {
        generateThumbnails = generate;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public void submit(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            fail("No image was chosen");
            return;
        }
        Context context = fragment.requireContext();
        ContentResolver resolver = context.getContentResolver();
        File file = newCacheFile(context, "picked");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            fail(e.getMessage());
            return;
        }
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(file.getAbsolutePath());
        image.setQueryUri(uri.toString());
        image.setMimeType(resolver.getType(uri));
        deliver(image);
    }

    static File newCacheFile(Context context, String prefix) {
        File dir = new File(context.getCacheDir(), "multipicker");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    void deliver(ChosenImage image) {
        if (callback != null) {
            List<ChosenImage> images = new ArrayList<>();
            images.add(image);
            callback.onImagesChosen(images);
        }
    }

    void fail(String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
