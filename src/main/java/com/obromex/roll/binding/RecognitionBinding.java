/*
 * Binds the fragment_recognition layout, a RelativeLayout holding a barcode scanner view, a cancel
 * button, a progress bar and two description texts. inflate creates the layout and hands its root
 * to bind. bind resolves each child by ID and either constructs the binding or throws naming the
 * first missing one. The recognition container is the root itself, so it needs no ID of its own.
 */
package com.obromex.roll.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obromex.radiusfleet.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecognitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as the private rootView, set by casting the root in bind rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout recognitionContainer;

  @NonNull
  public final TextView tvScanDescription;

  @NonNull
  public final TextView tvScanOnDevice;

  /**
   * Found under R.id.zxing_barcode_scanner; the element there must be a DecoratedBarcodeView for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private RecognitionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout recognitionContainer,
      @NonNull TextView tvScanDescription, @NonNull TextView tvScanOnDevice,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.recognitionContainer = recognitionContainer;
    this.tvScanDescription = tvScanDescription;
    this.tvScanOnDevice = tvScanOnDevice;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; parent only provides
    // layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.fragment_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognitionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the error path with id still naming that view; for example, a
    // missing tvScanOnDevice is reported after btnCancel, progressBar and tvScanDescription were
    // found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of the wrong type throws ClassCastException
      // even if every child exists.
      RelativeLayout recognitionContainer = (RelativeLayout) rootView;

      id = R.id.tvScanDescription;
      TextView tvScanDescription = rootView.findViewById(id);
      if (tvScanDescription == null) {
        break missingId;
      }

      id = R.id.tvScanOnDevice;
      TextView tvScanOnDevice = rootView.findViewById(id);
      if (tvScanOnDevice == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new RecognitionBinding((RelativeLayout) rootView, btnCancel, progressBar,
          recognitionContainer, tvScanDescription, tvScanOnDevice, zxingBarcodeScanner);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
