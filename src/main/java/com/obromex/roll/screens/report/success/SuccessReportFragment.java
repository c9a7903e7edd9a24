package com.obromex.roll.screens.report.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.SuccessReportBinding;

public class SuccessReportFragment extends BaseFragment<SuccessReportPresenter, SuccessReportBinding> implements SuccessReportView {

    public static SuccessReportFragment newInstance() {
        return new SuccessReportFragment();
    }

    @Override
    public SuccessReportBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SuccessReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start() in onResume: the presenter is told to stop each time the screen
        // leaves the foreground.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() runs on every resume, not only the first, and SuccessReportPresenterImpl leaves
        // it empty.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View view) {
        // Done shows loading and requests the current user through the presenter.
        presenter.loadReport();
    }
}
