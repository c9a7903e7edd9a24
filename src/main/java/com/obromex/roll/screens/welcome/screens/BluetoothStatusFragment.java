/*
 * Welcome slide that shows whether Bluetooth is on and animates an icon while it is visible.
 * onResume starts the icon animation and a main-thread poll that reads the default adapter once a
 * second and rewrites the status text, and onPause stops both. The continue button asks the parent
 * ScreensFragment for the next slide and does nothing when the parent is of any other type.
 */
package com.obromex.roll.screens.welcome.screens;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.FragmentWelcomeBluetoothBinding;

public class BluetoothStatusFragment extends Fragment {

  /**
   * Cleared in onDestroyView; the poll uses it, and onPause stops the poll before the view is
   * destroyed.
   */
  private FragmentWelcomeBluetoothBinding binding;
  private Handler handler;
  private Runnable pollRunnable;

  public static BluetoothStatusFragment newInstance() {
    return new BluetoothStatusFragment();
  }

  /**
   * The bold span starts at the label's length, so it covers the space and the upper-cased on or
   * off word but not the label; for a 9-character label it runs from index 9 to the end.
   */
  private SpannableStringBuilder buildStatusText(String label, boolean on) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    sb.append(label);
    sb.append(' ');
    sb.append(getString(on ? R.string.general_on : R.string.general_off).toUpperCase());
    sb.setSpan(new StyleSpan(Typeface.BOLD), label.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return sb;
  }

  private void updateStatus(boolean on) {
    binding.status.setText(buildStatusText(getString(R.string.bluetooth_state), on));
  }

  private void onNextClick(View view) {
    if (getParentFragment() instanceof ScreensFragment) {
      ((ScreensFragment) getParentFragment()).onNextSlide();
    }
  }

  /**
   * A device with no adapter counts as off.
   */
  private boolean isBluetoothEnabled() {
    BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
    return btAdapter != null && btAdapter.isEnabled();
  }

  private void startPolling() {
    // A new Handler and runnable are made on every resume; the fields hold the latest pair so that
    // onPause removes exactly that callback.
    handler = new Handler();
    pollRunnable = new Runnable() {
      @Override
      public void run() {
        updateStatus(isBluetoothEnabled());
        // Reposting itself makes the update repeat every 1000 ms until the callback is removed.
        handler.postDelayed(this, 1000);
      }
    };
    handler.post(pollRunnable);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentWelcomeBluetoothBinding.inflate(inflater, container, false);

    binding.continueButton.setOnClickListener(this::onNextClick);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    ((AnimationDrawable) binding.bluetoothIcon.getBackground()).start();
    startPolling();
  }

  @Override
  public void onPause() {
    super.onPause();
    ((AnimationDrawable) binding.bluetoothIcon.getBackground()).stop();
    handler.removeCallbacks(pollRunnable);
  }
}
