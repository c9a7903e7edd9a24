/*
 * Draws one edit field for a user, either a plain text box or a country picker with a phone box,
 * and forwards every change to the presenter, which decides when Save is enabled. For phones the
 * reported value is the picker's country code joined to the box text. Changing the country swaps
 * in a formatter for that region and reformats what is already typed. The presenter is started on
 * each resume and stopped when the view is destroyed, and finishWithResult hands the saved value
 * back to the launching screen.
 */
package com.obromex.roll.screens.users.user.edit.editfield;

import android.app.Activity;
import android.content.Intent;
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
import com.obromex.roll.binding.UserChangeBinding;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.PhoneNumberTextWatcher;

public class EditFieldFragment extends BaseFragment<EditFieldPresenter, UserChangeBinding> implements EditFieldView {
    private CountryCodePicker countryCodePicker;
    private EditText phoneEditText;
    /**
     * The current formatter on the phone box. It is kept so it can be removed before the next
     * country's formatter is added, which stops formatters from stacking.
     */
    private TextWatcher phoneTextWatcher;


    private void onSaveClicked(View view) {
        presenter.onSaveClicked();
    }

    public static EditFieldFragment newInstance() {
        return new EditFieldFragment();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void showPhoneError() {
        // The phone, name and email errors share one tvError view, so the latest call's text is
        // what shows.
        binding.tvError.setText(R.string.phone_error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLastNameInput(String value) {
        binding.fieldTitle.setText(R.string.accountChange_newLastName);
        binding.fieldValue.setHint(R.string.addUser_enterLastNameHint);

        binding.newPhoneContainer.setVisibility(View.GONE);
        binding.simpleFieldContainer.setVisibility(View.VISIBLE);
        // Setting the text fires the fieldValue watcher, so a prefilled value reaches
        // onInputChanged and can enable Save before any typing. The cursor is then moved to the
        // end.
        if (!TextUtils.isEmpty(value)) {
            binding.fieldValue.setText(value);
            binding.fieldValue.setSelection(value.length());
        }
    }

    @Override
    public void showNameError() {
        binding.tvError.setText(R.string.name_error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFirstNameInput(String value) {
        binding.fieldTitle.setText(R.string.accountChange_newName);
        binding.fieldValue.setHint(R.string.addUser_enterFirstNameHint);

        binding.newPhoneContainer.setVisibility(View.GONE);
        binding.simpleFieldContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(value)) {
            binding.fieldValue.setText(value);
            binding.fieldValue.setSelection(value.length());
        }
    }

    @Override
    public UserChangeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserChangeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setCountries(String deviceCountry, String... countries) {
        // The list is installed before the default is picked. deviceCountry is the region code the
        // presenter chose, for example US when a saved number cannot be parsed.
        countryCodePicker.setCountries(countries);
        countryCodePicker.setDefaultCountry(deviceCountry);
    }

    @Override
    public void showEmailError() {
        binding.tvError.setText(R.string.email_error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhoneInput(String currentValue, String countryCode) {
        binding.newPhoneContainer.setVisibility(View.VISIBLE);
        binding.simpleFieldContainer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(currentValue)) {
            phoneEditText.setText(currentValue);
            phoneEditText.setSelection(currentValue.length());
        }
        // The number is set before the code, so when the picker's text changes its listener
        // reformats this number for the new region. An empty code, as after a failed parse, leaves
        // the picker as it is.
        if (!TextUtils.isEmpty(countryCode)) {
            countryCodePicker.setText(countryCode);
        }
    }

    @Override
    public void finishWithResult(int type, String newValue) {
        if (isAdded()) {
            Intent intent = new Intent();
            intent.putExtra("value", newValue);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // An in-flight save or country load keeps running while paused. onResume calls start
        // again, which redraws the input only while nothing has been typed.
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base class tears down the view.
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, not only the first, so an untouched phone screen reloads
        // countries each time it comes back.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countryCodePicker = binding.phoneView.countryCodePicker;
        phoneEditText = binding.phoneView.phoneEditText;
        // Save stays disabled until the presenter reports valid input through setSaveEnabled.
        binding.button.setEnabled(false);
        binding.fieldValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the full text after every edit, including text set by the show methods.
                presenter.onInputChanged(s.toString());
            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value sent for a phone is the picker's code joined directly to the box text.
                // For example, if getCountryCode returns +1 and the box holds 4155550123, the
                // presenter gets +14155550123.
                presenter.onInputChanged(countryCodePicker.getCountryCode() + phoneEditText.getText().toString());
            }
        });
        countryCodePicker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (phoneTextWatcher != null)
                    phoneEditText.removeTextChangedListener(phoneTextWatcher);
                // The formatter, the hint and the reformatting below all key off this upper-case
                // letter code.
                String letterCode = countryCodePicker.getLettersCountryCode().toUpperCase();

                phoneTextWatcher = new PhoneNumberTextWatcher(letterCode);
                phoneEditText.addTextChangedListener(phoneTextWatcher);

                String hint = "";
                // The hint is an example national number for the region when FormatUtils can
                // supply one, and the fixed fallback otherwise.
                PhoneNumber parsedPhone = FormatUtils.parsePhoneNumber(letterCode);
                if (parsedPhone != null) {
                    hint = FormatUtils.toNationalNumber(String.valueOf(parsedPhone.getNationalNumber()), letterCode);
                } else {
                    hint = "201-555-0123";
                }
                phoneEditText.setHint(hint);

                String text = phoneEditText.getText().toString();
                text = FormatUtils.toNationalNumber(text, letterCode);
                // Rewriting the box fires both phone watchers, so the presenter may hear the new
                // value before the explicit call below.
                phoneEditText.setText(text);
                phoneEditText.setSelection(phoneEditText.getText().length());
                // Re-reports the value because the country code changed, even when the box text
                // did not.
                presenter.onInputChanged(countryCodePicker.getCountryCode() + phoneEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        countryCodePicker.setPhoneEditText(phoneEditText);
        binding.button.setOnClickListener(this::onSaveClicked);
    }

    @Override
    public void showEmailInput(String currentValue) {
        binding.fieldTitle.setText(R.string.accountChange_newEmail);
        binding.fieldValue.setHint(R.string.addUser_enterEmailHint);

        binding.newPhoneContainer.setVisibility(View.GONE);
        binding.simpleFieldContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentValue)) {
            binding.fieldValue.setText(currentValue);
            binding.fieldValue.setSelection(currentValue.length());
        }
    }

    @Override
    public void showTitleInput(String currentValue) {
        binding.fieldTitle.setText(R.string.userChange_newTitle);
        binding.fieldValue.setHint(R.string.addUser_enterTitleHint);

        binding.newPhoneContainer.setVisibility(View.GONE);
        binding.simpleFieldContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentValue)) {
            binding.fieldValue.setText(currentValue);
            binding.fieldValue.setSelection(currentValue.length());
        }
    }
}
