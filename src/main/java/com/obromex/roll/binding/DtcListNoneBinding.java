/*
 * Binds the item_dtc_list_none layout, a ConstraintLayout root with one TextView child. noneLayout
 * is the root itself, so noneLayout and getRoot return the same object, and bind needs only one id
 * lookup before building the binding.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class DtcListNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noneLayout;

  @NonNull
  public final TextView noneLabel;

  private DtcListNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noneLayout, @NonNull TextView noneLabel) {
    this.rootView = rootView;
    this.noneLayout = noneLayout;
    this.noneLabel = noneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcListNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dtc_list_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcListNoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout noneLayout = (ConstraintLayout) rootView;

      // The layout id is tvDTCNone, not noneLabel, so a failure message names tvDTCNone.
      id = R.id.tvDTCNone;
      TextView noneLabel = rootView.findViewById(id);
      if (noneLabel == null) {
        break missingId;
      }

      return new DtcListNoneBinding((ConstraintLayout) rootView, noneLayout, noneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
