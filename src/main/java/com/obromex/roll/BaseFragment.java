/*
 * Base class for fragments that show a screen's messages and progress state. Messages appear as
 * Snackbars anchored to the host activity's coordinator layout, or as Toasts. A progress bar is
 * swapped against a button, and the keyboard is hidden when loading starts. The toolbar title and
 * blur are driven through ToolbarActivity, and retry() signs the user out and returns to the
 * welcome screen. Subclasses supply their layout only through createBinding. The views looked up
 * during the lifecycle are null-checked before use, so a layout or host without them makes the
 * matching calls do nothing.
 */
package com.obromex.roll;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.evernote.android.job.JobManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.radiusfleet.R;
import com.obromex.roll.base.ToolbarActivity;
import com.obromex.roll.network.ApiClient;
import com.obromex.roll.screens.welcome.WelcomeActivity;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.NavigationUtils;
import com.obromex.tracking.ModusTracking;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * T is the presenter type, delivered through onItemLoaded. V is the view binding type that
 * createBinding returns.
 */
public abstract class BaseFragment<T extends Callback, V extends ViewBinding>
        extends Fragment implements ScreenView<T> {

    /**
     * Holds a value only between onCreateView and onDestroyView, so subclasses must not read it
     * outside that window.
     */
    protected V binding;
    protected T presenter;

    /**
     * Looked up in the host activity's view hierarchy rather than this fragment's view. It stays
     * null when the host has no such id, and then showToast and showActionButton show nothing.
     */
    private CoordinatorLayout coordinatorLayout;
    /**
     * progressBar and button both come from the fragment's own layout. Both must be present,
     * because showLoading and hideProgress each check the pair before acting.
     */
    private ProgressBar progressBar;
    private View button;

    @Override
    public final void showFormattedMessage(int stringId, Object... formatStrings) {
        // getString needs the fragment attached to a context, so a detached fragment silently
        // drops the message.
        if (isAdded()) {
            showToast(getString(stringId, formatStrings));
        }
    }

    @Override
    public void hideProgress() {
        // Reverses showLoading: the bar goes away and the button comes back.
        if (progressBar != null && button != null) {
            progressBar.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                View view = activity.getCurrentFocus();
                // When nothing has focus, a throwaway View takes its place so that clearFocus and
                // getWindowToken still have a receiver.
                if (view == null) {
                    view = new View(activity);
                }
                view.clearFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    protected boolean isActivityGone() {
        return getActivity() == null;
    }

    @Override
    public final void showEmptyState(int stringId) {
        // The cast passes one null element instead of a null varargs array, so a string resource
        // without placeholders is shown unchanged.
        showFormattedMessage(stringId, (Object) null);
    }

    @Override
    public final void onItemLoaded(T item) {
        // Replaces the presenter on every call with no null check, so passing null clears it.
        presenter = item;
    }

    public void setActivityTitle(int title) {
        try {
            // The cast throws when the host is not a ToolbarActivity; that is printed and the
            // title stays unchanged. A detached fragment gives null, and the call is skipped.
            ToolbarActivity toolbarActivity = ((ToolbarActivity) getActivity());
            if (toolbarActivity != null) {
                toolbarActivity.setTitle(title);
            }
        } catch (ClassCastException ignore) {
            ignore.printStackTrace();
        }
    }

    public void setActivityTitle(String title) {
        try {
            ToolbarActivity toolbarActivity = ((ToolbarActivity) getActivity());
            if (toolbarActivity != null) {
                toolbarActivity.setTitle(title);
            }
        } catch (ClassCastException ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public final void showActionButton(int stringId,
                                       int buttonStringId,
                                       View.OnClickListener onClickListener) {
        // The button is restored first so that it is visible alongside the indefinite Snackbar.
        // Unlike showToast's five-second Snackbar, this one has no time limit.
        hideProgress();
        if (coordinatorLayout != null) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, stringId, Snackbar.LENGTH_INDEFINITE)
                    .setAction(buttonStringId, onClickListener);
            snackbar.show();
        }
    }

    @Override
    public void showLoading() {
        if (progressBar != null && button != null) {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout, so surrounding views do not shift
            // while the bar shows.
            button.setVisibility(View.INVISIBLE);
            hideKeyboard();
        }
    }

    @Override
    public void dismissDialog() {
        try {
            ToolbarActivity toolbarActivity = ((ToolbarActivity) getActivity());
            if (toolbarActivity != null) {
                // Counterpart of clearError, which switches the same blur on.
                toolbarActivity.setBlurVisible(false);
            }
        } catch (ClassCastException ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void retry() {
        // Session state is cleared before the activity check, so tracking, login, scheduled jobs
        // and preferences are reset even when the fragment is detached.
        ModusTracking.uninstall();
        ApiClient.getInstance().logout();
        JobManager.instance().cancelAll();
        AppPreferences.clear();
        Activity activity = getActivity();
        if (activity != null) {
            // finishAffinity closes this activity and those below it in the task, so back
            // navigation cannot return to signed-in screens after WelcomeActivity starts.
            androidx.core.app.ActivityCompat.finishAffinity(activity);
            // Also removes this app's posted notifications and the launcher badge count.
            androidx.core.app.NotificationManagerCompat.from(activity).cancelAll();
            ShortcutBadger.removeCount(activity);
            WelcomeActivity.start(activity);
            // Called right after starting WelcomeActivity so that the fade animations apply to
            // that transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            // Without an activity the screen reset cannot happen. The exception is only created
            // and recorded to Crashlytics as a non-fatal, never thrown.
            Logger.logInfo(getClass().getSimpleName(), "showViewForUnauthorizedUser without activity");
            NullPointerException exception = new NullPointerException("showViewForUnauthorizedUser without activity");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void showToast(String text) {
        // Logged before the isAdded check, so the text is traced even when nothing can be shown.
        Logger.logTrace(getClass().getSimpleName(), "Show error: " + text);
        hideProgress();
        if (isAdded()) {
            if (coordinatorLayout != null) {
                Snackbar snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG);
                // setDuration(5000) overrides LENGTH_LONG, giving five seconds; the close action
                // dismisses it early.
                snackbar.setDuration(5000)
                        .setAction(R.string.button_close, view -> {
                            snackbar.dismiss();
                        });
                snackbar.show();
            }
        }
    }

    @Override
    public void clearError() {
        try {
            ToolbarActivity toolbarActivity = ((ToolbarActivity) getActivity());
            if (toolbarActivity != null) {
                toolbarActivity.setBlurVisible(true);
                hideKeyboard();
            }
        } catch (ClassCastException ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getActivity() is used without a null check here, since the host activity exists at this
        // lifecycle point.
        coordinatorLayout = (CoordinatorLayout) getActivity().findViewById(R.id.coordinatorLayout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView is final, so subclasses supply their layout only through createBinding.
        // createBinding must return non-null, because getRoot() is called on the result directly.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment does not keep the destroyed view tree alive while
        // it sits on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A layout lacking either id leaves that field null, which turns showLoading and
        // hideProgress into no-ops.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        button = view.findViewById(R.id.button);
    }

    @Override
    public void configureLayout(boolean hasSpecialDriveDate,
                                boolean isViolationDate,
                                int violationColor,
                                int infoColor,
                                String title,
                                String subtitle) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // All six values are forwarded unchanged; a detached fragment navigates nowhere.
            NavigationUtils.navigateAfterLogin(activity, hasSpecialDriveDate, isViolationDate,
                    violationColor, infoColor, title, subtitle);
        }
    }

    @Override
    public final void setTitleResource(int titleResource) {
        // Shows the resource as a short Toast, using the same single-null argument as
        // showEmptyState.
        showFormattedToast(titleResource, (Object) null);
    }

    @Override
    public final void showFormattedToast(int stringId, Object... formatStrings) {
        if (isAdded()) {
            // isAdded is checked first because requireContext throws when the fragment is not
            // attached.
            Toast.makeText(requireContext(), getString(stringId, formatStrings), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Called from onCreateView with the container given there, which may be null.
     */
    public abstract V createBinding(LayoutInflater inflater, ViewGroup parent);
}
