/*
 * Holds typed references to the views of the fragment_create_group layout. Its RelativeLayout root
 * holds a divider, a tag container, an add button, a name input, a color RecyclerView and two
 * labels. inflate creates the tree and passes it to bind, which resolves the seven required views
 * in order and throws on the first one that is absent. Instances come only from these two
 * factories and never change after construction.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class CreateGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, because bind neither casts it nor needs any subtype for it.
   */
  @NonNull
  public final View addDivider;

  @NonNull
  public final LinearLayout addTagContainer;

  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TextView addGroupDescription;

  @NonNull
  public final TextView groupColorLabel;

  private CreateGroupBinding(@NonNull RelativeLayout rootView, @NonNull View addDivider,
      @NonNull LinearLayout addTagContainer, @NonNull Button addButton, @NonNull EditText nameInput,
      @NonNull RecyclerView colorList, @NonNull TextView addGroupDescription,
      @NonNull TextView groupColorLabel) {
    this.rootView = rootView;
    this.addDivider = addDivider;
    this.addTagContainer = addTagContainer;
    this.addButton = addButton;
    this.nameInput = nameInput;
    this.colorList = colorList;
    this.addGroupDescription = addGroupDescription;
    this.groupColorLabel = groupColorLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; whether to attach is decided afterwards, by
    // addView.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addDivider;
      // There is no cast here, so any view type carrying R.id.addDivider passes the check.
      View addDivider = rootView.findViewById(id);
      if (addDivider == null) {
        break missingId;
      }

      id = R.id.addTagContainer;
      LinearLayout addTagContainer = (LinearLayout) rootView.findViewById(id);
      if (addTagContainer == null) {
        break missingId;
      }

      id = R.id.btnAddGroup;
      // Found under R.id.btnAddGroup. Field names here do not always match IDs: nameInput comes
      // from R.id.etName and colorList from R.id.rvColors.
      Button addButton = (Button) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView colorList = (RecyclerView) rootView.findViewById(id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.tvAddGroupDescription;
      TextView addGroupDescription = (TextView) rootView.findViewById(id);
      if (addGroupDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupColor;
      TextView groupColorLabel = (TextView) rootView.findViewById(id);
      if (groupColorLabel == null) {
        // As the last check, a missing tvGroupColor is reported only after the six earlier lookups
        // have all succeeded.
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another layout class throws
      // ClassCastException even when every child is present.
      return new CreateGroupBinding((RelativeLayout) rootView, addDivider, addTagContainer,
          addButton, nameInput, colorList, addGroupDescription, groupColorLabel);
    }
    // On reaching this point, id names the view whose lookup returned null, for example
    // R.id.rvColors if the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
