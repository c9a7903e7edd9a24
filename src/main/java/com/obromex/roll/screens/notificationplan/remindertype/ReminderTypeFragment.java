/*
 * Shows two switches for a reminder limit and returns the edited limit to the calling activity.
 * Each switch writes straight to the presenter's limit: the registration switch sets the due-soon
 * flag and the smog-check switch sets the overdue flag. The presenter is started on resume, which
 * fills the switches from the limit. The Done button ends the screen with the limit as the result.
 */
package com.obromex.roll.screens.notificationplan.remindertype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.ReminderPlanTypeBinding;
import com.obromex.roll.content.Limit;
import com.obromex.roll.type.NotificationRuleType;

public class ReminderTypeFragment extends BaseFragment<ReminderTypePresenter, ReminderPlanTypeBinding>
        implements ReminderTypeView {

    private void onEmailToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.setEmailEnabled(isChecked);
    }

    private void onPushToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.setPushEnabled(isChecked);
    }

    private void onDoneClicked(View view) {
        presenter.submitLimit();
    }

    public static ReminderTypeFragment newInstance() {
        return new ReminderTypeFragment();
    }

    @Override
    public ReminderPlanTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ReminderPlanTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLimit(Limit limit) {
        // The listeners are already attached at this point, so these calls also pass the same
        // values back to the presenter. The limit is left unchanged.
        binding.registrationSwitch.setChecked(limit.isDueSoon());
        binding.smogCheckSwitch.setChecked(limit.isOverdue());
    }

    @Override
    public void finishWithLimit(Limit limit) {
        Activity activity = getActivity();
        // If the fragment is no longer attached, no result is set and the screen stays open.
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("plan_type", NotificationRuleType.REMINDER_NOTIFICATION.rawValue());
            data.putExtra("limit", limit);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.registrationSwitch.setOnCheckedChangeListener((b, chk) -> onEmailToggled(b, chk));
        binding.smogCheckSwitch.setOnCheckedChangeListener((b, chk) -> onPushToggled(b, chk));
        binding.button.setOnClickListener(v -> onDoneClicked(v));
    }
}
