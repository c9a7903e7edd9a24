/*
 * Base for dialog-capable fragments that pair a view binding with a presenter and implement the
 * shared screen callbacks. onCreateView asks the subclass for its binding through createBinding
 * and returns the binding's root. onViewCreated then looks up a progress bar and a content view,
 * and onActivityCreated finds the host's coordinator layout, so the loading, toast and snackbar
 * helpers depend on those lookups having run. The presenter arrives through onItemLoaded rather
 * than through construction. Blur on the host is toggled through a cast to NavigationActivity, and
 * retry clears stored session state before opening the welcome screen.
 */
package com.obromex.roll;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.evernote.android.job.JobManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.network.ApiClient;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.tracking.ModusTracking;

public abstract class BaseMvpFragment<T extends Callback, V extends ViewBinding> extends DialogFragment implements ScreenView<T> {
    /**
     * Set only by onItemLoaded, so it stays null until the presenter delivers itself.
     */
    protected T presenter;
    /**
     * Looked up in onViewCreated and null when the layout has no such id; showLoading and
     * hideProgress then do nothing.
     */
    private ProgressBar progressBar;
    /**
     * Taken from the view with id button, not from the binding root.
     */
    private View contentView;

    /**
     * Found in the host activity rather than in this fragment's layout. It is null before
     * onActivityCreated or when the activity lacks the view, and showActionButton then shows
     * nothing.
     */
    private CoordinatorLayout coordinatorLayout;

    /**
     * Valid only between onCreateView and onDestroyView; nulled afterwards so the fragment drops
     * its reference to the destroyed views.
     */
    protected V binding;

    /**
     * Called by onCreateView on every view creation and must return a non-null binding, because
     * its root is returned directly.
     */
    public abstract V createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        contentView = view.findViewById(R.id.button);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getActivity() is dereferenced without a check, so this relies on the fragment being
        // attached when the callback runs.
        coordinatorLayout = getActivity().findViewById(R.id.coordinatorLayout);
    }

    @Override
    @CallSuper
    public void hideProgress() {
        // Both views must be present; if either is missing, visibility is left as it was.
        if (progressBar != null && contentView != null) {
            progressBar.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemLoaded(T item) {
        // Replaces any presenter stored earlier.
        this.presenter = item;
    }

    @Override
    public final void showFormattedMessage(@StringRes int message, Object... formatArgs) {
        // getString needs an attached fragment, so a message arriving while detached is dropped.
        if (isAdded()) {
            showToast(getString(message, formatArgs));
        }
    }

    @Override
    public final void showEmptyState(@StringRes int message) {
        // Routes through showFormattedMessage and then showToast, so the message appears as a long
        // toast and ends any loading state.
        showFormattedMessage(message, (Object) null);
    }

    @CallSuper
    @Override
    public void showLoading() {
        if (progressBar != null && contentView != null) {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the content's space in the layout while the
            // progress bar shows.
            contentView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before any subclass code reads it; onDestroyView sets it back to
        // null.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void dismissDialog() {
        try {
            // The cast throws ClassCastException for any other host, which is caught below; a null
            // activity casts without error and is skipped by the check.
            ToolbarActivity activity = (NavigationActivity) getActivity();
            if (activity != null) {
                activity.setBlurVisible(false);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    // Signs the user out and returns to the welcome screen.
    @Override
    public void retry() {
        // These four calls clear app-wide state and run even when the fragment is detached.
        ModusTracking.uninstall();
        ApiClient.getInstance().logout();
        JobManager.instance().cancelAll();
        AppPreferences.clear();

        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            // Finishes this activity and those below it in the same task before the welcome screen
            // starts, so Back cannot return to the signed-in screens.
            androidx.core.app.ActivityCompat.finishAffinity(currentActivity);
            // Clears posted notifications and the launcher badge count along with the session.
            androidx.core.app.NotificationManagerCompat.from(currentActivity).cancelAll();
            me.leolin.shortcutbadger.ShortcutBadger.removeCount(currentActivity);

            WelcomeActivity.start(currentActivity);
            currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            // With no activity there is nothing to navigate from, so the case is only logged and
            // recorded in Crashlytics as a non-fatal NullPointerException.
            Logger.logInfo(getClass().getSimpleName(), "showViewForUnauthorizedUser without activity");
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("showViewForUnauthorizedUser without activity"));
        }
    }

    @Override
    @CallSuper
    public final void showToast(String message) {
        Logger.logTrace(getClass().getSimpleName(), "Show error: " + message);
        // Any toast ends a loading state, even when the fragment is detached and no toast is
        // shown.
        hideProgress();
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void setTitleResource(int titleResource) {
        // Shows the title string as a short toast, with a single null format argument.
        showFormattedToast(titleResource, (Object) null);
    }

    @Override
    public final void showFormattedToast(int stringId, Object... formatStrings) {
        if (isAdded()) {
            Toast.makeText(requireContext(), getString(stringId, formatStrings), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showActionButton(int stringId, int buttonStringId, View.OnClickListener onClickListener) {
        hideProgress();
        if (coordinatorLayout != null) {
            // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is
            // dismissed some other way.
            Snackbar.make(coordinatorLayout, stringId, Snackbar.LENGTH_INDEFINITE)
                    .setAction(buttonStringId, onClickListener)
                    .show();
        }
    }

    @Override
    public void clearError() {
        // Like dismissDialog, a host that is not a NavigationActivity only logs the failed cast.
        try {
            ToolbarActivity activity = (NavigationActivity) getActivity();
            if (activity != null) {
                // Turns blur on, the reverse of dismissDialog.
                activity.setBlurVisible(true);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void configureLayout(boolean hasSpecialDriveDate, boolean isViolationDate, int violationColor,
                                int infoColor, String title, String subtitle) {
        Activity activity = getActivity();
        if (activity != null) {
            // Passes all six arguments through unchanged; nothing happens while the fragment is
            // detached.
            NavigationUtils.navigateAfterLogin(activity, hasSpecialDriveDate, isViolationDate,
                    violationColor, infoColor, title, subtitle);
        }
    }
}
