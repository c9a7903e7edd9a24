/*
 * Binds the fragment_vehicle_icon layout, a ConstraintLayout root, to final fields for a save
 * button, a CircleOverlayView, a divider, four ImageViews, a SquareImageView and two text views.
 * inflate builds the tree detached, adds it to the parent when attachToParent is true, then calls
 * bind. bind walks the ten ids in a fixed order inside a labeled block, leaving at the first null
 * so that id names the missing view. It constructs the binding only after every lookup succeeds,
 * and since the constructor is private, instances come only from bind.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.CircleOverlayView;
import com.obromex.customviews.SquareImageView;
import com.obromex.radiusfleet.R;

public final class VehicleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveIconButton;

  @NonNull
  public final CircleOverlayView circleOverlay;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView resizeImage;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final SquareImageView iconImage;

  @NonNull
  public final TextView changeImageText;

  @NonNull
  public final TextView chooseOptionText;

  private VehicleIconBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveIconButton,
      @NonNull CircleOverlayView circleOverlay, @NonNull View dividerView,
      @NonNull ImageView backImage, @NonNull ImageView cameraImage,
      @NonNull ImageView resizeImage, @NonNull ImageView uploadImage,
      @NonNull SquareImageView iconImage, @NonNull TextView changeImageText,
      @NonNull TextView chooseOptionText) {
    this.rootView = rootView;
    this.saveIconButton = saveIconButton;
    this.circleOverlay = circleOverlay;
    this.dividerView = dividerView;
    this.backImage = backImage;
    this.cameraImage = cameraImage;
    this.resizeImage = resizeImage;
    this.uploadImage = uploadImage;
    this.iconImage = iconImage;
    this.changeImageText = changeImageText;
    this.chooseOptionText = chooseOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params be generated from
    // it; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_vehicle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleIconBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSaveIcon;
      Button saveIconButton = rootView.findViewById(id);
      if (saveIconButton == null) {
        break missingId;
      }

      id = R.id.circleOverlay;
      // The custom CircleOverlayView and SquareImageView are found like any other view; the
      // generic lookup casts each to its declared class on assignment.
      CircleOverlayView circleOverlay = rootView.findViewById(id);
      if (circleOverlay == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // backImage and the other ImageViews are only located here; no click handling or images are
      // set by this class.
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.ivResize;
      ImageView resizeImage = rootView.findViewById(id);
      if (resizeImage == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.sivIcon;
      SquareImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvChangeImage;
      TextView changeImageText = rootView.findViewById(id);
      if (changeImageText == null) {
        break missingId;
      }

      id = R.id.tvChooseOption;
      TextView chooseOptionText = rootView.findViewById(id);
      if (chooseOptionText == null) {
        break missingId;
      }

      // All ten children are present at this point; the cast of rootView to ConstraintLayout can
      // still fail if the layout's root has another type.
      return new VehicleIconBinding((ConstraintLayout) rootView, saveIconButton, circleOverlay,
          dividerView, backImage, cameraImage, resizeImage, uploadImage, iconImage, changeImageText,
          chooseOptionText);
    }
    // For example, if ivCamera is missing, btnSaveIcon through ivBack are found, the fifth lookup
    // breaks out, and getResourceName resolves R.id.ivCamera for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
