/*
 * Holds typed references to the views of the devices screen layout, so callers reach them without
 * their own lookups. inflate creates the view tree and hands it to bind. bind finds four required
 * children by id and fails fast, naming the first one absent, before any binding exists. All
 * fields are final and set once in the constructor.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.obromex.radiusfleet.R;

public final class FragmentDevicesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView emptyLabel;

  public final TextView header;

  public final RecyclerView recyclerView;

  public final EditText search;

  private FragmentDevicesBinding(LinearLayout rootView,
      TextView emptyLabel, TextView header, RecyclerView recyclerView,
      EditText search) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.header = header;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDevicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from the parent,
    // while adding it stays under this method's control; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDevicesBinding bind(View rootView) {
    int id;
    // The labeled block lets each lookup jump to one shared error path; id always holds the id
    // being tried, so the message names the first view not found.
    missingId: {
      id = R.id.emptyLabel;
      TextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDevicesBinding((LinearLayout) rootView, emptyLabel, header, recyclerView,
          search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
