/*
 * Holds the row views taken from UserGuideItemBinding once in the constructor, so binding a row
 * needs no view lookups. UserGuideAdapter sets the container's click listener and the title and
 * subtitle text.
 */
package com.obromex.roll.screens.account.userguide;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.UserGuideItemBinding;

public class UserGuideViewHolder extends RecyclerView.ViewHolder {
	ConstraintLayout container;
	TextView titleView;
	TextView subtitleView;
	ImageView iconView;

	public UserGuideViewHolder(UserGuideItemBinding binding) {
		super(binding.getRoot());

		this.container = binding.layout;
		this.titleView = binding.tvUserGuideItemTitle;
		this.subtitleView = binding.tvUserGuideItemDescription;
		this.iconView = binding.ivDownloadPdf;
	}
}
