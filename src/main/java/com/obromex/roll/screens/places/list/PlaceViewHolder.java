/*
 * Holds one place row's views taken from its binding, package-visible so the adapter sets name,
 * address and click handlers on them directly on every bind.
 */
package com.obromex.roll.screens.places.list;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.ItemPlaceListBinding;

public class PlaceViewHolder extends RecyclerView.ViewHolder {
	ConstraintLayout container;
	TextView nameText;
	TextView addressText;
	Button deleteButton;

	public PlaceViewHolder(ItemPlaceListBinding binding) {
		super(binding.getRoot());
		container = binding.placeContainer;
		nameText = binding.nameText;
		addressText = binding.addressText;
		deleteButton = binding.deleteButton;
	}
}
