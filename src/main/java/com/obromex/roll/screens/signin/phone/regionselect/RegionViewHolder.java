/*
 * Keeps the row views from a RegionItemBinding for RegionAdapter. bindItem writes the region name
 * into tvFlag and the flag with the dial code into tvCountryName, and ivTick marks the selected
 * row.
 */
package com.obromex.roll.screens.signin.phone.regionselect;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.RegionItemBinding;

public class RegionViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout root;
    TextView nameView;
    TextView codeView;
    ImageView checkView;

    public RegionViewHolder(RegionItemBinding binding) {
        super(binding.getRoot());
        this.root = binding.content;
        this.nameView = binding.tvFlag;
        this.codeView = binding.tvCountryName;
        this.checkView = binding.ivTick;
    }
}
