/*
 * Lists groups for the fleet screen when nested in YourFleetFragment. It registers itself with
 * that parent, pages through the parent presenter's group pager, and takes whole item lists back
 * through onGroupsLoaded and onGroupsRefreshed. In the mixed item list, Group and SystemGroup
 * objects become clickable rows and any other object becomes a header. Clicks route a Group by
 * whether it has subgroups and a SystemGroup by a prefix of its upper-cased name.
 */
package com.obromex.roll.screens.yourfleet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.GroupHeaderBinding;
import com.obromex.roll.binding.ItemSubgroupBinding;
import com.obromex.roll.binding.YourVehiclesBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.SystemGroup;
import com.obromex.roll.screens.yourfleet.boundaries.BoundaryFilterListActivity;
import com.obromex.roll.screens.yourfleet.groupvehicles.GroupVehiclesActivity;
import com.obromex.roll.screens.yourfleet.subgroups.VehiclesSubGroupActivity;
import com.obromex.roll.screens.yourfleet.vehicletype.VehicleTypeFilterListActivity;
import com.obromex.roll.type.VehicleEventType;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The groups tab of YourFleetFragment: a header, the account's system groups (e.g. all vehicles,
 * a vehicle status, boundaries, vehicle types), a header and the vehicle groups. A group with subgroups opens the
 * subgroup screen, any other group or system group opens its vehicles.
 */
public class GroupsListFragment extends Fragment {

