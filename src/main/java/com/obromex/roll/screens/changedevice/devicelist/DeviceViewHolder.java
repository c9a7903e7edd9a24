/*
 * Holds the three views of a device row that bindItem fills: container receives the click
 * listener, typeText the title and serialText the subtitle.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.DeviceItemBinding;

class DeviceViewHolder extends RecyclerView.ViewHolder {
    TextView serialText;
    TextView typeText;
    ViewGroup container;

    DeviceViewHolder(DeviceItemBinding binding) {
        super(binding.getRoot());
        this.container = binding.container;
        this.serialText = binding.serialText;
        this.typeText = binding.typeText;
    }
}
