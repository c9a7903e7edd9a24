/*
 * Wraps the boundary edit/create layout, a ScrollView root holding a map, a name field, several
 * texts, a progress bar and a button, and exposes each required child as a final field. inflate
 * builds the view tree and hands it to bind. bind looks up every child by id in a fixed order. It
 * either returns a fully populated instance or throws for the first id it cannot find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.obromex.radiusfleet.R;

public final class BoundaryEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to ScrollView, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView boundaryAddressText;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText boundaryNameInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView scheduleTitleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeLabelText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BoundaryEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView boundaryAddressText, @NonNull Button button,
      @NonNull EditText boundaryNameInput, @NonNull LinearLayout contentLayout,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar, @NonNull TextView scheduleText,
      @NonNull TextView scheduleTitleText, @NonNull TextView typeText,
      @NonNull TextView typeLabelText) {
    this.rootView = rootView;
    this.boundaryAddressText = boundaryAddressText;
    this.button = button;
    this.boundaryNameInput = boundaryNameInput;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.scheduleText = scheduleText;
    this.scheduleTitleText = scheduleTitleText;
    this.typeText = typeText;
    this.typeLabelText = typeLabelText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached and then added by hand when attachToParent is true,
   * so parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static BoundaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.fragment_boundary_edit_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundaryEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after it knows which view was missing. Reaching the return means all ten lookups
    // succeeded.
    missingId: {
      id = R.id.boundaryAddress;
      TextView boundaryAddressText = (TextView) rootView.findViewById(id);
      if (boundaryAddressText == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etBoundaryName;
      EditText boundaryNameInput = (EditText) rootView.findViewById(id);
      if (boundaryNameInput == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView scheduleText = (TextView) rootView.findViewById(id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.tvScheduleTitle;
      TextView scheduleTitleText = (TextView) rootView.findViewById(id);
      if (scheduleTitleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView typeLabelText = (TextView) rootView.findViewById(id);
      if (typeLabelText == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new BoundaryEditBinding((ScrollView) rootView, boundaryAddressText, button,
          boundaryNameInput, contentLayout, mapView, progressBar, scheduleText, scheduleTitleText,
          typeText, typeLabelText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so when mapview is
    // absent the message ends in id/mapview rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
