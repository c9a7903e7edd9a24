/*
 * Binds the fragment_trip_service_report layout, a ScrollView root with sixteen required children
 * of mixed widget types, into one holder of final typed fields. inflate builds the tree from the
 * layout resource and delegates to bind, so both entry points share the same checks. bind resolves
 * every child once, in constructor-parameter order. Any absent child aborts binding with a
 * NullPointerException naming the first missing id in that order.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class TripServiceReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView emailDesc;

  @NonNull
  public final ConstraintLayout periodSelection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout reportContainer;

  @NonNull
  public final Spinner spFromMonthChoose;

  @NonNull
  public final Spinner spFromYearChoose;

  @NonNull
  public final Spinner spToMonthChoose;

  @NonNull
  public final Spinner spToYearChoose;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPeriodHeader;

  /**
   * Typed as an EditText, unlike the TextView fields, so callers can edit its text. If the view
   * with this id were only a TextView, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final EditText tvReportEmail;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvVehicleChoose;

  @NonNull
  public final RelativeLayout vehicleChooserContainer;

  /**
   * The constructor is private, so instances come only from bind after every child has been found,
   * which keeps each final field non-null.
   */
  private TripServiceReportBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView emailDesc, @NonNull ConstraintLayout periodSelection,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout reportContainer,
      @NonNull Spinner spFromMonthChoose, @NonNull Spinner spFromYearChoose,
      @NonNull Spinner spToMonthChoose, @NonNull Spinner spToYearChoose,
      @NonNull TextView tvChoose, @NonNull TextView tvFrom, @NonNull TextView tvPeriodHeader,
      @NonNull EditText tvReportEmail, @NonNull TextView tvTo, @NonNull TextView tvVehicleChoose,
      @NonNull RelativeLayout vehicleChooserContainer) {
    this.rootView = rootView;
    this.button = button;
    this.emailDesc = emailDesc;
    this.periodSelection = periodSelection;
    this.progressBar = progressBar;
    this.reportContainer = reportContainer;
    this.spFromMonthChoose = spFromMonthChoose;
    this.spFromYearChoose = spFromYearChoose;
    this.spToMonthChoose = spToMonthChoose;
    this.spToYearChoose = spToYearChoose;
    this.tvChoose = tvChoose;
    this.tvFrom = tvFrom;
    this.tvPeriodHeader = tvPeriodHeader;
    this.tvReportEmail = tvReportEmail;
    this.tvTo = tvTo;
    this.tvVehicleChoose = tvVehicleChoose;
    this.vehicleChooserContainer = vehicleChooserContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout params during inflation; the view is added on the next
    // lines, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_service_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripServiceReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The sixteen checks run top to bottom. A layout lacking spToMonthChoose exits at the eighth
    // check with id set to R.id.spToMonthChoose, even if later views such as tvTo are also
    // missing.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.emailDesc;
      TextView emailDesc = rootView.findViewById(id);
      if (emailDesc == null) {
        break missingId;
      }

      id = R.id.periodSelection;
      // findViewById searches the whole subtree, so this view and the spinners are found even when
      // nested inside other containers rather than direct children of the root.
      ConstraintLayout periodSelection = rootView.findViewById(id);
      if (periodSelection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportContainer;
      LinearLayout reportContainer = rootView.findViewById(id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.spFromMonthChoose;
      Spinner spFromMonthChoose = rootView.findViewById(id);
      if (spFromMonthChoose == null) {
        break missingId;
      }

      id = R.id.spFromYearChoose;
      Spinner spFromYearChoose = rootView.findViewById(id);
      if (spFromYearChoose == null) {
        break missingId;
      }

      id = R.id.spToMonthChoose;
      Spinner spToMonthChoose = rootView.findViewById(id);
      if (spToMonthChoose == null) {
        break missingId;
      }

      id = R.id.spToYearChoose;
      Spinner spToYearChoose = rootView.findViewById(id);
      if (spToYearChoose == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvPeriodHeader;
      TextView tvPeriodHeader = rootView.findViewById(id);
      if (tvPeriodHeader == null) {
        break missingId;
      }

      id = R.id.tvReportEmail;
      EditText tvReportEmail = rootView.findViewById(id);
      if (tvReportEmail == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvVehicleChoose;
      TextView tvVehicleChoose = rootView.findViewById(id);
      if (tvVehicleChoose == null) {
        break missingId;
      }

      id = R.id.vehicleChooserContainer;
      RelativeLayout vehicleChooserContainer = rootView.findViewById(id);
      if (vehicleChooserContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ScrollView throws ClassCastException
      // only after all sixteen lookups have succeeded.
      return new TripServiceReportBinding((ScrollView) rootView, button, emailDesc, periodSelection,
          progressBar, reportContainer, spFromMonthChoose, spFromYearChoose, spToMonthChoose,
          spToYearChoose, tvChoose, tvFrom, tvPeriodHeader, tvReportEmail, tvTo, tvVehicleChoose,
          vehicleChooserContainer);
    }
    // This is reached only through a break, so id here always belongs to a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
