/*
 * Confirms a video request and offers to show the videos for the requested vehicle and date. The
 * vehicle, and the date as epoch milliseconds, travel in the fragment arguments and are read back
 * into fields in onCreate. The positive button hands both to the parent fragment, which must be a
 * VehicleDetailsView, and the negative button just dismisses.
 */
package com.obromex.roll.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.vehicledetails.VehicleDetailsView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Date;

public final class VideoRequestDialogFragment extends DialogFragment {

    @NotNull
    public static final Companion companion = new Companion();
    private Date date;
    private Vehicle vehicle;

    @NotNull
    public static final VideoRequestDialogFragment newInstance(@NotNull Vehicle vehicle, @NotNull Date date) {
        return companion.create(vehicle, date);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            vehicle = bundle.getParcelable("vehicle");
            long time = bundle.getLong("date");
            // A stored time of zero or less leaves date null, so a date at or before the epoch is
            // passed on as null.
            if (time > 0L) {
                date = new Date(time);
            }

        }
    }

    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = (new AlertDialog.Builder(this.requireContext()))
                .setTitle(R.string.videoRequestDialog_title)
                .setMessage(R.string.videoRequestSuccessDialog_message)
                .setPositiveButton(R.string.videoRequestSuccessDialog_allVideos, (new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // The cast throws ClassCastException unless this dialog was added as a
                        // child of a VehicleDetailsView fragment; a null parent is simply skipped.
                        VehicleDetailsView parent = (VehicleDetailsView) VideoRequestDialogFragment.this.getParentFragment();
                        if (parent != null) {
                            parent.showFilteredVideos(VideoRequestDialogFragment.getVehicle(VideoRequestDialogFragment.this), VideoRequestDialogFragment.getDate(VideoRequestDialogFragment.this));
                        }

                    }
                })).setNegativeButton(R.string.general_back, DismissClickListener.instance).create();
        return dialog;
    }

    /**
     * Static accessors the click listener uses to read the fields; both return null if onCreate
     * found no arguments.
     */
    public static final Date getDate(VideoRequestDialogFragment fragment) {
        return fragment.date;
    }

    public static final Vehicle getVehicle(VideoRequestDialogFragment fragment) {
        return fragment.vehicle;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final VideoRequestDialogFragment create(@NotNull Vehicle vehicle, @NotNull Date date) {
            VideoRequestDialogFragment fragment = new VideoRequestDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("vehicle", vehicle);
            // The Date is stored as a long millisecond value and rebuilt into a Date in onCreate.
            args.putLong("date", date.getTime());
            fragment.setArguments(args);
            return fragment;
        }
    }
}
