/*
 * Shows a trip's videos in a RecyclerView, one row per video with its recording time, an event
 * icon and label built from its tags, its source status and a play button. updateVideos merges
 * incoming pages into the list, keyed by video id through indexById, so a repeated id updates its
 * row rather than adding one. onCreateViewHolder wires each row's click to the listener with the
 * video at the row's current position, and onBindViewHolder fills and tints the row from that
 * video.
 */
package com.obromex.roll.screens.tripdetails;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemTripDetailsVideoBinding;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.Video;
import com.obromex.roll.type.VideoStatus;
import com.obromex.roll.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OnVideoClickListener listener;

    /**
     * Rows in display order; entries are only appended or replaced in place and never removed, so
     * the positions stored in indexById stay valid.
     */
    private ArrayList<Video> videos;

    /**
     * Maps each video id to its position in videos.
     */
    private final Map<String, Integer> indexById;

    private final SimpleDateFormat dateFormat;

    public VideoAdapter(OnVideoClickListener itemClickListener) {

        super();

        listener = itemClickListener;
        videos = new ArrayList<>();
        indexById = new LinkedHashMap<>();

        // The pattern gives hour and minute with AM/PM, a vertical bar, then day, short month and
        // year, in the device locale.
        dateFormat = new SimpleDateFormat("h:mm a | d MMM, yyyy", Locale.getDefault());
    }

    public void updateVideos(List<? extends Video> items) {

        // Example: with ids A and B shown, a batch of B and C replaces B at position 1 and
        // notifies a change, then appends C at position 2 and notifies an insert. An id repeated
        // within one batch is appended once and then replaced.
        for (Video video : items) {
            if (indexById.containsKey(video.getVideoId())) {
                int index = indexById.get(video.getVideoId());
                videos.set(index, video);
                notifyItemChanged(index);
            } else {
                videos.add(video);
                final int index = videos.size() - 1;
                indexById.put(video.getVideoId(), index);
                notifyItemInserted(index);
            }
        }

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the row slot rather than the video in it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VideoViewHolder) {
            // A missing recording time leaves the date text empty.
            final Video video = videos.get(position);

            ((VideoViewHolder) holder)
                    .getDateTimeView()
                    .setText(
                            video.getRecordedAt() != null
                                    ? dateFormat.format(video.getRecordedAt())
                                    : ""
                    );

            // The default icon and label come from the event code for no tag, and they stay when
            // tags are null or empty.
            int pointType = Point.toEventCode(null);
            String eventName = holder
                    .itemView
                    .getContext()
                    .getString(Point.getEventLabelResId(pointType));

            if (video.getTags() != null) {

                if (video.getTags().size() > 1) {
                    // icon type used when a video has several events
                    pointType = 13;
                    boolean isFirst = true;

                    // Labels are joined with a vertical bar in tag order, and the first tag
                    // replaces the default label instead of being appended to it; for example,
                    // tags X, Y and Z give the labels of X, Y and Z separated by bars.
                    for (String event : video.getTags()) {

                        String word = "";
                        if (!isFirst) {
                            word = eventName + " | ";
                        } else {
                            isFirst = false;
                        }

                        eventName = word + holder.itemView.getContext().getString(Point.getEventLabelResId(Point.toEventCode(event)));
                    }
                } else if (video.getTags().size() == 1) {

                    // A single tag supplies both the icon code and the label.
                    pointType = Point.toEventCode(video.getTags().get(0));
                    eventName = holder.itemView.getContext().getString(Point.getEventLabelResId(pointType));
                }
            }

            ((VideoViewHolder) holder)
                    .getEventIconView()
                    .setImageResource(
                            Point.getEventIconResId(pointType));

            ((VideoViewHolder) holder)
                    .getEventNameView()
                    .setText(eventName);

            ((VideoViewHolder) holder).getStatusView().setText(
                    holder.itemView.getContext().getString(
                            fromVideoStatus(video.getSource())
                    )
            );

            // Rows with a camera or sensor name get the secondary tint and stay clickable, and the
            // rest get the inactive tint and are made unclickable. Both branches set clickability
            // because holders are reused across videos.
            if (!TextUtils.isEmpty(video.getCameraName())
                    || !TextUtils.isEmpty(video.getSensorName())) {
                ((VideoViewHolder) holder).getPlayView().setColorFilter(ViewUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.colorSecondary));
                holder.itemView.setClickable(true);
            } else {
                ((VideoViewHolder) holder).getPlayView().setColorFilter(ViewUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.colorInactive));
                holder.itemView.setClickable(false);
            }
        }
    }

    /**
     * Maps the video's source status to a label string; null and any status not listed fall back
     * to the unknown label.
     */
    private static int fromVideoStatus(VideoStatus status) {
        if (status == null) {
            return R.string.general_unknown;
        }
        switch (status) {
            case PENDING:
                return R.string.videoStatus_pending;
            case ENQUEUED:
                return R.string.videoStatus_enqueued;
            case REQUESTED:
                return R.string.videoStatus_requested;
            case SUCCESS:
                return R.string.videoStatus_success;
            case FAILED:
                return R.string.videoStatus_failed;
            case TIMEOUTED:
                return R.string.videoStatus_timeouted;
            default:
                return R.string.general_unknown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final ItemTripDetailsVideoBinding binding = ItemTripDetailsVideoBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        final VideoViewHolder holder = new VideoViewHolder(binding);

        // The position is read when the row is clicked, not when it is bound, so inserts ahead of
        // the row still open the right video; a row with no adapter position is ignored.
        final View.OnClickListener onClickListener = v -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onVideoClick(videos.get(holder.getAdapterPosition()));
        };

        binding.getRoot().setOnClickListener(onClickListener);

        return holder;
    }

    /**
     * Keeps the binding's views so onBindViewHolder can fill them through the getters.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView eventIcon;

        private final TextView dateTimeView;

        private final TextView eventNameView;

        private final TextView statusView;

        private final ImageView playView;

        public VideoViewHolder(ItemTripDetailsVideoBinding binding) {
            super(binding.getRoot());

            eventIcon = binding.eventIcon;

            dateTimeView = binding.datetime;

            eventNameView = binding.eventName;

            statusView = binding.statusText;

            playView = binding.playButton;
        }

        public TextView getDateTimeView() {
            return dateTimeView;
        }

        public ImageView getEventIconView() {
            return eventIcon;
        }

        public TextView getEventNameView() {
            return eventNameView;
        }

        public ImageView getPlayView() {
            return playView;
        }

        public TextView getStatusView() {
            return statusView;
        }
    }

    /**
     * Receives the video of a clicked row.
     */
    public interface OnVideoClickListener {

        void onVideoClick(Video video);
    }
}
