/*
 * Shows Video items as list rows, each with the recording time, an event icon and label built from
 * its tags, a status text and a play button. The play button's tint depends on whether any stream
 * name exists. A row click looks up the item at the holder's current adapter position and passes
 * it to the listener. Items are appended with addVideos and removed all at once with clearVideos.
 */
package com.obromex.roll.screens.videos;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemVideosBinding;
import com.obromex.roll.content.Point;
import com.obromex.roll.content.Video;
import com.obromex.roll.type.VideoStatus;
import com.obromex.roll.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnVideoClickListener itemClickListener;
    private ArrayList<Video> videos;
    /**
     * The pattern gives the hour, minutes and AM/PM marker, then a bar, then the day, the
     * abbreviated month and the year, using the device locale.
     */
    private final SimpleDateFormat dateFormat;

    public VideosAdapter(OnVideoClickListener itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
        videos = new ArrayList<>();
        dateFormat = new SimpleDateFormat("h:mm a | d MMM, yyyy", Locale.getDefault());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it changes when items shift.
        return position;
    }

    public final void clearVideos() {
        // The size is read before clearing so that the removal notice covers every old row; an
        // empty list notifies a range of zero.
        int size = videos.size();
        videos.clear();
        notifyItemRangeRemoved(0, size);
    }

    public final void addVideos(List<? extends Video> items) {
        int oldSize = videos.size();
        videos.addAll(items);
        // Appending to a non-empty list notifies only the new range; for example, 20 existing plus
        // 10 new inserts at 20 with a count of 10. An empty list gets a full refresh.
        if (oldSize != 0) {
            notifyItemRangeInserted(oldSize, items.size());
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideosBinding binding = ItemVideosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VideoViewHolder holder = new VideoViewHolder(binding);
        // The listener is attached once per holder and reads the position at click time, so
        // recycled holders report the item currently bound to them. NO_POSITION is skipped.
        binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener.onVideoClick(videos.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            Video video = videos.get(position);

            // A null recording time leaves the date text empty.
            String dateTimeString = video.getRecordedAt() != null ? dateFormat.format(video.getRecordedAt()) : "";
            videoHolder.getDateTimeView().setText(dateTimeString);

            // The code and label for a null event are kept when tags are null or empty.
            int pointCode = Point.toEventCode(null);
            String eventLabel = holder.itemView.getContext().getString(Point.getEventLabelResId(pointCode));
            if (video.getTags() != null) {
                // Several tags are joined in order with " | ", so tags A, B and C give "A | B |
                // C"; the first pass replaces the default label rather than appending to it.
                if (video.getTags().size() > 1) {
                    // point type shown for a video with several events
                    pointCode = 13;
                    boolean isFirst = true;
                    for (String event : video.getTags()) {
                        String separator = isFirst ? "" : eventLabel + " | ";
                        eventLabel = separator + holder.itemView.getContext().getString(Point.getEventLabelResId(Point.toEventCode(event)));
                        isFirst = false;
                    }
                } else if (video.getTags().size() == 1) {
                    pointCode = Point.toEventCode(video.getTags().get(0));
                    eventLabel = holder.itemView.getContext().getString(Point.getEventLabelResId(pointCode));
                }
            }
            videoHolder.getEventIconView().setImageResource(Point.getEventIconResId(pointCode));
            videoHolder.getEventNameView().setText(eventLabel);
            // The source status maps to a status string; null or an unlisted value shows the
            // general unknown text.
            VideoStatus status = video.getSource();
            int statusResId;
            if (status != null) {
                switch (status) {
                    case PENDING:
                        statusResId = R.string.videoStatus_pending;
                        break;
                    case ENQUEUED:
                        statusResId = R.string.videoStatus_enqueued;
                        break;
                    case REQUESTED:
                        statusResId = R.string.videoStatus_requested;
                        break;
                    case SUCCESS:
                        statusResId = R.string.videoStatus_success;
                        break;
                    case FAILED:
                        statusResId = R.string.videoStatus_failed;
                        break;
                    case TIMEOUTED:
                        statusResId = R.string.videoStatus_timeouted;
                        break;
                    default:
                        statusResId = R.string.general_unknown;
                        break;
                }
            } else {
                statusResId = R.string.general_unknown;
            }
            videoHolder.getStatusView().setText(holder.itemView.getContext().getString(statusResId));
            // Both branches set clickability because holders are recycled; a row with no camera or
            // sensor name gets the inactive tint and cannot be clicked.
            if (TextUtils.isEmpty(video.getCameraName()) && TextUtils.isEmpty(video.getSensorName())) {
                videoHolder.getPlayButton().setColorFilter(ViewUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.colorInactive));
                holder.itemView.setClickable(false);
            } else {
                videoHolder.getPlayButton().setColorFilter(ViewUtils.resolveThemeAttr(holder.itemView.getContext(), R.attr.colorSecondary));
                holder.itemView.setClickable(true);
            }
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(Video video);
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView eventIconView;
        private final TextView dateTimeView;
        private final TextView eventNameView;
        private final TextView statusView;
        private final ImageView playButton;
        private final ConstraintLayout rootLayout;

        public VideoViewHolder(ItemVideosBinding binding) {
            super(binding.getRoot());
            eventIconView = binding.eventIcon;
            dateTimeView = binding.datetime;
            eventNameView = binding.eventName;
            statusView = binding.status;
            playButton = binding.play;
            rootLayout = binding.getRoot();
        }

        public final TextView getDateTimeView() {
            return dateTimeView;
        }

        public final ImageView getEventIconView() {
            return eventIconView;
        }

        public final TextView getEventNameView() {
            return eventNameView;
        }

        public final ImageView getPlayButton() {
            return playButton;
        }

        public final TextView getStatusView() {
            return statusView;
        }
    }
}
