/*
 * Backs the guide list with an ordered list plus a map from guide id to list index. A guide whose
 * id is already present replaces the entry at that index instead of being added again.
 * appendGuides merges and redraws the whole list, and replaceGuides empties both structures first.
 * Each row shows the description and the summary with tags and newlines removed, and a tap passes
 * the guide to the listener.
 */
package com.obromex.roll.screens.account.userguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.UserGuideItemBinding;
import com.obromex.roll.content.UserGuide;

import java.util.ArrayList;
import java.util.List;

public class UserGuideAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    private final ArrayList<UserGuide> guides;
    private final ArrayMap<String, Integer> positionById;
    private final OnGuideClickListener listener;

    UserGuideAdapter(ArrayList<UserGuide> guideList, OnGuideClickListener listener) {
        this.listener = listener;
        this.guides = new ArrayList<>();
        this.positionById = new ArrayMap<>();
        // Copies the given list in through addGuides; the passed list itself is not held.
        addGuides(guideList);
    }

    /**
     * With A at 0 and B at 1, input [B2, C] puts B2 at index 1 and appends C at index 2 with C
     * mapped to 2. A repeated id within one input keeps only the last one.
     */
    private void addGuides(List<UserGuide> guideList) {
        for (int i = 0; i < guideList.size(); i++) {
            UserGuide guide = guideList.get(i);
            Integer index = positionById.get(guide.getGuideId());
            if (index != null && index >= 0) {
                guides.set(index, guide);
            } else {
                guides.add(guide);
                positionById.put(guide.getGuideId(), guides.size() - 1);
            }
        }

    }

    private void bindGuide(UserGuideViewHolder holder, int position) {
        setClickListener(position, holder.container);
        UserGuide item = guides.get(position);
        holder.titleView.setText(item.getDescription());
        // A null summary would throw in stripHtml, because replaceAll is called on it.
        holder.subtitleView.setText(stripHtml(item.getSummary()));
    }

    private void onGuideClick(int position, View view) {
        listener.onGuideSelected(guides.get(position));
    }

    private String stripHtml(String value) {
        // The lazy pattern removes each "<...>" piece separately, so text between tags stays;
        // "\\n" then removes line feeds.
        return value.replaceAll("<(.*?)\\>", "").replaceAll("\\n", "");
    }

    private void setClickListener(int position, View view) {
        // Captures the position at bind time; after replaceGuides the full notify rebinds rows, so
        // the captured index matches the list again.
        view.setOnClickListener(v -> {
            onGuideClick(position, v);
        });
    }

    void appendGuides(List<UserGuide> guideList) {
        addGuides(guideList);
        notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    /**
     * Clearing positionById as well keeps old ids from pointing at indexes past the new list.
     */
    public void replaceGuides(List<UserGuide> values) {
        guides.clear();
        positionById.clear();
        appendGuides(values);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindGuide((UserGuideViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserGuideViewHolder(UserGuideItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.lSwipe;
    }

    public interface OnGuideClickListener {
        void onGuideSelected(UserGuide guide);
    }
}
