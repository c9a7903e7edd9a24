/*
 * Binds the vehicle MPG layout, a ConstraintLayout root holding a button, an MPG input, a progress
 * bar, an MPG text and a view with ID vYear. inflate builds the tree and hands it to bind. bind
 * finds four children, reuses the root as contentLayout, and either returns a full binding or
 * throws naming the first ID it could not find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class FragmentVehicleMpgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The root itself, assigned from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText mpgInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView mpgText;

  /**
   * Typed as plain View, so any widget with the vYear ID satisfies the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View yearView;

  private FragmentVehicleMpgBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText mpgInput,
      @NonNull ProgressBar progressBar, @NonNull TextView mpgText, @NonNull View yearView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.mpgInput = mpgInput;
    this.progressBar = progressBar;
    this.mpgText = mpgText;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleMpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root that bind casts. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_mpg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleMpgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Cast after the button lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here the checks run etMpg, progressBar, tvMpg, vYear. For example, with only tvMpg
      // absent, the first two pass and the exception names tvMpg.
      id = R.id.etMpg;
      EditText mpgInput = rootView.findViewById(id);
      if (mpgInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMpg;
      TextView mpgText = rootView.findViewById(id);
      if (mpgText == null) {
        break missingId;
      }

      id = R.id.vYear;
      View yearView = rootView.findViewById(id);
      if (yearView == null) {
        break missingId;
      }

      return new FragmentVehicleMpgBinding((ConstraintLayout) rootView, button, contentLayout,
          mpgInput, progressBar, mpgText, yearView);
    }
    // id is the ID whose lookup returned null, since every break happens directly after a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
