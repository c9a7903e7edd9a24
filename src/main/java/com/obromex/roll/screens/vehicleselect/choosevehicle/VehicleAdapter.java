/*
 * Backs the vehicle list. It keeps the vehicles in an ArrayList that pages are appended to, and it
 * binds each row with the vehicle's display name, a VIN line and an image loaded with Glide. Row
 * clicks go to the listener given at construction. selectedVehicleId is shared between
 * setSelectedVehicleId and the bind step, which shows a green checkmark on the matching row and
 * the arrow icon on the others.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ChooseVehicleAssignItemBinding;
import com.obromex.roll.content.Vehicle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OnVehicleClickListener listener;
    private String selectedVehicleId;
    /**
     * addVehicles appends to this list and clearVehicles empties it; the bind and click code index
     * straight into it by adapter position.
     */
    private ArrayList<Vehicle> vehicles;

    public interface OnVehicleClickListener {
        void onVehicleClick(Vehicle vehicle);
    }

    /**
     * Keeps the four row views from the binding, so binding a row does not look them up again.
     */
    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView arrow;
        private final ImageView avatar;
        private final TextView name;
        private final TextView vin;

        public VehicleViewHolder(ChooseVehicleAssignItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            CircleImageView b1 = binding.avatar;
            Intrinsics.checkNotNullExpressionValue(b1, "binding.avatar");
            this.avatar = b1;
            TextView f = binding.tvName;
            Intrinsics.checkNotNullExpressionValue(f, "binding.tvName");
            this.name = f;
            TextView g = binding.tvVin;
            Intrinsics.checkNotNullExpressionValue(g, "binding.tvVin");
            this.vin = g;
            ImageView e = binding.ivArrow;
            Intrinsics.checkNotNullExpressionValue(e, "binding.ivArrow");
            this.arrow = e;
        }

        public final ImageView getArrow() {
            return this.arrow;
        }

        public final ImageView getAvatar() {
            return this.avatar;
        }

        public final TextView getName() {
            return this.name;
        }

        public final TextView getVin() {
            return this.vin;
        }
    }

    public VehicleAdapter(OnVehicleClickListener vehicleClickListener) {
        Intrinsics.checkNotNullParameter(vehicleClickListener, "vehicleClickListener");
        listener = vehicleClickListener;
        selectedVehicleId = "";
        vehicles = new ArrayList<>();
    }

    public static final OnVehicleClickListener getListener(VehicleAdapter adapter) {
        return adapter.listener;
    }

    public static final ArrayList getVehicles(VehicleAdapter adapter) {
        return adapter.vehicles;
    }

    public final void addVehicles(List<? extends Vehicle> list) {
        Intrinsics.checkNotNullParameter(list, "vehicles");
        vehicles.addAll(list);
        // notifyDataSetChanged redraws every row, not just the appended ones.
        notifyDataSetChanged();
    }

    public final void clearVehicles() {
        // The size is read before clear() because afterwards it would be 0; with 12 rows this
        // reports notifyItemRangeRemoved(0, 12).
        int size = vehicles.size();
        vehicles.clear();
        notifyItemRangeRemoved(0, size);
    }

    public final void setSelectedVehicleId(String selectedVehicleId) {
        Intrinsics.checkNotNullParameter(selectedVehicleId, "selectedVehicleId");
        this.selectedVehicleId = selectedVehicleId;
        // Scans for the first vehicle with that id and redraws only its row; for ids [a, b, c] and
        // id b, this calls notifyItemChanged(1). With no match nothing is redrawn, and rows bound
        // later still compare against the new id.
        Iterator<Vehicle> iterator = this.vehicles.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (Intrinsics.areEqual(iterator.next().getVehicleId(), selectedVehicleId)) {
                notifyItemChanged(i);
                break;
            } else {
                i++;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return vehicles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        Intrinsics.checkNotNullParameter(c0Var, "holder");
        // Holders of any other type are left untouched.
        if (c0Var instanceof VehicleViewHolder) {
            Vehicle vehicle = vehicles.get(i);
            Intrinsics.checkNotNullExpressionValue(vehicle, "vehicles[position]");
            // Rows are recycled, so both branches below set the image and the color filter;
            // without clearing the filter, a reused row that once showed the checkmark would keep
            // its green tint.
            Vehicle vehicle2 = vehicle;
            // The selected vehicle gets a green checkmark instead of the arrow
            if (Intrinsics.areEqual(vehicle2.getVehicleId(), selectedVehicleId)) {
                ((VehicleViewHolder) c0Var).getArrow().setImageResource(R.drawable.ic_checkmark_small);
                ImageView arrow = ((VehicleViewHolder) c0Var).getArrow();
                View view = c0Var.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                arrow.setColorFilter(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.green));
            } else {
                ((VehicleViewHolder) c0Var).getArrow().setImageResource(R.drawable.ic_arrow_right_gray_medium);
                ((VehicleViewHolder) c0Var).getArrow().setColorFilter(null);
            }
            TextView name2 = ((VehicleViewHolder) c0Var).getName();
            View view2 = c0Var.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            Context context = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            name2.setText(vehicle2.displayName(context.getResources()));
            TextView vin2 = ((VehicleViewHolder) c0Var).getVin();
            View view3 = c0Var.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
            Context context2 = view3.getContext();
            Object[] objArr = new Object[1];
            // A null serial number is replaced before formatting, so the VIN line never shows the
            // word null.
            String serialNumber = vehicle2.getSerialNumber();
            if (serialNumber == null) {
                serialNumber = "";
            }
            objArr[0] = serialNumber;
            vin2.setText(context2.getString(R.string.vehicleDetails_vin, objArr));
            // The plate value is what Glide loads as the row image, center-cropped, with the
            // tinted placeholder shown until it arrives.
            View view4 = c0Var.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
            ((RequestBuilder) ((RequestBuilder) Glide.with(view4.getContext()).load(vehicle2.getPlate()).centerCrop())
                    .placeholder(R.drawable.vehicle_placeholder_tinted)).into(((VehicleViewHolder) c0Var).getAvatar());
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ChooseVehicleAssignItemBinding inflate = ChooseVehicleAssignItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemChooseVehicleAssignB….context), parent, false)");
        final VehicleViewHolder vehicleViewHolder = new VehicleViewHolder(inflate);
        inflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The position is read at click time, not captured when the holder is made,
                // because a recycled holder is rebound to other positions; NO_POSITION, as while
                // the row is being removed, is ignored.
                int position = vehicleViewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onVehicleClick(vehicles.get(position));
            }
        });
        return vehicleViewHolder;
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, so an id follows a row's place in the list, not the vehicle
        // in it.
        return (long) i;
    }
}
