/*
 * Binds the live video layout: a ConstraintLayout root with a WebRTC SurfaceViewRenderer for
 * playback, a progress bar, an error text, camera labels, a fullscreen icon and vehicle, driver,
 * address and speed texts. inflate creates the tree and hands it to bind, which resolves eleven
 * children in a fixed order and builds the instance only after all are found. A missing child is
 * reported as a NullPointerException naming its resource, so every public field of a returned
 * instance is non-null.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import org.webrtc.SurfaceViewRenderer;

public final class LiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet bind requires it like the visible
   * children, so removing it from the layout makes binding throw.
   */
  @NonNull
  public final Barrier camerasBarrier;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView frontCameraText;

  /**
   * Declared as ImageView, so the layout's fullscreen element must be an ImageView or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final TextView internalCameraText;

  @NonNull
  public final TextView loadingErrorText;

  /**
   * bind only looks this renderer up and performs no initialisation on it.
   */
  @NonNull
  public final SurfaceViewRenderer playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView vehicleNameText;

  private LiveVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull Barrier camerasBarrier, @NonNull TextView driverNameText,
      @NonNull TextView frontCameraText, @NonNull ImageView fullscreenButton,
      @NonNull TextView internalCameraText, @NonNull TextView loadingErrorText,
      @NonNull SurfaceViewRenderer playerView, @NonNull ProgressBar progressBar,
      @NonNull TextView speedText, @NonNull TextView vehicleNameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.camerasBarrier = camerasBarrier;
    this.driverNameText = driverNameText;
    this.frontCameraText = frontCameraText;
    this.fullscreenButton = fullscreenButton;
    this.internalCameraText = internalCameraText;
    this.loadingErrorText = loadingErrorText;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.speedText = speedText;
    this.vehicleNameText = vehicleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true;
   * parent must be non-null in that case.
   */
  @NonNull
  public static LiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each lookup sets id before searching so a break leaves id pointing at the failed one. The
    // order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.address;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.camerasBarrier;
      Barrier camerasBarrier = (Barrier) rootView.findViewById(id);
      if (camerasBarrier == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverNameText = (TextView) rootView.findViewById(id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.frontCamera;
      TextView frontCameraText = (TextView) rootView.findViewById(id);
      if (frontCameraText == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenButton = (ImageView) rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.internalCamera;
      TextView internalCameraText = (TextView) rootView.findViewById(id);
      if (internalCameraText == null) {
        break missingId;
      }

      id = R.id.loadingError;
      TextView loadingErrorText = (TextView) rootView.findViewById(id);
      if (loadingErrorText == null) {
        break missingId;
      }

      id = R.id.player;
      SurfaceViewRenderer playerView = (SurfaceViewRenderer) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speedText = (TextView) rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleNameText = (TextView) rootView.findViewById(id);
      if (vehicleNameText == null) {
        break missingId;
      }

      return new LiveVideoBinding((ConstraintLayout) rootView, addressText, camerasBarrier,
          driverNameText, frontCameraText, fullscreenButton, internalCameraText, loadingErrorText,
          playerView, progressBar, speedText, vehicleNameText);
    }
    // With both loadingError and speed missing, the first break happens at loadingError, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
