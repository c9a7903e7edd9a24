/*
 * Shows notification plans in a paged, swipe-enabled list and forwards add, edit and delete taps
 * to the presenter, which calls back through NotificationPlanListView. The adapter is made in
 * onCreate, so it outlives a recreated view; onViewCreated attaches it again, together with a
 * Paginate scroll listener whose callbacks come from the presenter. Pages arrive either appended
 * through showNotificationPlans or as a full replacement through replaceNotificationPlans. Both
 * switch between the list and the empty-state text.
 */
package com.obromex.roll.screens.notificationplan.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.NotificationPlan;
import com.obromex.roll.screens.notificationplan.addedit.AddEditNotificationPlanActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.NotificationPlanListBinding;
import com.paginate.Paginate;

import java.util.ArrayList;

public class NotificationPlanListFragment
        extends BaseFragment<NotificationPlanListPresenter, NotificationPlanListBinding>
        implements NotificationPlanListView, NotificationPlanAdapter.ActionListener {

    private NotificationPlanAdapter planAdapter;
    private Paginate scrollListener;

    private void onAddButtonClicked(View view) {
        presenter.onAddClicked();
    }

    public static NotificationPlanListFragment newInstance() {
        return new NotificationPlanListFragment();
    }

    /**
     * Unbinds any earlier Paginate instance, so a recreated view never has two listeners
     * requesting pages. The new one shows a loading row and asks for more when the user scrolls
     * within 5 items of the end.
     */
    private void attachScrollListener(RecyclerView boundaryList) {
        if (scrollListener != null) {
            scrollListener.unbind();
        }

        scrollListener = Paginate.with(boundaryList, presenter.getScrollListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showNotificationPlans(ArrayList<NotificationPlan> page) {
        // The empty state shows only when this page is empty and nothing is listed yet. An empty
        // later page, with rows already present, merges nothing and keeps the list visible.
        if (page.isEmpty() && planAdapter.getItemCount() == 0) {
            setEmptyState(true);
        } else {
            setEmptyState(false);
            planAdapter.updatePlans(page);
        }
    }

    public void setEmptyState(boolean emptyState) {
        binding.notificationPlanList.setVisibility(emptyState ? View.GONE : View.VISIBLE);
        binding.emptyText.setVisibility(emptyState ? View.VISIBLE : View.GONE);
    }

    @Override
    public void replaceNotificationPlans(ArrayList<NotificationPlan> page) {
        // The replace drops the rows shown before, so only the new page decides the empty state.
        planAdapter.replacePlans(page);
        if (page.isEmpty()) {
            setEmptyState(true);
        } else {
            setEmptyState(false);
        }
    }

    @Override
    public NotificationPlanListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return NotificationPlanListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDeleteRequested(NotificationPlan plan) {
        presenter.deleteNotificationPlan(plan);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts empty; the first rows come from the load that presenter.start() triggers in
        // onResume.
        planAdapter = new NotificationPlanAdapter(new ArrayList<>(0), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets paging to page 1; onResume then calls start(), which reloads with
        // refreshing set, so each return to the screen replaces the rows from page 1.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView boundaryList = binding.notificationPlanList;
        boundaryList.addItemDecoration(new SeparatorItemDecoration(view.getContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0F, 12));
        boundaryList.setHasFixedSize(true);
        boundaryList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        boundaryList.setAdapter(planAdapter);
        attachScrollListener(boundaryList);

        binding.addNotificationPlan.setOnClickListener((v) -> onAddButtonClicked(v));
    }

    @Override
    public void openAddScreen() {
        AddEditNotificationPlanActivity.start(getActivity(), null);
    }

    @Override
    public void onEditRequested(NotificationPlan planToEdit) {
        presenter.onEditNotificationPlan(planToEdit);
    }

    @Override
    public void openEditScreen(String id) {
        AddEditNotificationPlanActivity.start(getActivity(), id);
    }
}
