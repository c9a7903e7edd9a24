/*
 * Edits one mileage limit through a text field, a clear icon and a save button; the presenter
 * decides whether save is enabled and builds the result. On resume the presenter calls showLimit,
 * which fills the field and checks it, and every later edit is forwarded to the presenter. On save
 * the presenter calls returnResult. That finishes the host activity with RESULT_OK and extras
 * holding the mileage rule type and the limit.
 */
package com.obromex.roll.screens.notificationplan.mileage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.Limit;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.binding.MileageLimitTypeBinding;
import com.obromex.roll.type.NotificationRuleType;

public class MileageLimitFragment extends BaseFragment<MileageLimitPresenter, MileageLimitTypeBinding> implements MileageLimitView {

    private TextWatcher mileageWatcher;

    /**
     * Sends the raw text; parsing and any unit conversion happen in the presenter.
     */
    private void onSaveClicked(View view) {
        presenter.saveLimit(binding.etMileage.getText().toString());
    }

    /**
     * Clearing fires the text watcher, so save is disabled through onLimitTextChanged.
     */
    private void onClearClicked(View view) {
        binding.etMileage.setText("");
    }

    public static MileageLimitFragment newInstance() {
        MileageLimitFragment fragment = new MileageLimitFragment();

        return fragment;
    }

    @Override
    public MileageLimitTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MileageLimitTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void returnResult(Limit result) {
        Activity activity = getActivity();
        // A detached fragment has no activity, and then the result is dropped.
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("plan_type", NotificationRuleType.MILEAGE_LIMIT.rawValue());
            intent.putExtra("limit", result);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter's start() calls showLimit, so the limit is shown again on every resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener((v) -> onSaveClicked(v));
        binding.ivClear.setOnClickListener((v) -> onClearClicked(v));
    }

    @Override
    public void showLimit(Limit limit) {
        binding.etMileage.setVisibility(View.VISIBLE);
        // Removes the previous watcher before adding a new one. showLimit runs on each resume, so
        // without this the watchers would stack and report every edit several times.
        binding.etMileage.removeTextChangedListener(mileageWatcher);
        binding.etMileage.addTextChangedListener(mileageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onLimitTextChanged(s.toString());
            }
        });

        // A zero or negative stored value leaves the field as it is, so a new limit starts blank.
        // Otherwise the value is shown as a rounded integer, with the cursor at its end.
        if (limit.getDriveTime() > 0) {
            binding.etMileage.setText(FormatUtils.formatRoundedInteger(limit.getDriveTime()));
            binding.etMileage.setSelection(binding.etMileage.getText().length());
        }

        // Checked explicitly because, when the branch above is skipped, nothing fires the watcher.
        presenter.onLimitTextChanged(binding.etMileage.getText().toString());
    }
}
