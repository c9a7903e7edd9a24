package com.obromex.roll;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.obromex.radiusfleet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HarnessTest {
    @Test
    public void resources() {
        assertEquals("Radius Fleet", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        TextView t = new TextView(a);
        t.setText(R.string.app_name);
    }
}
