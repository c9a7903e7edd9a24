/*
 * Shows trips in a RecyclerView, grouped under one header per day. items holds TripGroup headers
 * and Trip rows in display order, and groupPositions records which indices are headers, which sets
 * the view type (1 header, 0 trip). addTrips adds a page of trips and continues the last group
 * when a trip falls on the same day; setTrips clears everything first. Row clicks are published on
 * tripClicks for the screen to subscribe to.
 */
package com.obromex.roll.screens.trips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.obromex.customviews.CircleInfoView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.TripItemBinding;
import com.obromex.roll.binding.TripStatsBinding;
import com.obromex.roll.binding.TripsHeaderBinding;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.Trip;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

public class TripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor from AppPreferences; it decides whether shared trips show the
     * camera icon.
     */
    private final boolean showEvents;
    /**
     * The last header added. Later addTrips calls can keep adding to it, so its totals may still
     * grow.
     */
    private TripGroup currentGroup;
    private boolean showDriver;
    /**
     * Indices into items that hold a TripGroup; getItemViewType checks them.
     */
    private final HashSet<Integer> groupPositions = new HashSet<>();
    private final PublishSubject<Trip> tripClicks = PublishSubject.create();
    private final PublishSubject<Trip> tripSelections = PublishSubject.create();
    private final ArrayList<Object> items = new ArrayList<>();


    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView duration;
        TextView distance;


        GroupViewHolder(TripsHeaderBinding binding) {
            super(binding.getRoot());

            title = binding.dateLabel;
            duration = binding.durationLabel;
            distance = binding.distanceLabel;
        }
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {

        TextView timeView;
        TextView addressView;
        ImageView alertIcon;
        TextView driverView;
        CircleInfoView distanceView;
        CircleInfoView durationView;
        CircleInfoView fuelView;
        CircleInfoView scoreView;
        View divider;

        TripViewHolder(TripItemBinding binding) {
            super(binding.getRoot());
            // The stats views are bound from the same root view as the item, so they are part of
            // the trip item layout.
            TripStatsBinding statsBinding = TripStatsBinding.bind(binding.getRoot());
            timeView = binding.tvTripStopTime;
            addressView = binding.tvTripStopAddress;
            alertIcon = binding.camera;
            driverView = binding.tvDriverName;
            distanceView = statsBinding.distanceInfo;
            durationView = statsBinding.durationInfo;
            fuelView = statsBinding.fuelInfo;
            scoreView = statsBinding.drivingEventsInfo;
            divider = binding.divider;
        }
    }

    private void onTripClick(Trip trip, View v) {
        tripClicks.onNext(trip);
    }

    /**
     * The prefix is the driver label when showDriver is set, otherwise the vehicle title, followed
     * by ": ". Both spans start at len, so only the upper-cased names are coloured and bold.
     */
    private void bindDriverName(String names, TextView view) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append((showDriver ? view.getContext().getString(R.string.vehicleDriver_driver) : view.getContext().getString(R.string.vehicleDetails_title))).append(": ");
        int len = sb.length();
        sb.append(names.toUpperCase());
        sb.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(view.getContext(), android.R.attr.textColorHighlight)), len, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), len, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sb);
    }

    /**
     * The first batch is always added with showDriver true.
     */
    TripsAdapter(ArrayList<Trip> trips) {
        addTrips(trips, true);
        showEvents = AppPreferences.isCameraAccessAllowed();
    }

    /**
     * Trips join the current group while their start falls on the same day-of-year as the previous
     * trip. For start days 100, 100 and 99 on an empty adapter, items becomes [G, T, T, G, T],
     * groupPositions becomes {0, 3}, and the first header totals both day-100 trips.
     */
    void addTrips(ArrayList<Trip> trips, boolean showDriver) {
        this.showDriver = showDriver;

        if (trips.size() > 0) {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar incomingCalendar = Calendar.getInstance();
            if (currentGroup != null) {
                // On later calls the comparison starts from the last group's date, so the first
                // trip of a new page can join it.
                currentCalendar.setTime(currentGroup.getLastDate());
            }

            for (Trip trip : trips) {
                incomingCalendar.setTime(trip.getStartTime());

                if (currentGroup != null && currentCalendar.get(Calendar.DAY_OF_YEAR) == incomingCalendar.get(Calendar.DAY_OF_YEAR)) {
                    currentGroup.setDuration(currentGroup.getDuration() + trip.getDurationMinutes());
                    currentGroup.setDistance(currentGroup.getDistance() + trip.getDistance());
                } else {
                    if (currentGroup != null) {
                        // A group is marked expanded only when a newer one starts, or through
                        // expandCurrentGroup. The newest group keeps its totals hidden.
                        currentGroup.setExpanded(true);
                    }
                    // The title comes from the first trip's start-time text; the totals start from
                    // that trip's minutes and distance.
                    currentGroup = new TripGroup(trip.getStartTimeText(), trip.getDurationMinutes(), trip.getDistance());
                    items.add(currentGroup);
                    groupPositions.add(items.size() - 1);
                }
                currentGroup.setLastDate(trip.getStartTime());
                currentCalendar.setTime(trip.getStartTime());
                items.add(trip);
            }
            // An empty list changes nothing and sends no notification.
            notifyDataSetChanged();
        }
    }

    Observable<Trip> getTripClicks() {
        return tripClicks;
    }

    Observable<Trip> getTripSelections() {
        return tripSelections;
    }

    /**
     * Shows the newest group's totals, which addTrips leaves hidden.
     */
    void expandCurrentGroup() {
        if (currentGroup != null) {
            currentGroup.setExpanded(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return groupPositions.contains(position) ? 1 : 0;
    }

    /**
     * Clears items, header positions and the open group, so the next trip always starts a new
     * header.
     */
    public void setTrips(ArrayList<Trip> trips, boolean showDriver) {
        items.clear();
        groupPositions.clear();
        currentGroup = null;
        addTrips(trips, showDriver);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, int position) {
        if (genericHolder.getItemViewType() == 0) {
            Trip trip = (Trip) items.get(position);
            TripViewHolder holder = (TripViewHolder) genericHolder;

            holder.timeView.setText(FormatUtils.styleNumericWords(DateFormats.timeFormat.format(trip.getStartTime())));
            // Without an end place, the end point's location address is used. In both cases an
            // empty value falls back to the address-unavailable text.
            if (trip.getEndPlace() == null) {
                holder.addressView.setText(!TextUtils.isEmpty(FormatUtils.getLocationAddress(trip.getEndPoint().getLocation())) ? FormatUtils.getLocationAddress(trip.getEndPoint().getLocation()) : holder.addressView.getContext().getString(R.string.address_unavailable));
            } else {
                holder.addressView.setText(!TextUtils.isEmpty(trip.getEndPlace().getName()) ? trip.getEndPlace().getName() : holder.addressView.getContext().getString(R.string.address_unavailable));
            }

            // The camera icon shows only when camera access is allowed and the trip is shared.
            holder.alertIcon.setVisibility(showEvents && trip.isShared() ? View.VISIBLE : View.GONE);
            holder.distanceView.setText(FormatUtils.boldText(FormatUtils.formatDecimalHalfEven(trip.getDistance()), holder.distanceView.getResources().getString(R.string.miles)));
            holder.durationView.setText(FormatUtils.styleNumericWords(FormatUtils.formatTripDuration(holder.durationView.getResources(), trip.getDurationMinutes())));

            // A positive maxDistance is shown with the gallon unit; zero or less disables the
            // view.
            if (trip.getMaxDistance() > 0) {
                holder.fuelView.setEnabled(true);
                holder.fuelView.setText(FormatUtils.boldTextAlt(FormatUtils.formatDecimalHalfEven(trip.getMaxDistance()), holder.fuelView.getContext().getString(R.string.gallon_short)));
            } else {
                holder.fuelView.setEnabled(false);
            }

            // showDriver selects the driver's name, or the not-available text when there is no
            // driver. Otherwise the vehicle's display name is shown.
            if (showDriver) {
                Driver driver = trip.getDriver();
                bindDriverName(driver != null ? driver.getUser().getFullName() : holder.driverView.getContext().getString(R.string.general_DriverNameNA), holder.driverView);
            } else {
                bindDriverName(trip.getVehicle().displayName(holder.driverView.getResources()), holder.driverView);
            }

            // A total time of 0 is coloured with colorSecondary; any other value with colorError.
            holder.scoreView.setText(String.valueOf(trip.getTotalTime()));
            holder.scoreView.setColor(
                    ViewUtils.resolveThemeAttr(holder.itemView.getContext(), trip.getTotalTime() == 0 ? R.attr.colorSecondary : R.attr.colorError)
            );

            holder.itemView.setOnClickListener(v -> onTripClick(trip, v));

            // The divider shows only when another trip follows in the same group. It is hidden
            // before a header and on the last item.
            int itemCount = getItemCount();
            if (position + 1 < itemCount && getItemViewType(position + 1) != 1) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }

        } else {
            final TripGroup group = (TripGroup) items.get(position);
            final GroupViewHolder holder = (GroupViewHolder) genericHolder;

            holder.title.setText(group.getTitle().toUpperCase());
            holder.duration.setText(FormatUtils.formatTripDuration(holder.duration.getResources(), group.getDuration()));
            holder.distance.setText(group.formatDistance(holder.title.getContext().getString(R.string.odometer_miles)));

            // Collapsed headers use INVISIBLE, not GONE, so the header keeps its layout while the
            // totals are hidden.
            if (group.isExpanded()) {
                holder.duration.setVisibility(View.VISIBLE);
                holder.distance.setVisibility(View.VISIBLE);
            } else {
                holder.duration.setVisibility(View.INVISIBLE);
                holder.distance.setVisibility(View.INVISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View type 0 inflates a trip row; any other value inflates a day header.
        return viewType == 0 ? new TripViewHolder(TripItemBinding.inflate(inflater, parent, false)) :
                new GroupViewHolder(TripsHeaderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
