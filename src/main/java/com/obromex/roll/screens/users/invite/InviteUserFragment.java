/*
 * Shows the add-user form and passes every edit to the presenter, which decides whether the save
 * button may be enabled. Five text fields share one watcher that sends the whole form to
 * onFormChanged. The country picker has its own watcher: it swaps the phone formatter, updates the
 * hint and reformats the number, then sends the form too. Pressing save asks the presenter to open
 * the user settings screen with the user it built, and an OK result for request code 4234 closes
 * this activity.
 */
package com.obromex.roll.screens.users.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.User;
import com.obromex.roll.screens.users.user.settings.UserSettingsActivity;
import com.obromex.roll.binding.UserAddBinding;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.PhoneNumberTextWatcher;

public class InviteUserFragment extends BaseFragment<InviteUserView, UserAddBinding> implements InviteUserScreen {

    /**
     * Holds the phone formatter for the current country, so it can be removed before a new one is
     * attached when the country changes.
     */
    private TextWatcher phoneTextWatcher;
    private EditText phoneEditText;

    public static InviteUserFragment newInstance() {
        return new InviteUserFragment();
    }

    /**
     * The click carries no form data; the presenter uses the user it last filled in onFormChanged.
     */
    private void onSubmitClicked(View view) {
        presenter.onSettingsClicked();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        binding.etFirstName.setEnabled(true);
        binding.etLastName.setEnabled(true);
        // phoneEditText is binding.etCellPhone. The submit button is not re-enabled here and stays
        // under setSubmitEnabled.
        phoneEditText.setEnabled(true);
        binding.etEmail.setEnabled(true);
        binding.etTitle.setEnabled(true);
    }

    @Override
    public void openUserSettings(User user) {
        // Passes null as the first argument, followed by the user the presenter built from the
        // form.
        UserSettingsActivity.startForResult(this, null, user);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.btnSave.setEnabled(enabled);
    }

    @Override
    public void setCountries(String defaultCountry, String... countries) {
        binding.tvCountryCode.setCountries(countries);
        binding.tvCountryCode.setDefaultCountry(defaultCountry);
    }

    @Override
    public UserAddBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserAddBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 4234 closes the activity; a cancel or any other code
        // leaves the form open for more edits.
        if (resultCode == Activity.RESULT_OK && 4234 == requestCode) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter each time the screen leaves the foreground; start() in onResume runs
        // it again.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads the countries in the presenter, so the list is fetched again each time
        // the screen resumes.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneEditText = binding.etCellPhone;
        // Save stays disabled until the presenter reports a valid form through setSubmitEnabled.
        binding.btnSave.setEnabled(false);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends all six values, not just the edited one, so the presenter always checks
                // the whole form; the title field's text goes in the last position.
                presenter.onFormChanged(binding.etFirstName.getText().toString(),
                        binding.etLastName.getText().toString(),
                        binding.tvCountryCode.getCountryCode(),
                        phoneEditText.getText().toString(),
                        binding.etEmail.getText().toString(),
                        binding.etTitle.getText().toString());
            }
        };

        binding.etFirstName.addTextChangedListener(textWatcher);
        binding.etLastName.addTextChangedListener(textWatcher);
        phoneEditText.addTextChangedListener(textWatcher);
        binding.etEmail.addTextChangedListener(textWatcher);
        binding.etTitle.addTextChangedListener(textWatcher);

        binding.tvCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the old formatter first keeps a single PhoneNumberTextWatcher on the
                // field; otherwise each country change would add another formatter for a different
                // country.
                if (phoneTextWatcher != null) {
                    phoneEditText.removeTextChangedListener(phoneTextWatcher);
                }
                String searchCountry = binding.tvCountryCode.getLettersCountryCode().toUpperCase();
                phoneTextWatcher = new PhoneNumberTextWatcher(searchCountry);
                phoneEditText.addTextChangedListener(phoneTextWatcher);

                // If FormatUtils returns a number for the country, that number's national part,
                // formatted for the country, becomes the hint; otherwise the fixed sample string
                // is used.
                PhoneNumber number = FormatUtils.parsePhoneNumber(searchCountry);
                String mask;
                if (number != null) {
                    mask = FormatUtils.toNationalNumber(String.valueOf(number.getNationalNumber()), searchCountry);
                } else {
                    mask = "201-555-0123";
                }
                phoneEditText.setHint(mask);
                String phoneText = phoneEditText.getText().toString();
                // Reformats what was already typed for the new country; setText also fires the
                // field's watchers, and setting the selection afterwards keeps the caret after the
                // last character.
                phoneText = FormatUtils.toNationalNumber(phoneText, searchCountry);
                phoneEditText.setText(phoneText);
                phoneEditText.setSelection(phoneEditText.getText().length());
                // Sent here because the country code itself changed, so validity is worked out
                // again with the new prefix.
                presenter.onFormChanged(binding.etFirstName.getText().toString(),
                        binding.etLastName.getText().toString(),
                        binding.tvCountryCode.getCountryCode(),
                        phoneEditText.getText().toString(),
                        binding.etEmail.getText().toString(),
                        binding.etTitle.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvCountryCode.setPhoneEditText(binding.etCellPhone);

        binding.btnSave.setOnClickListener(this::onSubmitClicked);
    }
}
