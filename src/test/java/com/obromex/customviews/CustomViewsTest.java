/*
 * Robolectric tests that inflate three app layouts and check that their custom views work: the
 * country code picker's dialog changes the dial code, the text switch toggles and reports its
 * state, and the circle info view shows the title and value it is given. Each test hosts its
 * layout in a bare AppCompatActivity built by host.
 */
package com.obromex.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.yourfleet.FleetTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J86: the app's layouts inflate with the custom views, and the views do their work. */
public class CustomViewsTest extends FleetTest {

    private static AppCompatActivity host(int layout) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so the AppCompat and custom views inflate with the app's
        // theme attributes. The activity is then driven to visible so that clicks reach attached
        // views.
        controller.get().setTheme(R.style.AppTheme);
        controller.create();
        controller.get().setContentView(layout);
        return controller.start().resume().visible().get();
    }

    @Test
    public void countryCodePickerPicksTheTappedCountry() {
        AppCompatActivity screen = host(R.layout.fragment_signup);
        CountryCodePicker picker = screen.findViewById(R.id.tvCountryCode);
        picker.setCountries("us", "gb");
        // With the countries limited to "us" and "gb", the default US shows +1.
        picker.setDefaultCountry("US");
        assertEquals("+1", picker.getText().toString());

        picker.performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is found by its fragment tag but only counts once its Dialog exists, because
        // the country list is looked up inside that Dialog.
        waitFor(() -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("CountryCodePickerFragment")) != null && dialog[0].getDialog() != null);
        RecyclerView countries = dialog[0].getDialog().findViewById(R.id.recyclerView);
        // Rows appear only after frames are laid out, so the wait goes on until both countries are
        // present.
        waitFor(() -> {
            frames();
            return countries.getChildCount() == 2;
        });
        // Row 1 is the second country given, "gb", so the picker should switch to +44.
        countries.getChildAt(1).performClick();

        assertEquals("+44", picker.getText().toString());
        assertEquals("gb", picker.getLettersCountryCode());
    }

    @Test
    public void switchWithTextTogglesAndReports() {
        AppCompatActivity screen = host(R.layout.fragment_start_stop);
        SwitchWithText toggle = screen.findViewById(R.id.startStopSwitch);
        List<Boolean> reported = new ArrayList<>();
        toggle.setOnStateChangeListener((button, state) -> reported.add(state));
        // The layout starts checked, so one click must turn it off and report false exactly once.
        assertTrue(toggle.isChecked());

        toggle.performClick();

        assertFalse(toggle.isChecked());
        assertEquals(List.of(false), reported);
        assertTrue(texts(toggle).contains("Off"));
    }

    @Test
    public void circleInfoViewShowsItsTitleAndValue() {
        AppCompatActivity screen = host(R.layout.item_trips);
        CircleInfoView distance = screen.findViewById(R.id.circleInfoDistance);

        distance.setTitle("Distance");
        distance.setText("12.5");

        assertTrue(texts(distance).containsAll(List.of("Distance", "12.5")));
    }
}
