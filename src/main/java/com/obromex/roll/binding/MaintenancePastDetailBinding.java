/*
 * Exposes the views of the fragment_maintenance_past_detail layout as final typed fields: three
 * ConstraintLayout containers, the rvMaintenancePastDetail list and six text views. inflate and
 * bind form one path: inflate builds the hierarchy, and bind resolves ten ids in order and hands
 * them to the private constructor. When any id resolves to null, bind stops and throws a
 * NullPointerException naming it, so callers never hold a partly bound instance.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class MaintenancePastDetailBinding implements ViewBinding {
  /**
   * No rootContainer alias exists here; the root ConstraintLayout is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container and text fields pair up by name, but bind resolves each id on its own, so it
   * never checks that a container actually holds its texts.
   */
  @NonNull
  public final ConstraintLayout clCompletedAt;

  @NonNull
  public final ConstraintLayout clCompletedOn;

  @NonNull
  public final ConstraintLayout clNextOdometerContainer;

  @NonNull
  public final RecyclerView rvMaintenancePastDetail;

  @NonNull
  public final TextView tvCompletedAt;

  @NonNull
  public final TextView tvCompletedAtPlace;

  @NonNull
  public final TextView tvCompletedOn;

  @NonNull
  public final TextView tvCompletedOnDate;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvOdometerValue;

  private MaintenancePastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompletedAt, @NonNull ConstraintLayout clCompletedOn,
      @NonNull ConstraintLayout clNextOdometerContainer,
      @NonNull RecyclerView rvMaintenancePastDetail, @NonNull TextView tvCompletedAt,
      @NonNull TextView tvCompletedAtPlace, @NonNull TextView tvCompletedOn,
      @NonNull TextView tvCompletedOnDate, @NonNull TextView tvOdometer,
      @NonNull TextView tvOdometerValue) {
    this.rootView = rootView;
    this.clCompletedAt = clCompletedAt;
    this.clCompletedOn = clCompletedOn;
    this.clNextOdometerContainer = clNextOdometerContainer;
    this.rvMaintenancePastDetail = rvMaintenancePastDetail;
    this.tvCompletedAt = tvCompletedAt;
    this.tvCompletedAtPlace = tvCompletedAtPlace;
    this.tvCompletedOn = tvCompletedOn;
    this.tvCompletedOnDate = tvCompletedOnDate;
    this.tvOdometer = tvOdometer;
    this.tvOdometerValue = tvOdometerValue;
  }

  /**
   * Returns the hierarchy root that inflate created or that was handed to bind, which is the view
   * to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenancePastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds layout parameters for parent without attaching;
    // attachToParent then decides on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintenance_past_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenancePastDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clCompletedAt;
      ConstraintLayout clCompletedAt = rootView.findViewById(id);
      if (clCompletedAt == null) {
        break missingId;
      }

      id = R.id.clCompletedOn;
      ConstraintLayout clCompletedOn = rootView.findViewById(id);
      if (clCompletedOn == null) {
        break missingId;
      }

      id = R.id.clNextOdometerContainer;
      ConstraintLayout clNextOdometerContainer = rootView.findViewById(id);
      if (clNextOdometerContainer == null) {
        break missingId;
      }

      // RecyclerView comes from androidx, so the layout must declare that class or a subclass for
      // the typed assignment to succeed.
      id = R.id.rvMaintenancePastDetail;
      RecyclerView rvMaintenancePastDetail = rootView.findViewById(id);
      if (rvMaintenancePastDetail == null) {
        break missingId;
      }

      id = R.id.tvCompletedAt;
      TextView tvCompletedAt = rootView.findViewById(id);
      if (tvCompletedAt == null) {
        break missingId;
      }

      id = R.id.tvCompletedAtPlace;
      TextView tvCompletedAtPlace = rootView.findViewById(id);
      if (tvCompletedAtPlace == null) {
        break missingId;
      }

      id = R.id.tvCompletedOn;
      TextView tvCompletedOn = rootView.findViewById(id);
      if (tvCompletedOn == null) {
        break missingId;
      }

      id = R.id.tvCompletedOnDate;
      TextView tvCompletedOnDate = rootView.findViewById(id);
      if (tvCompletedOnDate == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = rootView.findViewById(id);
      if (tvOdometer == null) {
        break missingId;
      }

      // The last check; only after it succeeds is the root cast to ConstraintLayout in the
      // constructor call.
      id = R.id.tvOdometerValue;
      TextView tvOdometerValue = rootView.findViewById(id);
      if (tvOdometerValue == null) {
        break missingId;
      }

      return new MaintenancePastDetailBinding((ConstraintLayout) rootView, clCompletedAt,
          clCompletedOn, clNextOdometerContainer, rvMaintenancePastDetail, tvCompletedAt,
          tvCompletedAtPlace, tvCompletedOn, tvCompletedOnDate, tvOdometer, tvOdometerValue);
    }
    // Worked case: if tvCompletedOn and tvOdometer are both absent, bind breaks at tvCompletedOn,
    // which it checks first, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
