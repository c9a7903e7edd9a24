/*
 * Header for one day of trips, holding the running total duration and distance that TripsAdapter
 * adds to as trips join it. The expanded flag decides whether the totals are visible. lastDate
 * records the start time of the group's latest trip, so a later page of trips can continue the
 * group.
 */
package com.obromex.roll.screens.trips;

import java.text.DecimalFormat;
import java.util.Date;

public class TripGroup {
    private String title;
    private double distance;
    private long duration;
    private DecimalFormat distanceFormat;
    private boolean expanded;
    private Date lastDate;

    public TripGroup(String title, long duration, double distance) {
        this.title = title;
        this.duration = duration;
        this.distance = distance;
        // "0.#" gives at most one decimal and no trailing separator, so 12.34 becomes "12.3" and
        // 12.0 becomes "12".
        distanceFormat = new DecimalFormat("0.#");
        distanceFormat.setDecimalSeparatorAlwaysShown(false);
    }

    public String getTitle() {
        return title;
    }

    public double getDistance() {
        return distance;
    }

    public String formatDistance(String odometerUnit) {
        return distanceFormat.format(distance) + " " + odometerUnit;
    }

    public long getDuration() {
        return duration;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }
}
