/*
 * Holds typed references to the views of an already inflated layout whose root is a
 * ConstraintLayout, and can be created only through bind, which looks up each child by resource id
 * once so callers avoid repeated findViewById calls. The public layout field and the private root
 * are the same view object. A missing child stops binding with a NullPointerException naming that
 * id.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class AgentNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final TextView tvNoData;

  private AgentNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivAgent, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layout = layout;
    this.ivAgent = ivAgent;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in a fixed order (buttonBack, ivAgent, tvNoData), so when several are
   * absent the error names the earliest one. The root itself is cast rather than looked up, so a
   * root that is not a ConstraintLayout fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public static AgentNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivAgent;
      ImageView ivAgent = rootView.findViewById(id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new AgentNoDataBinding((ConstraintLayout) rootView, buttonBack, layout, ivAgent,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
