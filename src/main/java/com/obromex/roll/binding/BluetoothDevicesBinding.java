/*
 * Holds typed references to the views of the fragment_bluetooth_devices layout so callers skip
 * repeated lookups. A caller either calls inflate, which creates the layout and passes its root to
 * bind, or passes an existing root straight to bind. bind checks the three required children in a
 * fixed order and builds an instance only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class BluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  private BluetoothDevicesBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyLabel,
      @NonNull TextView headerText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attaching is done separately, so bind always gets the inflated root rather than the parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLabel;
      TextView emptyLabel = (TextView) rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BluetoothDevicesBinding((LinearLayout) rootView, emptyLabel, headerText,
          recyclerView);
    }
    // This is reached only by a break, so id holds the lookup that returned null. For example, if
    // emptyLabel and header exist but recyclerView does not, the message ends with the resource
    // name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
