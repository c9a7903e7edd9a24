/*
 * Wraps the fragment_alert_dialog layout, whose root is a ConstraintLayout, and exposes its extra
 * container, icon, message, two buttons and title. Either inflate overload creates the tree and
 * passes it to bind. bind resolves each child by id in order and throws a NullPointerException
 * naming the first id it does not find; otherwise it builds the binding from the views it found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout additionalContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private AlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout additionalContainer, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull Button negative, @NonNull Button positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalContainer = additionalContainer;
    this.icon = icon;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The inflater then has no parent to derive layout params from, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned View is the layout root. It is added to
    // parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the failing one can be named after the block.
    int id;
    missingId: {
      id = R.id.additionalContainer;
      FrameLayout additionalContainer = (FrameLayout) rootView.findViewById(id);
      if (additionalContainer == null) {
        break missingId;
      }

      // icon and title use ids from com.obromex.tracking.R, not this app's R. The layout must use
      // those ids, or the lookup returns null and bind throws.
      id = com.obromex.tracking.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = (Button) rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = (Button) rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = com.obromex.tracking.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast throws ClassCastException otherwise, and it
      // runs only after all six lookups have succeeded.
      return new AlertDialogBinding((ConstraintLayout) rootView, additionalContainer, icon, message,
          negative, positive, title);
    }
    // Reached only through a break. id then holds the first missing view's id, which is converted
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
