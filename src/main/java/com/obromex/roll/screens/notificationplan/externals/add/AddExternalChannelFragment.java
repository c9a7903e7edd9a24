/*
 * Shows either an email row or a phone row with a country picker, and sends every edit to the
 * presenter, which answers by enabling or disabling save. A change of country swaps the
 * phone-number formatting watcher, reformats the typed number and re-reports the input. The
 * presenter is started on each resume and stopped on each pause. Save hands the built channels
 * back to the activity as its result.
 */
package com.obromex.roll.screens.notificationplan.externals.add;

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
import com.obromex.roll.binding.AddExternalChannelBinding;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.PhoneNumberTextWatcher;

public class AddExternalChannelFragment extends BaseFragment<AddExternalChannelPresenter, AddExternalChannelBinding>
    implements AddExternalChannelView {

    /**
     * A single watcher is shared by both text fields. It always reports all three inputs (etEmail,
     * numeric country code, etPhone), so the presenter sees the whole state whichever field
     * changed.
     */
    private TextWatcher inputWatcher;

    /**
     * The formatter for the currently selected country. It is kept so it can be removed before the
     * next one is attached; otherwise each country change would stack another formatter on
     * etPhone.
     */
    private TextWatcher countryFormatWatcher;

    private void onSaveClicked(View view) {
        presenter.onSave();
    }

    /**
     * Bound to ivClearEmail. Emptying etEmail fires inputWatcher, so the presenter re-validates
     * and resets the save state.
     */
    private void onClearPhoneClicked(View view) {
        binding.etEmail.setText("");
    }

    /**
     * Bound to ivClearPhone. Emptying etPhone fires inputWatcher and the attached country
     * formatter.
     */
    private void onClearEmailClicked(View view) {
        binding.etPhone.setText("");
    }

    public static AddExternalChannelFragment newInstance() {
        return new AddExternalChannelFragment();
    }

    @Override
    public void setPhoneMode(boolean phoneMode) {
        // Exactly one row is shown at a time. GONE, rather than INVISIBLE, keeps the hidden row
        // from taking up space.
        binding.llExternalEmail.setVisibility(phoneMode ? View.GONE : View.VISIBLE);
        binding.llExternalPhone.setVisibility(phoneMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        binding.button.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Fills etEmail. inputWatcher is detached around setText so a programmatic fill doesn't echo
     * back into onInputChanged; the presenter validates the value itself before calling this.
     */
    @Override
    public void setPhone(String phone) {
        binding.etEmail.removeTextChangedListener(inputWatcher);
        binding.etEmail.setText(phone);
        binding.etEmail.addTextChangedListener(inputWatcher);
    }

    @Override
    public void finishWithChannel(ExternalChannel channel, ExternalChannel oldValue) {
        // getActivity() is null once the fragment is detached, and then no result is set.
        Activity activity = getActivity();
        if (activity != null) {
            Intent data = new Intent();
            // The first argument is stored under "channel" and the second under "updated_channel";
            // the caller reads these keys.
            data.putExtra("channel", channel);
            data.putExtra("updated_channel", oldValue);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    /**
     * Fills etPhone with inputWatcher detached. countryFormatWatcher, if one is attached, still
     * sees this change.
     */
    @Override
    public void setEmail(String email) {
        binding.etPhone.removeTextChangedListener(inputWatcher);
        binding.etPhone.setText(email);
        binding.etPhone.addTextChangedListener(inputWatcher);
    }

    @Override
    public void setCountries(String defaultCode, String... countryCodes) {
        binding.countryCode.setCountries(countryCodes);
        binding.countryCode.setDefaultCountry(defaultCode);
    }

    @Override
    public AddExternalChannelBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return AddExternalChannelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume. Every resume calls presenter.start() again.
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

        // Save stays disabled until the presenter calls setSaveEnabled(true) after validating
        // input.
        binding.button.setEnabled(false);

        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The country code is read from the picker on every edit, so phone validation
                // always uses the currently selected country.
                presenter.onInputChanged(binding.etEmail.getText().toString(), binding.countryCode.getCountryCode(),
                        binding.etPhone.getText().toString());
            }
        };
        binding.etEmail.addTextChangedListener(inputWatcher);
        binding.etPhone.addTextChangedListener(inputWatcher);
        binding.countryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every country change, after the picker's text has already changed.
                EditText field = binding.etPhone;
                if (countryFormatWatcher != null)
                    field.removeTextChangedListener(countryFormatWatcher);

                // The upper-cased letter region code drives the formatting, while the numeric
                // getCountryCode() value is what the presenter receives.
                String countryCode = binding.countryCode.getLettersCountryCode().toUpperCase();
                countryFormatWatcher = new PhoneNumberTextWatcher(countryCode);
                field.addTextChangedListener(countryFormatWatcher);

                PhoneNumber number = FormatUtils.parsePhoneNumber(countryCode);
                // If FormatUtils yields a number for this country, the hint is its national number
                // formatted for that country; otherwise a fixed hint string is used.
                String hint = number != null ? FormatUtils.toNationalNumber(String.valueOf(number.getNationalNumber()), countryCode) : "201-555-0123";
                field.setHint(hint);
                // Reformats the digits already typed for the new country. setText moves the cursor
                // to the start, so the next line puts it back at the end. This setText also fires
                // inputWatcher.
                field.setText(FormatUtils.toNationalNumber(field.getText().toString(), countryCode));
                field.setSelection(field.getText().length());

                // Reports the new country code together with the reformatted phone text.
                presenter.onInputChanged(binding.etEmail.getText().toString(), binding.countryCode.getCountryCode(),
                        field.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        binding.countryCode.setPhoneEditText(binding.etPhone);

        binding.button.setOnClickListener(this::onSaveClicked);
        binding.ivClearEmail.setOnClickListener(this::onClearPhoneClicked);
        binding.ivClearPhone.setOnClickListener(this::onClearEmailClicked);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }
}
