/*
 * Holds typed references to the fragment_tos layout: a ConstraintLayout root with accept and
 * decline buttons, a divider, a Guideline, a description text, a progress bar and an
 * ObservableWebView. inflate builds the tree and passes it to bind. bind finds the seven views in
 * order and throws, naming the first absent ID. The fields are final and public, set once in the
 * private constructor.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obromex.customviews.ObservableWebView;
import com.obromex.radiusfleet.R;

public final class TosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button notAcceptButton;

  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper view used for positioning. It is bound from
   * R.id.guideline2 like any other child and must be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView policyDescription;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A custom web view type from com.obromex.customviews, bound from R.id.webTos and cast to that
   * class, so a plain WebView under this ID fails the cast.
   */
  @NonNull
  public final ObservableWebView termsWebView;

  private TosBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull Button notAcceptButton, @NonNull View divider, @NonNull Guideline guideline,
      @NonNull TextView policyDescription, @NonNull ProgressBar progressBar,
      @NonNull ObservableWebView termsWebView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.notAcceptButton = notAcceptButton;
    this.divider = divider;
    this.guideline = guideline;
    this.policyDescription = policyDescription;
    this.progressBar = progressBar;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, is returned and bound; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button acceptButton = (Button) rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnNotAccept;
      Button notAcceptButton = (Button) rootView.findViewById(id);
      if (notAcceptButton == null) {
        break missingId;
      }

      // The field divider comes from R.id.divider1, not from R.id.divider.
      id = R.id.divider1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.policyDescription;
      TextView policyDescription = (TextView) rootView.findViewById(id);
      if (policyDescription == null) {
        break missingId;
      }

      // R.id.progressBar is the same ID name that SuccessReportBinding and VehicleSelectBinding
      // use. Lookups are scoped to this root, so each binding gets its own bar.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webTos;
      ObservableWebView termsWebView = (ObservableWebView) rootView.findViewById(id);
      if (termsWebView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order; acceptButton and notAcceptButton are
      // both Button, so swapping them would compile yet reverse the two actions.
      return new TosBinding((ConstraintLayout) rootView, acceptButton, notAcceptButton, divider,
          guideline, policyDescription, progressBar, termsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
