/*
 * Binds the fragment_drive_time_limit_type layout, a ScrollView root, to final fields for a
 * button, a ProgressBar, six text views and a plain View named yearDivider. inflate builds the
 * tree detached from the parent, adds it when attachToParent is true and then calls bind. bind
 * looks up the nine ids one by one and keeps the current id in a local so the failure path can
 * name it. It constructs the binding only after every lookup succeeds.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class DriveTimeLimitTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView alertDescriptionText;

  @NonNull
  public final TextView endPeriodChooseText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView startPeriodChooseText;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView typesText;

  @NonNull
  public final View yearDivider;

  private DriveTimeLimitTypeBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull ProgressBar progressBar, @NonNull TextView alertDescriptionText,
      @NonNull TextView endPeriodChooseText, @NonNull TextView fromText,
      @NonNull TextView startPeriodChooseText, @NonNull TextView toText,
      @NonNull TextView typesText, @NonNull View yearDivider) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.alertDescriptionText = alertDescriptionText;
    this.endPeriodChooseText = endPeriodChooseText;
    this.fromText = fromText;
    this.startPeriodChooseText = startPeriodChooseText;
    this.toText = toText;
    this.typesText = typesText;
    this.yearDivider = yearDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveTimeLimitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind later casts to
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_drive_time_limit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveTimeLimitTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both button and progressBar are missing, only R.id.button is reported, since the block
      // exits at the first null.
      id = R.id.button;
      // findViewById is generic, so a view with this id but of another class causes a
      // ClassCastException at this assignment rather than the missing-view message.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView alertDescriptionText = rootView.findViewById(id);
      if (alertDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvEndPeriodChoose;
      TextView endPeriodChooseText = rootView.findViewById(id);
      if (endPeriodChooseText == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tvStartPeriodChoose;
      TextView startPeriodChooseText = rootView.findViewById(id);
      if (startPeriodChooseText == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.types;
      TextView typesText = rootView.findViewById(id);
      if (typesText == null) {
        break missingId;
      }

      // yearDivider is typed as View, so any widget carrying this id satisfies the lookup without
      // a cast failure.
      id = R.id.vYear;
      View yearDivider = rootView.findViewById(id);
      if (yearDivider == null) {
        break missingId;
      }

      // The ScrollView cast happens last; the root type is not verified before the lookups.
      return new DriveTimeLimitTypeBinding((ScrollView) rootView, button, progressBar,
          alertDescriptionText, endPeriodChooseText, fromText, startPeriodChooseText, toText,
          typesText, yearDivider);
    }
    // id still holds the value set just before the failing lookup, because each break leaves the
    // block right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
