/*
 * Shows one switch each for SMS, push and email, and forwards every toggle and the save click to
 * the presenter. On resume the presenter pushes its stored selection back into the switches. On
 * save, the selected names are returned to the launching activity as its result before it
 * finishes.
 */
package com.obromex.roll.screens.notificationplan.channels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.ChannelsBinding;

import java.util.ArrayList;

/**
 * Channel choose fragment
 */
public class ChannelFragment
        extends BaseFragment<ChannelPresenter, ChannelsBinding>
        implements ChannelView {

    public static ChannelFragment newInstance() {
        return new ChannelFragment();
    }

    @Override
    public ChannelsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ChannelsBinding.inflate(inflater, container, false);
    }

    /**
     * CompoundButton.setChecked fires the listeners registered in onViewCreated only when the
     * state actually changes. Those listeners then call the setters with the value just shown,
     * which leaves the presenter's list unchanged.
     */
    @Override
    public void showChannels(boolean sms, boolean push, boolean email) {
        binding.smsSwitch.setChecked(sms);
        binding.pushNotificationSwitch.setChecked(push);
        binding.emailSwitch.setChecked(email);
    }

    /**
     * If the fragment is detached, getActivity() is null and nothing is returned. The "channels"
     * key must match the one the caller reads.
     */
    @Override
    public void returnChannels(ArrayList<String> selectedChannels) {
        Activity activity = getActivity();
        if(null != activity) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("channels", selectedChannels);

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Pairs with start() in onResume, so the presenter is stopped whenever the screen leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls start(), which in ChannelPresenterImpl pushes the current selection to
        // the switches.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These listeners are set before onResume, so the switch updates made by start() pass
        // through them.
        binding.smsSwitch.setOnCheckedChangeListener(this::onSmsToggled);
        binding.pushNotificationSwitch.setOnCheckedChangeListener(this::onPushToggled);
        binding.emailSwitch.setOnCheckedChangeListener(this::onEmailToggled);
        binding.button.setOnClickListener(this::onSaveClick);
    }

    private void onSmsToggled(CompoundButton view, boolean isChecked) {
        presenter.setSmsEnabled(isChecked);
    }

    private void onPushToggled(CompoundButton view, boolean isChecked) {
        presenter.setPushEnabled(isChecked);
    }

    private void onEmailToggled(CompoundButton view, boolean isChecked) {
        presenter.setEmailEnabled(isChecked);
    }

    private void onSaveClick(View view) {
        presenter.onSaveClicked();
    }
}
