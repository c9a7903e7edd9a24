/*
 * Binds the item_user_guide_list layout, whose ConstraintLayout root holds two ImageViews and two
 * TextViews, into a holder with one final field per view. inflate builds a fresh tree on each call
 * and delegates to bind, which can also wrap a view tree that already exists. The root is exposed
 * both through getRoot and as the public layout field, and both refer to the same object.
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

public final class UserGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root instead of looking it up, so this
   * field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivDownloadPdf;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final TextView tvUserGuideItemDescription;

  @NonNull
  public final TextView tvUserGuideItemTitle;

  private UserGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivDownloadPdf,
      @NonNull ImageView ivPdf, @NonNull TextView tvUserGuideItemDescription,
      @NonNull TextView tvUserGuideItemTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivDownloadPdf = ivDownloadPdf;
    this.ivPdf = ivPdf;
    this.tvUserGuideItemDescription = tvUserGuideItemDescription;
    this.tvUserGuideItemTitle = tvUserGuideItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivDownloadPdf;
      ImageView ivDownloadPdf = rootView.findViewById(id);
      if (ivDownloadPdf == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = rootView.findViewById(id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.tvUserGuideItemDescription;
      TextView tvUserGuideItemDescription = rootView.findViewById(id);
      if (tvUserGuideItemDescription == null) {
        break missingId;
      }

      id = R.id.tvUserGuideItemTitle;
      TextView tvUserGuideItemTitle = rootView.findViewById(id);
      if (tvUserGuideItemTitle == null) {
        break missingId;
      }

      // layout and the first argument are the same view, cast twice from rootView.
      return new UserGuideItemBinding((ConstraintLayout) rootView, layout, ivDownloadPdf, ivPdf,
          tvUserGuideItemDescription, tvUserGuideItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
