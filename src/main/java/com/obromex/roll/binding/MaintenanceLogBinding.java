/*
 * Binds the maintenance log screen, whose ConstraintLayout root holds a button, two inputs, a
 * progress bar, four TextViews and a plain View. inflate creates the tree and always hands it to
 * bind. bind looks up nine children in a fixed order and returns a binding only if every one is
 * present. Otherwise it throws a NullPointerException naming the first absent id. All fields are
 * final and set only by the private constructor.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MaintenanceLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText completedAtInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView completedAtText;

  @NonNull
  public final TextView completedOnText;

  @NonNull
  public final TextView completedOnDateText;

  @NonNull
  public final TextView maintenanceDescriptionText;

  /**
   * Bound from the tvMaintenanceValue id but typed as EditText, so the layout element must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText maintenanceValueInput;

  /**
   * Bound from the vYear id as a plain View, so any view type with that id satisfies bind.
   */
  @NonNull
  public final View yearDivider;

  private MaintenanceLogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText completedAtInput, @NonNull ProgressBar progressBar,
      @NonNull TextView completedAtText, @NonNull TextView completedOnText,
      @NonNull TextView completedOnDateText, @NonNull TextView maintenanceDescriptionText,
      @NonNull EditText maintenanceValueInput, @NonNull View yearDivider) {
    this.rootView = rootView;
    this.button = button;
    this.completedAtInput = completedAtInput;
    this.progressBar = progressBar;
    this.completedAtText = completedAtText;
    this.completedOnText = completedOnText;
    this.completedOnDateText = completedOnDateText;
    this.maintenanceDescriptionText = maintenanceDescriptionText;
    this.maintenanceValueInput = maintenanceValueInput;
    this.yearDivider = yearDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout parameters while leaving the attach to the
    // conditional addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_maintenance_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceLogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing child; if button
    // and vYear are both absent, button is reported because it is checked first.
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etCompletedAtPlace;
      EditText completedAtInput = (EditText) rootView.findViewById(id);
      if (completedAtInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCompletedAt;
      TextView completedAtText = (TextView) rootView.findViewById(id);
      if (completedAtText == null) {
        break missingId;
      }

      id = R.id.tvCompletedOn;
      TextView completedOnText = (TextView) rootView.findViewById(id);
      if (completedOnText == null) {
        break missingId;
      }

      id = R.id.tvCompletedOnDate;
      TextView completedOnDateText = (TextView) rootView.findViewById(id);
      if (completedOnDateText == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceDescription;
      TextView maintenanceDescriptionText = (TextView) rootView.findViewById(id);
      if (maintenanceDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceValue;
      // A view with this id that is not an EditText throws ClassCastException here rather than the
      // missing-view exception.
      EditText maintenanceValueInput = (EditText) rootView.findViewById(id);
      if (maintenanceValueInput == null) {
        break missingId;
      }

      id = R.id.vYear;
      // No cast is applied, so only absence of the id can fail this step.
      View yearDivider = rootView.findViewById(id);
      if (yearDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass.
      return new MaintenanceLogBinding((ConstraintLayout) rootView, button, completedAtInput,
          progressBar, completedAtText, completedOnText, completedOnDateText,
          maintenanceDescriptionText, maintenanceValueInput, yearDivider);
    }
    // Reached only through a break, and getResourceName converts the numeric id to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
