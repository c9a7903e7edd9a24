// Stand-in for MPAndroidChart (com.github.mikephil.charting, served on JitPack only). Plain
// replacement written from the app's calls.
// A bar chart view that keeps its data and settings and draws bars, values, x labels and the legend
// on the Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    /** Index of the paint used for the no-data text, as passed to getPaint(int). */
    public static final int PAINT_INFO = 7;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private ChartData data;
    private String noDataText = "No chart data available.";
    private boolean drawBarShadow;
    private boolean touchEnabled = true;
    private float extraTopOffset;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        // The layout's attributes (its id among them) reach the View.
        super(context, attrs, defStyle);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        infoPaint.setTypeface(typeface);
    }

    public void setDrawBarShadow(boolean draw) {
        drawBarShadow = draw;
    }

    /**
     * The flag is stored only, and this view handles no gestures. MPAndroidChart's chart
     * highlights, drags and zooms on touch while touch is enabled.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** Extra space above the bars, in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    /** The paint of the given kind; only the no-data text paint (7) is kept. */
    public Paint getPaint(int which) {
        // Any other index gives null here. MPAndroidChart's Chart also hands out its description
        // paint.
        return which == PAINT_INFO ? infoPaint : null;
    }

    /** Recomputes the layout after settings changed and redraws. */
    public void B() {
        requestLayout();
        invalidate();
    }

    /**
     * No description, grid lines, axis lines, y-axis labels or right axis are drawn, even though
     * the axes keep those flags. MPAndroidChart draws all of these by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<BarDataSet> sets = barSets();
        if (sets.isEmpty()) {
            if (noDataText != null) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(8) : 0;
        float labelHeight = xAxis.isEnabled() && xAxis.isDrawLabels() ? dp(xAxis.getTextSize()) + dp(8) : 0;
        float top = getPaddingTop() + dp(extraTopOffset) + legendHeight;
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        viewPortHandler.setContentRect(left, top, right, bottom);
        if (right <= left || bottom <= top) {
            return;
        }

        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMax = 0;
        for (BarDataSet set : sets) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float barWidth = data.getBarWidth();
        if (xMin > xMax) {
            xMin = 0;
            xMax = 0;
        }
        float axisXMin = xAxis.getMinimum() != null ? xAxis.getMinimum() : xMin - barWidth / 2f;
        float axisXMax = xAxis.getMaximum() != null ? xAxis.getMaximum() : xMax + barWidth / 2f;
        float axisYMin = axisLeft.getMinimum() != null ? axisLeft.getMinimum() : 0f;
        // With no fixed maximum, the top of the scale is exactly the largest y, so the tallest bar
        // reaches the content top. MPAndroidChart's YAxis leaves extra space above it, 10 percent
        // of the range by default.
        float axisYMax = axisLeft.getMaximum() != null ? axisLeft.getMaximum() : yMax;
        float xRange = Math.max(axisXMax - axisXMin, 1e-6f);
        float yRange = Math.max(axisYMax - axisYMin, 1e-6f);
        float scaleX = (right - left) / xRange;
        float scaleY = (bottom - top) / yRange;

        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            List<BarEntry> entries = set.getEntries();
            for (int k = 0; k < entries.size(); k++) {
                BarEntry e = entries.get(k);
                float l = left + (e.getX() - barWidth / 2f - axisXMin) * scaleX;
                float r = left + (e.getX() + barWidth / 2f - axisXMin) * scaleX;
                float t = bottom - (e.getY() - axisYMin) * scaleY;
                if (drawBarShadow) {
                    barPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(new RectF(l, top, r, bottom), barPaint);
                }
                barPaint.setColor(set.getColor(k));
                canvas.drawRect(new RectF(l, Math.max(t, top), r, bottom), barPaint);
                if (set.isDrawValues()) {
                    String text = data.getValueFormatter() != null
                            ? data.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler)
                            : String.valueOf(e.getY());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setTypeface(set.getValueTypeface());
                    canvas.drawText(text == null ? "" : text, (l + r) / 2f, t - dp(4), textPaint);
                }
                Drawable icon = e.getIcon();
                if (icon != null) {
                    int cx = (int) ((l + r) / 2f + dp(set.getIconsOffset().x));
                    int cy = (int) (t + dp(set.getIconsOffset().y));
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    icon.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
                    icon.draw(canvas);
                }
            }
        }

        if (labelHeight > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTypeface(xAxis.getTypeface());
            float offset = xAxis.isCenterLabels() ? 0.5f : 0f;
            for (int n = (int) Math.ceil(axisXMin); n <= axisXMax; n++) {
                String label = xAxis.getFormatter() != null ? xAxis.getFormatter().getFormattedValue(n) : String.valueOf(n);
                canvas.drawText(label, left + (n + offset - axisXMin) * scaleX, bottom + labelHeight - dp(4), textPaint);
            }
        }

        if (legendHeight > 0) {
            drawLegend(canvas, sets);
        }
    }

    private void drawLegend(Canvas canvas, List<BarDataSet> sets) {
        List<LegendEntry> items = new ArrayList<>();
        if (legend.getCustom() != null) {
            for (LegendEntry item : legend.getCustom()) {
                items.add(item);
            }
        } else {
            for (BarDataSet set : sets) {
                items.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, set.getColor(0)));
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTypeface(legend.getTypeface());
        float size = dp(legend.getTextSize());
        float x = getPaddingLeft() + dp(8);
        // The legend is always laid out in one row along the top. MPAndroidChart places it below
        // the chart by default.
        float y = getPaddingTop() + size;
        for (LegendEntry item : items) {
            if (item.form != Legend.LegendForm.NONE) {
                barPaint.setColor(item.formColor);
                canvas.drawRect(new RectF(x, y - size * 0.8f, x + size * 0.8f, y), barPaint);
                x += size;
            }
            String label = item.label == null ? "" : item.label;
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    private List<BarDataSet> barSets() {
        List<BarDataSet> sets = new ArrayList<>();
        if (data != null) {
            for (IBarDataSet set : data.getDataSets()) {
                if (set instanceof BarDataSet) {
                    sets.add((BarDataSet) set);
                }
            }
        }
        return sets;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
