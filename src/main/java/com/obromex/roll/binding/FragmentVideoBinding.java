/*
 * Binds the video playback layout: a player view, a fullscreen image, labels for address, driver,
 * vehicle, speed and two camera names, and a constraint barrier. inflate creates the tree, and
 * bind collects the nine children in order, throwing a NullPointerException with the resource name
 * of the first one it can't find. The binding is built only when all nine are present, so every
 * public field is non-null afterwards.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import com.obromex.radiusfleet.R;

public final class FragmentVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address;

  /**
   * A ConstraintLayout helper rather than a drawn widget, but found by id like the other children.
   */
  public final Barrier camerasBarrier;

  public final TextView driverName;

  public final TextView frontCamera;

  public final ImageView fullscreen;

  public final TextView internalCamera;

  public final PlayerView player;

  public final TextView speed;

  public final TextView vehicleName;

  private FragmentVideoBinding(ConstraintLayout rootView, TextView address,
      Barrier camerasBarrier, TextView driverName, TextView frontCamera,
      ImageView fullscreen, TextView internalCamera,
      PlayerView player, TextView speed, TextView vehicleName) {
    this.rootView = rootView;
    this.address = address;
    this.camerasBarrier = camerasBarrier;
    this.driverName = driverName;
    this.frontCamera = frontCamera;
    this.fullscreen = fullscreen;
    this.internalCamera = internalCamera;
    this.player = player;
    this.speed = speed;
    this.vehicleName = vehicleName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is inflated detached and
    // then added with parent.addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order; on the first null, id still holds that view's id, which
    // the code after the block turns into a resource name for the message.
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

      id = R.id.player;
      PlayerView player = rootView.findViewById(id);
      if (player == null) {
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

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentVideoBinding((ConstraintLayout) rootView, address, camerasBarrier,
          driverName, frontCamera, fullscreen, internalCamera, player, speed, vehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
