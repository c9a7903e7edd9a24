/*
 * Holds one user row's views, taken from the row binding: the tappable container, the round
 * avatar, the name text, and the tracking and management state icons that UserListAdapter colours
 * on bind.
 */
package com.obromex.roll.screens.users;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.UserListItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout container;
    CircleImageView avatar;
    TextView nameText;
    ImageView checkIcon;
    ImageView roleIcon;

    UserViewHolder(UserListItemBinding b) {
        super(b.getRoot());
        this.container = b.layout;
        this.avatar = b.avatar;
        this.nameText = b.name;
        this.checkIcon = b.userItemTrackingState;
        this.roleIcon = b.userItemManagementState;
    }
}
