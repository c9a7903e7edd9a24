/*
 * Binds the driver list screen, whose LinearLayout root holds a logo image, a RecyclerView of
 * drivers and four TextViews. inflate creates the tree and always calls bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found.
 * Every field is set once in the private constructor and never changes.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DriverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Typed as the androidx RecyclerView, so the layout element must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final RecyclerView driversList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView onlyDriverText;

  private DriverListBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull RecyclerView driversList, @NonNull TextView descriptionText,
      @NonNull TextView emptyText, @NonNull TextView noteText, @NonNull TextView onlyDriverText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.driversList = driversList;
    this.descriptionText = descriptionText;
    this.emptyText = emptyText;
    this.noteText = noteText;
    this.onlyDriverText = onlyDriverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching, so the
    // conditional addView is the only attach.
    View root = inflater.inflate(R.layout.fragment_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names exactly the missing child; if ivLogo
    // and tvNote are both absent, ivLogo is reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rvDrivers;
      RecyclerView driversList = (RecyclerView) rootView.findViewById(id);
      if (driversList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView noteText = (TextView) rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tvYouAreTheOnlyDriver;
      TextView onlyDriverText = (TextView) rootView.findViewById(id);
      if (onlyDriverText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so missing children
      // are reported before a wrong root type would throw ClassCastException.
      return new DriverListBinding((LinearLayout) rootView, logoImage, driversList,
          descriptionText, emptyText, noteText, onlyDriverText);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
