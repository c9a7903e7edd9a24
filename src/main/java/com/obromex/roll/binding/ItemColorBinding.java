/*
 * Binds one colour swatch row: a check icon, the swatch image and an inner container, all under a
 * ConstraintLayout root. inflate and bind lead to the same checks, and bind throws
 * NullPointerException naming the first absent view. The binding only holds the view references.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for item_color, one colour swatch of the group colour picker.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView colorSwatch;

  @NonNull
  public final ConstraintLayout container;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull ImageView colorSwatch, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.colorSwatch = colorSwatch;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.ivColorSwatch;
      ImageView colorSwatch = rootView.findViewById(id);
      if (colorSwatch == null) {
        break missingId;
      }

      // findViewById also checks the root itself. If the root carried clColorContainer, container
      // and rootView would be the same object.
      id = R.id.clColorContainer;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top element is not a ConstraintLayout.
      return new ItemColorBinding((ConstraintLayout) rootView, checkIcon, colorSwatch, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
