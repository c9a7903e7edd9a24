/*
 * Collects typed references to the views of the fragment_edit_group layout, including two buttons,
 * two progress bars, the rvVehicles list and the tvEmpty, tvName and tvVehicleCount texts. inflate
 * builds the hierarchy and passes it to bind. bind looks up each id in a fixed order and either
 * builds the instance through the private constructor or throws a NullPointerException naming the
 * first absent id. The object keeps no state beyond these final references, which stay tied to the
 * one hierarchy they were found in.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout clGroupContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Declared as plain View, so any widget type carrying the divider id satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarVehicles;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVehicleCount;

  /**
   * Only bind calls this, after each argument has been checked non-null, which is what backs the
   * NonNull annotations on the public fields.
   */
  private EditGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull CircleImageView avatar,
      @NonNull Button btnDelete, @NonNull Button button, @NonNull ConstraintLayout clGroupContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarVehicles,
      @NonNull RecyclerView rvVehicles, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvVehicleCount) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.avatar = avatar;
    this.btnDelete = btnDelete;
    this.button = button;
    this.clGroupContainer = clGroupContainer;
    this.rootContainer = rootContainer;
    this.divider = divider;
    this.progressBar = progressBar;
    this.progressBarVehicles = progressBarVehicles;
    this.rvVehicles = rvVehicles;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvVehicleCount = tvVehicleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller adds the root later; with true, parent.addView attaches
    // it immediately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionContainer;
      // findViewById searches the root and its descendants; if two views share an id, only the one
      // it finds first is bound.
      LinearLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clGroupContainer;
      ConstraintLayout clGroupContainer = rootView.findViewById(id);
      if (clGroupContainer == null) {
        break missingId;
      }

      // rootContainer is the root itself cast to ConstraintLayout, not a lookup, so it cannot be
      // missing; it is the same object that getRoot returns.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarVehicles;
      ProgressBar progressBarVehicles = rootView.findViewById(id);
      if (progressBarVehicles == null) {
        break missingId;
      }

      id = R.id.rvVehicles;
      RecyclerView rvVehicles = rootView.findViewById(id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVehicleCount;
      TextView tvVehicleCount = rootView.findViewById(id);
      if (tvVehicleCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast a second time here for
      // the private rootView field.
      return new EditGroupBinding((ConstraintLayout) rootView, actionContainer, avatar, btnDelete,
          button, clGroupContainer, rootContainer, divider, progressBar, progressBarVehicles,
          rvVehicles, tvEmpty, tvName, tvVehicleCount);
    }
    // id still holds the last value assigned before the break; for example, if progressBar and
    // everything after it are absent, the lookup stops at progressBar and the message names that
    // id, not the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
