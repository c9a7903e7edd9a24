/*
 * Dialog that lets the user stop the landscape hint from appearing again. onCreate creates an
 * OptOutPresenterImpl with this fragment as its view. The button reads the show-again check box
 * and passes its state to the presenter, which stores the preference and closes the dialog. Unlike
 * the other dialogs it never calls setCancelable(false) and has no pause or resume hooks.
 */
package com.obromex.roll.optout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.DialogLandscapeHintBinding;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class OptOutDialog extends BaseMvpFragment<OptOutPresenter, DialogLandscapeHintBinding> implements OptOutView {
    @Override
    public DialogLandscapeHintBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLandscapeHintBinding.inflate(inflater, container, false);
    }

    public static OptOutDialog newInstance() {
        return new OptOutDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
        OptOutPresenterImpl presenter = new OptOutPresenterImpl(this, AppSchedulers.getInstance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(this::onToggleClick);
    }

    /**
     * A checked box means opt out. For example, checked stores false through
     * setShowLandscapeDialog.
     */
    private void onToggleClick(View v) {
        presenter.setOptOut(binding.showAgainCheckBox.isChecked());
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }
}
