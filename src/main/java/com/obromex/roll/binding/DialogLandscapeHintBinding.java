/*
 * Binds the fragment_dialog_landscape_hint layout: a button, a checkbox, an image and a title text
 * under a ConstraintLayout root. inflate creates the layout, attaches it on request, and hands the
 * root to bind. bind resolves each child by id in declaration order and returns an instance only
 * when all four are present. The first absent id is turned into its resource name and reported in
 * a NullPointerException.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class DialogLandscapeHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox showAgainCheckBox;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final TextView titleText;

  private DialogLandscapeHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CheckBox showAgainCheckBox, @NonNull ImageView rotateIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.showAgainCheckBox = showAgainCheckBox;
    this.rotateIcon = rotateIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandscapeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters here; addView below does the attaching
    // when asked. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_landscape_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandscapeHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chbShowAgain;
      CheckBox showAgainCheckBox = (CheckBox) rootView.findViewById(id);
      if (showAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView rotateIcon = (ImageView) rootView.findViewById(id);
      if (rotateIcon == null) {
        break missingId;
      }

      // The title id comes from the com.obromex.tracking R class, not from the R class used for
      // the other lookups, so the layout's title view must carry that id.
      id = com.obromex.tracking.R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new DialogLandscapeHintBinding((ConstraintLayout) rootView, button, showAgainCheckBox,
          rotateIcon, titleText);
    }
    // For example, with button and chbShowAgain present but ivRotate absent, id still holds
    // R.id.ivRotate and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
