/*
 * Picks one image from the gallery or the camera through the multipicker library and hands the
 * host a sampled, upright bitmap. pickFromGallery or takePhoto registers this object as the picker
 * callback and starts the picker; the host then passes the returned Intent to submitPickerIntent
 * or submitCameraIntent, and the library calls onImagesChosen or onError. onImagesChosen decodes
 * the first image, applies its EXIF rotation, stores a Base64 copy and the path, deletes the file
 * and notifies the listener.
 */
package com.obromex.roll.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PhotoPicker implements ImagePickerCallback{
    private Fragment fragment;
    private ImagePicker imagePicker;
    private CameraImagePicker cameraImagePicker;
    private PhotoPickerCallback listener;
    private String imagePath = "";
    /**
     * Empty until an image has been processed; until then getBase64DataUri returns only the
     * prefix.
     */
    private String base64Data = "";
    /**
     * Points at this object, so both pickers report back to onImagesChosen and onError here.
     */
    private ImagePickerCallback callback = this;



    public interface PhotoPickerCallback {
        void onImageReady(Bitmap bitmap, String imagePath);

        void onImageError(String message);
    }

    public PhotoPicker(Fragment fragment, PhotoPickerCallback listener) {
        this.fragment = fragment;
        this.listener = listener;
        imagePicker = new ImagePicker(fragment);
        imagePicker.setCacheLocation(300);
        imagePicker.shouldGenerateThumbnails(false);

        cameraImagePicker = new CameraImagePicker(fragment);
        cameraImagePicker.shouldGenerateThumbnails(false);
        cameraImagePicker.setCacheLocation(300);
    }

    public void pickFromGallery() {
        imagePicker.setImagePickerCallback(callback);
        imagePicker.pickImage();
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getBase64DataUri() {
        return "data:image/jpeg;base64," + base64Data;
    }

    /**
     * The picker is created here only if it is missing; the fragment argument is used only in that
     * case.
     */
    public void submitCameraIntent(Intent intent, Fragment fragment) {
        if (cameraImagePicker == null) {
            cameraImagePicker = new CameraImagePicker(fragment);
        }
        cameraImagePicker.submit(intent);
    }

    public void submitPickerIntent(Intent intent, Fragment fragment) {
        if (imagePicker == null) {
            imagePicker = new ImagePicker(fragment);
        }
        imagePicker.submit(intent);
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void takePhoto() {
        cameraImagePicker.setImagePickerCallback(callback);
        cameraImagePicker.pickImage();
    }

    @Override
    public void onError(String s) {
        listener.onImageError(s);
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // Only the first chosen image is used. A null or empty list, a null first entry or a null
        // fragment produce no listener call at all.
        if (list != null && !list.isEmpty()) {
            ChosenFile chosenFile = list.get(0);
            if (fragment != null && chosenFile != null) {
                imagePath = chosenFile.getOriginalPath();
                Bitmap bitmap = null;
                try {
                    // The path becomes a file Uri so the content resolver can open it, and the
                    // bitmap is sampled down by decodeSampledBitmap.
                    bitmap = BitmapUtils.decodeSampledBitmap(Uri.parse("file://" + imagePath));
                    ExifInterface exif = new ExifInterface(imagePath);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Only 90, 180 and 270 degree EXIF rotations are applied; other orientation values
                    // leave the bitmap as decoded.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bitmap = BitmapUtils.rotateBitmap(bitmap, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bitmap = BitmapUtils.rotateBitmap(bitmap, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bitmap = BitmapUtils.rotateBitmap(bitmap, 270);
                            break;
                    }
                    // The rotated bitmap is the one encoded, so the Base64 data matches the bitmap
                    // the listener receives.
                    base64Data = FormatUtils.encodeBitmapToBase64(bitmap);
                } catch (IOException e) {
                    // On a read or EXIF failure the file is still deleted, and the listener gets a
                    // null message.
                    new File(imagePath).delete();
                    listener.onImageError(null);
                    return;
                }
                // The file is deleted before onImageReady runs, so imagePath names a removed file
                // by the time the listener sees it.
                new File(imagePath).delete();
                listener.onImageReady(bitmap, imagePath);
            }
        }
    }
}
