/*
 * Renders the sign-in form: a phone field behind a dial-code button, an email field, a continue
 * button, help and privacy links. Edits and clicks go to the presenter. Phone text has formatting
 * characters stripped before onPhoneChanged, and email text goes to onEmailChanged as typed.
 * onResume calls presenter.start(), which leads back into showDefaultRegion to set the dial code,
 * hint, formatter and length limit, and onPause calls stop(). The presenter toggles the inputs and
 * the continue button through the view methods, while showLoading and hideProgress lock the fields
 * for a request and then unlock them.
 */
package com.obromex.roll.screens.signin.phone;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obromex.customviews.CountryCodePicker;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.LoginPhoneEmailBinding;
import com.obromex.roll.screens.code.LoginCodeActivity;
import com.obromex.roll.screens.help.HelpActivity;
import com.obromex.roll.screens.signin.phone.regionselect.RegionSelectActivity;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.PhoneNumberTextWatcher;
import com.obromex.roll.utils.ViewUtils;

public class LoginPhoneEmailFragment extends BaseFragment<LoginPhoneEmailPresenter, LoginPhoneEmailBinding>
        implements LoginPhoneEmailView {

    private EditText phoneField;
    private EditText emailField;
    /**
     * Formatting watcher installed by showDefaultRegion, kept so it can be removed before a new
     * one is added for another region; null until the first call.
     */
    private TextWatcher phoneWatcher;

    private void onHelpClicked(View view) {
        presenter.onHelp();
    }

    private void onContinueClicked(View view) {
        presenter.onContinue();
    }

    private void onRegionClicked(View view){
        RegionSelectActivity.start(requireContext());
    }

    private void onPrivacyClicked(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/us/privacy-policy/"));
        startActivity(browserIntent);
    }


    public static LoginPhoneEmailFragment newInstance() {
        return new LoginPhoneEmailFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneField = binding.phoneInput;
        emailField = binding.emailInput;

        binding.loginHelp.setOnClickListener(this::onHelpClicked);
        binding.actionButton.setOnClickListener(this::onContinueClicked);
        binding.countryCode.setOnClickListener(this::onRegionClicked);

        phoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The character class removes '-', '(', ')', whitespace and '+', so "+1 (201)
            // 555-0123" reaches the presenter as "12015550123".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strip formatting characters before passing the raw number on
                presenter.onPhoneChanged(s.toString().replaceAll("[\\-()\\s+]", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneField.requestFocus();

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Email text is passed on unchanged, with no stripping.
                presenter.onEmailChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Continue starts disabled; only the presenter's setContinueEnabled turns it on, after an
        // entry passes its validity check.
        binding.actionButton.setEnabled(false);

        binding.loginHelp.setText(buildHelpText(getString(R.string.enterCode_needHelp)));

        // The whole privacy label is bold, and tapping it opens the policy page in a browser
        // through ACTION_VIEW.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.general_privacyPolicy));
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), 0);

        binding.privacyPolicy.setText(builder);
        binding.privacyPolicy.setOnClickListener(this::onPrivacyClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() loads the region here. Running it on every resume picks up a region chosen in
        // RegionSelectActivity, which saves it to preferences before finishing.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause, paired with start() in onResume.
        presenter.stop();
    }

    @Override
    public LoginPhoneEmailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginPhoneEmailBinding.inflate(inflater,container,false);
    }

    /**
     * Returns text in the theme's primary text colour, then a space and the upper-cased
     * contact-support string in bold. For a 5-character text the colour span covers indices 0 to 5
     * and the bold span runs from 5, the space, to the end. The spans are exclusive at both ends,
     * so text later inserted at their edges does not take on their style.
     */
    private SpannableStringBuilder buildHelpText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.setSpan(
                new ForegroundColorSpan(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary)),
                0,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The space falls inside the bold span, because that span starts at text.length().
        builder.append(' ');
        builder.append(getString(R.string.connectingDevice_contactSupport).toUpperCase());
        builder.setSpan(
                new StyleSpan(Typeface.BOLD),
                text.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }

    @Override
    public void openHelp() {
        HelpActivity.start(getActivity(), true, false);
    }

    /**
     * The argument goes straight to setEnabled, so true enables both the dial-code button and the
     * phone field.
     */
    @Override
    public void setPhoneEnabled(boolean locked) {
        binding.countryCode.setEnabled(locked);
        phoneField.setEnabled(locked);
    }

    /**
     * Resolves the calling code with libphonenumber, so "US" gives 1 and the button shows "+1"; an
     * unknown region gives 0 and shows "+0".
     */
    @Override
    public void showDefaultRegion(String regionCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        int code = phoneUtil.getCountryCodeForRegion(regionCode);
        String textCode = String.format("+%s", code);
        binding.countryCode.setText(textCode);
        // Runs on every start() path, which means every resume, so the old formatter is removed
        // first; otherwise watchers for earlier regions would pile up on the field.
        if (phoneWatcher != null) {
            phoneField.removeTextChangedListener(phoneWatcher);
        }
        phoneWatcher = new PhoneNumberTextWatcher(regionCode);
        phoneField.addTextChangedListener((PhoneNumberTextWatcher) phoneWatcher);
        // When FormatUtils yields a number for the region, its national number formatted for that
        // region becomes the hint; otherwise the fixed sample stays.
        PhoneNumber phoneNumber = FormatUtils.parsePhoneNumber(regionCode);
        String hint = "201-555-0123";
        if (phoneNumber != null) {
            hint = FormatUtils
                    .toNationalNumber(String.valueOf(phoneNumber.getNationalNumber()),
                            regionCode);
        }
        phoneField.setHint(hint);
        // Text typed before a region change is re-laid out for the new region, and the cursor is
        // moved to the end. setText fires the text watchers, so the presenter receives the
        // stripped digits again.
        String text = phoneField.getText().toString();
        text = FormatUtils.toNationalNumber(text, regionCode);
        phoneField.setText(text);
        phoneField.setSelection(phoneField.getText().length());
        Log.w("TAG", "Def reg: "+regionCode);
        // The length limit is set after the text, so it governs later edits, and the text written
        // just above is not cut to it.
        phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CountryCodePicker.phoneNumberLength(regionCode))});
    }

    /**
     * Re-enables the inputs so that each side is usable only while the other is empty. After a
     * failed email request with the phone field blank, the email field opens again and the phone
     * field and dial-code button open too.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        binding.countryCode.setEnabled(emailField.getText().length() == 0);
        phoneField.setEnabled(emailField.getText().length() == 0);
        emailField.setEnabled(phoneField.getText().length() == 0);
    }

    /**
     * A response can arrive after the fragment is detached, when requireContext would throw
     * IllegalStateException, so navigation is skipped in that case.
     */
    @Override
    public void openLoginCode(String phone, String email, String token) {
        if (isAdded()){
            LoginCodeActivity.start(requireContext(), phone, email, token);
        }
    }

    @Override
    public void setEmailEnabled(boolean locked) {
        emailField.setEnabled(locked);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        binding.actionButton.setEnabled(enabled);
    }

    /**
     * All inputs are locked while a request runs; hideProgress unlocks them again by the
     * empty-field rule.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        binding.countryCode.setEnabled(false);
        phoneField.setEnabled(false);
        emailField.setEnabled(false);
    }
}
