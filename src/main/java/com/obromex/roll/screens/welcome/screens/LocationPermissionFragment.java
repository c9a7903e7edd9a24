/*
 * Welcome slide that asks for location and, on Android 10 and later, for background location and
 * activity recognition. Grant requests only the permissions still missing, under request code 2,
 * or moves straight to the next slide when none are missing. Skip moves on without asking. When
 * the result arrives, any denial shows a snackbar or toast pointing to app settings, and the
 * parent ScreensFragment is told to advance either way.
 */
package com.obromex.roll.screens.welcome.screens;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.WelcomeLocationBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationPermissionFragment extends Fragment {

  /**
   * Looked up in the host activity, not in this fragment's layout; when the activity has no view
   * with that id it is null, and a denial falls back to a toast.
   */
  private CoordinatorLayout rootLayout;

  public static LocationPermissionFragment newInstance() {
    return new LocationPermissionFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    WelcomeLocationBinding binding = WelcomeLocationBinding.inflate(inflater, container, false);


    binding.btnContinue.setOnClickListener(this::onGrantClick);
    binding.btnNo.setOnClickListener(this::onSkipClick);

    rootLayout = (CoordinatorLayout) getActivity().findViewById(R.id.coordinatorLayout);

    return binding.getRoot();
  }

  private void onSkipClick(View view) {
    if (getParentFragment() instanceof ScreensFragment) {
      ((ScreensFragment) getParentFragment()).onNextSlide();
    }
  }

  /**
   * Opens the system details page for this app, addressed by a package URI built from the app's
   * package name.
   */
  private void openAppSettings(View view) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", view.getContext().getPackageName(), null);
    intent.setData(uri);
    startActivity(intent);
  }

  private void onGrantClick(View view) {
    requestLocationPermissions();
  }

  private boolean isPermissionMissing(String permission) {
    return ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED;
  }

  private void requestLocationPermissions() {
    final List<String> permissions = new ArrayList<>();
    if (isPermissionMissing(Manifest.permission.ACCESS_FINE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    // On Android 10 all three can go in one request; for example, fine location, background
    // location and activity recognition when none of them is granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // From Android 11 (R) background location is only granted in a request of its own, after
      // fine location.
      if (isPermissionMissing(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
          && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
              || !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))) {
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      }
      if (isPermissionMissing(Manifest.permission.ACTIVITY_RECOGNITION)) {
        permissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
      }
    }
    if (permissions.size() > 0) {
      requestPermissions(permissions.toArray(new String[0]), 2);
    } else if (getParentFragment() instanceof ScreensFragment) {        // all granted
      ((ScreensFragment) getParentFragment()).onNextSlide();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Results for other request codes are ignored; 2 matches the code used in
    // requestLocationPermissions.
    if (requestCode != 2) {
      return;
    }
    if (getParentFragment() instanceof ScreensFragment) {
      boolean allGranted = true;
      // An empty results array leaves allGranted true, so no message is shown.
      for (int grantResult : grantResults) {
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
          allGranted = false;
          break;
        }
      }
      // The slide advances after the message whether or not every permission was granted.
      if (!allGranted) {
        showPermissionDeniedSnackbar();
      }
      ((ScreensFragment) getParentFragment()).onNextSlide();
    }
  }

  private void showPermissionDeniedSnackbar() {
    if (rootLayout != null) {
      // The indefinite snackbar stays until it is dismissed, and its action opens the app settings
      // page.
      Snackbar.make(rootLayout,
          R.string.locationService_permissionDenied, Snackbar.LENGTH_INDEFINITE)
          .setAction(R.string.locationService_openSettings, this::openAppSettings)
          .show();
    } else {
      Toast.makeText(requireContext(),
          R.string.locationService_permissionDenied,
          Toast.LENGTH_LONG).show();
    }
  }

}
