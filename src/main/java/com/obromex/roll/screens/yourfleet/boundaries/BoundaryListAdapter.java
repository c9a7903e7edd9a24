/*
 * Feeds boundaries into a RecyclerView, one row per distinct subtitle. Incoming batches go through
 * mergeBoundaries, which keeps the list and an index map in step: a boundary whose subtitle is
 * already present overwrites its row, and any other is appended. Each row shows the boundary's
 * notes and a bold, colour-coded count taken from its excluded days. A tap hands that boundary to
 * the BoundaryClickListener.
 */
package com.obromex.roll.screens.yourfleet.boundaries;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.BoundaryFilterListItemBinding;

import java.util.ArrayList;

public class BoundaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final @NonNull ArrayList<Boundary> boundaries;
    /**
     * Maps each subtitle to its position in boundaries, so it must be cleared together with the
     * list, or stale positions would point past the end or at the wrong row.
     */
    private final @NonNull androidx.collection.ArrayMap<String, Integer> boundaryIndexById;
    private final @NonNull BoundaryListAdapter.BoundaryClickListener listener;

    /* package private */
    BoundaryListAdapter(@NonNull ArrayList<Boundary> boundaries, @NonNull BoundaryClickListener listener) {
        this.listener = listener;

        this.boundaries = new ArrayList<>();
        this.boundaryIndexById = new androidx.collection.ArrayMap<>();
        mergeBoundaries(boundaries);
    }

    /**
     * Example: with rows [A(s1), B(s2)] and a batch [B2(s2), C(s3)], B2 replaces row 1 and C is
     * appended at index 2, giving [A, B2, C]. Two items with the same subtitle in one batch end up
     * in one row, which holds the later item.
     */
    private void mergeBoundaries(ArrayList<Boundary> boundaries) {
        for (int newBoundaryIndex = 0; newBoundaryIndex < boundaries.size(); newBoundaryIndex++) {
            Boundary boundary = boundaries.get(newBoundaryIndex);
            Integer boundaryIndex = boundaryIndexById.get(boundary.getSubtitle());
            if (boundaryIndex != null && boundaryIndex >= 0) {
                this.boundaries.set(boundaryIndex, boundary);
            } else {
                this.boundaries.add(boundary);
                boundaryIndexById.put(boundary.getSubtitle(), this.boundaries.size() - 1);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so a row's id changes whenever the rows before it
        // change.
        return position;
    }

    @Override
    public int getItemCount() {
        return boundaries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBoundary((BoundaryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BoundaryFilterListItemBinding binding = BoundaryFilterListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BoundaryViewHolder(binding);
    }

    public void appendBoundaries(@NonNull ArrayList<Boundary> boundaries) {
        mergeBoundaries(boundaries);
        notifyDataSetChanged();
    }

    /**
     * Clearing the index map as well as the list lets positions restart at 0, and appendBoundaries
     * then merges the new list and notifies.
     */
    public void replaceBoundaries(@NonNull ArrayList<Boundary> boundaries) {
        this.boundaries.clear();
        this.boundaryIndexById.clear();
        appendBoundaries(boundaries);
    }

    private void bindBoundary(@NonNull BoundaryViewHolder viewHolder, int position) {
        setClickListener(position, viewHolder.layout);
        Boundary boundary = boundaries.get(position);
        viewHolder.nameText.setText(boundary.getNotes());
        viewHolder.vehicleCountText.setText(buildVehicleCountText(boundary.getExcludedDays().size(),
                viewHolder.vehicleCountText.getContext()));
    }

    private void onItemClick(int position, View view) {
        listener.onBoundaryClick(boundaries.get(position));
    }

    /**
     * The lambda captures the position at bind time; the notifyDataSetChanged after every merge
     * rebinds the rows, so the captured position follows the current list.
     */
    private void setClickListener(int position, View view) {
        view.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * Builds, for example, the report_vehicles string followed by ": 3", with only the number bold
     * and coloured: a count above 0 resolves android textColorHighlight from the theme, while 0
     * resolves colorInactive.
     */
    private SpannableStringBuilder buildVehicleCountText(int count, Context context) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(context.getString(R.string.report_vehicles));
        result.append(": ");
        int start = result.length();
        result.append(FormatUtils.formatRoundedInteger(count));

        int color = count > 0 ? android.R.attr.textColorHighlight : R.attr.colorInactive;
        result.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(context, color)), start, result.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new StyleSpan(Typeface.BOLD), start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public interface BoundaryClickListener {

        void onBoundaryClick(@NonNull Boundary boundary);
    }
}
