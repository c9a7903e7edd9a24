/*
 * Binds the avatar dialog layout to typed fields. `inflate` builds the view tree from
 * `R.layout.fragment_dialog_avatar` and passes its root to `bind`. `bind` looks up six required
 * child views by id and hands them, with the root, to the private constructor. Because the
 * constructor is reached only after every lookup succeeds, each instance holds all six views.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAvatarBinding implements ViewBinding {
  /**
   * The same object `getRoot` returns; `bind` casts the passed view to `ConstraintLayout`, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button choosePhotoButton;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button choosePhotoButton, @NonNull Button takePhotoButton,
      @NonNull CircleImageView avatar, @NonNull ProgressBar progressBar,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.choosePhotoButton = choosePhotoButton;
    this.takePhotoButton = takePhotoButton;
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater still use `parent` for layout
    // parameters, while attachment is decided separately below; `parent` must be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with `id` still holding that view's id, so the throw below names
    // it; success returns from inside and never reaches the throw.
    missingId: {
      id = R.id.buttonChoosePhoto;
      Button choosePhotoButton = rootView.findViewById(id);
      if (choosePhotoButton == null) {
        break missingId;
      }

      id = R.id.buttonTakePhoto;
      Button takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.civAccountAvatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with a
      // ClassCastException, not the missing-view error.
      return new DialogAvatarBinding((ConstraintLayout) rootView, choosePhotoButton,
          takePhotoButton, avatar, progressBar, description, title);
    }
    // Turns the numeric id into its resource name, so a missing title reports the name of
    // `R.id.tvDialogTitle` rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