    /**
     * Nulled in onDestroyView; unlike the binding, the adapter keeps its items across view
     * recreation.
     */
    private YourVehiclesBinding binding;
    private final GroupAdapter adapter = new GroupAdapter();
    /**
     * Set only when a parent presenter exists, and unbound and cleared with the view.
     */
    private Paginate pagination;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YourVehiclesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.emptyText.setText(R.string.yourFleet_groupsEmpty);
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Outside YourFleetFragment, or before its presenter exists, nothing loads groups and no
        // paging is set up.
        if (getParentFragment() instanceof YourFleetFragment) {
            YourFleetFragment parent = (YourFleetFragment) getParentFragment();
            YourFleetPresenter presenter = parent.getPresenter();
            if (presenter != null) {
                // More groups are requested once the list scrolls within five items of its end,
                // and no loading row is added to the adapter.
                pagination = Paginate.with(binding.recyclerView, presenter.getGroupPager())
                        .addLoadingListItem(false)
                        .setLoadingTriggerThreshold(5)
                        .build();
            }
            // Lets the parent push loaded groups into this fragment through the package-private
            // methods below.
            parent.setGroupsFragment(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds the pager from the RecyclerView before that view goes away.
        if (pagination != null) {
            pagination.unbind();
            pagination = null;
        }
        binding = null;
        super.onDestroyView();
    }

    void onGroupsLoaded(ArrayList<Object> groupItems, boolean hideHeader) {
        showItems(groupItems, hideHeader);
    }

    void onGroupsRefreshed(ArrayList<Object> groupItems, boolean hideHeader) {
        showItems(groupItems, hideHeader);
    }

    /**
     * The presenter hands over its whole accumulated list each time, so the rows are replaced.
     */
    private void showItems(List<Object> groupItems, boolean hideHeader) {
        // The adapter is updated even with no view, so the rows are there when a view binds later;
        // only the empty label and list visibility need the binding.
        adapter.setItems(groupItems, hideHeader);
        if (binding != null) {
            // Header items count here, so a list holding only a header is not shown as empty.
            boolean empty = adapter.getItemCount() == 0;
            binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    private void onGroupClicked(Group group) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A null subgroup list is treated like an empty one, and both open the group's vehicles
        // directly.
        if (group.getSubGroups() == null || group.getSubGroups().isEmpty()) {
            GroupVehiclesActivity.start(activity, group.getId(), group.getName(), null, null, null);
        } else {
            VehiclesSubGroupActivity.start(this, 1271, group.getId(), group.getName());
        }
    }

    /**
     * Boundary and vehicle-type system groups open their filter lists; the others are vehicle
     * statuses and open the vehicles in that status.
     */
    private void onSystemGroupClicked(SystemGroup group) {
        Activity activity = getActivity();
        // A nameless system group cannot be routed, so the click does nothing.
        if (activity == null || group.getName() == null) {
            return;
        }
        // The root locale keeps the upper-casing the same on every device locale; for example,
        // "Boundaries" becomes "BOUNDARIES" and matches the BOUNDAR prefix below.
        String name = group.getName().toUpperCase(Locale.ROOT);
        if (name.startsWith("BOUNDAR")) {
            activity.startActivity(new Intent(activity, BoundaryFilterListActivity.class));
        } else if (name.startsWith("VEHICLE_TYPE") || name.startsWith("TYPE")) {
            activity.startActivity(new Intent(activity, VehicleTypeFilterListActivity.class));
        } else {
            // A name that is no vehicle status (e.g. "All vehicles") opens the vehicles unfiltered.
            String filter = VehicleEventType.safeValueOf(name) != VehicleEventType.$UNKNOWN ? name : null;
            // The title is localized from the raw name, while the filter is the upper-cased name
            // or null.
            GroupVehiclesActivity.start(activity, null, SystemGroup.getLocalizedName(group.getName(), activity),
                    filter, null, null);
        }
    }

    private class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View types are 0 for headers and 1 for both group kinds, which share one row layout.
         */
        private static final int HEADER = 0;
        private static final int GROUP = 1;

        /**
         * Copied into an adapter-owned list, so later changes to the caller's list do not reach
         * the rows until setItems is called again.
         */
        private final List<Object> items = new ArrayList<>();
        private boolean hideHeader;

        void setItems(List<Object> items, boolean hideHeader) {
            this.items.clear();
            this.items.addAll(items);
            this.hideHeader = hideHeader;
            // Rebinds every row, since the header flag changes how each header binds.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            // Any item that is neither kind of group, including null, is bound as a header.
            return item instanceof Group || item instanceof SystemGroup ? GROUP : HEADER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == HEADER) {
                GroupHeaderBinding header = GroupHeaderBinding.inflate(inflater, parent, false);
                // Header holders keep no binding; onBindViewHolder casts the root view straight to
                // a TextView.
                return new RecyclerView.ViewHolder(header.getRoot()) { };
            }
            ItemSubgroupBinding row = ItemSubgroupBinding.inflate(inflater, parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) { };
            // The binding rides on the root's tag so onBindViewHolder can get it back from a
            // recycled holder.
            row.getRoot().setTag(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            if (getItemViewType(position) == HEADER) {
                // The first header leads the system groups unless they are hidden (search).
                boolean systemHeader = position == 0 && !hideHeader && items.size() > 1 && items.get(1) instanceof SystemGroup;
                ((android.widget.TextView) holder.itemView).setText(
                        systemHeader ? R.string.groupList_systemList : R.string.groupList_list);
                // With hideHeader every header row is hidden, not only the system one, yet it
                // still takes a position in the list.
                holder.itemView.setVisibility(hideHeader ? View.GONE : View.VISIBLE);
                return;
            }
            ItemSubgroupBinding row = (ItemSubgroupBinding) holder.itemView.getTag();
            if (item instanceof Group) {
                Group group = (Group) item;
                row.name.setText(group.getName());
                setColor(row, group.getColor());
                // Only real groups show a vehicle count; system group rows hide it. The visibility
                // is set both ways because holders are recycled.
                row.vehicleCount.setText(String.valueOf(group.getVehicleCount()));
                row.vehicleCount.setVisibility(View.VISIBLE);
                row.layout.setOnClickListener(v -> onGroupClicked(group));
            } else {
                SystemGroup group = (SystemGroup) item;
                row.name.setText(SystemGroup.getLocalizedName(group.getName(), row.name.getContext()));
                setColor(row, group.getColor());
                row.vehicleCount.setVisibility(View.GONE);
                row.layout.setOnClickListener(v -> onSystemGroupClicked(group));
            }
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot read, which
         * falls back to no tint; clearing also removes a tint left by a recycled row.
         */
        private void setColor(ItemSubgroupBinding row, String color) {
            if (!TextUtils.isEmpty(color)) {
                try {
                    row.avatar.setColorFilter(Color.parseColor(color));
                } catch (IllegalArgumentException ignored) {
                    row.avatar.clearColorFilter();
                }
            } else {
                row.avatar.clearColorFilter();
            }
        }
    }
}
