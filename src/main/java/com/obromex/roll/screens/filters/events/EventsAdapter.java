/*
 * Shows the events filter as rows of icon, label and checkbox, each row backed by an event code
 * and its checked state. updateItems fills the rows and keys them by event code, so repeated calls
 * refresh existing rows in place instead of adding copies. updateEvent changes the state of one
 * row. A tap on a row only reports its code to the listener, and the checkbox changes when the
 * owner later calls updateEvent.
 */
package com.obromex.roll.screens.filters.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obromex.roll.binding.ItemEventsFilterBinding;
import com.obromex.roll.content.Point;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnEventClickListener itemClickListener;
    /**
     * Rows stay in first-seen order and are only appended or replaced, never removed, so the
     * indexes kept in positions stay correct.
     */
    private final List<Pair<String, Boolean>> items;
    // event code -> position in items
    private final Map<String, Integer> positions;

    public EventsAdapter(OnEventClickListener itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
        items = new ArrayList<>();
        positions = new LinkedHashMap<>();
    }

    /**
     * Matches incoming pairs by event code: an unknown code is appended and its index is recorded,
     * and a known code overwrites its row. For example, on an empty adapter [(a,false),(b,true)]
     * fills positions 0 and 1, and a later [(b,false)] only replaces position 1 and notifies that
     * row.
     */
    public final void updateItems(List<Pair<String, Boolean>> items) {
        for (Pair<String, Boolean> item : items) {
            String event = item.getFirst();
            if (!positions.containsKey(event)) {
                this.items.add(item);
                int position = this.items.size() - 1;
                positions.put(event, position);
                notifyItemInserted(position);
                continue;
            }
            int position = positions.get(event);
            this.items.set(position, item);
            notifyItemChanged(position);
        }
    }

    public final void updateEvent(String event, boolean checked) {
        // A code never passed to updateItems has no row, so the call does nothing.
        if (positions.containsKey(event)) {
            int position = positions.get(event);
            items.set(position, new Pair<>(event, checked));
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventViewHolder) {
            Pair<String, Boolean> item = items.get(position);
            String eventCode = item.getFirst();
            boolean isChecked = item.getSecond().booleanValue();
            EventViewHolder eventHolder = (EventViewHolder) holder;
            eventHolder.getAvatar().setImageResource(Point.getEventIconResId(Point.toEventCode(eventCode)));
            eventHolder.getTitle().setText(eventHolder.getTitle().getContext()
                    .getString(Point.getEventLabelResId(Point.toEventCode(eventCode))));
            eventHolder.getCheckBox().setChecked(isChecked);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEventsFilterBinding binding = ItemEventsFilterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        EventViewHolder holder = new EventViewHolder(binding);
        // The listener covers the whole row and reads the holder's position at click time, because
        // a holder is rebound to different positions as the list scrolls.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder without an adapter position, such as while a layout is pending, reports
                // NO_POSITION, which is not a valid index into items.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                itemClickListener.onEventClick(items.get(holder.getAdapterPosition()).getFirst());
            }
        });
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The position works as the id and stays tied to one event code only because rows are
        // never removed or moved.
        return position;
    }

    public interface OnEventClickListener {
        void onEventClick(String eventCode);
    }

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final TextView title;
        private final MaterialCheckBox checkBox;

        public EventViewHolder(ItemEventsFilterBinding binding) {
            super(binding.getRoot());
            avatar = binding.avatar;
            title = binding.title;
            checkBox = binding.checkbox;
        }

        public final ImageView getAvatar() {
            return avatar;
        }

        public final MaterialCheckBox getCheckBox() {
            return checkBox;
        }

        public final TextView getTitle() {
            return title;
        }
    }
}
