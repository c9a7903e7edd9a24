/*
 * Maps the fragment_vehicle_nickname layout to typed fields for a button, the etNickname field, a
 * progress bar, two texts and the vYear view. inflate creates the hierarchy and delegates to bind.
 * bind validates the ids in order and either returns a bound instance or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class VehicleNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Alias of the private rootView: bind casts the root itself rather than looking up an id, so
   * this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameDescription;

  /**
   * Held as plain View, so bind accepts any widget type with this id.
   */
  @NonNull
  public final View vYear;

  private VehicleNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout rootContainer, @NonNull EditText etNickname,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameDescription, @NonNull View vYear) {
    this.rootView = rootView;
    this.button = button;
    this.rootContainer = rootContainer;
    this.etNickname = etNickname;
    this.progressBar = progressBar;
    this.tvNickname = tvNickname;
    this.tvNicknameDescription = tvNicknameDescription;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves the caller to add the view; true adds it to parent here, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vehicle_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Runs after button is found; if button is missing, the NullPointerException comes first,
      // even for a root of the wrong type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.etNickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameDescription;
      TextView tvNicknameDescription = rootView.findViewById(id);
      if (tvNicknameDescription == null) {
        break missingId;
      }

      id = R.id.vYear;
      View vYear = rootView.findViewById(id);
      if (vYear == null) {
        break missingId;
      }

      return new VehicleNicknameBinding((ConstraintLayout) rootView, button, rootContainer,
          etNickname, progressBar, tvNickname, tvNicknameDescription, vYear);
    }
    // For example, a layout with no vYear view passes the first five checks and ends here with the
    // resource name of R.id.vYear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
