/*
 * Binds the fragment_welcome_location layout, a ConstraintLayout with continue and no buttons, an
 * image and four text views. inflate creates the layout and passes its root to bind. bind looks up
 * the seven children in order and either builds the binding or throws naming the first one
 * missing. Every field is final and set once in the private constructor.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class WelcomeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNo;

  /**
   * Named after its layout ID, R.id.imageView3, which bind uses as is.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvLocationService;

  @NonNull
  public final TextView tvStatus;

  private WelcomeLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnNo, @NonNull ImageView imageView3, @NonNull TextView tvDescription,
      @NonNull TextView tvEnable, @NonNull TextView tvLocationService, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.imageView3 = imageView3;
    this.tvDescription = tvDescription;
    this.tvEnable = tvEnable;
    this.tvLocationService = tvLocationService;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs for
    // its ConstraintLayout cast; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_welcome_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLocationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the shared error path with id still set to that lookup's ID; for
    // example, a missing tvEnable is reported after btnContinue, btnNo, imageView3 and
    // tvDescription were found.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = rootView.findViewById(id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvLocationService;
      TextView tvLocationService = rootView.findViewById(id);
      if (tvLocationService == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new WelcomeLocationBinding((ConstraintLayout) rootView, btnContinue, btnNo, imageView3,
          tvDescription, tvEnable, tvLocationService, tvStatus);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message identifies
    // the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
