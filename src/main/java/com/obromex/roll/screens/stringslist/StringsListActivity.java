package com.obromex.roll.screens.stringslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.radiusfleet.R;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.utils.AnalyticsTracker;
import com.obromex.roll.utils.NavigationUtils;

import java.util.ArrayList;

public class StringsListActivity extends NavigationActivity {

    /**
     * Opens the list screen; the title and strings travel as intent extras under "title" and
     * "strings", the keys onCreate reads back.
     */
    public static void start(Context context, String title, ArrayList<String> strings) {
        Intent intent = new Intent(context, StringsListActivity.class);
        intent.putExtra("title", title);
        intent.putStringArrayListExtra("strings", strings);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        ArrayList<String> strings = getIntent().getStringArrayListExtra("strings");

        setTitle(title);

        StringsListFragment fragment = (StringsListFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when contentFrame is empty; adding again would stack two.
        if (fragment == null) {
            fragment = StringsListFragment.newInstance();
            NavigationUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        AnalyticsTracker.logEvent("screen_view", "Open Strings List Activity");
        // A presenter is built on every onCreate, recreation included, with the fragment as its
        // view.
        new StringsListPresenterImpl(strings, fragment);
    }

}
