/*
 * Binds the fragment_launch_animation layout: a ConstraintLayout root with two images. inflate
 * creates the layout and passes its root to bind. bind requires both images by id and throws a
 * NullPointerException naming the first missing one.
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

public final class LaunchAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final ImageView logoIcon;

  private LaunchAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lightIcon,
      @NonNull ImageView logoIcon) {
    this.rootView = rootView;
    this.lightIcon = lightIcon;
    this.logoIcon = logoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters during inflation. Attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_launch_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivLight is checked first. If it is absent, the block is left before logo is looked up, so
      // only ivLight is reported.
      id = R.id.ivLight;
      ImageView lightIcon = (ImageView) rootView.findViewById(id);
      if (lightIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoIcon = (ImageView) rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      // Both images have been found by this point; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new LaunchAnimationBinding((ConstraintLayout) rootView, lightIcon, logoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
