/*
 * Shows a non-cancelable dialog that asks the user to confirm a driver, using the driver id, name,
 * photo URL and trip id that newInstance stores in its arguments. onCreate reads those arguments
 * and creates a DriverConfirmPresenterImpl with this fragment as its view. onResume starts that
 * presenter, which calls showDriver, and onPause stops it. The confirm and cancel buttons forward
 * to the presenter, which notifies the listener and then calls close. A listener set before
 * onCreate is held in a field and handed to the presenter there.
 */
package com.obromex.roll.driverconfirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.DriverConfirmDialogBinding;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class DriverConfirmDialog extends BaseMvpFragment<DriverConfirmPresenter, DriverConfirmDialogBinding> implements DriverConfirmView {
    /**
     * Set only while setListener is called before a presenter exists; onCreate hands it to the new
     * presenter and clears it.
     */
    private DriverConfirmPresenterImpl.DriverConfirmListener listener;

    @Override
    public void showDriver(String driverId, String driverName, String driverPhotoUrl, boolean isInTrip) {
        // Glide and the resources need an attached context, so nothing is drawn if the fragment is
        // not added.
        if (isAdded()) {
            // The same tinted placeholder shows while the photo loads and stays if the load fails.
            Glide.with(requireContext()
            ).load(driverPhotoUrl
            ).error(R.drawable.user_circle_placeholder_tinted
            ).placeholder(R.drawable.user_circle_placeholder_tinted
            ).into(binding.photoImage);
            binding.nameText.setText(driverName);
            // The presenter passes true here when its trip id is null or empty.
            binding.descriptionText.setText(isInTrip?R.string.dialogConfirmDriverSelection_descriptionInTrip:R.string.dialogConfirmDriverSelection_description);
        }
    }

    @Override
    public void hideProgress() {
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void onConfirm(View v) {
        presenter.confirm();
    }

    private void onCancel(View v) {
        presenter.cancel();
    }

    /**
     * Stores each value under a fixed key that onCreate reads back; a null or empty driverId makes
     * onCreate show an error and close instead of building a presenter.
     */
    public static DriverConfirmDialog newInstance(String driverId, String driverName, String driverPhotoUrl, String tripId) {
        DriverConfirmDialog dialog = new DriverConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("driver_id", driverId);
        bundle.putString("driver_name", driverName);
        bundle.putString("driver_photo_url", driverPhotoUrl);
        bundle.putString("trip_id", tripId);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public DriverConfirmDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DriverConfirmDialogBinding.inflate(inflater, container, false);
    }

    public void setListener(DriverConfirmPresenterImpl.DriverConfirmListener listener) {
        if (presenter != null) {
            presenter.setListener(listener);
        } else {
            // Kept until the presenter is created in onCreate
            this.listener = listener;
        }
    }

    @Override
    public void close() {
        // Allowing state loss lets the presenter close the dialog even after the host has saved
        // its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar, and back press cannot dismiss it, so the dialog ends through confirm,
        // cancel or close.
        setStyle(STYLE_NO_TITLE, getTheme());
        setCancelable(false);

        Bundle args = getArguments();
        if (args != null) {
            String driverId = args.getString("driver_id");
            // Only a non-empty driver id creates a presenter; name, photo URL and trip id may be
            // null.
            if (!TextUtils.isEmpty(driverId)) {
                DriverConfirmPresenterImpl presenter = new DriverConfirmPresenterImpl(
                        this,
                        AppSchedulers.getInstance(),
                        driverId,
                        args.getString("driver_name"),
                        args.getString("driver_photo_url"),
                        args.getString("trip_id")
                );
                // Moves an early listener to the new presenter and clears the field so it is not
                // kept in two places.
                if (listener != null) {
                    presenter.setListener(listener);
                    listener = null;
                }
                // Returning skips the error path below.
                return;
            }
        }
        // Reached when the arguments are missing or the driver id is null or empty.
        showEmptyState(R.string.error_server_error);
        close();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume hook. The presenter's start() redraws the driver details from its stored fields.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both clicks go to the presenter, and each ends with the presenter closing the dialog.
        binding.confirmButton.setOnClickListener(this::onConfirm);
        binding.cancelButton.setOnClickListener(this::onCancel);
    }
}
