/*
 * Holds the places for a swipeable RecyclerView list, keyed by place id, so a place that arrives
 * again overwrites its row instead of adding a duplicate. Each row shows name and address and
 * passes row taps and delete taps to the Listener with the place id. setPlaces empties the list
 * before adding; updatePlaces merges into what is there.
 */
package com.obromex.roll.screens.places.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemPlaceListBinding;
import com.obromex.roll.content.Place;

import java.util.ArrayList;

public class PlaceListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

	/**
	 * places and placeIndexes change together: each map value is the index of the row holding that
	 * id.
	 */
	private final ArrayList<Place> places;
	// place id -> position in places
	private final androidx.collection.ArrayMap<String, Integer> placeIndexes;
	private final Listener listener;

	public PlaceListAdapter(ArrayList<Place> places, Listener listener) {
		this.listener = listener;
		this.places = new ArrayList<>();
		this.placeIndexes = new androidx.collection.ArrayMap<>();
		addPlaces(places);
	}

	// Replaces places already in the list by id, appends the rest
	private void addPlaces(ArrayList<Place> places) {
		for (int i = 0; i < places.size(); i++) {
			Place place = places.get(i);
			Integer index = placeIndexes.get(place.getPlaceId());
			// Example: rows [A, B] map A to 0 and B to 1; adding [B2, C] replaces row 1 with B2
			// and appends C, storing size()-1, which is 2, as C's index.
			if (index != null && index >= 0) {
				this.places.set(index, place);
			} else {
				this.places.add(place);
				placeIndexes.put(place.getPlaceId(), this.places.size() - 1);
			}
		}
	}

	private void bindPlace(@NonNull PlaceViewHolder holder, int pos) {
		final Place place = places.get(pos);
		holder.nameText.setText(place.getName());
		holder.addressText.setText(place.getAddress());
		// Click handlers are set on every bind because holders are recycled, so each tap refers to
		// the place bound at that moment.
		holder.container.setOnClickListener(v -> onItemClick(place, v));
		holder.deleteButton.setOnClickListener(v -> onDeleteClick(place, v));
	}

	private void onItemClick(Place place, View v) {
		listener.onPlaceSelected(place.getPlaceId(), place.getName());
	}

	private void onDeleteClick(Place place, View v) {
		listener.onDeleteRequested(place.getPlaceId());
	}

    public void updatePlaces(ArrayList<Place> places) {
        addPlaces(places);
        notifyDataSetChanged();
    }

	@Override
	public int getItemCount() {
		return places.size();
	}

	public void setPlaces(ArrayList<Place> places) {
		// The id map is cleared too, otherwise its old indexes would point set() at rows that no
		// longer exist.
		this.places.clear();
		this.placeIndexes.clear();
		updatePlaces(places);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bindPlace((PlaceViewHolder) holder, position);
		// The swipe library's item manager is given the row after binding so its swipe state
		// follows the position.
		mItemManger.bindView(holder.itemView, position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		ItemPlaceListBinding binding = ItemPlaceListBinding.inflate(layoutInflater, parent, false);
		return new PlaceViewHolder(binding);
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		// Every row uses the same swipe layout id, which must exist in the row layout.
		return R.id.lSwipe;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so a row's id changes when its position does.
		return position;
	}

    public interface Listener {
        void onPlaceSelected(String placeId, String name);
        void onDeleteRequested(String placeId);
    }
}
