/*
 * Inflates or wraps the odometer screen's layout and keeps typed references to its ten child
 * views. Both inflate overloads end in bind, which finds each required view under the root in a
 * fixed order and passes them to the private constructor. The one-argument inflate creates a
 * detached view; the three-argument form uses the parent for layout parameters and adds the view
 * itself only when asked. A missing view stops binding with a NullPointerException that names its
 * id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

/**
 * Binding for fragment_odometer, the odometer screen: source choice, current value and input.
 */
public final class OdometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group calculatedGroup;

  @NonNull
  public final RadioButton calculatedRadio;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RadioButton deviceRadio;

  @NonNull
  public final EditText odometerInput;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final TextView odometerText;

  /**
   * Bound from the layout id button.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView updateTimeLabel;

  @NonNull
  public final TextView updateTimeText;

  private OdometerBinding(@NonNull ConstraintLayout rootView, @NonNull Group calculatedGroup,
      @NonNull RadioButton calculatedRadio, @NonNull TextView descriptionText,
      @NonNull RadioButton deviceRadio, @NonNull EditText odometerInput,
      @NonNull TextView odometerLabel, @NonNull TextView odometerText, @NonNull Button saveButton,
      @NonNull TextView updateTimeLabel, @NonNull TextView updateTimeText) {
    this.rootView = rootView;
    this.calculatedGroup = calculatedGroup;
    this.calculatedRadio = calculatedRadio;
    this.descriptionText = descriptionText;
    this.deviceRadio = deviceRadio;
    this.odometerInput = odometerInput;
    this.odometerLabel = odometerLabel;
    this.odometerText = odometerText;
    this.saveButton = saveButton;
    this.updateTimeLabel = updateTimeLabel;
    this.updateTimeText = updateTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static OdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below, rather than letting the inflater attach it,
    // keeps the return value the inflated root itself; the parent still supplies layout parameters
    // when non-null.
    View root = inflater.inflate(R.layout.fragment_odometer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order; the first null result breaks out to the throw, leaving id set
   * to the missing view's id for the message.
   */
  @NonNull
  public static OdometerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculatedGroup;
      Group calculatedGroup = rootView.findViewById(id);
      if (calculatedGroup == null) {
        break missingId;
      }

      // Layout ids differ from field names from here on: for example, rbCalculated becomes
      // calculatedRadio and etOdometer becomes odometerInput.
      id = R.id.rbCalculated;
      RadioButton calculatedRadio = rootView.findViewById(id);
      if (calculatedRadio == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.rbDevice;
      RadioButton deviceRadio = rootView.findViewById(id);
      if (deviceRadio == null) {
        break missingId;
      }

      id = R.id.etOdometer;
      EditText odometerInput = rootView.findViewById(id);
      if (odometerInput == null) {
        break missingId;
      }

      id = R.id.tvOdometerLabel;
      TextView odometerLabel = rootView.findViewById(id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView odometerText = rootView.findViewById(id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tvUpdateTimeLabel;
      TextView updateTimeLabel = rootView.findViewById(id);
      if (updateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView updateTimeText = rootView.findViewById(id);
      if (updateTimeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OdometerBinding((ConstraintLayout) rootView, calculatedGroup, calculatedRadio,
          descriptionText, deviceRadio, odometerInput, odometerLabel, odometerText, saveButton,
          updateTimeLabel, updateTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
