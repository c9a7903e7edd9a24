// Stand-in for the Places SDK (com.google.android.libraries.places; Maven Central serves only 6.x,
// which lacks Place.getLatLng/Field.LAT_LNG and needs Compose). Plain replacement written from the
// app's calls; the search hands on to the platform Geocoder.
// The search screen: a text field and a button. The text is looked up with the platform Geocoder;
// the first address found is returned as the Place (RESULT_OK). With no geocoder on the device it
// returns RESULT_ERROR with a Status; when nothing is found it says so and stays open.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private EditText query;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(v -> search(query.getText().toString()));
        message = new TextView(this);
        layout.addView(query, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(search, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(message, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
    }

    void search(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        if (!Geocoder.isPresent()) {
            finishWithError(new Status(CommonStatusCodes.ERROR, "No geocoder on this device"));
            return;
        }
        List<Address> found;
        try {
            found = new Geocoder(this).getFromLocationName(text, 1);
        } catch (IOException e) {
            finishWithError(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            return;
        }
        if (found == null || found.isEmpty()) {
            message.setText("No place found for \"" + text + "\"");
            return;
        }
        Address address = found.get(0);
        String name = address.getFeatureName() != null ? address.getFeatureName() : text;
        Place place = new Place(null, name, new LatLng(address.getLatitude(), address.getLongitude()));
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private void finishWithError(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
