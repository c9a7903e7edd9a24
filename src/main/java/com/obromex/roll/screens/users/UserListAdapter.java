/*
 * Adapter for the user list that keeps at most one row per user id. userIndexById maps each id to
 * its position in users, so a repeated id replaces the row in place instead of adding one.
 * appendUsers merges a page, and replaceUsers clears both collections before merging; both refresh
 * the whole list. Each row shows the name, coloured tracking and role icons, an avatar, and a
 * border that follows the active state.
 */
package com.obromex.roll.screens.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.UserListItemBinding;
import com.obromex.roll.content.User;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<User> users;
    /**
     * Must be cleared together with users, since its values are positions in that list.
     */
    private final ArrayMap<String, Integer> userIndexById;
    private final OnUserClickListener listener;

    UserListAdapter(List<User> users, OnUserClickListener listener) {
        this.listener = listener;
        this.users = new ArrayList<>();
        userIndexById = new ArrayMap<>();
        addUsers(users);
    }

    /**
     * Example: with users [A, B] and input [B2, C], B2 overwrites position 1, and C is added at
     * position 2 with C mapped to 2. An id repeated within one input keeps its last copy at the
     * first copy's position.
     */
    private void addUsers(List<User> users) {
        for (int i = 0; i < users.size(); i++) {

            User item = users.get(i);
            Integer index = userIndexById.get(item.getUserId());
            if (index != null && index >= 0) {
                this.users.set(index, item);
            } else {
                this.users.add(item);
                userIndexById.put(item.getUserId(), this.users.size() - 1);
            }
        }
    }

    public void appendUsers(List<User> users) {
        addUsers(users);
        notifyDataSetChanged();
    }

    public void replaceUsers(List<User> users) {
        this.users.clear();
        userIndexById.clear();
        appendUsers(users);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates UserViewHolder, so the cast holds.
        bindUser((UserViewHolder) holder, position);
    }

    private void bindUser(UserViewHolder holder, int position) {
        User item = users.get(position);
        Context context = holder.nameText.getContext();
        holder.nameText.setText(item.getFullName());

        if (item.getTrackingSettings().isEnabled()) {
            holder.checkIcon.setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.checkIcon.setColorFilter(ViewUtils.resolveThemeAttr(context, R.attr.colorInactive));
        }

        int role = item.getRole();
        // Role 0 or 2 gets the supervisor icon in the secondary colour; any other role gets a
        // checkbox coloured by the management setting.
        if (role == 0 || role == 2) {
            holder.roleIcon.setImageResource(R.drawable.ic_supervisor);
            int color = ViewUtils.resolveThemeAttr(context, R.attr.colorSecondary);
            holder.roleIcon.setColorFilter(color);
        } else {
            holder.roleIcon.setImageResource(R.drawable.checkbox_small);
            if (item.getManagement().isEnabled()) {
                holder.roleIcon.setColorFilter(ContextCompat.getColor(context, R.color.green));
            } else {
                holder.roleIcon.setColorFilter(ViewUtils.resolveThemeAttr(context, R.attr.colorInactive));
            }
        }

        // The same placeholder shows while loading and on error.
        Glide.with(context).load(item.getGroupId())
                .error(R.drawable.user_circle_placeholder_tinted)
                .placeholder(R.drawable.user_circle_placeholder_tinted)
                .into(holder.avatar);

        if (item.isActive()) {
            holder.avatar.setBorderColor(ViewUtils.resolveThemeAttr(holder.avatar.getContext(), R.attr.colorSecondary));
        } else {
            holder.avatar.setBorderColor(ViewUtils.resolveThemeAttr(holder.avatar.getContext(), R.attr.colorInactive));
        }

        if (listener != null) {
            // The listener is set again on each bind, so a recycled holder reports its current
            // item.
            holder.container.setOnClickListener(view -> onUserClicked(item, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        UserListItemBinding b = UserListItemBinding.inflate(inflater, parent, false);
        return new UserViewHolder(b);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void onUserClicked(User user, View view) {
        listener.onUserClick(user);
    }

    public interface OnUserClickListener {
        void onUserClick(User user);
    }
}
