/*
 * Binds fragment_dialog_add_place, the add-place dialog: eight required views under a
 * ConstraintLayout root are located once and held in public final fields. inflate inflates the
 * layout detached, adds the root to parent only when attachToParent is set, and always ends in
 * bind. bind checks the views in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentAddPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etPlaceName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddPlaceDescription;

  @NonNull
  public final TextView tvAddPlaceHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View vName;

  private FragmentAddPlaceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText etPlaceName, @NonNull ImageView ivArrow,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAddPlaceDescription,
      @NonNull TextView tvAddPlaceHeader, @NonNull TextView tvName, @NonNull View vName) {
    this.rootView = rootView;
    this.button = button;
    this.etPlaceName = etPlaceName;
    this.ivArrow = ivArrow;
    this.progressBar = progressBar;
    this.tvAddPlaceDescription = tvAddPlaceDescription;
    this.tvAddPlaceHeader = tvAddPlaceHeader;
    this.tvName = tvName;
    this.vName = vName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlaceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both ivArrow and tvName are absent,
      // ivArrow, the third view checked, is named, because the block stops at the first failure.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etPlaceName;
      EditText etPlaceName = rootView.findViewById(id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAddPlaceDescription;
      TextView tvAddPlaceDescription = rootView.findViewById(id);
      if (tvAddPlaceDescription == null) {
        break missingId;
      }

      id = R.id.tvAddPlaceHeader;
      TextView tvAddPlaceHeader = rootView.findViewById(id);
      if (tvAddPlaceHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vName;
      View vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAddPlaceDialogBinding((ConstraintLayout) rootView, button, etPlaceName, ivArrow,
          progressBar, tvAddPlaceDescription, tvAddPlaceHeader, tvName, vName);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
