/*
 * Formats values for display: styled spans for text, decimals and ordinals in the default locale,
 * durations from a string resource, and phone numbers through libphonenumber, plus email and phone
 * checks. The decimal methods share one NumberFormat, created at class load in the default locale
 * at that time. Each sets the rounding and fraction digits it needs before formatting, since
 * settings from an earlier call would otherwise carry over. The phone formatters return their
 * input when parsing fails instead of throwing.
 */
package com.obromex.roll.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Location;

import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatUtils {
    private static NumberFormat numberFormat;

    static {
        FormatUtils.numberFormat = NumberFormat.getInstance();
    }

    /**
     * words and boldWords are parallel, and boldWords must be at least as long as words. Words are
     * appended with no separator, and each bold word gets a span over its own range; e.g. {"Hi ",
     * "Bob"} with {false, true} gives "Hi Bob" with bold over 3..6.
     */
    public static SpannableStringBuilder buildBoldSpans(final String[] words, final boolean[] boldWords) {
        int beginPosition = 0;
        final SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        for (int i = 0; i < words.length; ++i) {
            final String word = words[i];
            final boolean bold = boldWords[i];
            spannableBuilder.append(word);
            if (bold) {
                spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), beginPosition, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            beginPosition += word.length();
        }
        return spannableBuilder;
    }

    /**
     * Appends title, one space, then value, and styles only the value with an underline and the
     * theme's colorSecondary; e.g. "Speed" and "50" give "Speed 50" with both spans over 6..8.
     */
    public static SpannableStringBuilder buildUnderlinedValue(final Context context, final String title, final String value) {
        final SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(title);
        spannableBuilder.append(' ');
        final int beginPosition = spannableBuilder.length();
        spannableBuilder.append(value);
        spannableBuilder.setSpan(new UnderlineSpan(), beginPosition, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final int secondaryTextColor = ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary);
        spannableBuilder.setSpan(new ForegroundColorSpan(secondaryTextColor), beginPosition, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableBuilder;
    }

    public static String encodeBitmapToBase64(final Bitmap bitmap) {
        final ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // JPEG at quality 100, then Base64 with NO_WRAP, so the result is a single line with no
        // line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS);
        final byte[] b = byteArrayOS.toByteArray();
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    /**
     * Keeps at most one decimal, rounding ties to the even digit, and drops the separator when the
     * fraction is zero; e.g. 2.25 gives "2.2", 2.0 gives "2", and in an English locale 1234.56
     * gives "1,234.6".
     */
    public static String formatDecimalHalfEven(final double value) {
        final DecimalFormatSymbols dfsv = new DecimalFormatSymbols(Locale.getDefault());
        FormatUtils.numberFormat.setMaximumFractionDigits(1);
        FormatUtils.numberFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        if (FormatUtils.numberFormat instanceof DecimalFormat) {
            ((DecimalFormat)FormatUtils.numberFormat).setDecimalSeparatorAlwaysShown(false);
        }
        return FormatUtils.numberFormat.format(value);
    }

    /**
     * Same settings but rounds toward negative infinity: 2.99 gives "2.9" and -1.21 gives "-1.3".
     */
    public static String formatDecimalFloor(final double value) {
        final DecimalFormatSymbols dfsv = new DecimalFormatSymbols(Locale.getDefault());
        FormatUtils.numberFormat.setMaximumFractionDigits(1);
        FormatUtils.numberFormat.setRoundingMode(RoundingMode.FLOOR);
        if (FormatUtils.numberFormat instanceof DecimalFormat) {
            ((DecimalFormat)FormatUtils.numberFormat).setDecimalSeparatorAlwaysShown(false);
        }
        return FormatUtils.numberFormat.format(value);
    }

    public static String formatRoundedInteger(final double value) {
        FormatUtils.numberFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        // Math.round makes a whole number first, rounding halves up (2.5 to 3, -2.5 to -2), so the
        // rounding in the result comes from Math.round and the formatter adds grouping.
        return FormatUtils.numberFormat.format(Math.round(value));
    }

    /**
     * Null or empty input is returned as is. Otherwise a "+" is added if missing, so the digits
     * are read as a country code plus number with no default region, then formatted in
     * INTERNATIONAL form; on a parse failure the original string comes back.
     */
    public static String formatPhoneInternational(final String phone) {
        if (!TextUtils.isEmpty((CharSequence)phone)) {
            String fixedPhone;
            if ("+".equals(phone.substring(0, 1))) {
                fixedPhone = phone;
            }
            else {
                fixedPhone = "+" + phone;
            }
            try {
                final PhoneNumber parsedPhone = PhoneNumberUtil.getInstance().parse(fixedPhone, "");
                return PhoneNumberUtil.getInstance().format(parsedPhone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            }
            catch (NumberParseException e) {
                e.printStackTrace();
                return phone;
            }
        }
        return phone;
    }

    public static String getLocationAddress(final Location location) {
        if (location != null && location.getAddress() != null) {
            return location.getAddress().getAddressLine();
        }
        return null;
    }

    /**
     * English ordinals apply only when the default language code contains "en", and only then is
     * the day checked to be 1..31. 11 to 13 take "th" before the last-digit rule, so 12 gives
     * "12th", 22 gives "22nd" and 31 gives "31st". Other languages get the plain number with no
     * range check.
     */
    public static String formatOrdinal(final int day) {
        final String lang = Locale.getDefault().getLanguage();
        if (lang.contains("en")) {
            if (day < 1 || day > 31) {
                throw new IllegalArgumentException("Illegal day of month");
            }
            if (day >= 11 && day <= 13) {
                return day + "th";
            }
            final int n = day % 10;
            switch (n) {
                case 1: {
                    return day + "st";
                }
                case 2: {
                    return day + "nd";
                }
                case 3: {
                    return day + "rd";
                }
                default: {
                    return day + "th";
                }
            }
        }
        else {
            return String.valueOf(day);
        }
    }

    public static String formatTripDuration(final Resources resources, final long seconds) {
        // The callers pass minutes: 125 gives 5 minutes, then (125 - 5) / 60 = 2 hours.
        final int seconds_only = Math.round(seconds % 60.0f);
        final int minutes_only = Math.round((seconds - seconds_only) / 60.0f);
        // The larger unit fills the first placeholder of trips_duration and the remainder fills
        // the second.
        return resources.getString(R.string.trips_duration, new Object[] { String.valueOf(minutes_only), String.valueOf(seconds_only) });
    }

    public static PhoneNumber parsePhoneNumber(String phone) {
        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // Belarus uses a fixed sample number instead of the library's one.
        if (phone != null && phone.toLowerCase().equals("by")) {
            try {
                return util.parse("+375291234567", "by");
            }
            catch (NumberParseException e2) {
                e2.printStackTrace();
            }
        }
        // The argument is used as a region code here, not as a phone number.
        return util.getExampleNumber(phone);
    }

    /**
     * phone must be non-null. Dashes, parentheses, whitespace and plus signs are removed and the
     * rest is parsed with country as the default region; if parsing fails, the original input is
     * returned.
     */
    public static String toNationalNumber(String phone, final String country) {
        final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            final PhoneNumber parsedNumber = util.parse(phone.replaceAll("[\\-()\\s+]", ""), country);
            // e.g. "+44 20 7946 0958" has country code 44, so two digits plus the "+" are cut and
            // trim leaves "20 7946 0958".
            final String internationalFormattedNumber = util.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            // Strip the leading "+<country code>" part.
            return internationalFormattedNumber.substring(String.valueOf(parsedNumber.getCountryCode()).length() + 1).trim();
        }
        catch (NumberParseException ex) {
            return phone;
        }
    }

    public static boolean isValidEmail(final CharSequence email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(final CharSequence phone) {
        try {
            final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            // With an empty region the number must begin with "+" and a country code; otherwise
            // parsing throws and the method returns false.
            final PhoneNumber parsedNumber = util.parse(phone, "");
            if(util.isValidNumber(parsedNumber)) {
                return true;
            }
            // Also accept 10-digit numbers starting with 999999 in country code 1.
            if (parsedNumber.getCountryCode() == 1) {
                // The national number is a long, so leading zeros don't count toward the length.
                final String num = String.valueOf(parsedNumber.getNationalNumber());
                if (num.length() == 10 && num.startsWith("999999")) {
                    return true;
                }
            }
            return false;
        }
        catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Returns description bold over its full length; description must be non-null.
     */
    public static SpannableStringBuilder boldText(String description, final String date) {
        final SpannableStringBuilder dateText = new SpannableStringBuilder();
        dateText.append(description);
        dateText.setSpan(new StyleSpan(Typeface.BOLD), 0, description.length(), 0);
        return dateText;
    }

    public static SpannableStringBuilder boldTextAlt(String description, final String date) {
        final SpannableStringBuilder dateText = new SpannableStringBuilder();
        dateText.append(description);
        dateText.setSpan(new StyleSpan(Typeface.BOLD), 0, description.length(), 0);
        return dateText;
    }

    /**
     * Null or empty input gives an empty SpannableString. Words come from splitting on single
     * spaces, and positions are rebuilt by re-adding one space between words, so each span covers
     * its word and the space after it.
     */
    public static SpannableString styleNumericWords(final String sentence) {
        if (!TextUtils.isEmpty((CharSequence)sentence)) {
            final String[] words = sentence.split(" ");
            final SpannableString spannable = new SpannableString((CharSequence)sentence);
            final StringBuilder sb = new StringBuilder();
            int start = 0;
            int end = 0;
            // Numeric words are bold, all other words are shrunk.
            for (int i = 0; i < words.length; ++i) {
                sb.append(words[i]);
                sb.append((i == words.length - 1) ? "" : " ");
                end = sb.length();
                // Numeric here means only digits, commas and colons; e.g. "12 km 3:45" gives bold
                // "12 " at 0..3, shrunk "km " at 3..6 and bold "3:45" at 6..10. Two spaces in a
                // row give an empty word, shrunk over one space; split drops trailing spaces,
                // which stay unstyled.
                if (words[i].matches("^[\\d,:]+$")) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
                }
                else {
                    spannable.setSpan(new RelativeSizeSpan(0.7f), start, end, 0);
                }
                start = end;
            }
            return spannable;
        }
        return new SpannableString((CharSequence)"");
    }
}
