/*
 * Holds the trip change requests for a RecyclerView and renders each as two styled lines: the
 * trip's date and time range, and the vehicle name beside the requester. Rows are replaced
 * wholesale on a reload or appended for a new page, and each change is followed by a full data-set
 * notice. Row clicks are published through a subject that callers subscribe to, not handled here.
 */
package com.obromex.roll.screens.tripchange;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemTripChangeRequestBinding;
import com.obromex.roll.content.Trip;
import com.obromex.roll.content.TripChangeRequest;
import com.obromex.roll.utils.DateFormats;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class TripChangeRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hot subject: a click emitted before anyone subscribes is lost, and each subscriber sees only
     * clicks made after it subscribed.
     */
    private final io.reactivex.subjects.PublishSubject<TripChangeRequest> requestClicks = io.reactivex.subjects.PublishSubject.create();

    /**
     * The adapter's own copy of the rows; the constructor and both mutators copy elements in, so
     * the caller's list is never stored.
     */
    private final ArrayList<TripChangeRequest> requests = new ArrayList<>();

    TripChangeRequestsAdapter(ArrayList<TripChangeRequest> requests) {
        this.requests.addAll(requests);
    }

    public void addRequests(ArrayList<TripChangeRequest> additionalRequests) {
        requests.addAll(additionalRequests);
        // notifyDataSetChanged rebinds every row, not just the appended range.
        notifyDataSetChanged();
    }

    /**
     * Typed as Observable so that callers see only the subscribing side of the subject.
     */
    io.reactivex.Observable<TripChangeRequest> getRequestClicks() {
        return requestClicks;
    }

    /**
     * Used for a full reload; an empty list leaves the adapter with no rows.
     */
    public void replaceRequests(ArrayList<TripChangeRequest> requests) {
        this.requests.clear();
        this.requests.addAll(requests);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripChangeRequest currentRequest = requests.get(position);
        // The cast holds because onCreateViewHolder only creates TripChangeViewHolder.
        TripChangeViewHolder viewHolder = (TripChangeViewHolder) holder;
        bindTripTimes(viewHolder.tripTimesView, currentRequest.getTrip());
        // The vehicle's display name is resolved with the row's resources and passed on with the
        // requester name, which may be null or empty.
        bindVehicleAndDriver(currentRequest.getTrip().getVehicle().displayName(viewHolder.vehicleView.getResources()), currentRequest.getRequesterName(), viewHolder.vehicleView);
        // The listener captures the request bound at this position, so a recycled holder gets a
        // new listener on each bind.
        viewHolder.itemView.setOnClickListener(v -> emitRequestClick(currentRequest, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripChangeViewHolder(ItemTripChangeRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Builds text shaped like "date | start - end": the date uses dateFormatSecond, and both times
     * use timeFormat passed through styleNumericWords, with the end taken from getEndTimeValue.
     */
    private void bindTripTimes(TextView tripTimesView, Trip trip) {
        SpannableStringBuilder finalTime = new SpannableStringBuilder();
        finalTime.append(DateFormats.dateFormatSecond.format(trip.getStartTime()))
                .append(" | ")
                .append(FormatUtils.styleNumericWords(DateFormats.timeFormat.format(trip.getStartTime())))
                .append(" - ")
                .append(FormatUtils.styleNumericWords(DateFormats.timeFormat.format(trip.getEndTimeValue())));
        tripTimesView.setText(finalTime);
    }

    private void emitRequestClick(TripChangeRequest request, View view) {
        requestClicks.onNext(request);
    }

    /**
     * Builds "vehicle title: NAME | from label: requester". The upper-cased vehicle name is bold
     * in the theme highlight colour. The requester is bold in the same colour, or when null or
     * empty is replaced by a not-available text in the inactive colour without bold.
     */
    private void bindVehicleAndDriver(String vehicleName, String requesterName, TextView textView) {
        SpannableStringBuilder detailsBuilder = new SpannableStringBuilder();
        detailsBuilder.append(textView.getContext().getString(R.string.vehicleDetails_title))
                .append(": ");

        // Marks where the vehicle name begins so the spans cover only the name; with a 7-character
        // title plus ": ", the name starts at 9.
        int start = detailsBuilder.length();
        detailsBuilder.append(vehicleName.toUpperCase());
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the separator, from taking on the
        // colour and bold.
        detailsBuilder.setSpan(
                new ForegroundColorSpan(ViewUtils.resolveThemeAttr(textView.getContext(), android.R.attr.textColorHighlight)),
                start,
                detailsBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        detailsBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                detailsBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        detailsBuilder.append(" | ")
                .append(textView.getContext().getString(R.string.report_from))
                .append(": ");

        // Moved to the new end so the requester spans start after the separator and label.
        start = detailsBuilder.length();
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the placeholder.
        if (!TextUtils.isEmpty(requesterName)) {
            detailsBuilder.append(requesterName);
            detailsBuilder.setSpan(
                    new ForegroundColorSpan(ViewUtils.resolveThemeAttr(textView.getContext(), android.R.attr.textColorHighlight)),
                    start,
                    detailsBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            detailsBuilder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    detailsBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } else {
            detailsBuilder.append(textView.getContext().getString(R.string.general_DriverNameNA));
            detailsBuilder.setSpan(
                    new ForegroundColorSpan(ViewUtils.resolveThemeAttr(textView.getContext(), R.attr.colorInactive)),
                    start,
                    detailsBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        textView.setText(detailsBuilder);
    }

    /**
     * Keeps the two text views from the row binding so each bind does not look them up again.
     */
    static class TripChangeViewHolder extends RecyclerView.ViewHolder {

        TextView tripTimesView;
        TextView vehicleView;

        TripChangeViewHolder(ItemTripChangeRequestBinding binding) {
            super(binding.getRoot());
            tripTimesView = binding.tripTimeText;
            vehicleView = binding.detailsText;
        }
    }
}
