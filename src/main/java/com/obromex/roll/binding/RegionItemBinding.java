/*
 * Binds the views of the item_region layout, a ConstraintLayout root with a tick icon and two
 * TextViews, to typed fields. inflate builds the row and passes its root to bind. bind finds the
 * three children and builds the holder only when all exist.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class RegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so content and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFlag;

  private RegionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivTick, @NonNull TextView tvCountryName, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.content = content;
    this.ivTick = ivTick;
    this.tvCountryName = tvCountryName;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching. attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // if every child is missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      return new RegionItemBinding((ConstraintLayout) rootView, content, ivTick, tvCountryName,
          tvFlag);
    }
    // For example, a row without R.id.tvFlag passes two lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
