/*
 * Hosts a searchable pick-list screen that hands one chosen item back to the fragment that opened
 * it. A static starter puts a list of Integers or Parcelables, a title and a custom-entry flag
 * into the intent. onCreate reads them back, picks a numeric keyboard for Integer lists, and
 * builds a SearchFragment and a SearchPresenterImpl that holds the list. The presenter calls
 * packResult on the chosen item, and the caller decodes the returned bundle with unpackResult.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

import java.util.ArrayList;

public class SearchActivity extends NavigationActivity {

    /**
     * Extra keys for the input list; onCreate checks them in the order parcelable, integer, string
     * and uses the first one present.
     */
    private static final String LIST_PARCELABLE = "LIST_PARCELABLE";
    private static final String LIST_STRING = "LIST_STRING";
    private static final String LIST_INTEGER = "LIST_INTEGER";
    /**
     * Result keys; a bundle from packResult holds at most one of them.
     */
    private static final String RESULT_PARCELABLE = "RESULT_PARCELABLE";
    private static final String RESULT_STRING = "RESULT_STRING";
    private static final String RESULT_INTEGER = "RESULT_INTEGER";
    private static final String TITLE = "TITLE";
    private static final String CUSTOM_RESULT_ENABLE = "CUSTOM_RESULT_ENABLE";


    /**
     * The result reaches the fragment's onActivityResult under requestCode; with
     * customResultEnabled the typed text can be picked, and it comes back as a String although the
     * list holds Integers.
     */
    public static void startWithIntegerList(Fragment fragment, String title, ArrayList<Integer> items, boolean customResultEnabled, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putIntegerArrayListExtra(LIST_INTEGER, items);
        intent.putExtra(CUSTOM_RESULT_ENABLE, customResultEnabled);
        intent.putExtra(TITLE, title);

        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startWithParcelableList(Fragment fragment, String title, ArrayList<? extends Parcelable> items, boolean customResultEnabled, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putParcelableArrayListExtra(LIST_PARCELABLE, items);
        intent.putExtra(CUSTOM_RESULT_ENABLE, customResultEnabled);
        intent.putExtra(TITLE, title);

        fragment.startActivityForResult(intent, requestCode);

    }


    /**
     * The key is chosen by runtime type; null or any other type yields an empty bundle, which
     * unpackResult turns into null.
     */
    static Bundle packResult(Object selectedItem) {
        Bundle result = new Bundle();
        if (selectedItem instanceof Parcelable) {
            result.putParcelable(RESULT_PARCELABLE, (Parcelable) selectedItem);
        } else if (selectedItem instanceof String) {
            result.putString(RESULT_STRING, (String) selectedItem);
        } else if (selectedItem instanceof Integer) {
            result.putInt(RESULT_INTEGER, (Integer) selectedItem);
        }
        return result;
    }

    public static Object unpackResult(Bundle result) {
        // Returns the String, Parcelable or boxed Integer stored by packResult, or null when none
        // of the three keys is present.
        if (result.containsKey(RESULT_STRING)) {
            return result.getString(RESULT_STRING);
        } else if (result.containsKey(RESULT_PARCELABLE)) {
            return result.getParcelable(RESULT_PARCELABLE);
        } else if (result.containsKey(RESULT_INTEGER)) {
            return result.getInt(RESULT_INTEGER);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra(TITLE);
        if (title != null) {
            setTitle(title);
        }

        ArrayList items = new ArrayList();
        int inputType = InputType.TYPE_CLASS_TEXT;

        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the intent must carry extras; both starters
        // add the title and the flag.
        if (bundle.containsKey(LIST_PARCELABLE)) {
            items = getIntent().getParcelableArrayListExtra(LIST_PARCELABLE);
        } else if (bundle.containsKey(LIST_INTEGER)) {
            items = getIntent().getIntegerArrayListExtra(LIST_INTEGER);
            // Integer lists are searched with a numeric keyboard
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else if (bundle.containsKey(LIST_STRING)) {
            items = getIntent().getStringArrayListExtra(LIST_STRING);
        }

        // Defaults to false when the extra is missing, so the typed text is not offered as a
        // choice.
        boolean isCustomResultEnable = getIntent().getBooleanExtra(CUSTOM_RESULT_ENABLE, false);

        SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // A new fragment, and the presenter that receives the list, are built only when the
        // container holds no fragment yet; a restored fragment is reused as is.
        if (searchFragment == null) {
            searchFragment = SearchFragment.newInstance(isCustomResultEnable, inputType);
            NavigationUtils.addFragment(getSupportFragmentManager(), searchFragment, R.id.contentFrame);
            new SearchPresenterImpl(items, searchFragment);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Vehicle Search Mmy Activity");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only when the activity is leaving for good, not on a temporary pause, is the search
        // fragment taken out of the container.
        if (isFinishing()) {
            SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            if (searchFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(searchFragment).commit();
            }
        }
    }
}
