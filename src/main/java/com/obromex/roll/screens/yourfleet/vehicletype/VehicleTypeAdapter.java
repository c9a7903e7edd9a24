/*
 * Feeds a RecyclerView with one row per VehicleType, showing its display name and a subtitle built
 * from a label string and the type's id. A row tap goes to the listener. setTypes refills the
 * single list in place and redraws every row.
 */
package com.obromex.roll.screens.yourfleet.vehicletype;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.VehicleTypeFilterItemBinding;
import com.obromex.roll.content.VehicleType;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class VehicleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnVehicleTypeClickListener {
        void onVehicleTypeClicked(VehicleType type);
    }

    private final OnVehicleTypeClickListener listener;

    /**
     * Final and refilled in place, so the same list object lives as long as the adapter.
     */
    private final ArrayList<VehicleType> types;

    VehicleTypeAdapter(OnVehicleTypeClickListener listener) {
        this.listener = listener;
        types = new ArrayList<>();
    }

    /**
     * Looks the item up by position when tapped, not when bound, so the tap reports whatever is at
     * that position in the current list.
     */
    private void onItemClicked(int position, View view) {
        listener.onVehicleTypeClicked(types.get(position));
    }

    private void setClickListener(int position, View view) {
        view.setOnClickListener(v -> onItemClicked(position, v));
    }

    private void bindViewHolder(VehicleTypeViewHolder viewHolder, int position) {
        setClickListener(position, viewHolder.root);

        VehicleType item = types.get(position);

        viewHolder.nameText.setText(item.getDisplayName());
        viewHolder.driveTimeText.setText(buildSubtitle(item.getTypeId(), viewHolder.driveTimeText.getContext()));
    }

    /**
     * Builds text of the form label, space, number, with only the number bold and coloured. For
     * example, with a label "Drive time" and a formatted number "5", the text is "Drive time 5".
     * Here count is 11, so both spans cover characters 11 up to 12.
     */
    private SpannableStringBuilder buildSubtitle(int typeId, Context context) {
        SpannableStringBuilder subtitle = new SpannableStringBuilder();

        subtitle.append(context.getString(R.string.driveTime_group));
        subtitle.append(" ");
        final int count = subtitle.length();
        subtitle.append(FormatUtils.formatRoundedInteger(typeId));
        ForegroundColorSpan valueColorSpan =
                new ForegroundColorSpan(ViewUtils.resolveThemeAttr(context,
                        typeId > 0 ? R.attr.colorSecondary : R.attr.colorInactive));
        // EXCLUSIVE_EXCLUSIVE keeps the spans from stretching over text appended at either edge
        // later.
        subtitle.setSpan(valueColorSpan, count, subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        subtitle.setSpan(boldSpan, count, subtitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return subtitle;
    }

    public void setTypes(ArrayList<VehicleType> liveSessions) {
        // Clears first, so the list holds exactly the passed types in their order. The caller's
        // list object itself is not kept.
        types.clear();
        types.addAll(liveSessions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((VehicleTypeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VehicleTypeViewHolder(VehicleTypeFilterItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
