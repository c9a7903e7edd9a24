/*
 * Plays a two-step fade-in and then starts the presenter, which decides where the app goes and
 * calls back into this fragment's open and show methods. routingStarted allows one
 * presenter.start() per resumed period: it is set when routing begins and cleared on pause.
 * onResume starts routing again only when the animation has already finished. Each open method
 * starts its screen as a new cleared task, and each one does nothing once the fragment is
 * detached. A tag lookup stops a second update dialog from being added while one is still
 * attached.
 */
package com.obromex.roll.screens.launch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.LaunchAnimationBinding;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.dialogs.UpdateDialogFragment;
import com.obromex.roll.screens.intrip.InTripActivity;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.screens.welcome.WelcomeActivity;

import java.util.ArrayList;

/**
 * Fades the logo in and the light over it, then lets the presenter route.
 */
public class LaunchFragment extends BaseFragment<LaunchContract, LaunchAnimationBinding> implements LaunchView {

    /**
     * Total animation time: the logo fades in over the first 400 ms and the light over the next
     * 400 ms.
     */
    static final long ANIMATION_MILLIS = 800L;

    /**
     * Stops a second start when both the animation's end action and onResume try to route.
     */
    private boolean routingStarted;

    public static LaunchFragment newInstance() {
        return new LaunchFragment();
    }

    @Override
    public LaunchAnimationBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return LaunchAnimationBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.logoIcon.setImageResource(R.mipmap.ic_launcher);
        binding.logoIcon.setAlpha(0f);
        binding.lightIcon.setAlpha(0f);
        // Half of 800 gives 400 ms for the logo, starting right away.
        binding.logoIcon.animate().alpha(1f).setDuration(ANIMATION_MILLIS / 2);
        // Starts after the logo's 400 ms and ends at 800 ms. The end action then calls
        // startRouting on the main thread.
        binding.lightIcon.animate().alpha(1f).setStartDelay(ANIMATION_MILLIS / 2).setDuration(ANIMATION_MILLIS / 2)
                .withEndAction(this::startRouting);
    }

    private void startRouting() {
        // Skipped if routing has already begun, if no presenter is attached yet, or if the
        // fragment is no longer added.
        if (!routingStarted && presenter != null && isAdded()) {
            routingStarted = true;
            presenter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.stop();
        }
        // Cleared after presenter.stop() so the next resume can start routing again.
        routingStarted = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a dialog or another app: the animation has ended, so route again.
        if (binding != null && binding.lightIcon.getAlpha() == 1f) {
            startRouting();
        }
    }

    @Override
    public void openWelcome() {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), WelcomeActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes the launch screen from the back stack. The
            // same flags are used by every open method below.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void openUpdatedTerms() {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), TosUpdatedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showTermsOfService(ArrayList<PrivateDocument> requiredDocumentVersions) {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), TosActivity.class);
            intent.putExtra("hide_back", true);
            intent.putParcelableArrayListExtra("versions", requiredDocumentVersions);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void openInTrip() {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), InTripActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public String getAppVersion() {
        // Returns null if the package is not found. The presenter treats a null or empty version
        // as unknown and skips the version check.
        try {
            return requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public void showUpdate(boolean required) {
        // The tag lookup stops a second dialog from being added when routing runs again after a
        // resume.
        if (isAdded() && getChildFragmentManager().findFragmentByTag("update_dialog") == null) {
            UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(required);
            // Cancelling the dialog counts as declining it, so the presenter goes on routing.
            dialog.setOnCancelListener(d -> presenter.onUpdateDeclined());
            dialog.show(getChildFragmentManager(), "update_dialog");
        }
    }
}
