/*
 * Edit screen for a vehicle nickname: it shows the presenter's nickname in a text field and sends
 * the field's text to the presenter when the button is tapped. The presenter starts and stops with
 * the fragment's resume and pause, and close() ends the hosting activity.
 */
package com.obromex.roll.screens.vehicleedit.vehiclenickname;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleNicknameBinding;

public class VehicleNicknameFragment extends BaseFragment<VehicleNicknamePresenter, VehicleNicknameBinding> implements VehicleNicknameView {

    public static VehicleNicknameFragment newInstance() {
        return new VehicleNicknameFragment();
    }

    @Override
    public VehicleNicknameBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleNicknameBinding.inflate(inflater, container, false);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void showNickname(String nickname) {
        binding.etNickname.setText(nickname);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() writes the presenter's stored nickname into the field on every resume, replacing
        // text typed before a pause.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The whole field text is sent as is, without trimming; the presenter decides whether a
        // save is needed.
        binding.button.setOnClickListener(v -> onSaveClicked(v));

    }

    private void onSaveClicked(View v) {
        presenter.onNicknameSubmitted(binding.etNickname.getText().toString());
    }
}
