/*
 * Confirmation dialog for signing out. onCreate sets a non-cancelable, untitled style and creates
 * a LogoutPresenterImpl with this fragment as its view. The confirm button asks the presenter to
 * log out and the cancel button asks it to close. While the request runs, showLoading swaps the
 * buttons for a progress bar. When the presenter reports completion, after success or failure
 * alike, the dialog closes and then calls retry.
 */
package com.obromex.roll.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.LogOutDialogBinding;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class LogoutDialog extends BaseMvpFragment<LogoutPresenter, LogOutDialogBinding> implements LogoutView {

    @Override
    public void showLoading() {
        // Hiding both buttons stops a second sign-out or a cancel while the request is running.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onLogoutComplete() {
        // Called after both success and error of the sign-out call.
        close();
        retry();
    }

    private void onCancelClick(View v) {
        presenter.cancel();
    }

    private void onLogoutClick(View view) {
        presenter.logout();
    }

    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    @Override
    public LogOutDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LogOutDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
        // Back press cannot dismiss the dialog, so it ends through cancel or a finished logout.
        setCancelable(false);
        LogoutPresenterImpl presenter = new LogoutPresenterImpl(this, AppSchedulers.getInstance());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume hook. The logout presenter's start() does nothing.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle("Title!");
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onLogoutClick);
    }
}
