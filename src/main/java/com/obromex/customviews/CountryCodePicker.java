/*
 * Shows the selected country's dial code in a field that cannot be typed into. When tapped with
 * more than one country loaded, it opens a searchable dialog that lists them. setCountries fills
 * four parallel lists (letter code, dial code, display name and flag emoji) that share their
 * indexes with selectedIndex. The dialog gets these lists as arrays; on a choice it finds the
 * picker again by its view id in the parent fragment or activity and calls setSelectedCountry.
 * That call updates the shown code and the length limit of the phone field linked through
 * setPhoneEditText.
 */
package com.obromex.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obromex.radiusfleet.R;
import com.obromex.roll.utils.MeasureUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends AppCompatEditText {
    private EditText phoneEditText;
    /**
     * Index into all four lists; it only has meaning while the lists are non-empty.
     */
    private int selectedIndex;
    private final List<String> countryLetterCodes = new ArrayList<>();
    private final List<String> dialCodes = new ArrayList<>();
    private final List<String> countryNames = new ArrayList<>();
    private final List<String> countryFlags = new ArrayList<>();
    /**
     * External listener, kept here because setOnClickListener is overridden, and run before the
     * dialog opens.
     */
    private OnClickListener clickListener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPicker(context);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null for a null context or
     * for a chain with no Activity.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return ((Activity) context);
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    /**
     * Maximum phone field length by letter code, ignoring case: BY and US give 12, and any other
     * code or null gives 15.
     */
    public static int phoneNumberLength(String letterCountryCode) {
        if (letterCountryCode != null) {
            switch (letterCountryCode.toUpperCase()){
                case "BY":
                case "US": return 12;
            }
        }
        return 15;
    }

    /**
     * The external listener always runs. The dialog opens only with two or more countries, since a
     * single country leaves nothing to choose.
     */
    private void onPickerClicked(View v){
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        if (dialCodes.size() > 1) {
            showCountryDialog();
        }
    }

    // Builds the flag emoji from the two regional indicator symbols of the country code
    private String flagEmoji(Locale locale) {
        String countryCode = locale.getCountry();
        // Needs a two-letter code in A to Z. For BY, B (0x42) maps to 0x1F1E7 and Y (0x59) maps to
        // 0x1F1FF.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    private void showCountryDialog() {
        Context context = getContext();
        FragmentManager fm = null;
        Activity activity = findActivity(context);
        if (activity != null) {
            // The Activity must be an AppCompatActivity, or the cast throws. If a fragment sits in
            // contentFrame, the dialog is shown under its child manager, so getParentFragment in
            // the dialog points back to that fragment.
            fm = ((AppCompatActivity) activity).getSupportFragmentManager();
            Fragment f = fm.findFragmentById(R.id.contentFrame);
            if (f != null) {
                fm = f.getChildFragmentManager();
            }
        }
        if (fm != null) {
            // The picker's own view id is passed so the dialog can find it after a choice; a view
            // without an id cannot be found again.
            CountryCodeDialogFragment.newInstance(getId(), countryLetterCodes.toArray(new String[]{}), dialCodes.toArray(new String[]{}), countryNames.toArray(new String[]{}), countryFlags.toArray(new String[]{})).show(fm, "CountryCodePickerFragment");
        } else {
            Log.e(CountryCodePicker.class.getSimpleName(), "FragmentManager is not set");
        }
    }

    /**
     * Replaces all filters on the linked phone field with a single length limit. Does nothing if
     * no phone field is linked.
     */
    private void setPhoneNumberLimit(String letterCountryCode) {
        if (phoneEditText != null) {
            int length = phoneNumberLength(letterCountryCode);
            InputFilter[] inputFilters = new InputFilter[] {new InputFilter.LengthFilter(length)};
            phoneEditText.setFilters(inputFilters);
        }
    }

    @SuppressLint("SetTextI18n")
    void initPicker(Context context) {
        // In the layout preview a sample code and the arrow are shown. At runtime the arrow waits
        // until setCountries loads several countries.
        if (isInEditMode()) {
            setText("+375");
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_bottom, 0, 0, 0);
            setCompoundDrawablePadding((int) MeasureUtils.dpToPx(getResources(), 5f));
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            setCompoundDrawablePadding(0);
        }
        // No input type and no focus keep the keyboard away, so a tap is only a click.
        setInputType(InputType.TYPE_NULL);
        setFocusable(false);
        setFocusableInTouchMode(false);
        // Calls the superclass directly because the overridden setOnClickListener only stores an
        // external listener; this keeps the internal handler attached.
        super.setOnClickListener(this::onPickerClicked);
    }

    /**
     * Returns the selected dial code such as +375, or an empty string before any countries are
     * set.
     */
    public String getCountryCode() {
        if (dialCodes.size() > 0) {
            return dialCodes.get(selectedIndex);
        } else {
            return "";
        }
    }

    public String getLettersCountryCode() {
        // Checks dialCodes because all four lists are filled together and always have the same
        // length.
        if (dialCodes.size() > 0) {
            return countryLetterCodes.get(selectedIndex);
        } else {
            return "";
        }
    }

    /**
     * Rebuilds all four lists in the order given. With one country it is selected and the picker
     * is disabled in the inactive color. With none it is disabled with no text. With several, the
     * current selection and text are left as they were unless the selection no longer fits the new
     * list, in which case the first country is selected; the picker is not re-enabled.
     */
    public void setCountries(String...countryCodes) {
        countryLetterCodes.clear();
        dialCodes.clear();
        countryNames.clear();
        countryFlags.clear();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        for (String letterCode: countryCodes) {
            countryLetterCodes.add(letterCode);
            // Dial codes come from libphonenumber, which gives 0 for a region it does not know, so
            // such a code shows as +0. Duplicates in the input are kept.
            dialCodes.add("+" + phoneUtil.getCountryCodeForRegion(letterCode.toUpperCase(Locale.ROOT)));
            Locale locale = new Locale("", letterCode.toUpperCase(Locale.ROOT));
            // Country names are in the device's default locale.
            countryNames.add(locale.getDisplayName());
            countryFlags.add(flagEmoji(locale));
        }
        if (dialCodes.size() > 1) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_bottom, 0, 0, 0);
            setCompoundDrawablePadding((int) MeasureUtils.dpToPx(getResources(), 5f));
            // A selection that still fits is kept, even if it now points at a different country.
            if (selectedIndex >= dialCodes.size()) {
                setSelectedCountry(0);
            }
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            setCompoundDrawablePadding(0);
            if (dialCodes.size() > 0) {
                setSelectedCountry(0);
            }
            setEnabled(false);
            setTextColor(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorInactive));
        }
    }

    /**
     * Selects the first country whose letter code matches, ignoring case. No match leaves the
     * selection unchanged. The argument must not be null, since it is lowercased.
     */
    public void setDefaultCountry(String letterCountryCode) {
        int index = 0;
        for (String code: countryLetterCodes) {
            if (letterCountryCode.toLowerCase().equals(code.toLowerCase())) {
                setSelectedCountry(index);
                break;
            }
            index++;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    /**
     * The length limit is applied only at the next setSelectedCountry, not when the field is
     * linked.
     */
    public void setPhoneEditText(EditText phoneEditText) {
        this.phoneEditText = phoneEditText;
    }

    /**
     * The index must be valid for the current lists. The dialog passes an index from its own
     * arrays, which match these lists as long as setCountries has not run since the dialog opened.
     */
    void setSelectedCountry(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        setText(dialCodes.get(selectedIndex));
        setPhoneNumberLimit(countryLetterCodes.get(selectedIndex));
    }

    /**
     * Binds the four parallel arrays, which must be the same length; the item count comes from the
     * dial codes.
     */
    private static class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
        private String[] codes;
        private String[] dialCodes;
        private String[] names;
        private String[] flags;
        private final OnCountrySelectedListener itemClickListener;

        CountryAdapter(String[] codes, String[] dialCodes, String[] names, String[] flags,
                              OnCountrySelectedListener itemClickListener) {
            this.codes = codes;
            this.dialCodes = dialCodes;
            this.names = names;
            this.flags = flags;
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.custom_countrycode_item, parent, false);
            return new CountryViewHolder(view);
        }

        /**
         * Reports the letter code, not the dial code, because the dialog matches on letter codes.
         */
        private void onItemClicked(int position, View v){
            itemClickListener.onCountrySelected(codes[position]);
        }

        @Override
        public void onBindViewHolder(@NonNull CountryViewHolder viewHolder, int position) {
            String countryCode = dialCodes[position];
            String countryName = names[position];
            // Each row shows flag, name and dial code separated by spaces.
            viewHolder.countryCodeText.setText(String.format("%s %s %s", flags[position], countryName, countryCode));
            if (itemClickListener != null) {
                // The position is captured at bind time. updateCountries rebinds all rows, so the
                // position stays in step with the current arrays.
                viewHolder.itemView.setOnClickListener((v) -> onItemClicked(position, v));
            }
        }

        /**
         * Swaps in the filtered or the full arrays and redraws every row.
         */
        void updateCountries(String[] codes, String[] dialCodes, String[] names, String[] flags) {
            this.codes = codes;
            this.dialCodes = dialCodes;
            this.names = names;
            this.flags = flags;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return dialCodes.length;
        }
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView countryCodeText;

        CountryViewHolder(View itemView) {
            super(itemView);
            countryCodeText = itemView.findViewById(R.id.tvCountryCode);
        }
    }

    /**
     * Lists the countries with a search field. The arrays travel in the argument bundle, so they
     * are restored if the fragment is re-created.
     */
    public static class CountryCodeDialogFragment extends DialogFragment {

        private String[] countryCodes;
        private String[] countryDialCodes;
        private String[] countryNames;
        private String[] countryFlags;
        /**
         * Id of the picker view to update when a country is chosen.
         */
        private int viewId;

        public static CountryCodeDialogFragment newInstance(int viewId, String[] countryCodes, String[] countryDialCodes,
                                                            String[] countryNames, String[] countryFlags) {
            CountryCodeDialogFragment f = new CountryCodeDialogFragment();
            Bundle args = new Bundle();
            args.putInt("view_id", viewId);
            args.putStringArray("country_codes", countryCodes);
            args.putStringArray("country_codes_num", countryDialCodes);
            args.putStringArray("country_names", countryNames);
            args.putStringArray("country_flags", countryFlags);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments, every array stays null.
            Bundle args = getArguments();
            if (args != null) {
                viewId = args.getInt("view_id");
                countryCodes = args.getStringArray("country_codes");
                countryDialCodes = args.getStringArray("country_codes_num");
                countryNames = args.getStringArray("country_names");
                countryFlags = args.getStringArray("country_flags");
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            LayoutInflater inflater = requireActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.custom_countrycode_dialog, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.setHasFixedSize(true);
            // A missing dial code array becomes empty, which gives an empty list.
            if (countryDialCodes == null) {
                countryDialCodes = new String[]{};
            }
            CountryAdapter adapter = new CountryAdapter(countryCodes, countryDialCodes, countryNames, countryFlags,this::selectCountry);
            recyclerView.setAdapter(adapter);

            TextView etRegionSearch = view.findViewById(R.id.etRegionSearch);
            etRegionSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A row matches if its dial code contains the typed text as typed, or its name
                    // contains it ignoring case; for example, typing 37 keeps +375.
                    if (s.length() > 0){
                        ArrayList<String> codesFiltered = new ArrayList<>();
                        ArrayList<String> dialCodesFiltered = new ArrayList<>();
                        ArrayList<String> namesFiltered = new ArrayList<>();
                        ArrayList<String> flagsFiltered = new ArrayList<>();
                        for (int i = 0; i < countryCodes.length; i++) {
                            String countryCode = countryDialCodes[i];
                            String countryName = countryNames[i];
                            if (countryCode.contains(s) || countryName.toLowerCase().contains(s.toString().toLowerCase())) {
                                codesFiltered.add(countryCodes[i]);
                                dialCodesFiltered.add(countryCode);
                                namesFiltered.add(countryName);
                                flagsFiltered.add(countryFlags[i]);
                            }
                        }
                        adapter.updateCountries(codesFiltered.toArray(new String[]{}), dialCodesFiltered.toArray(new String[]{}),
                                namesFiltered.toArray(new String[]{}), flagsFiltered.toArray(new String[]{}));
                    } else {
                        // Clearing the field restores the full arrays.
                        adapter.updateCountries(countryCodes, countryDialCodes, countryNames, countryFlags);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            builder.setTitle(R.string.countryCodeDialog_title)
                    .setView(view);
            return builder.create();
        }

        /**
         * Looks for the picker in the parent fragment's view first, then in the activity. The
         * index is found in the full array, not the filtered one, so it matches the picker's
         * lists. The dialog is dismissed even when no picker or code is found.
         */
        private void selectCountry(String countryCode) {
            CountryCodePicker picker = null;
            Fragment parentFragment = getParentFragment();
            View parentFragmentView;
            if (parentFragment != null &&
                    (parentFragmentView = parentFragment.getView()) != null) {
                picker = parentFragmentView.findViewById(viewId);
            }
            if (parentFragment == null || picker == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    picker = activity.findViewById(viewId);
                }
            }
            if (picker != null) {
                int index = 0;
                for (String code: countryCodes) {
                    if (code.equals(countryCode)) {
                        picker.setSelectedCountry(index);
                        break;
                    }
                    index++;
                }
            }
            dismiss();
        }

        @Override
        public void onResume() {
            super.onResume();
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow == null) {
                return;
            }
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Stretches the dialog window to full height each time it resumes.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    public interface OnCountrySelectedListener {
        /**
         * Receives the chosen country's letter code.
         */
        void onCountrySelected(String id);
    }
}
