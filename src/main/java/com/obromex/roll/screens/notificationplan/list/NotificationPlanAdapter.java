/*
 * Keeps an ordered list of notification plans for a swipe-enabled RecyclerView, with a map from
 * each plan's name to its row index. Because of that map, a merged page overwrites rows whose name
 * is already shown instead of appending them. The fragment feeds pages through updatePlans, which
 * appends or overwrites, or through replacePlans, which clears and then merges; both end with
 * notifyDataSetChanged. Each bound row sends container taps to an edit callback, and its delete
 * button removes the row locally before calling the listener's delete callback. mItemManger,
 * inherited from the swipe adapter base, tracks swiped rows by position.
 */
package com.obromex.roll.screens.notificationplan.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.NotificationPlanItemBinding;

import java.util.ArrayList;

public class NotificationPlanAdapter extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    private final ActionListener listener;
    private final ArrayList<NotificationPlan> plans;
    /**
     * Must stay in step with plans, so a removal rebuilds it from scratch, because every later
     * index shifts down by one.
     */
    private final androidx.collection.ArrayMap<String, Integer> planIndexById;

    NotificationPlanAdapter(ArrayList<NotificationPlan> plans, ActionListener listener) {
        this.listener = listener;
        this.plans = new ArrayList<>();
        this.planIndexById = new androidx.collection.ArrayMap<>();
        mergePlans(plans);
    }

    /**
     * Walks the incoming page in order. A name not yet mapped is appended and mapped to the new
     * last index; a mapped name replaces the plan at that index. Example: with A at 0 and B at 1,
     * merging [B', C] sets index 1 to B' and appends C at 2. Duplicate names within one page
     * collapse to one row, and the later plan wins.
     */
    private void mergePlans(ArrayList<NotificationPlan> plans) {
        for (int i = 0; i < plans.size(); i++) {
            NotificationPlan plan = plans.get(i);
            Integer index = planIndexById.get(plan.getName());

            if (index == null || index < 0) {
                this.plans.add(plan);
                this.planIndexById.put(plan.getName(), this.plans.size() - 1);
            } else {
                this.plans.set(index, plan);
            }
        }
    }

    /**
     * Listeners capture the position and plan at bind time. This holds because each change after
     * construction ends in notifyDataSetChanged, which rebinds every row.
     */
    private void bindPlan(NotificationPlanViewHolder holder, int position) {
        setEditClickListener(position, holder.container);
        NotificationPlan plan = plans.get(position);
        setDeleteClickListener(holder.deleteButton, plan, position);
        holder.nameText.setText(plan.getDescription());
        holder.summaryText.setText(NotificationPlan.getTypeLabel(plan.getType(), holder.summaryText.getContext()));
        setStatusText(plan.isActive(), holder.statusText);
        // Lets the swipe item manager restore this row's open or closed state, since row views are
        // recycled.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Closes the swiped row first, then removes the plan by equals rather than by position, then
     * rebuilds the name index. Deleting B from [A, B, C] leaves C at index 1. A null plan changes
     * nothing.
     */
    private void removePlan(NotificationPlan plan, int position) {
        if (plan != null) {
            mItemManger.closeItem(position);
            plans.remove(plan);
            plans.trimToSize();
            planIndexById.clear();
            for (int i = 0; i < plans.size(); i++) {
                planIndexById.put(plans.get(i).getName(), i);
            }
            notifyDataSetChanged();
        }
    }

    private void onEditClicked(int position, View view) {
        listener.onEditRequested(plans.get(position));
    }

    /**
     * The row disappears locally before the listener is told, so the list updates without waiting
     * for the delete request.
     */
    private void onDeleteClicked(NotificationPlan plan, int position, View view) {
        removePlan(plan, position);
        listener.onDeleteRequested(plan);
    }

    private void setEditClickListener(int position, View view) {
        view.setOnClickListener(v -> onEditClicked(position, v));
    }

    private void setDeleteClickListener(View deleteButton, NotificationPlan plan, int position) {
        deleteButton.setOnClickListener(v -> onDeleteClicked(plan, position, v));
    }

    private void setStatusText(boolean stateOn, TextView statusText) {
        if (stateOn) {
            statusText.setText(R.string.general_on);
            statusText.setTextColor(ViewUtils.resolveThemeAttr(statusText.getContext(), android.R.attr.textColorHighlight));
        } else {
            statusText.setText(R.string.general_off);
            statusText.setTextColor(ViewUtils.resolveThemeAttr(statusText.getContext(), R.attr.colorInactive));
        }
    }

    void updatePlans(ArrayList<NotificationPlan> plans) {
        mergePlans(plans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Clearing both the list and the index before merging means names from earlier pages cannot
     * match, so each row of the new page is appended in order.
     */
    public void replacePlans(ArrayList<NotificationPlan> plans) {
        this.plans.clear();
        this.planIndexById.clear();
        updatePlans(plans);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlan((NotificationPlanViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationPlanViewHolder(NotificationPlanItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.lSwipe;
    }

    /**
     * Ids equal row positions, so an id does not follow a plan when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ActionListener {
        void onDeleteRequested(NotificationPlan plan);

        void onEditRequested(NotificationPlan plan);
    }
}
