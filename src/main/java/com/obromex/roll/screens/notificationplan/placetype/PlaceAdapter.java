/*
 * Shows places as a list of rows, each a name with a switch, and keeps the list free of repeated
 * place ids. Places from later pages are appended, but a place whose id is already listed replaces
 * the earlier entry at its position. Each switch reads its state from the presenter and writes
 * changes back to it. The presenter's chosen-id set therefore holds the selection, and
 * setPresenter must be called before any row is bound.
 */
package com.obromex.roll.screens.notificationplan.placetype;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.BoundaryTypeItemBinding;
import com.obromex.roll.content.Place;

import java.util.ArrayList;

public class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PlaceTypePresenter presenter;
    private final ArrayList<Place> places = new ArrayList<>();
    /**
     * Maps a place id to its position in places. indexPlaces keeps it in step with that list, and
     * replacePlaces clears both together.
     */
    private final androidx.collection.ArrayMap<String, Integer> placeIndexById = new androidx.collection.ArrayMap<>();

    PlaceAdapter(ArrayList<Place> places) {
        indexPlaces(places);
    }

    /**
     * Example: with A and B listed, a page of B2 and C leaves A, B2, C. B2 takes position 1 and
     * only C is added.
     */
    private void indexPlaces(ArrayList<Place> places) {
        for (int i = 0; i < places.size(); i++) {
            Place place = places.get(i);
            Integer index = placeIndexById.get(place.getPlaceId());
            if (index == null || index < 0) {
                this.places.add(place);
                this.placeIndexById.put(place.getPlaceId(), this.places.size() - 1);
            } else {
                this.places.set(index, place);
            }
        }
    }

    private void bindPlace(PlaceViewHolder holder, int position) {
        Place place = places.get(position);
        holder.nameView.setText(place.getName());
        // The listener is removed first because setChecked would otherwise fire the listener left
        // on a recycled holder. That would record this place's state under the previous place's
        // id.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(presenter.isPlaceChosen(place.getPlaceId()));
        holder.toggle.setOnCheckedChangeListener((b, chk) -> onPlaceChecked(place, b, chk));
    }

    private void onPlaceChecked(Place place, CompoundButton button, boolean isChecked) {
        presenter.setPlaceChosen(place.getPlaceId(), isChecked);
    }

    void appendPlaces(ArrayList<Place> places) {
        indexPlaces(places);
        notifyDataSetChanged();
    }

    void replacePlaces(ArrayList<Place> places) {
        // Both are cleared so ids from the old list cannot send new places to stale positions.
        this.places.clear();
        placeIndexById.clear();
        appendPlaces(places);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public void setPresenter(PlaceTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlace((PlaceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceViewHolder(BoundaryTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        ));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class PlaceViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        SwitchCompat toggle;

        PlaceViewHolder(BoundaryTypeItemBinding binding) {
            super(binding.getRoot());
            this.nameView = binding.titleText;
            this.toggle = binding.boundarySwitch;
        }
    }
}
