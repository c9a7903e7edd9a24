/*
 * Holds the vehicle rows in order, with an id-to-position index so a vehicle that arrives again
 * updates its row instead of adding a duplicate. Selection is not stored in the rows. Each bind
 * asks the presenter whether the vehicle is chosen, and each switch change is written back to it.
 * The presenter must therefore be set before the first bind.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicles;

import androidx.collection.ArrayMap;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ChooseVehicleItemBinding;
import com.obromex.roll.content.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ChooseVehiclesPresenter presenter;
    private final List<Vehicle> vehicles = new ArrayList<>();
    /**
     * Maps a vehicle id to its index in vehicles. Both are cleared together in replaceVehicles so
     * the indexes stay valid.
     */
    private final ArrayMap<String, Integer> indexById = new ArrayMap<>();

    public VehicleAdapter(List<Vehicle> vehiclesList) {
        addVehicles(vehiclesList);
    }

    /**
     * Example: with rows [A, B], adding [B, C] overwrites B at index 1 and appends C at index 2. A
     * repeated id within one list keeps the last copy at the first position.
     */
    private void addVehicles(List<Vehicle> vehiclesList) {
        for (int i = 0; i < vehiclesList.size(); i++) {
            Vehicle v = vehiclesList.get(i);
            Integer currentIndex = indexById.get(v.getVehicleId());
            if (currentIndex != null && currentIndex >= 0) {
                vehicles.set(currentIndex, v);
            } else {
                vehicles.add(v);
                indexById.put(v.getVehicleId(), vehicles.size() - 1);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChooseVehicleItemBinding b = ChooseVehicleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VehicleViewHolder(b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        bindVehicle((VehicleViewHolder) vh, pos);
    }

    private void bindVehicle(VehicleViewHolder vh, int position) {
        final Vehicle vehicle = vehicles.get(position);

        Glide.with(vh.photoView.getContext())
                .load(vehicle.getPlate())
                .placeholder(R.drawable.vehicle_placeholder_tinted)
                .error(R.drawable.vehicle_placeholder_tinted)
                .into(vh.photoView);

        vh.nameView.setText(vehicle.displayName(vh.nameView.getResources()));
        // Tapping anywhere on the row flips the switch, and the change reaches the presenter
        // through the switch's state listener.
        vh.container.setOnClickListener(v -> vh.vehicleSwitch.setChecked(!vh.vehicleSwitch.isChecked()));
        // The listener is removed before the stored state is applied to a recycled holder, so
        // applying it does not report a change to the presenter.
        vh.vehicleSwitch.setOnStateChangeListener(null);
        vh.vehicleSwitch.setChecked(presenter.isVehicleSelected(vehicle.getVehicleId()));
        vh.vehicleSwitch.setOnStateChangeListener((sw, checked) -> onVehicleCheckedChanged(vehicle, sw, checked));

        String vinLabel = vh.nameView.getResources().getString(R.string.general_vin);
        vh.vinView.setText(buildVinLabel(vinLabel, vehicle.getSerialNumber()));
    }

    /**
     * The bold span starts at the label's length, so it covers the space and the serial but not
     * the label. Example: a 3-character label and serial "ab12" give 8 characters, bold from 3 to
     * 8 over " AB12". A null serial leaves only the space bold.
     */
    private SpannableStringBuilder buildVinLabel(String vinLabel, String serialNumber) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(vinLabel);
        text.append(' ');
        if (serialNumber != null) {
            text.append(serialNumber.toUpperCase());
        }
        text.setSpan(new StyleSpan(Typeface.BOLD),
                vinLabel.length(),
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private void onVehicleCheckedChanged(Vehicle vehicle, CompoundButton button, boolean checked) {
        presenter.setVehicleSelected(vehicle.getVehicleId(), checked);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /**
     * Incoming vehicles can overwrite existing rows as well as add new ones, so the whole list is
     * refreshed.
     */
    public void appendVehicles(List<Vehicle> data) {
        addVehicles(data);
        notifyDataSetChanged();
    }

    /**
     * Both structures are emptied first so old indexes cannot point at positions in the new list.
     */
    public void replaceVehicles(List<Vehicle> vehiclesList) {
        vehicles.clear();
        indexById.clear();
        appendVehicles(vehiclesList);
    }

    public void setPresenter(ChooseVehiclesPresenter presenter) {
        this.presenter = presenter;
    }
}
