/*
 * Renders the mixed health list, where each item's Java type chooses its row. A String is a
 * section title, an Integer is the active-event summary, a HealthEvent is a detail row, and null
 * is the placeholder row. Incoming lists pass through addItems, which uses positionById to
 * overwrite an item already stored under the same key instead of adding it twice. replaceItems
 * empties both structures first, while appendItems merges into them, so a caller may resend a
 * cumulative list and only new keys make it grow.
 */
package com.obromex.roll.screens.health;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.DtcListNoneBinding;
import com.obromex.roll.binding.ItemDtcListHeaderBinding;
import com.obromex.roll.binding.HealthItemBinding;
import com.obromex.roll.binding.VehicleHealthItemBinding;
import com.obromex.roll.content.HealthEvent;

import java.util.ArrayList;
import java.util.List;

public class HealthEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. getItemViewType and the bind methods choose by instanceof and cast,
     * so only String, Integer, HealthEvent or null belong here.
     */
    private final ArrayList<Object> items;

    // Maps an item key (event id, title, count + "c", position + "e") to its adapter position
    private final androidx.collection.ArrayMap<String, Integer> positionById;
    private final HealthEventClickListener listener;

    public interface HealthEventClickListener{
        void onHealthEventClick(HealthEvent event);
    }

    HealthEventAdapter(HealthEventClickListener listener){
        this.listener = listener;
        items = new ArrayList<>();
        positionById = new androidx.collection.ArrayMap<>();

        addItems(items);
    }

    /**
     * Sends each element to the add method for its type. For example, if [title, 2, a1, a2, past
     * title, p1] is already stored and the same list comes back with p2 added, the first six rows
     * are overwritten in place and only p2 is appended.
     */
    private void addItems(List<Object> items){
        for (int i = 0; i < items.size(); i++){
            if (items.get(i) instanceof HealthEvent){
                addEvent((HealthEvent) items.get(i));
            } else if (items.get(i) instanceof String){
                addTitle((String) items.get(i));
            } else if (items.get(i) instanceof Integer){
                addCount((Integer) items.get(i));
            } else {
                addEmptyItem (i);
            }
        }
    }

    private void bindTitle(HeaderViewHolder holder, final int position){
        holder.titleText.setText((String) items.get(position));
    }

    /**
     * A count above zero shows the negative icon and puts the count into the subtitle text. Zero,
     * meaning no active events, shows the positive icon with the "looking good" texts.
     */
    private void bindCount(HealthItemHolder holder, final int position){
        Integer count = (Integer) items.get(position);
        if (count > 0){
            holder.icon.setImageResource(R.drawable.ic_negative);
            holder.title.setText(R.string.health_activeHealthEvent);
            holder.subtitle.setText(holder.subtitle.getContext().getString(R.string.health_foundHealthEvent, count));
        } else {
            holder.icon.setImageResource(R.drawable.ic_positive);
            holder.title.setText(R.string.health_lookingGood);
            holder.subtitle.setText(R.string.health_noItems);
        }
    }

    /**
     * The click listener is set again on every bind, so a recycled row reports the event that now
     * sits at this position.
     */
    private void bindEvent(final HealthDetailHolder holder, final int position){
        HealthEvent event = (HealthEvent) items.get(position);
        holder.container.setOnClickListener(v -> onEventClick(event, v));
        holder.icon.setImageResource(event.getCategoryIcon(event.getCategory()));
        holder.title.setText(categoryLabel(event.getCategory(), holder.title.getContext()));
        holder.detail.setText(buildLabel(event.getName(), event.getDescription()));
        holder.status.setText(event.getStatus());
    }

    /**
     * Null rows are keyed by their index in the incoming list plus "e". A resent list with a null
     * at the same index therefore overwrites that row instead of adding another one.
     */
    private void addEmptyItem(int position){
        Integer existingPosition = positionById.get(position +"e");

        if (existingPosition != null && existingPosition >= 0){
            items.set(existingPosition, null);
        } else {
            items.add(null);
            positionById.put(position + "e", items.size() - 1);
        }
    }

    /**
     * Keyed by the value plus "c". For example, resending 2 finds the key "2c" and overwrites that
     * row in place.
     */
    private void addCount(Integer count){
        Integer existingPosition = positionById.get(count + "c");

        if (existingPosition != null && existingPosition >= 0){
            items.set(existingPosition, count);
        } else {
            items.add(count);
            positionById.put(count + "c", items.size() - 1);
        }
    }

    /**
     * Keyed by event id, so the same event arriving again replaces the stored copy at its original
     * position.
     */
    private void addEvent(HealthEvent event){
        Integer existingPosition = positionById.get(event.getId());

        if (existingPosition != null && existingPosition >= 0){
            items.set(existingPosition, event);
        } else {
            items.add(event);
            positionById.put(event.getId(), items.size() - 1);
        }
    }

    /**
     * Keyed by the title text itself.
     */
    private void addTitle(String title) {
        Integer existingPosition = positionById.get(title);

        if (existingPosition != null && existingPosition >= 0){
            items.set(existingPosition, title);
        } else {
            items.add(title);
            positionById.put(title, items.size() - 1);
        }
    }

    /**
     * Maps category codes to label strings. Any code not listed gives an empty title.
     */
    private String categoryLabel(int category, Context context){
        switch (category) {
            case 4:
                return context.getString(R.string.vehicleHealth_vehicleMaintenance);
            case 0:
                return context.getString(R.string.driverSafety_engineTemp);
            case 2:
                return context.getString(R.string.driverSafety_dtc);
            case 1:
                return context.getString(R.string.vehicleDetails_battery);
            case 5:
                return context.getString(R.string.vehicleDetails_recalls);
            default:
                return "";
        }
    }

    private void onEventClick(HealthEvent item, View v){
        if (listener != null)
            listener.onHealthEventClick(item);
    }

    /**
     * Nulls become empty strings before appending. The bold span is applied after the ": "
     * separator is added but before the content, so only the label and separator are bold. For
     * example, ("Oil", "Low") renders "Oil: " in bold, followed by "Low".
     */
    private SpannableStringBuilder buildLabel(String label, String content){
        if (label == null)
            label = "";

        if (content == null)
            content = "";

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append(label);
        stringBuilder.append(": ");
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(content);

        return stringBuilder;
    }

    /**
     * Merges by key and then redraws every row, because the merge can change existing rows in
     * place as well as add new ones.
     */
    void appendItems(ArrayList<Object> items){
        addItems(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type codes are 1 for a title, 3 for a count, 0 for an event, and 2 for anything else, which
     * here means null. onCreateViewHolder and onBindViewHolder must use the same mapping.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof String)
            return 1;
        else if (items.get(position) instanceof Integer)
            return 3;
        else if (items.get(position) instanceof HealthEvent)
            return 0;
        else
            return 2;
    }

    /**
     * Clears the key map as well, so every key in the new list gets a fresh position instead of
     * pointing to an index from the old list.
     */
    public void replaceItems(ArrayList<Object> items){
        this.items.clear();
        positionById.clear();
        appendItems(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 2 placeholder rows are not bound, so their text comes from the layout.
        if (getItemViewType(position) ==  1){
            bindTitle((HeaderViewHolder) holder, position);
        } else if (getItemViewType(position) == 0){
            bindEvent((HealthDetailHolder) holder, position);
        } else if (getItemViewType(position) == 3){
            bindCount((HealthItemHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 1)
            return new HeaderViewHolder(ItemDtcListHeaderBinding.inflate(inflater, parent, false));
        else if (viewType == 0)
            return new HealthDetailHolder(VehicleHealthItemBinding.inflate(inflater, parent, false));
        else if (viewType == 3)
            return new HealthItemHolder(HealthItemBinding.inflate(inflater, parent, false));
        else
            return new EventViewHolder(DtcListNoneBinding.inflate(inflater, parent, false));
    }
}
