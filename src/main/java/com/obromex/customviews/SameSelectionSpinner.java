package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner that also reports picking the item that is already selected, which a plain Spinner
 * ignores.
 */
public class SameSelectionSpinner extends AppCompatSpinner {

    private boolean reportUnchanged;

    public SameSelectionSpinner(Context context) {
        super(context);
    }

    public SameSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SameSelectionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the listener and has it called even when the chosen position equals the current one.
     */
    public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedListener listener) {
        reportUnchanged = true;
        setOnItemSelectedListener(listener);
    }

    @Override
    public void setSelection(int position) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) {
            reportSame(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) {
            reportSame(position);
        }
    }

    private void reportSame(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (reportUnchanged && listener != null && position >= 0) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
