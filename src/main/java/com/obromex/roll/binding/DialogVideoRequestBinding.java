/*
 * Binds the fragment_dialog_video_request layout, a ConstraintLayout root with a date text and a
 * time text, each in its own ConstraintLayout container, to final fields. inflate creates and
 * optionally attaches the tree before handing it to bind. bind checks date, dateContainer, time
 * and timeContainer in that order and throws on the first one not found.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class DialogVideoRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout timeContainer;

  private DialogVideoRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull ConstraintLayout dateContainer,
      @NonNull TextView timeText, @NonNull ConstraintLayout timeContainer) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateContainer = dateContainer;
    this.timeText = timeText;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding happens afterwards, so a null
    // parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_video_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      // This id is read from com.obromex.tracking.R, not the app's R. The lookup matches only a
      // view in this layout that carries that same id value.
      id = com.obromex.tracking.R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // All four views are found by now; the cast of the root to ConstraintLayout is the last step
      // that can fail.
      return new DialogVideoRequestBinding((ConstraintLayout) rootView, dateText, dateContainer,
          timeText, timeContainer);
    }
    // getResourceName can itself throw Resources.NotFoundException when the id is unknown to these
    // resources, in which case that exception is raised instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
