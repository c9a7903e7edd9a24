/*
 * Holds typed references to the views of the fragment_recall_detail layout, whose root is a
 * ScrollView holding a button, a progress bar, a LinearLayout and four TextViews. inflate creates
 * the view tree and delegates to bind, which looks up each required child once, in field order,
 * and returns a holder whose final fields keep those same views. If any child is absent, binding
 * aborts with a NullPointerException carrying the resource name of the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class RecallDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recallDetails;

  @NonNull
  public final TextView tvRecallConsequence;

  @NonNull
  public final TextView tvRecallCorrectAction;

  @NonNull
  public final TextView tvRecallDescription;

  @NonNull
  public final TextView tvRecallDescriptionDate;

  private RecallDetailBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recallDetails,
      @NonNull TextView tvRecallConsequence, @NonNull TextView tvRecallCorrectAction,
      @NonNull TextView tvRecallDescription, @NonNull TextView tvRecallDescriptionDate) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.recallDetails = recallDetails;
    this.tvRecallConsequence = tvRecallConsequence;
    this.tvRecallCorrectAction = tvRecallCorrectAction;
    this.tvRecallDescription = tvRecallDescription;
    this.tvRecallDescriptionDate = tvRecallDescriptionDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so the same root is
    // returned either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecallDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so a layout missing both tvRecallCorrectAction and
    // tvRecallDescription reports tvRecallCorrectAction, found missing at the fifth check, and
    // never reaches the sixth.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recallDetails;
      LinearLayout recallDetails = rootView.findViewById(id);
      if (recallDetails == null) {
        break missingId;
      }

      id = R.id.tvRecallConsequence;
      TextView tvRecallConsequence = rootView.findViewById(id);
      if (tvRecallConsequence == null) {
        break missingId;
      }

      id = R.id.tvRecallCorrectAction;
      TextView tvRecallCorrectAction = rootView.findViewById(id);
      if (tvRecallCorrectAction == null) {
        break missingId;
      }

      id = R.id.tvRecallDescription;
      TextView tvRecallDescription = rootView.findViewById(id);
      if (tvRecallDescription == null) {
        break missingId;
      }

      id = R.id.tvRecallDescriptionDate;
      TextView tvRecallDescriptionDate = rootView.findViewById(id);
      if (tvRecallDescriptionDate == null) {
        break missingId;
      }

      return new RecallDetailBinding((ScrollView) rootView, button, progressBar, recallDetails,
          tvRecallConsequence, tvRecallCorrectAction, tvRecallDescription, tvRecallDescriptionDate);
    }
    // getResourceName yields the package-qualified form package:type/entry, so the message names
    // the view instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
