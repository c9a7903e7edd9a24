/*
 * Shows a six-digit code entry screen for a code sent by text message or email. All typing goes
 * into one hidden field. A text watcher copies each character into six visible boxes and hands the
 * full code to the presenter once it has six characters, while focusing any box sends focus back
 * to the hidden field. The presenter drives the wording through showSmsSentTo, showEmailSentTo and
 * showEmailMode, sets the loading state, and triggers navigation to the help or terms screens.
 */
package com.obromex.roll.screens.code;

import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.screens.help.HelpActivity;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.LoginCodeBinding;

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

import java.util.ArrayList;

public class CreateAccountCodeFragment extends BaseFragment<CreateAccountCodePresenter, LoginCodeBinding> implements CreateAccountCodeView, View.OnFocusChangeListener, TextWatcher {

    /**
     * The hidden field that actually receives typing; the visible boxes only display its
     * characters.
     */
    private EditText codeInput;
    /**
     * The six visible boxes in digit order; index i shows the character at position i of the
     * hidden field.
     */
    private EditText[] codeFields;

    private void onResendSmsClick(View v) {
        presenter.onResendSmsRequested();
    }

    /**
     * Wired to tvChangeDescription in onViewCreated. Besides calling the presenter, it reopens the
     * keyboard on the hidden field so typing can resume.
     */
    private void onResendEmailClick(View v) {
        presenter.onCodeReturnRequested();
        ViewUtils.showSoftKeyboard(requireContext(), codeInput);
    }

    /**
     * Wired to additionalAction, whose text is either the send-to-email label or the
     * return-to-text-message label depending on mode; either way the tap goes to
     * onResendEmailRequested.
     */
    private void onResendCodeClick(View v) {
        presenter.onResendEmailRequested();
        ViewUtils.showSoftKeyboard(requireContext(), codeInput);
    }

    private void onCloseClick(View v) {
        requireActivity().finish();
    }

    private void onCodeFieldClick(View v) {
        focusAndSelect(codeInput);
    }

    public static CreateAccountCodeFragment newInstance() {
        return new CreateAccountCodeFragment();
    }

