/*
 * Holds the single title text of a section header row, which the adapter sets to the system-list
 * or group-list title.
 */
package com.obromex.roll.screens.group.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.GroupHeaderBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

     TextView titleView;

    public HeaderViewHolder(GroupHeaderBinding binding) {
        super(binding.getRoot());
        titleView = binding.textView;
    }
}
