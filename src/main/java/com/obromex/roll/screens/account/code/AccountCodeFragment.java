/*
 * Runs a six-digit code entry screen. A hidden EditText takes all typing, and six visible fields
 * only mirror its characters; focusing any of them sends focus and the soft keyboard back to the
 * hidden input. When the hidden text reaches six characters, the presenter is asked to verify it
 * and then calls back through showLoading, hideProgress, clearCodeInput or onCodeVerified.
 * onCodeVerified returns RESULT_OK to the host activity and finishes it. mainInput and digitInputs
 * are assigned in onViewCreated before setupListeners runs, so every callback that touches them
 * needs the view to exist.
 */
package com.obromex.roll.screens.account.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.ChangeAccountCodeBinding;
import com.obromex.roll.utils.ViewUtils;

public class AccountCodeFragment extends BaseFragment<AccountCodePresenter, ChangeAccountCodeBinding>
        implements AccountCodeView, View.OnFocusChangeListener, TextWatcher {

    /**
     * Receives every typed character and holds the whole code; the digit fields are filled from
     * its text.
     */
    private EditText mainInput;
    /**
     * Six display fields in order, where index i shows character i of mainInput.
     */
    private EditText digitInputs[];

    private void onCodeFieldClick(View view) {
        focusField(mainInput);
    }

    private void onChangeContactClick(View view) {
        getActivity().finish();
    }

    public static AccountCodeFragment newInstance() {
        return new AccountCodeFragment();
    }

    /**
     * Only the added space and the resource text get the bold and highlight-colour spans; the
     * spans start at email.length(), so the passed text stays plain.
     */
    private SpannableStringBuilder buildEmailSpan(String email) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(email);
        spannableStringBuilder.append(' ');
        spannableStringBuilder.append(getString(R.string.createAccountCode_sendToEmail));

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), email.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(getContext(), android.R.attr.textColorHighlight)), email.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Lays out text, a line break, the phone and a space, then the change-contact string.
     * textStart is taken after the space, so only that last string is bold and highlighted.
     */
    private SpannableStringBuilder buildPhoneSpan(String text, String phone) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append(phone);
        spannableStringBuilder.append(' ');

        int textStart = spannableStringBuilder.length();

        spannableStringBuilder.append(getString(R.string.createAccountCode_textMessageSentToChange));
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), textStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(getContext(), android.R.attr.textColorHighlight)), textStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Accepts null and does nothing. The field is made focusable in touch mode before
     * requestFocus, and the cursor goes to the end so new input is appended.
     */
    private void focusField(EditText field) {
        if (field == null) {
            return;
        }
        field.setFocusable(true);
        field.setFocusableInTouchMode(true);
        field.setSelection(field.getText().length());
        field.requestFocus();
    }

    private void setupListeners() {
        mainInput.addTextChangedListener(this);

        mainInput.setOnClickListener(this::onCodeFieldClick);

        for (EditText editText : digitInputs) {
            editText.setOnFocusChangeListener(this);
        }
    }

    @Override
    public void clearCodeInput() {
        mainInput.setText("");
    }

    @Override
    public ChangeAccountCodeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ChangeAccountCodeBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideProgress() {
        // Undoes showLoading: hides the spinner, re-enables the hidden input and gives focus back
        // to it.
        binding.progressBar.setVisibility(View.GONE);
        mainInput.setEnabled(true);
        focusField(mainInput);
    }

    @Override
    public void showCodeSentTo(String contact) {
        // getString needs an attached fragment, so nothing is set once the activity is gone. A tap
        // on the contact text finishes the activity so another contact can be entered.
        if (getActivity() != null) {
            binding.sendToText.setText(buildPhoneSpan(getString(R.string.createAccountCode_textMessageSentTo),contact));
            binding.sendToText.setOnClickListener(this::onChangeContactClick);
            binding.additionalActionText.setText(buildEmailSpan(getString(R.string.createAccountCode_sendToEmailNoText)));

        }
    }

    @Override
    public void onCodeVerified() {
        Activity activity = getActivity();
        if (activity != null) {
            // This result answers the startActivityForResult call in
            // ChangeAccountCodeActivity.start.
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        mainInput.setEnabled(false);
        // mainInput is disabled while verifying, so focus and the soft keyboard move to
        // loadingFocusHolder instead.
        focusField(binding.loadingFocusHolder);
        ViewUtils.showSoftKeyboard(requireContext(), binding.loadingFocusHolder);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        // Registered only on the digit fields. Gaining focus on any of the six ids redirects to
        // the hidden input; losing focus is ignored.
        if (hasFocus && (id == R.id.et1 || id == R.id.et2 || id == R.id.et3 || id == R.id.et4 || id == R.id.et5 || id == R.id.et6)) {
            focusField(mainInput);
            ViewUtils.showSoftKeyboard(requireContext(), mainInput);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's stop runs on pause, and its start runs on resume and shows the
        // send-to contact again.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mirror the hidden input into the digit fields
        final int length = s.length();
        // Rewrites only the field at the last index and clears every field after it; earlier
        // fields keep what earlier edits wrote. From "12" to "123" field 2 becomes "3" and fields
        // 3 to 5 are cleared; deleting back to "12" sets field 1 to "2" and clears field 2 onward.
        for (int i = 0; i < digitInputs.length; i++) {
            EditText editText = digitInputs[i];
            if (i == length - 1) {
                editText.setText(String.valueOf(s.charAt(length - 1)));
            } else if (i > length - 1) {
                editText.setText("");
            }
        }
        // Verification starts only at exactly six characters; clearCodeInput resets the text to
        // zero length for the next try.
        if (length == 6) {
            presenter.verifyCode(mainInput.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(getString(R.string.createAccountCode_title));

        mainInput = binding.hiddenInput;
        digitInputs = new EditText[]{binding.code1Input, binding.code2Input, binding.code3Input,
                binding.code4Input, binding.code5Input, binding.code6Input};

        binding.changeDescriptionText.setVisibility(View.VISIBLE);
        binding.additionalActionText.setVisibility(View.GONE);

        focusField(mainInput);
        ViewUtils.showSoftKeyboard(requireContext(), mainInput);

        // Runs after mainInput and digitInputs are assigned, because the listeners are attached to
        // them.
        setupListeners();
    }
}
