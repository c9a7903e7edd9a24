/*
 * Holds typed references to the views of the fragment_account_change layout, whose root is a
 * ScrollView. inflate creates that layout and hands its root to bind. bind looks up each required
 * child by ID in a fixed order, then either builds the binding in one constructor call or throws
 * naming the first absent view. The nested phone-number input is wrapped in its own
 * PhoneNumberInputBinding, so callers reach its children through phoneView. All references are
 * final and set once, so a binding reflects the hierarchy as it was at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.obromex.radiusfleet.R;

public final class AccountChangeBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ScrollView; getRoot returns it with that narrower type so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up under R.id.button rather than an ID matching this field's name, so renaming that ID
   * in the layout means changing the lookup in bind.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout createAccountContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout newEmailContainer;

  @NonNull
  public final LinearLayout newNameContainer;

  @NonNull
  public final LinearLayout newPhoneContainer;

  /**
   * Not a view but the binding of the child found at R.id.phoneView; its own bind runs inside this
   * class's bind.
   */
  @NonNull
  public final PhoneNumberInputBinding phoneView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView: bind casts the root rather than searching for a child, so the
   * layout needs no separate scrollView ID.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmailHelp;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNameDescription;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private AccountChangeBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull LinearLayout createAccountContainer, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull LinearLayout newEmailContainer,
      @NonNull LinearLayout newNameContainer, @NonNull LinearLayout newPhoneContainer,
      @NonNull PhoneNumberInputBinding phoneView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvEmailHelp, @NonNull TextView tvError, @NonNull TextView tvNameDescription) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.createAccountContainer = createAccountContainer;
    this.etEmail = etEmail;
    this.etName = etName;
    this.newEmailContainer = newEmailContainer;
    this.newNameContainer = newNameContainer;
    this.newPhoneContainer = newPhoneContainer;
    this.phoneView = phoneView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvEmailHelp = tvEmailHelp;
    this.tvError = tvError;
    this.tvNameDescription = tvNameDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs for
    // its cast; with true it would return parent instead. parent is still passed so the root gets
    // layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_account_change, parent, false);
    // Attaching here, after inflation, still keeps the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountChangeBinding bind(@NonNull View rootView) {
    // Set immediately before each lookup, so after a break it holds the ID that was not found; for
    // example, if etName is missing, the four earlier lookups succeeded and id still equals
    // R.id.etName when control leaves the block.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.button;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.createAccountContainer;
      LinearLayout createAccountContainer = rootView.findViewById(id);
      if (createAccountContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.newEmailContainer;
      LinearLayout newEmailContainer = rootView.findViewById(id);
      if (newEmailContainer == null) {
        break missingId;
      }

      id = R.id.newNameContainer;
      LinearLayout newNameContainer = rootView.findViewById(id);
      if (newNameContainer == null) {
        break missingId;
      }

      id = R.id.newPhoneContainer;
      LinearLayout newPhoneContainer = rootView.findViewById(id);
      if (newPhoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneView;
      View phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // failure inside it surfaces from that call rather than from the message below.
      PhoneNumberInputBinding binding_phoneView = PhoneNumberInputBinding.bind(phoneView);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmailHelp;
      TextView tvEmailHelp = rootView.findViewById(id);
      if (tvEmailHelp == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNameDescription;
      TextView tvNameDescription = rootView.findViewById(id);
      if (tvNameDescription == null) {
        break missingId;
      }

      return new AccountChangeBinding((ScrollView) rootView, btnSave, createAccountContainer,
          etEmail, etName, newEmailContainer, newNameContainer, newPhoneContainer,
          binding_phoneView, progressBar, scrollView, tvDescription, tvEmailHelp, tvError,
          tvNameDescription);
    }
    // Turns the numeric ID into its resource name so the exception text identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
