/*
 * Holds one plan row's views, taken once from its view binding so that binding a row needs no view
 * lookups. They are the container that takes edit taps, the title, state and type texts, and the
 * delete button.
 */
package com.obromex.roll.screens.notificationplan.list;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.NotificationPlanItemBinding;

public class NotificationPlanViewHolder extends RecyclerView.ViewHolder {

    ConstraintLayout container;
    TextView nameText;
    TextView statusText;
    TextView summaryText;
    Button deleteButton;

    public NotificationPlanViewHolder(NotificationPlanItemBinding itemBinding) {
        super(itemBinding.getRoot());

        container = itemBinding.planContainer;
        nameText = itemBinding.titleText;
        statusText = itemBinding.stateText;
        summaryText = itemBinding.typeText;
        deleteButton = itemBinding.deleteButton;
    }
}
