/*
 * Shows two switches bound to a Limit's alert and reminder flags and forwards each toggle to the
 * presenter. On save it returns the Limit, tagged as an idling rule, to the calling activity. The
 * presenter is started on each resume and stopped on each pause.
 */
package com.obromex.roll.screens.notificationplan.idledetectedtype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.IdlePlanTypeBinding;
import com.obromex.roll.content.Limit;
import com.obromex.roll.type.NotificationRuleType;

public class IdleDetectedTypeFragment extends BaseFragment<IdleDetectedTypePresenter, IdlePlanTypeBinding>
    implements IdleDetectedTypeView {

    private void onIdlingCheckedChanged(CompoundButton button, boolean checked) {
        presenter.onIdlingToggled(checked);
    }

    private void onDetectionCheckedChanged(CompoundButton button, boolean checked) {
        presenter.onDetectionToggled(checked);
    }

    private void onSaveClicked(View view) {
        presenter.onSave();
    }

    public static IdleDetectedTypeFragment newInstance() {
        return new IdleDetectedTypeFragment();
    }

    @Override
    public IdlePlanTypeBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return IdlePlanTypeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void finishWithLimit(Limit limit) {
        // getActivity() is null once the fragment is detached; in that case no result is set.
        Activity activity = getActivity();
        if (activity != null) {
            Intent data = new Intent();
            // The result always carries the IDLING rule type alongside the Limit.
            data.putExtra("plan_type", NotificationRuleType.IDLING.rawValue());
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
        // Every resume pushes the current Limit back to the switches through start().
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Checked-change listeners also fire when setLimit changes a switch state in code, which
        // writes the same values back into the presenter's Limit.
        binding.idlingSwitch.setOnCheckedChangeListener(this::onIdlingCheckedChanged);
        binding.ptoEngagementSwitch.setOnCheckedChangeListener(this::onDetectionCheckedChanged);
        binding.button.setOnClickListener(this::onSaveClicked);
    }

    @Override
    public void setLimit(Limit limit) {
        // Writes the stored flags to both switches on each start().
        binding.idlingSwitch.setChecked(limit.isAlertEnabled());
        binding.ptoEngagementSwitch.setChecked(limit.isReminderEnabled());
    }
}
