/*
 * Shows a title, a message and an icon on a tinted circle, set up from XML attributes and changed
 * later through setters. The constructor inflates the layout, finds the three child views, reads
 * the attributes and then applies them. Every setter after that relies on those views and on
 * circleDrawable already being set. The stored color is the tint that setEnabled(true) puts back
 * after the inactive tint.
 */
package com.obromex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;

import com.obromex.radiusfleet.R;
import app.styles.StyleableIds;
import com.obromex.roll.utils.ViewUtils;

public class CircleInfoView extends LinearLayout {
    protected TextView titleView;
    protected TextView messageView;
    protected ImageView iconView;

    private Drawable circleDrawable;
    /**
     * Last active tint, kept so that setEnabled(true) can restore it after the inactive tint.
     */
    private int color;
    private int iconResId;
    private boolean showDelimiter;
    private int iconPaddingLeft;
    private int iconPaddingBottom;
    private CharSequence title;
    private CharSequence text;
    /**
     * Text style read from attribute index 0. It becomes null when the attribute is absent, which
     * selects bold. With no attrs at all it stays an empty TypedValue whose data is 0, the normal
     * style.
     */
    private TypedValue textStyleValue;

    public CircleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Called from initView during construction, so an override runs before any subclass field
     * initializers and must not depend on them. The layout is attached to this view.
     */
    protected void inflateLayout(LayoutInflater inflater, Context context) {
        inflater.inflate(R.layout.custom_circleinfoview, this);
    }

    protected void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflateLayout(inflater, context);

        // The inflated layout must contain these ids. A missing one leaves its field null, and the
        // lines below then throw.
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvText);
        iconView = findViewById(R.id.imageView);

        textStyleValue = new TypedValue();

        if (attrs != null) {
            // Attributes are read by position in the styleable array, so each index here must
            // match that array's order. Defaults are the theme colorSecondary, the launcher icon,
            // the icon's current paddings, and a shown delimiter.
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.CIRCLE_INFO_VIEW, 0, 0);
            try {
                title = typedArray.getString(7);
                text = typedArray.getString(6);
                color = typedArray.getColor(1, ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary));
                iconResId = typedArray.getResourceId(2, R.mipmap.ic_launcher);
                iconPaddingLeft = typedArray.getDimensionPixelSize(4, iconView.getPaddingLeft());
                iconPaddingBottom = typedArray.getDimensionPixelSize(3, iconView.getPaddingBottom());
                showDelimiter = typedArray.getBoolean(5, true);

                // No text style given: fall back to bold below
                if (!typedArray.getValue(0, textStyleValue)) {
                    textStyleValue = null;
                }
            } finally {
                // Recycled in finally so the array is released even if a read throws.
                typedArray.recycle();
            }
        }

        // Empty or absent values keep whatever text the layout XML set.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
        }
        // mutate gives this view its own drawable state, so the tint does not reach other users of
        // the same drawable resource.
        circleDrawable = AppCompatResources.getDrawable(context, R.drawable.circle_blue).mutate();
        circleDrawable.setTint(color);
        iconView.setBackground(circleDrawable);
        iconView.setImageResource(iconResId);
        // Only left and bottom padding can be configured; top and right keep the inflated values.
        iconView.setPadding(iconPaddingLeft, iconView.getPaddingTop(), iconView.getPaddingRight(), iconPaddingBottom);
        messageView.setTypeface(messageView.getTypeface(), textStyleValue == null ? Typeface.BOLD : textStyleValue.data);
        // Uniform auto-sizing with default bounds, so long messages shrink to fit.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(messageView, 1);

        // Applied last because it reaches the title's parent, which exists only after inflation.
        // The value is not stored.
        setShowDelimiter(showDelimiter);
    }

    /**
     * Also updates the field, so a later setEnabled(true) reapplies this color rather than the XML
     * one.
     */
    public void setColor(int color) {
        this.color = color;
        circleDrawable.setTint(color);
    }

    /**
     * Disabling tints the circle with the inactive color and replaces the message with a dash.
     * Enabling restores the tint from color and makes the message visible, but does not change its
     * text.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            circleDrawable.setTint(color);
            messageView.setVisibility(View.VISIBLE);
        } else {
            circleDrawable.setTint(ViewUtils.resolveThemeAttr(getContext(), R.attr.colorInactive));
            messageView.setText("-");
        }
    }

    public void setIcon(int iconResId) {
        this.iconResId = iconResId;
        iconView.setImageResource(iconResId);
    }

    /**
     * The divider is a right-border drawable on the title's parent, so that parent must be a
     * ViewGroup. False clears the parent's whole background.
     */
    public void setShowDelimiter(boolean showDelimiter) {
        if (showDelimiter) {
            ((ViewGroup)titleView.getParent()).setBackgroundResource(R.drawable.shape_border_right);
        } else {
            ((ViewGroup)titleView.getParent()).setBackground(null);
        }
    }

    /**
     * Stores and shows the text at once; unlike the XML path, an empty value is applied too.
     */
    public void setText(CharSequence text) {
        this.text = text;
        messageView.setText(text);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }
}
