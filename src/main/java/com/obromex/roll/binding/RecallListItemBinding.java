/*
 * Binds the item_recall_list_item layout to fields for a completion checkbox and three recall
 * texts. inflate creates the row view and delegates to bind. bind checks cbRecallComplete,
 * tvRecallCode, tvRecallDate and tvRecallDescription in that order and throws a
 * NullPointerException with the resource name of the first one absent.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class RecallListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRecallComplete;

  /**
   * Same object as the private rootView; both are the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvRecallCode;

  @NonNull
  public final TextView tvRecallDate;

  @NonNull
  public final TextView tvRecallDescription;

  private RecallListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRecallComplete, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvRecallCode, @NonNull TextView tvRecallDate,
      @NonNull TextView tvRecallDescription) {
    this.rootView = rootView;
    this.cbRecallComplete = cbRecallComplete;
    this.rootContainer = rootContainer;
    this.tvRecallCode = tvRecallCode;
    this.tvRecallDate = tvRecallDate;
    this.tvRecallDescription = tvRecallDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; passing parent still lets the inflater apply parent's layout
    // parameters, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recall_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecallListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbRecallComplete;
      CheckBox cbRecallComplete = rootView.findViewById(id);
      if (cbRecallComplete == null) {
        break missingId;
      }

      // Cast after the checkbox lookup, so a missing checkbox is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvRecallCode;
      TextView tvRecallCode = rootView.findViewById(id);
      if (tvRecallCode == null) {
        break missingId;
      }

      id = R.id.tvRecallDate;
      TextView tvRecallDate = rootView.findViewById(id);
      if (tvRecallDate == null) {
        break missingId;
      }

      id = R.id.tvRecallDescription;
      TextView tvRecallDescription = rootView.findViewById(id);
      if (tvRecallDescription == null) {
        break missingId;
      }

      // Every reference has been checked non-null by this point, so the instance exposes a
      // complete row.
      return new RecallListItemBinding((ConstraintLayout) rootView, cbRecallComplete, rootContainer,
          tvRecallCode, tvRecallDate, tvRecallDescription);
    }
    // The message ends with the looked-up resource name, for example the name of R.id.tvRecallDate
    // when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
