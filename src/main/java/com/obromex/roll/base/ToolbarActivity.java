package com.obromex.roll.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obromex.radiusfleet.R;

/**
 * Base for screens with a toolbar and one fragment in R.id.contentFrame. The up arrow shows by
 * default and behaves like back; setBlurVisible dims the screen while a dialog is up.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private View blurView;
    private boolean actionButtonVisible = true;

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.activity_toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is the action bar whatever the theme says.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        blurView = findViewById(R.id.blurView);
        setSupportActionBar(toolbar);
        setBackArrowVisible(true);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setBackArrowVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible);
        }
    }

    public void setToolbarHomeEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    /**
     * Shows or hides the toolbar's action button (the menu button of NavigationActivity).
     */
    public void setActionButtonVisible(boolean visible) {
        actionButtonVisible = visible;
        invalidateOptionsMenu();
    }

    public boolean isActionButtonVisible() {
        return actionButtonVisible;
    }

    public void setBlurVisible(boolean visible) {
        if (blurView != null) {
            blurView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
