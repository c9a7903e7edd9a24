/*
 * Binds a LinearLayout holding three options, each with a radio button and a title, one with a
 * description, plus three arrow images. There is no inflate method here, so callers pass bind a
 * view tree inflated elsewhere. bind finds all ten children in a fixed order. It returns an
 * instance only when every child exists and otherwise throws with the resource name of the first
 * one missing.
 */
package com.obromex.roll.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class TrackingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three arrows are bound from ids arrow1, arrow2 and arrow3 in that order, and the field
   * names follow the same numbering.
   */
  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final ImageView thirdArrow;

  /**
   * The three RadioButtons are separate fields; this class does not group them, so any
   * single-choice behaviour has to come from the layout or the caller.
   */
  @NonNull
  public final RadioButton automatedIdentificationButton;

  @NonNull
  public final TextView automatedIdentificationTitle;

  @NonNull
  public final RadioButton definedVehicleButton;

  /**
   * Only the defined-vehicle option has a description text; the other two options have a title
   * alone.
   */
  @NonNull
  public final TextView definedVehicleDescription;

  @NonNull
  public final TextView definedVehicleTitle;

  @NonNull
  public final RadioButton mobileTrackingButton;

  @NonNull
  public final TextView mobileTrackingTitle;

  private TrackingOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstArrow,
      @NonNull ImageView secondArrow, @NonNull ImageView thirdArrow,
      @NonNull RadioButton automatedIdentificationButton,
      @NonNull TextView automatedIdentificationTitle, @NonNull RadioButton definedVehicleButton,
      @NonNull TextView definedVehicleDescription, @NonNull TextView definedVehicleTitle,
      @NonNull RadioButton mobileTrackingButton, @NonNull TextView mobileTrackingTitle) {
    this.rootView = rootView;
    this.firstArrow = firstArrow;
    this.secondArrow = secondArrow;
    this.thirdArrow = thirdArrow;
    this.automatedIdentificationButton = automatedIdentificationButton;
    this.automatedIdentificationTitle = automatedIdentificationTitle;
    this.definedVehicleButton = definedVehicleButton;
    this.definedVehicleDescription = definedVehicleDescription;
    this.definedVehicleTitle = definedVehicleTitle;
    this.mobileTrackingButton = mobileTrackingButton;
    this.mobileTrackingTitle = mobileTrackingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The passed view becomes rootView after a cast to LinearLayout, so it must be the options
   * layout's own root. findViewById searches it and its descendants.
   */
  @NonNull
  public static TrackingOptionsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A break leaves id on the lookup that failed, so with arrow2 and mobileTracking both absent
    // only arrow2 is reported.
    missingId: {
      id = R.id.arrow1;
      ImageView firstArrow = (ImageView) rootView.findViewById(id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView secondArrow = (ImageView) rootView.findViewById(id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView thirdArrow = (ImageView) rootView.findViewById(id);
      if (thirdArrow == null) {
        break missingId;
      }

      id = R.id.automatedDriverIdentification;
      RadioButton automatedIdentificationButton = (RadioButton) rootView.findViewById(id);
      if (automatedIdentificationButton == null) {
        break missingId;
      }

      id = R.id.automatedDriverIdentificationTitle;
      TextView automatedIdentificationTitle = (TextView) rootView.findViewById(id);
      if (automatedIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.definedVehicle;
      RadioButton definedVehicleButton = (RadioButton) rootView.findViewById(id);
      if (definedVehicleButton == null) {
        break missingId;
      }

      id = R.id.definedVehicleDescription;
      TextView definedVehicleDescription = (TextView) rootView.findViewById(id);
      if (definedVehicleDescription == null) {
        break missingId;
      }

      id = R.id.definedVehicleTitle;
      TextView definedVehicleTitle = (TextView) rootView.findViewById(id);
      if (definedVehicleTitle == null) {
        break missingId;
      }

      id = R.id.mobileTracking;
      RadioButton mobileTrackingButton = (RadioButton) rootView.findViewById(id);
      if (mobileTrackingButton == null) {
        break missingId;
      }

      id = R.id.mobileTrackingTitle;
      TextView mobileTrackingTitle = (TextView) rootView.findViewById(id);
      if (mobileTrackingTitle == null) {
        break missingId;
      }

      return new TrackingOptionsBinding((LinearLayout) rootView, firstArrow, secondArrow,
          thirdArrow, automatedIdentificationButton, automatedIdentificationTitle,
          definedVehicleButton, definedVehicleDescription, definedVehicleTitle,
          mobileTrackingButton, mobileTrackingTitle);
    }
    // getResourceName gives the package:type/entry form of that id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
