/*
 * Reformats a phone number field as the user types, using libphonenumber's as-you-type formatter
 * for one region. afterTextChanged rebuilds the whole text through formatText and writes it back.
 * It sets replacing while writing so that all three callbacks ignore the watcher's own edit. When
 * the user deletes or types a character that PhoneNumberUtils does not treat as dialable, such as
 * a space or dash, resetFormatter switches automatic formatting off until the field is emptied.
 */
package com.obromex.roll.utils;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class PhoneNumberTextWatcher implements TextWatcher {

    private AsYouTypeFormatter asYouTypeFormatter;
    private String regionCode;
    /**
     * While true, afterTextChanged skips formatting and only clears the flag once the text is
     * empty.
     */
    private boolean editedByUser;
    /**
     * True only while afterTextChanged writes its own result, so the callbacks that edit triggers
     * neither reformat nor count as a user edit.
     */
    private boolean replacing = false;

    /**
     * A null region is rejected up front with IllegalArgumentException.
     */
    public PhoneNumberTextWatcher(String region) {
        if (region == null) {
            throw new IllegalArgumentException();
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        asYouTypeFormatter = phoneUtil.getAsYouTypeFormatter(region);
        // Holds the numeric country calling code as a string. formatText puts a + before it so the
        // formatter reads the input as an international number.
        this.regionCode = String.valueOf(phoneUtil.getCountryCodeForRegion(region));
    }

    private String formatDigit(char digit, boolean keepPosition) {
        String res = null;
        if (keepPosition) {
            res = asYouTypeFormatter.inputDigitAndRememberPosition(digit);
        } else {
            res = asYouTypeFormatter.inputDigit(digit);
        }
        return res;
    }

    /**
     * Returns true when any character in the range is one that isNonSeparator rejects, such as a
     * space or dash. A range made only of digits and dial symbols returns false.
     */
    private  boolean containsDigit(CharSequence s, int start, int count) {
        boolean res = false;
        for(int i = start; i < start + count; i++) {
            char c = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Feeds the prefixed text to a freshly cleared formatter one dialable character at a time,
     * lagging one behind. This way the last dialable character at or before index cursorPosition -
     * 1 of the prefixed string is the one entered with the remember-position call. The + and the
     * code always supply dialable characters, so res is set after the loop.
     */
    private String formatText(CharSequence s, int cursorPosition) {
        char lastDigit = '\0';
        String res = null;
        boolean keepPosition = false;
        cursorPosition = cursorPosition - 1;
        asYouTypeFormatter.clear();
        String regionCodeStr = "+"+this.regionCode;
        String sWithRegion = regionCodeStr + s;
        int len = sWithRegion.length();
        for(int i = 0; i < len; i++) {
            char c = sWithRegion.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastDigit != '\0') {
                    res = formatDigit(lastDigit, keepPosition);
                    keepPosition = false;
                }
                lastDigit = c;
            }
            if (i == cursorPosition) {
                keepPosition = true;
            }
        }
        if (lastDigit != '\0') {
            res = formatDigit(lastDigit, keepPosition);
        }

        // Removes the prefix again, along with the space after it when there is one. Example: with
        // code 1 the prefix +1 has length 2, so an output with a space at index 2 keeps everything
        // from index 3. An output no longer than the prefix becomes an empty string.
        if(res.length() > regionCodeStr.length()) {
            res = res.charAt(regionCodeStr.length()) == ' ' ?
                    res.substring(regionCodeStr.length() + 1) : res.substring(regionCodeStr.length());
        } else {
            res = res.substring(res.length());
        }
        return res;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        boolean ans = !replacing;
        if(!ans) {
            return;
        }
        ans = !editedByUser;
        if(!ans) {
            return;
        }
        // count is the number of existing characters about to be replaced, so this catches
        // deleting or overwriting a separator.
        ans = count > 0;
        if(!ans) {
            return;
        }
        ans = containsDigit(s, start, count);
        if(!ans) {
            return;
        }
        resetFormatter();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean ans = !replacing;
        if(!ans) {
            return;
        }
        ans = !editedByUser;
        if(!ans) {
            return;
        }
        // count here is the number of newly inserted characters, so this catches typing or pasting
        // a separator.
        ans = count > 0;
        if(!ans) {
            return;
        }
        ans = containsDigit(s, start, count);
        if(!ans) {
            return;
        }
        resetFormatter();
    }
    @Override
    public synchronized void afterTextChanged(Editable s) {
        if(editedByUser) {
            editedByUser = s.length() != 0;
            return;
        }
        if(replacing) {
            return;
        }
        // The cursor position is read before the text is replaced.
        int cursorPosition = Selection.getSelectionEnd(s);
        String formatted = formatText(s, cursorPosition);
        if (formatted != null) {
            int len = formatted.length();
            replacing = true;
            // Swaps the whole text for the formatted string. The cursor moves to the end only when
            // the field then holds exactly that string, which an input filter on the Editable
            // could prevent.
            s.replace(0, s.length(), formatted,0, formatted.length());
            if (formatted.equals(s.toString())) {
                Selection.setSelection(s, len);
            }
            replacing = false;
        }
    }

    private void resetFormatter() {
        editedByUser = true;
        asYouTypeFormatter.clear();
    }

    }
