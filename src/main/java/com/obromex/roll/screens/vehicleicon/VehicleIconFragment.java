/*
 * Lets the user replace a vehicle's icon with a camera shot or a gallery image, preview it, toggle
 * its scaling and save it. Clicks go to the presenter, which calls back into the view methods
 * here. PhotoPicker starts the camera or gallery, gets the results from onActivityResult and
 * returns the image through onImageReady, which passes it to the presenter as a base64 data URI.
 * pendingSource remembers the chosen source so updateSourceViews can start that action again
 * later.
 */
package com.obromex.roll.screens.vehicleicon;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleIconBinding;
import com.obromex.roll.utils.PhotoPicker;
import com.obromex.roll.utils.PhotoPicker.PhotoPickerCallback;

import permissions.runtime.core.PermissionCallbacks;
import permissions.runtime.core.PermissionUtils;

public class VehicleIconFragment extends BaseFragment<VehicleIconPresenter, VehicleIconBinding> implements VehicleIconView, PhotoPickerCallback, PermissionCallbacks {

    /**
     * SQUARED goes with CENTER_CROP and FIT with CENTER_INSIDE; toggleScaleType and resetPhoto
     * change the field and the scale type together.
     */
    private ScaleMode scaleMode = ScaleMode.SQUARED;
    /**
     * Created in onViewCreated, which runs before onActivityCreated hands it the restored image
     * path.
     */
    private PhotoPicker imageHelper;
    /**
     * Null until the first camera or upload click and never cleared, so updateSourceViews always
     * repeats the last chosen source.
     */
    private PhotoSource pendingSource;

    public static VehicleIconFragment newInstance() {
        return new VehicleIconFragment();
    }

    @Override
    public VehicleIconBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleIconBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialised with the activity before any hasPermission check in useCamera or useUpload.
        PermissionUtils.init(getActivity());
        imageHelper = new PhotoPicker(this, this);
        requestPermissions();
        binding.resizeImage.setOnClickListener(this::onScaleToggleClick);
        binding.backImage.setOnClickListener(this::onRemoveClick);
        binding.cameraImage.setOnClickListener(this::onCameraClick);
        binding.uploadImage.setOnClickListener(this::onUploadClick);
        binding.saveIconButton.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This presenter's start() reloads the stored photo URL into iconImage on every resume
        // while no picked image is waiting to be saved.
        presenter.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Restores the path saved in onSaveInstanceState so PhotoPicker has the same image path
        // after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("media_path")) {
            imageHelper.setImagePath(savedInstanceState.getString("media_path"));
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The path may be null when nothing was taken; the restore checks only for the key, so it
        // then passes null back.
        outState.putString("media_path", imageHelper.getImagePath());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; 3111 goes to the gallery handler, 4222 to the camera
        // handler, and any other code is dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3111) {
                imageHelper.submitPickerIntent(data, this);
            } else if (requestCode == 4222) {
                imageHelper.submitCameraIntent(data, this);
            }
        }
    }

    @Override
    public void showPhoto(String avatarUrl) {
        // The same drawable serves as placeholder and error image, so a missing or failing URL
        // shows the default avatar.
        Glide.with(getActivity()).load(avatarUrl)
                .error(R.drawable.vehicle_avatar)
                .placeholder(R.drawable.vehicle_avatar)
                .into(binding.iconImage);
    }

    @Override
    public void toggleScaleType() {
        // Example: from SQUARED, a tap sets CENTER_INSIDE and FIT, and the next tap restores
        // CENTER_CROP and SQUARED.
        if (scaleMode == ScaleMode.SQUARED) {
            binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            scaleMode = ScaleMode.FIT;
        } else {
            binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            scaleMode = ScaleMode.SQUARED;
        }
    }

    @Override
    public void resetPhoto() {
        // Shows the default avatar, hides remove and resize, restores crop scaling and turns both
        // source icons gray.
        binding.iconImage.setImageResource(R.drawable.vehicle_avatar);
        binding.backImage.setVisibility(View.GONE);
        binding.resizeImage.setVisibility(View.GONE);
        scaleMode = ScaleMode.SQUARED;
        binding.iconImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.cameraImage.setImageResource(R.drawable.ic_camera_gray);
        binding.uploadImage.setImageResource(R.drawable.ic_upload_gray);
    }

    @Override
    public void useUpload() {
        pendingSource = PhotoSource.UPLOAD;
        // All three permissions are required; if any is missing they are requested again, and
        // pendingSource, already set, lets updateSourceViews open the gallery later.
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA) || !PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions();
        } else {
            imageHelper.pickFromGallery();
            // The blue icon marks the source in use and the other turns gray.
            binding.cameraImage.setImageResource(R.drawable.ic_camera_gray);
            binding.uploadImage.setImageResource(R.drawable.ic_upload_blue);
        }
    }

    @Override
    public void useCamera() {
        pendingSource = PhotoSource.CAMERA;
        if (!PermissionUtils.hasPermission(Manifest.permission.CAMERA) || !PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions();
        } else {
            imageHelper.takePhoto();
            binding.cameraImage.setImageResource(R.drawable.ic_camera_blue);
            binding.uploadImage.setImageResource(R.drawable.ic_upload_gray);
        }
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void onImageError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageReady(Bitmap bitmap, String filename) {
        // A null bitmap leaves both the preview and the presenter's data unchanged.
        if (bitmap != null) {
            // A non-empty value makes the presenter's start skip reloading the URL and makes
            // onSaveClick upload.
            presenter.setPhotoPath(imageHelper.getBase64DataUri());
            // Drops the stored photo's load, which Glide would start again over the picked image
            // when the screen starts again (a failed load, as for a vehicle without a photo).
            Glide.with(getActivity()).clear(binding.iconImage);
            binding.iconImage.setImageBitmap(bitmap);
            // Remove and resize appear only once a picked image is shown; resetPhoto hides them
            // again.
            binding.backImage.setVisibility(View.VISIBLE);
            binding.resizeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoCameraError() {
        Toast.makeText(getActivity(), getString(R.string.scan_noCameraAccess), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onUploadClick(View v) {
        presenter.onUploadClick();
    }

    private void onSaveClick(View v) {
        presenter.onSaveClick();
    }

    private void onCameraClick(View v) {
        presenter.onCameraClick();
    }

    private void onRemoveClick(View v) {
        presenter.onRemoveClick();
    }

    private void onScaleToggleClick(View v) {
        presenter.onScaleToggleClick();
    }

    private void requestPermissions() {
        PermissionUtils.requestPermissions(getActivity(), new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, this);
    }

    @Override
    public void updateSourceViews() {
        // Returns early when the fragment is detached, because starting the picker needs it.
        if (!isAdded()) return;
        // Repeats the last chosen source with the same icon colours as useCamera and useUpload;
        // with no source chosen nothing happens.
        if (pendingSource != null && pendingSource == PhotoSource.CAMERA) {
            imageHelper.takePhoto();
            binding.cameraImage.setImageResource(R.drawable.ic_camera_blue);
            binding.uploadImage.setImageResource(R.drawable.ic_upload_gray);
        } else if (pendingSource != null && pendingSource == PhotoSource.UPLOAD) {
            imageHelper.pickFromGallery();
            binding.cameraImage.setImageResource(R.drawable.ic_camera_gray);
            binding.uploadImage.setImageResource(R.drawable.ic_upload_blue);
        }
    }

    public enum PhotoSource {
        CAMERA,
        UPLOAD
    }

    public enum ScaleMode {
        SQUARED,
        FIT
    }
}
