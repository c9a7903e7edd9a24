/*
 * Gives typed access to fourteen views of the fragment_engine_hours layout, which sits under a
 * ScrollView root. inflate inflates the layout and passes the root to bind. bind resolves every id
 * in field order and fails fast on the first absent one. The resulting instance exposes all views
 * as final public fields set once by the private constructor, so callers may read them without
 * null checks.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentEngineHoursBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RadioButton calculated;

  /**
   * Filled from the etValue id. Field names here do not always match ids: gauge comes from ivGauge
   * and currentValue from tvCurrent, so edit the id, not the field name, when the layout changes.
   */
  @NonNull
  public final EditText value;

  @NonNull
  public final RadioButton fromDevice;

  /**
   * Both lookups are assigned to typed locals, so the found view must be an instance of the
   * declared class or a subclass, or the implicit cast throws.
   */
  @NonNull
  public final ImageView gauge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView valueTitle;

  /**
   * This is typed as a plain View, so only the existence of valueDivider is checked, not its
   * widget class.
   */
  @NonNull
  public final View valueDivider;

  /**
   * A ConstraintLayout Group is a helper, not a drawn widget. It must still carry the valueGroup
   * id in the layout for bind to succeed.
   */
  @NonNull
  public final Group valueGroup;

  private FragmentEngineHoursBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull RadioButton calculated, @NonNull EditText value, @NonNull RadioButton fromDevice,
      @NonNull ImageView gauge, @NonNull ProgressBar progressBar, @NonNull TextView currentValue,
      @NonNull TextView date, @NonNull TextView lastUpdate, @NonNull TextView miles,
      @NonNull TextView time, @NonNull TextView valueTitle, @NonNull View valueDivider,
      @NonNull Group valueGroup) {
    this.rootView = rootView;
    this.button = button;
    this.calculated = calculated;
    this.value = value;
    this.fromDevice = fromDevice;
    this.gauge = gauge;
    this.progressBar = progressBar;
    this.currentValue = currentValue;
    this.date = date;
    this.lastUpdate = lastUpdate;
    this.miles = miles;
    this.time = time;
    this.valueTitle = valueTitle;
    this.valueDivider = valueDivider;
    this.valueGroup = valueGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngineHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater, so parent only shapes the layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_engine_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngineHoursBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Fourteen checks run in the declared order. With tvDate and tvTime both missing, id stops at
    // tvDate and the exception names only that one.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.calculated;
      RadioButton calculated = rootView.findViewById(id);
      if (calculated == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.fromDevice;
      RadioButton fromDevice = rootView.findViewById(id);
      if (fromDevice == null) {
        break missingId;
      }

      id = R.id.ivGauge;
      ImageView gauge = rootView.findViewById(id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The id tvCurrent feeds the field currentValue. The lookup uses the id alone, so renaming
      // the field does not affect binding.
      id = R.id.tvCurrent;
      TextView currentValue = rootView.findViewById(id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView lastUpdate = rootView.findViewById(id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      TextView miles = rootView.findViewById(id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvValueTitle;
      TextView valueTitle = rootView.findViewById(id);
      if (valueTitle == null) {
        break missingId;
      }

      id = R.id.valueDivider;
      View valueDivider = rootView.findViewById(id);
      if (valueDivider == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every earlier id was found under
      // the root.
      id = R.id.valueGroup;
      Group valueGroup = rootView.findViewById(id);
      if (valueGroup == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup has passed. A wrongly typed root is
      // reported as ClassCastException here, never as a missing view.
      return new FragmentEngineHoursBinding((ScrollView) rootView, button, calculated, value,
          fromDevice, gauge, progressBar, currentValue, date, lastUpdate, miles, time, valueTitle,
          valueDivider, valueGroup);
    }
    // getResourceName converts the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
