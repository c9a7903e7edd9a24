/*
 * Holds the label and container views of a none-style row. FutureMaintenanceAdapter creates it as
 * its footer row type and binds nothing into it.
 */
package com.obromex.roll.base.common;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.binding.DtcListNoneBinding;

public class ActionsFooterViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public ActionsFooterViewHolder(DtcListNoneBinding binding) {
        super(binding.getRoot());
        label = binding.noneLabel;
        container = binding.noneLayout;
    }

    public ConstraintLayout container;
}
