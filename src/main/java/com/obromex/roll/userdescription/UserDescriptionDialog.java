/*
 * Shows a description built from a name passed in the arguments and inserted into a formatted
 * string. onCreate hands the name to the presenter, and showDescription writes it into the text
 * view whenever the presenter starts. The back button goes through the presenter to close, which
 * tells an optional DismissListener before dismissing.
 */
package com.obromex.roll.userdescription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.UserDialogBinding;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class UserDescriptionDialog extends BaseMvpFragment<UserDescriptionPresenter, UserDialogBinding> implements UserDescriptionView {

    private static final String EXTRA_NAME = "name";

    /**
     * Kept only in this field, not in the arguments, so it is null after the framework recreates
     * the fragment.
     */
    @Nullable
    private DismissListener listener;

    /**
     * Factory method.
     */
    public static UserDescriptionDialog newInstance(String name){
        UserDescriptionDialog fragment = new UserDescriptionDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public UserDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserDialogBinding.inflate(inflater, container, false);
    }

    public void setListener(@Nullable DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays cancelable, so back or an outside touch closes it without close running
        // or the listener hearing of it.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields null, which is passed to the presenter as is.
            String name = args.getString(EXTRA_NAME);
            new UserDescriptionPresenterImpl(this, AppSchedulers.getInstance(), name);
        } else {
            showEmptyState(R.string.error_server_error);
            // Without arguments no presenter is created; an error is shown and the dialog closes.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start draws the description again on every resume.
        presenter.start();
    }

    @Override
    public void showDescription(String description) {
        // The resource string acts as the format pattern and the description is its single
        // argument.
        binding.dialogDescription.setText(String.format(getString(R.string.userDialog_description), description));
    }

    @Override
    public void close() {
        // The listener is optional; the dismiss happens either way.
        if (listener != null) {
            listener.onDismiss();
        }
        dismissAllowingStateLoss();
    }

    private void onCloseClick(@NonNull View view) {
        presenter.onCancel();
    }

    /**
     * Implemented by the caller to learn that the user closed the dialog with the back button.
     */
    public interface DismissListener {

        void onDismiss();
    }
}
