/*
 * Gives typed access to the views of the fragment_success_change_device layout, rooted in a
 * ScrollView: two buttons, the etVehicleName field, the ivDevice image, two progress bars and
 * three texts. inflate builds the layout and passes it to bind. bind resolves the nine ids in a
 * fixed order, returns an instance only when each is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class SuccessChangeDeviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSaveName;

  @NonNull
  public final Button button;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etVehicleName;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameDescription;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Called only from bind with references already checked, keeping every public field non-null.
   */
  private SuccessChangeDeviceBinding(@NonNull ScrollView rootView, @NonNull Button btnSaveName,
      @NonNull Button button, @NonNull EditText etVehicleName, @NonNull ImageView ivDevice,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarName,
      @NonNull TextView tvInfo, @NonNull TextView tvNameDescription, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSaveName = btnSaveName;
    this.button = button;
    this.etVehicleName = etVehicleName;
    this.ivDevice = ivDevice;
    this.progressBar = progressBar;
    this.progressBarName = progressBarName;
    this.tvInfo = tvInfo;
    this.tvNameDescription = tvNameDescription;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout parameters; attachToParent controls addView,
    // and when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_success_change_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessChangeDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSaveName;
      Button btnSaveName = rootView.findViewById(id);
      if (btnSaveName == null) {
        break missingId;
      }

      // The id named button is looked up like any other; if a layout reuses it on two views, only
      // the first one findViewById reaches is bound.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etVehicleName;
      EditText etVehicleName = rootView.findViewById(id);
      if (etVehicleName == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarName;
      ProgressBar progressBarName = rootView.findViewById(id);
      if (progressBarName == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNameDescription;
      TextView tvNameDescription = rootView.findViewById(id);
      if (tvNameDescription == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all nine lookups, so a wrong root type
      // shows up as ClassCastException rather than as a missing id.
      return new SuccessChangeDeviceBinding((ScrollView) rootView, btnSaveName, button,
          etVehicleName, ivDevice, progressBar, progressBarName, tvInfo, tvNameDescription,
          tvSuccess);
    }
    // id keeps the value of the failed lookup because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
