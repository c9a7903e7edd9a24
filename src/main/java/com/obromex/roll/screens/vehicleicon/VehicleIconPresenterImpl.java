/*
 * Keeps the vehicle's current photo URL and, once an image is picked, its data in photoPath. Save
 * uploads photoPath and closes on success, or just closes when nothing was picked. Remove clears
 * photoPath and the preview, and an HTTP 413 error is shown as an image-too-large message.
 */
package com.obromex.roll.screens.vehicleicon;

import android.text.TextUtils;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class VehicleIconPresenterImpl extends BasePresenter<VehicleIconView> implements VehicleIconPresenter {

    private String vehicleId;
    /**
     * Null or empty means nothing has been picked; it is set by the fragment's onImageReady to a
     * base64 data URI and cleared by onRemoveClick.
     */
    private String photoPath;
    private String photoUrl;

    public VehicleIconPresenterImpl(String vehicleId, String photoUrl, VehicleIconView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
        this.vehicleId = vehicleId;
        this.photoUrl = photoUrl;
    }

    @Override
    public void start() {
        // Runs on every fragment resume and reloads the vehicle's current photo, unless a picked
        // image is waiting to be saved.
        if (TextUtils.isEmpty(photoPath)) {
            view.showPhoto(photoUrl);
        }
    }

    @Override
    public void onRemoveClick() {
        view.resetPhoto();
        // Clearing it makes the next save close without uploading and the next start reload the
        // stored photo.
        photoPath = null;
    }

    @Override
    public void onUploadClick() {
        view.useUpload();
    }

    @Override
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public void onCameraClick() {
        view.useCamera();
    }

    @Override
    public void onScaleToggleClick() {
        view.toggleScaleType();
    }

    @Override
    public void onSaveClick() {
        // Example: pick an image, remove it, then save; photoPath is null, so the screen closes
        // and no upload is made.
        if (TextUtils.isEmpty(photoPath)) {
            view.close();
            return;
        }
        view.clearError();
        replaceDisposable(RollApiService.getInstance()
                .uploadVehicleIcon(vehicleId, photoPath)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onIconUploaded, this::handleError, view::dismissDialog));
    }

    private void onIconUploaded(Vehicle vehicle) throws Exception {
        view.close();
    }

    @Override
    public void handleError(Throwable t) {
        // HTTP 413: the uploaded image is too large
        if (t.getClass() == ApolloHttpException.class && t.getMessage().contains("413")) {
            // The message match depends on "413" appearing in the exception text.
            view.showEmptyState(R.string.error_vehicleIcon_tooLarge);
        } else {
            super.handleError(t);
        }
    }
}
