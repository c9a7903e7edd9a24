/*
 * Holds the users shown in the chooser in load order, with a map from user id to list index. A
 * user seen again updates its row instead of being added twice. Each row shows the name, an image
 * loaded with Glide, a border color that depends on whether the user is active, and a switch. The
 * switch state is read from and written to the presenter, which owns the chosen ids.
 */
package com.obromex.roll.screens.notificationplan.users;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obromex.radiusfleet.R;
import com.obromex.roll.content.User;
import com.obromex.roll.binding.ItemChooseInternalUserBinding;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<User> users = new ArrayList<>();
    /**
     * Maps each user id to its index in users. addOrUpdateUsers keeps the two in step, and
     * replaceUsers clears them together.
     */
    private final ArrayMap<String, Integer> userIndexById = new ArrayMap<>();
    private UsersPresenter presenter;

    UserListAdapter(List<User> users) {
        addOrUpdateUsers(users);
    }

    /**
     * Merges by user id. With the list [a, b] and incoming [b, c], b is replaced in place at index
     * 1 and c is appended at index 2. A repeated id within one batch keeps the later user.
     */
    private void addOrUpdateUsers(List<User> users) {
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            Integer index = userIndexById.get(user.getUserId());
            if (index == null || index < 0) {
                this.users.add(user);
                userIndexById.put(user.getUserId(), this.users.size() - 1);
            } else {
                this.users.set(index, user);
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Clears both the list and the index map, then merges and refreshes through updateUsers.
     */
    public void replaceUsers(List<User> users) {
        this.users.clear();
        userIndexById.clear();
        updateUsers(users);
    }

    public void setPresenter(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position.
        return i;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int which) {
        ItemChooseInternalUserBinding itemBinding = ItemChooseInternalUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds UserViewHolder.
        bindUser((UserViewHolder) holder, position);
    }

    private void onUserChecked(User user, CompoundButton compoundButton, boolean isChecked) {
        presenter.setUserChosen(user.getUserId(), isChecked);
    }

    private void bindUser(UserViewHolder holder, int position) {
        User user = users.get(position);
        Context context = holder.nameView.getContext();

        // Sets the name, then loads the image from getGroupId() with the same tinted placeholder
        // while loading and on error.
        holder.nameView.setText(user.getFullName());
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(user.getGroupId())
                .placeholder(R.drawable.vehicle_placeholder_tinted))
                .error(R.drawable.vehicle_placeholder_tinted))
                .into(holder.avatarView);

        if (user.isActive()) {
            holder.avatarView.setBorderColor(ViewUtils.resolveThemeAttr(holder.avatarView.getContext(), R.attr.colorSecondary));
        } else {
            holder.avatarView.setBorderColor(ViewUtils.resolveThemeAttr(holder.avatarView.getContext(), R.attr.colorInactive));
        }
        // Tapping anywhere on the row flips the switch, which then runs the switch listener.
        holder.container.setOnClickListener(v -> {
            holder.toggle.setChecked(!holder.toggle.isChecked());
        });

        // The listener is removed before setting the checked state. Otherwise a recycled holder
        // would report this state change through the previous user's listener.
        holder.toggle.setOnStateChangeListener(null);
        holder.toggle.setChecked(presenter.isUserChosen(user.getUserId()));
        holder.toggle.setOnStateChangeListener((compoundButton, isChecked) -> {
                    onUserChecked(user, compoundButton, isChecked);
                }
        );
    }

    void updateUsers(List<User> users) {
        addOrUpdateUsers(users);
        // Refreshes every row, since a merge can both replace and append items.
        notifyDataSetChanged();
    }
}