    private SpannableStringBuilder buildReturnText(String returnText) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(returnText);
        sb.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Appends a space and the send-to-email label after the given prefix. The bold and highlight
     * spans start at the prefix length, so they cover the space and the label; with a
     * five-character prefix they start at index 5.
     */
    private SpannableStringBuilder buildSendToEmailText(String newSendToText) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(newSendToText);
        sb.append(' ');
        sb.append(getString(R.string.createAccountCode_sendToEmail));
        sb.setSpan(new StyleSpan(Typeface.BOLD), newSendToText.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), newSendToText.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Produces the text, a newline, the masked destination and a trailing space. The bold
     * highlight covers everything after the text, the newline included.
     */
    private SpannableStringBuilder buildSmsSentText(String text, String sendTo) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(text);
        sb.append("\n");
        sb.append(sendTo);
        sb.append(' ');
        sb.setSpan(new StyleSpan(Typeface.BOLD), text.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), text.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Makes the field focusable in case it was not, puts the caret at the end so new characters
     * are appended, and then requests focus. A null field is ignored.
     */
    private void focusAndSelect(EditText editText) {
        if(editText == null) {
            return;
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
    }

    /**
     * Only the hidden field gets the text watcher, so writing into the boxes from onTextChanged
     * does not trigger it again. The boxes get only the focus listener.
     */
    private void setupCodeFields() {
        codeInput.addTextChangedListener(this);
        codeInput.setOnClickListener(view -> onCodeFieldClick(view));

        for (EditText et : codeFields) {
            et.setOnFocusChangeListener(this);
        }
    }

    private SpannableStringBuilder buildNotReceiveText(String notReceiveText) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(notReceiveText);
        sb.append(" ");
        sb.append(getString(R.string.createAccountCode_notReceive));
        sb.setSpan(new StyleSpan(Typeface.BOLD), notReceiveText.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)), notReceiveText.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void showSmsSentTo(String maskedPhone) {
        // getActivity() is null once the fragment is detached, and the guard keeps getString and
        // requireContext from throwing on a late callback.
        if (getActivity() != null) {
            binding.tvSendTo.setText(buildSmsSentText(getString(R.string.createAccountCode_textMessageSentTo), maskedPhone));
            binding.additionalAction.setText(buildSendToEmailText(getString(R.string.createAccountCode_sendToEmailNoText)));
            // In text-message mode the resend-by-SMS link is hidden and the use-different-email
            // link is shown.
            binding.tvNotReceive.setVisibility(View.GONE);
            binding.tvUseDifferentEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearCodeInput() {
        // Clearing the text fires onTextChanged with length 0, which empties all six boxes.
        codeInput.setText("");
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        codeInput.setEnabled(true);
        focusAndSelect(codeInput);
    }

    @Override
    public void showEmailSentTo(String maskedEmail) {
        if (getActivity() != null) {
            binding.tvSendTo.setText(buildSmsSentText(getString(R.string.createAccountCode_emailSentTo), maskedEmail));
            binding.additionalAction.setText(buildSendToEmailText(getString(R.string.createAccountCode_sendToEmailNoText)));
            binding.tvNotReceive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openHelp() {
        HelpActivity.start(getActivity(), true, true);
        getActivity().finish();
    }


    @Override
    public LoginCodeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginCodeBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The hidden field is disabled while loading, so focus and the keyboard move to a separate
        // holder field.
        codeInput.setEnabled(false);
        focusAndSelect(binding.etLoadingFocusHolder);
        ViewUtils.showSoftKeyboard(requireContext(), binding.etLoadingFocusHolder);
    }

    @Override
    public void showTermsOfService(ArrayList<PrivateDocument> requiredDocumentVersions) {
        Intent intent = new Intent(getActivity(), TosActivity.class);
        intent.putExtra("hide_back", true);
        intent.putParcelableArrayListExtra("versions", requiredDocumentVersions);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the terms
        // screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        switch (id) {
            case R.id.et1:
            case R.id.et2:
            case R.id.et3:
            case R.id.et4:
            case R.id.et5:
            case R.id.et6:
                // Only gaining focus matters. A box never keeps focus; it passes it straight to
                // the hidden field and the keyboard is shown.
                if (hasFocus) {
                    focusAndSelect(codeInput);
                    ViewUtils.showSoftKeyboard(requireContext(), codeInput);
                }
                break;
            default:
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
        // In this screen each resume also calls the presenter's start().
        presenter.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For length L, box L-1 gets the last character and every box from L onward is cleared,
        // while earlier boxes keep what they had. Typing a third digit sets box 2 and clears boxes
        // 3 to 5. Deleting back to two digits sets box 1 and clears boxes 2 to 5. At length 0
        // every box is cleared.
        final int length = s.length();

        // Mirror the hidden input into the six visible digit boxes
        int i = 0;
        while (i < codeFields.length) {
            EditText editText = codeFields[i];
            if (i == length - 1) {
                editText.setText(String.valueOf(s.charAt(length - 1)));
            } else if (i > length - 1) {
                editText.setText("");
            }
            i++;
        }
        // The presenter is called on each change that leaves exactly six characters. A longer text
        // calls nothing and leaves the boxes as they were.
        if (length == 6) {
            presenter.onCodeEntered(codeInput.getText().toString());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.createAccountCode_title));

        // The order of the boxes here decides which box shows which digit in onTextChanged.
        codeFields = new EditText[6];
        codeFields[0] = binding.et1;
        codeFields[1] = binding.et2;
        codeFields[2] = binding.et3;
        codeFields[3] = binding.et4;
        codeFields[4] = binding.et5;
        codeFields[5] = binding.et6;
        codeInput = binding.etHidden;

        binding.tvNotReceive.setText(buildNotReceiveText(getString(R.string.createAccountCode_notReceiveSms)));

        binding.tvNotReceive.setOnClickListener(view1 -> onResendSmsClick(view1));
        binding.tvChangeDescription.setOnClickListener(view1 -> onResendEmailClick(view1));
        binding.additionalAction.setOnClickListener(view1 -> onResendCodeClick(view1));

        String emailSentTo = getString(R.string.enterCode_passcodeHasBeenSent);
        String actionText = getString(R.string.enterCode_useDifferentEmail);
        final SpannableStringBuilder message = new SpannableStringBuilder();
        message.append(emailSentTo);
        message.append(actionText);
        // The highlight starts at the length of the sent message, so only the action text after it
        // is coloured.
        message.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight)),
                emailSentTo.length(), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvUseDifferentEmail.setText(message);
        // Tapping it finishes the activity. It stays hidden until showSmsSentTo reveals it.
        binding.tvUseDifferentEmail.setOnClickListener(view1 -> onCloseClick(view1));

        binding.tvUseDifferentEmail.setVisibility(View.GONE);

        // Focus and the keyboard go to the hidden field before setupCodeFields attaches the
        // listeners.
        focusAndSelect(codeInput);
        ViewUtils.showSoftKeyboard(requireContext(), codeInput);
        setupCodeFields();
    }

    @Override
    public void openUpdatedTerms() {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), TosUpdatedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showEmailMode() {
        binding.tvSendTo.setText(getString(R.string.createAccountCode_emailSentTo));
        binding.tvSendTo.setOnClickListener(null);
        binding.additionalAction.setText(buildReturnText(getString(R.string.createAccountCode_returnToTextMessage)));
        binding.tvNotReceive.setVisibility(View.GONE);
    }

    @Override
    public void setReturnButtonVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the space, so the surrounding layout stays put.
        binding.additionalAction.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


}
