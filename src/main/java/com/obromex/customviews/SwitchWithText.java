/*
 * Compound view that pairs a switch with an on/off label and a progress bar, all inflated from a
 * layout into this ConstraintLayout. A click on the whole view flips the switch, and each change
 * of the switch then updates the label's text and color and reaches the optional listener. The
 * initial checked state, label visibility and clickability come from XML attributes.
 */
package com.obromex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obromex.radiusfleet.R;
import app.styles.StyleableIds;
import com.obromex.roll.utils.ViewUtils;

public class SwitchWithText extends ConstraintLayout {
    private SwitchCompat switchCompat;
    private TextView stateText;
    private ProgressBar progressBar;
    /**
     * Remembered so that setLoading(false) brings the label back as GONE when it was hidden.
     */
    private boolean stateVisible = true;

    private OnStateChangeListener onStateChangeListener;

    public SwitchWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void updateStateText(boolean switchState) {
        if (switchState) {
            stateText.setText(R.string.general_on);
            stateText.setTextColor(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorSecondary));
        } else {
            stateText.setText(R.string.general_off);
            stateText.setTextColor(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorInactive));
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come first, because the findViewById calls below look up its children.
        inflate(context, R.layout.custom_switch_with_text, this);
        int[] attrsArray;

        progressBar = findViewById(R.id.switchWithTextProgressBar);
        switchCompat = findViewById(R.id.switchWithTextSwitcher);
        stateText = findViewById(R.id.switchWithTextTvState);

        setOnClickListener(this::toggle);

        if (attrs != null) {
            // Reads android:checked, defaulting to true; setChecked also re-enables the view.
            setChecked(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", true));

// custom visibility attr
            attrsArray = StyleableIds.SwitchWithText;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray);
            // Index 0 is the first attribute in the custom array, and the label stays visible when
            // that attribute is absent.
            setStateVisibility(typedArray.getBoolean(0, true));
            typedArray.recycle();

// clickable attr
            attrsArray = new int[]{android.R.attr.clickable};
            typedArray = context.obtainStyledAttributes(attrs, attrsArray);
            setClickable(typedArray.getBoolean(0, true));
            typedArray.recycle();
        }

        // Attached after the attribute setup, so the initial setChecked does not run
        // onSwitchChanged and updates the label itself instead.
        switchCompat.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    private void toggle(View view) {
        switchCompat.setChecked(!switchCompat.isChecked());
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean state) {
        if (onStateChangeListener != null)
            onStateChangeListener.onStateChanged(compoundButton, state);

        updateStateText(state);
    }

    public OnStateChangeListener getOnStateChangeListener() {
        return onStateChangeListener;
    }

    /**
     * Always re-enables the view. If the state actually changes, the switch listener also fires,
     * which notifies onStateChangeListener and updates the label a second time.
     */
    public void setChecked(boolean state) {
        setEnabled(true);

        switchCompat.setChecked(state);
        updateStateText(state);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchCompat.setEnabled(enabled);
        // A disabled switch fades to 0.2 alpha, while the label fades only to 0.5.
        switchCompat.setAlpha(enabled ? 1f : 0.2f);
        stateText.setAlpha(!enabled ? 0.5f : 1f);
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // INVISIBLE keeps the switch's layout space while the progress bar shows.
            switchCompat.setVisibility(INVISIBLE);
            stateText.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
        } else {
            switchCompat.setVisibility(VISIBLE);
            stateText.setVisibility(stateVisible ? VISIBLE : GONE);
            progressBar.setVisibility(GONE);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void setStateVisibility(boolean visible) {
        stateVisible = visible;
        stateText.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isChecked() {
        return switchCompat.isChecked();
    }

    public interface OnStateChangeListener {
        void onStateChanged(CompoundButton compoundButton, boolean state);
    }
}
