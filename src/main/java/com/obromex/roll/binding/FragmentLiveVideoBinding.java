/*
 * Binds the live video layout, a ConstraintLayout root holding a SurfaceViewRenderer player, a
 * progress bar, a loading-error text, camera selector texts, a fullscreen icon and labels for
 * vehicle, driver, address and speed. Each inflate overload routes through bind. bind looks up all
 * eleven children in the alphabetical order of their field names and returns a binding only when
 * every one is found. The first missing child stops the search, and its resource name goes into a
 * NullPointerException, so a partly filled binding is never built.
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

/**
 * Binding for fragment_live_video, the live video screen.
 */
public final class FragmentLiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, which is why findViewById can
   * return it like the other children.
   */
  @NonNull
  public final Barrier camerasBarrier;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView frontCamera;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView internalCamera;

  @NonNull
  public final TextView loadingError;

  /**
   * The renderer class comes from the org.webrtc library; this binding only stores the reference
   * and does no setup on it.
   */
  @NonNull
  public final SurfaceViewRenderer player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView vehicleName;

  private FragmentLiveVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Barrier camerasBarrier, @NonNull TextView driverName, @NonNull TextView frontCamera,
      @NonNull ImageView fullscreen, @NonNull TextView internalCamera,
      @NonNull TextView loadingError, @NonNull SurfaceViewRenderer player,
      @NonNull ProgressBar progressBar, @NonNull TextView speed, @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.address = address;
    this.camerasBarrier = camerasBarrier;
    this.driverName = driverName;
    this.frontCamera = frontCamera;
    this.fullscreen = fullscreen;
    this.internalCamera = internalCamera;
    this.loadingError = loadingError;
    this.player = player;
    this.progressBar = progressBar;
    this.speed = speed;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. Attaching happens just below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always names the child that just failed. If
    // player is absent, the break fires with id equal to R.id.player, and progressBar, speed and
    // vehicleName are never searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.camerasBarrier;
      Barrier camerasBarrier = rootView.findViewById(id);
      if (camerasBarrier == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.frontCamera;
      TextView frontCamera = rootView.findViewById(id);
      if (frontCamera == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.internalCamera;
      TextView internalCamera = rootView.findViewById(id);
      if (internalCamera == null) {
        break missingId;
      }

      id = R.id.loadingError;
      TextView loadingError = rootView.findViewById(id);
      if (loadingError == null) {
        break missingId;
      }

      id = R.id.player;
      // The cast to SurfaceViewRenderer happens at this assignment, so a different view class
      // under the player id throws ClassCastException rather than the missing-view error.
      SurfaceViewRenderer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.vehicleName;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many of these are
      // TextViews, so swapping two still compiles but binds the wrong views.
      return new FragmentLiveVideoBinding((ConstraintLayout) rootView, address, camerasBarrier,
          driverName, frontCamera, fullscreen, internalCamera, loadingError, player, progressBar,
          speed, vehicleName);
    }
    // The message carries the resource name of the first missing id, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
