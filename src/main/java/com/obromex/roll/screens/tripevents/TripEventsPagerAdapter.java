/*
 * Builds one pager page per trip event point, choosing the portrait or landscape item layout by
 * the current orientation. Each page shows the event's label and icon, a styled sentence built by
 * formatHighlighted, an address and, for event type 4, an extra note. The inflated view itself is
 * the page key, so the identity check in isViewFromObject and the removal in destroyItem depend on
 * instantiateItem returning it.
 */
package com.obromex.roll.screens.tripevents;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Place;
import com.obromex.roll.content.Point;
import com.obromex.roll.utils.FormatUtils;

import java.util.List;

public class TripEventsPagerAdapter extends PagerAdapter {

    private final List<Point> points;
    private final Place startPlace;
    private final Place endPlace;

    public TripEventsPagerAdapter(List<Point> points, Place startPlace, Place endPlace) {
        this.points = points;
        this.startPlace = startPlace;
        this.endPlace = endPlace;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return points.size();
    }

    /**
     * Fills the template with the event text, the date-time and the mph unit, then bolds and
     * enlarges the first event.length() characters, which matches only when the template starts
     * with the event. The date-time is taken to end the text. For "3:05 PM" the split gives two
     * parts, so the span covers "3:05 " and leaves "PM" plain; a single-word date-time is styled
     * whole.
     */
    private SpannableStringBuilder formatHighlighted(String template, String event, String dateTime, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String format = String.format(template, event, dateTime, context.getString(R.string.mph));
        builder.append(format);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, event.length(), 0);
        builder.setSpan(new RelativeSizeSpan(1.4f), 0, event.length(), 0);

        String[] right = dateTime.split(" ");
        if (right.length > 1) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - dateTime.length(), builder.length() - right[1].length(), 0);
            builder.setSpan(new RelativeSizeSpan(1.4f), builder.length() - dateTime.length(), builder.length() - right[1].length(), 0);
        } else {
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - dateTime.length(), builder.length(), 0);
            builder.setSpan(new RelativeSizeSpan(1.4f), builder.length() - dateTime.length(), builder.length(), 0);
        }
        return builder;
    }

    private SpannableStringBuilder buildEventText(Point point, Context context) {
        SpannableStringBuilder builder;
        // Type 4 highlights the location speed rounded to a whole number (57.6 becomes "58"). Type
        // 7 uses a different template with the event label, and every other type uses the detected
        // template.
        switch (point.getEventType()) {
            case 4:
                double speed = point.getLocation().getSpeed();
                builder = formatHighlighted(context.getString(R.string.tripsEvents_speedMonitorDetected), String.valueOf((int) Math.round(speed)), point.getFormattedDate(), context);
                break;
            case 7:
                builder = formatHighlighted(context.getString(R.string.tripsEvents_occurred_at), context.getString(Point.getEventLabelResId(point.getEventType())), point.getFormattedDate(), context);
                break;
            default:
                builder = formatHighlighted(context.getString(R.string.tripsEvents_detected), context.getString(Point.getEventLabelResId(point.getEventType())), point.getFormattedDate(), context);
        }
        return builder;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            view = LayoutInflater.from(context).inflate(R.layout.item_trip_events, container, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_trip_events_land, container, false);
        }

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvText = (TextView) view.findViewById(R.id.tvText);
        TextView tvAddress = (TextView) view.findViewById(R.id.tvAddress);
        TextView tvNote = (TextView) view.findViewById(R.id.tvNote);
        Point point = points.get(position);
        tvTitle.setText(Point.getEventLabelResId(point.getEventType()));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(Point.getEventIconResId(point.getEventType()),0,0,0);
        tvText.setText(buildEventText(point, context));

        // The first page names the trip's start place and the last page its end place when those
        // exist; otherwise the point's own address is used. With a single page the start place
        // wins.
        if(startPlace != null && position == 0){
            tvAddress.setText(startPlace.getName());
        } else if(endPlace != null && position == points.size() - 1){
            tvAddress.setText(endPlace.getName());
        } else{
            tvAddress.setText(point.getLocation().getAddress().getFormattedAddress());
        }

        // Type 4 pages also show the point's distance, rounded, together with the mph unit.
        if (point.getEventType() == 4) {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(String.format(context.getString(R.string.tripsEvents_speedMonitor), FormatUtils.formatRoundedInteger(point.getDistance()), context.getString(R.string.mph)));
        } else {
            tvNote.setVisibility(View.GONE);
        }

        // The view must be added to the container here, and destroyItem later removes this same
        // object.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
