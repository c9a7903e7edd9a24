/*
 * Renders one of three edit forms, chosen by the presenter: email, phone with a country picker, or
 * name. It forwards edits and save taps back to the presenter. Every edit sends all three current
 * values to presenter.onFieldsChanged, and the presenter keeps only the one for its type. A
 * country change swaps the phone formatter, hint and formatting for the new region. Presenter
 * start and stop follow resume and pause, and the exit paths finish the hosting activity with
 * RESULT_OK.
 */
package com.obromex.roll.screens.account.change;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obromex.customviews.CountryCodePicker;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.AccountChangeBinding;
import com.obromex.roll.screens.account.code.ChangeAccountCodeActivity;
import com.obromex.roll.screens.account.success.SuccessChangeAccountActivity;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.PhoneNumberTextWatcher;

public class AccountChangeFragment extends BaseFragment<AccountChangePresenter, AccountChangeBinding> implements AccountChangeView {

    /**
     * Holds the formatter currently attached to the phone field so it can be removed before a new
     * one is added; without that, each country change would leave another formatter rewriting the
     * text.
     */
    private TextWatcher phoneNumberTextWatcher;

    @Override
    public void setButtonEnabled(boolean enabled) {
        binding.btnSave.setEnabled(enabled);
    }

    @Override
    public void showPhoneError() {
        // All three error methods write to the same tvError view, so the last call decides which
        // message shows.
        binding.tvError.setText(R.string.phone_error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNameField(String value, boolean isFirstName) {
        if (isFirstName) {
            binding.tvNameDescription.setText(R.string.accountChange_newName);
        } else {
            binding.tvNameDescription.setText(R.string.accountChange_newLastName);
        }

        // Each show*Field method hides the other two containers, so only one form is visible at a
        // time.
        binding.newPhoneContainer.setVisibility(View.GONE);
        binding.newEmailContainer.setVisibility(View.GONE);
        binding.newNameContainer.setVisibility(View.VISIBLE);
        binding.tvEmailHelp.setVisibility(View.GONE);
        binding.tvDescription.setText(R.string.accountChange_name);
        if (!TextUtils.isEmpty(value)) {
            binding.etName.setText(value);
            // Puts the cursor after the prefilled text so typing appends to it.
            binding.etName.setSelection(value.length());
        }
    }

    @Override
    public void finishWithResult() {
        // getActivity() is null once the fragment is detached, for example when a network response
        // arrives after the screen closed; finishing is then skipped.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void openSuccessScreen() {
        // The success screen is started before this activity finishes, so the caller receives
        // RESULT_OK while the success screen is on top.
        SuccessChangeAccountActivity.start(getActivity());
        finishWithResult();
    }

    @Override
    public void openCodeScreen(String phoneNumber, String phoneExt) {
        // This exit does not finish the activity. The second argument receives the activation
        // message id from the update response, not a dialing prefix.
        ChangeAccountCodeActivity.start(getActivity(), phoneNumber, phoneExt);
    }

    @Override
    public void showNameError() {
        binding.tvError.setText(R.string.name_error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public AccountChangeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AccountChangeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setCountries(String defaultCountry, String... countries) {
        binding.phoneView.countryCodePicker.setCountries(countries);
        binding.phoneView.countryCodePicker.setDefaultCountry(defaultCountry);
    }

    @Override
    public void showEmailError() {
        binding.tvError.setText(R.string.email_error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhoneField(String value, String phoneExt) {
        binding.newPhoneContainer.setVisibility(View.VISIBLE);
        binding.newEmailContainer.setVisibility(View.GONE);
        binding.newNameContainer.setVisibility(View.GONE);
        binding.tvEmailHelp.setVisibility(View.GONE);
        binding.tvDescription.setText(R.string.accountChange_phoneNumber);
        if (!TextUtils.isEmpty(value)) {
            binding.phoneView.phoneEditText.setText(value);
            binding.phoneView.phoneEditText.setSelection(value.length());
        }
        if (!TextUtils.isEmpty(phoneExt)) {
            // phoneExt here is a "+" plus country code built by the presenter, written into the
            // picker as text. If the picker reports this through its text watcher, the
            // region-change handling in onViewCreated runs as well.
            binding.phoneView.countryCodePicker.setText(phoneExt);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() and start() are paired with pause and resume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() refills the field only while no input has been captured, so text typed before a
        // pause survives the resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnSave.setOnClickListener(this::onSaveButtonClicked);

        final EditText name = binding.etName;
        final EditText email = binding.etEmail;
        final EditText phone = binding.phoneView.phoneEditText;
        final CountryCodePicker countryCodePicker = binding.phoneView.countryCodePicker;

        // One watcher is shared by the name, email and phone fields; whichever changes, all three
        // values are sent.
        TextWatcher fieldsTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The picker's country code and the typed phone text are joined with no separator,
                // and that string is what the presenter validates and saves.
                presenter.onFieldsChanged(name.getText().toString(), email.getText().toString(), countryCodePicker.getCountryCode() + phone.getText().toString());
            }
        };
        name.addTextChangedListener(fieldsTextWatcher);
        email.addTextChangedListener(fieldsTextWatcher);
        phone.addTextChangedListener(fieldsTextWatcher);

        countryCodePicker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (phoneNumberTextWatcher != null) {
                    // Removes the previous region's formatter before attaching a new one.
                    phone.removeTextChangedListener(phoneNumberTextWatcher);
                }
                String letterCountryCode = countryCodePicker.getLettersCountryCode().toUpperCase();
                phoneNumberTextWatcher = new PhoneNumberTextWatcher(letterCountryCode);
                phone.addTextChangedListener(phoneNumberTextWatcher);

                // If a number can be obtained for the region, its national number formatted for
                // that region becomes the hint; otherwise the fixed hint is used.
                PhoneNumber number = FormatUtils.parsePhoneNumber(letterCountryCode);
                String hint;
                if (number != null) {
                    hint = FormatUtils.toNationalNumber(String.valueOf(number.getNationalNumber()), letterCountryCode);
                } else {
                    hint = "201-555-0123";
                }
                phone.setHint(hint);

                String value = phone.getText().toString();
                // Reformats the text already typed for the new region and moves the cursor to its
                // end.
                phone.setText(FormatUtils.toNationalNumber(value, letterCountryCode));
                phone.setSelection(phone.getText().length());

                // Revalidates with the new country code so the save button state matches the new
                // combined number.
                presenter.onFieldsChanged(
                        name.getText().toString(),
                        email.getText().toString(),
                        countryCodePicker.getCountryCode() + phone.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Links the picker to the phone field it serves.
        countryCodePicker.setPhoneEditText(phone);
    }

    private void onSaveButtonClicked(View view) {
        // Saving uses the input the presenter captured from onFieldsChanged, not a fresh read of
        // the views.
        presenter.onSaveClicked();
    }

    public static AccountChangeFragment newInstance() {
        return new AccountChangeFragment();
    }

    @Override
    public void showEmailField(String value) {
        binding.newPhoneContainer.setVisibility(View.GONE);
        binding.newEmailContainer.setVisibility(View.VISIBLE);
        binding.newNameContainer.setVisibility(View.GONE);
        binding.tvEmailHelp.setVisibility(View.VISIBLE);
        binding.tvDescription.setText(R.string.accountChange_email);
        if (!TextUtils.isEmpty(value)) {
            binding.etEmail.setText(value);
            binding.etEmail.setSelection(value.length());
        }
    }
}
