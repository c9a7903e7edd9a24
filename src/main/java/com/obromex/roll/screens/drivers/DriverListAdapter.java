/*
 * Holds the driver rows for a RecyclerView and keeps an id-to-index map beside the list, so a
 * driver that arrives again in a later page replaces its row instead of adding a second one. The
 * fragment calls setDrivers for a refreshed first page and appendDrivers for each further page,
 * and both end in a full notifyDataSetChanged. A tap on a row is passed to the listener given at
 * construction.
 */
package com.obromex.roll.screens.drivers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.ItemDriverListBinding;
import com.obromex.roll.content.Driver;
import com.obromex.roll.content.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DriverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Driver> drivers = new ArrayList<>();
    /**
     * Maps a driver id to its index in drivers. The map stays correct because entries are only
     * added at the end or replaced in place, and both collections are cleared together.
     */
    private final androidx.collection.ArrayMap<String, Integer> driverIndexById = new androidx.collection.ArrayMap<>();
    private final OnDriverSelectedListener listener;

    DriverListAdapter(OnDriverSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Merges in order. With drivers [A, B] and items [B2, C], where B2 has B's id, the list
     * becomes [A, B2, C]. A duplicate id inside items overwrites the earlier one in the same way.
     */
    private void mergeDrivers(ArrayList<Driver> items) {
        for (int i = 0; i < items.size(); i++) {
            Driver item = items.get(i);

            Integer index = driverIndexById.get(item.getId());

            if (index != null && index >= 0) {
                drivers.set(index, item);
            } else {
                drivers.add(item);
                driverIndexById.put(item.getId(), drivers.size() - 1);
            }
        }
    }

    private void bindDriver(DriverViewHolder viewHolder, int position) {
        Driver driver = drivers.get(position);
        User user = driver.getUser();

        Context context = viewHolder.nameText.getContext();

        viewHolder.nameText.setText(user.getFullName());
        Glide.with(context).load(user.getGroupId())
                .error(R.drawable.user_circle_placeholder_tinted).placeholder(R.drawable.user_circle_placeholder_tinted).into(viewHolder.avatar);
        // With a null listener, rows get no click handler at all.
        if (listener != null) {
            viewHolder.container.setOnClickListener(v -> onDriverClicked(driver, v));
        }
    }

    private void onDriverClicked(Driver driver, View view) {
        listener.onDriverSelected(driver);
    }

    public void appendDrivers(ArrayList<Driver> items) {
        mergeDrivers(items);
        notifyDataSetChanged();
    }

    /**
     * Clearing both collections before the merge makes the new items the whole list, in their own
     * order.
     */
    public void setDrivers(ArrayList<Driver> items) {
        drivers.clear();
        driverIndexById.clear();
        appendDrivers(items);
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDriver((DriverViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemDriverListBinding binding = ItemDriverListBinding.inflate(layoutInflater, parent, false);
        return new DriverViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnDriverSelectedListener {
        void onDriverSelected(Driver driver);
    }

    static class DriverViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        CircleImageView avatar;
        TextView nameText;

        DriverViewHolder(ItemDriverListBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            avatar = binding.avatar;
            nameText = binding.nameText;
        }
    }
}
