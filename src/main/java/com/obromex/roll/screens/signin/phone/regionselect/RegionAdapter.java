/*
 * Shows region rows in a RecyclerView from its own list, which setRegions replaces before a full
 * refresh. A row gets a visible check mark when its code equals the selected code. Tapping a row
 * reports its code to the presenter, so setPresenter must run before any tap.
 */
package com.obromex.roll.screens.signin.phone.regionselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.RegionItemBinding;
import com.obromex.roll.content.RegionInfo;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RegionInfo> regions;
    /**
     * Set together with the list in setRegions; bindItem calls equals on it for each row.
     */
    private String selectedCode;

    private RegionSelectPresenter presenter;

    public RegionAdapter() {
        regions = new ArrayList<>();
    }

    private void onItemClicked(RegionInfo item, View view) {
        presenter.onRegionSelected(item.getCode());
    }

    private void bindItem(RegionViewHolder holder, int position) {
        RegionInfo item = regions.get(position);
        holder.nameView.setText(item.getName());

        // Rows are recycled, so the check is set to GONE explicitly; otherwise a reused row could
        // keep a tick from an earlier binding.
        if (selectedCode.equals(item.getCode())) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }

        holder.codeView.setText(item.getFlag() + " (" + item.getDialCode() + ")");
        // Rebound on every bind, so a recycled row reports the item it currently shows.
        holder.root.setOnClickListener(v -> onItemClicked(item, v));
    }

    /**
     * Copies the entries into its own list. The presenter can therefore pass either its full list
     * or a new filtered list each time, and the full list is never changed here.
     */
    public void setRegions(List<RegionInfo> regions, String code) {
        this.regions.clear();
        this.regions.addAll(regions);
        this.selectedCode = code;
        notifyDataSetChanged();
    }

    public void setPresenter(RegionSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every holder comes from onCreateViewHolder, which only builds RegionViewHolder, so the cast
     * holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RegionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RegionViewHolder(
                RegionItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }
}
