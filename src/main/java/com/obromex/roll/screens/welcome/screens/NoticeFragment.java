/*
 * Last welcome slide: its button asks the parent ScreensFragment for the next page, which on the
 * final page lets the presenter finish the welcome flow.
 */
package com.obromex.roll.screens.welcome.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obromex.roll.binding.WelcomeSetupCompletedBinding;

public class NoticeFragment extends Fragment {

  private WelcomeSetupCompletedBinding binding;

  public static NoticeFragment newInstance() {
    return new NoticeFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = WelcomeSetupCompletedBinding.inflate(inflater, container, false);
    binding.button.setOnClickListener(this::onDismissClick);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  private void onDismissClick(View view) {
    // Hiding the button stops repeat presses; the progress bar stays visible if the presenter does
    // nothing, as when the user data is not loaded yet.
    binding.button.setVisibility(View.GONE);
    binding.progressBar.setVisibility(View.VISIBLE);

    if (getParentFragment() instanceof ScreensFragment) {
      ((ScreensFragment) getParentFragment()).onNextSlide();
    }
  }
}
