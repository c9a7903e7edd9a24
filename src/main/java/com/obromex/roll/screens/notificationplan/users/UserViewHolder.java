/*
 * Caches the views of one user row from its binding so bindUser can set the name, image, border
 * and switch without looking them up again. The fields are package-private and read directly by
 * the adapter.
 */
package com.obromex.roll.screens.notificationplan.users;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SwitchWithText;
import com.obromex.roll.binding.ItemChooseInternalUserBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserViewHolder extends RecyclerView.ViewHolder {

    TextView nameView;
    ConstraintLayout container;
    CircleImageView avatarView;
    SwitchWithText toggle;

    public UserViewHolder(ItemChooseInternalUserBinding binding) {
        super(binding.getRoot());

        container = binding.contentLayout;
        nameView = binding.nameText;
        avatarView = binding.avatar;
        toggle = binding.userSwitch;
    }
}
