/*
 * Shows the account-change success message: onViewCreated sets the title and description strings
 * and sends the button tap to presenter.onDoneClicked. The presenter answers with closeScreen,
 * which finishes the host activity. The presenter's start and stop follow resume and pause.
 */
package com.obromex.roll.screens.account.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.SuccessDeviceBinding;

public class SuccessFragment extends BaseFragment<SuccessPresenter, SuccessDeviceBinding> implements SuccessView {

    private void onDoneButtonClick(View view) {
        presenter.onDoneClicked();
    }


    public static SuccessFragment newInstance() {
        return new SuccessFragment();
    }

    @Override
    public SuccessDeviceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SuccessDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void closeScreen() {
        // Unlike onCodeVerified in AccountCodeFragment, there is no null check on getActivity
        // here.
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This presenter's start is empty, so resume adds nothing here.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(this::onDoneButtonClick);
        binding.tvConnected.setText(R.string.accountChange_successTitle);
        binding.tvLocated.setText(R.string.accountChange_successDescription);
    }
}
