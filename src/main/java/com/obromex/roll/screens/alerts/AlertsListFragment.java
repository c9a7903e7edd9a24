/*
 * Shows the paged alerts list. The adapter is created in onCreate, so it outlives view recreation.
 * The recycler, retry view, update receiver and pagination are set up in onViewCreated. The
 * receiver is registered on resume and unregistered on pause, at the same points where the
 * presenter is started and stopped. The presenter pushes rows through showAlerts and the
 * placeholder through showLoadingState, and hideProgress refreshes the host activity's badges; a
 * dismissed row goes to the presenter's deleteAlert.
 */
package com.obromex.roll.screens.alerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.content.Alert;
import com.obromex.roll.binding.AlertsListBinding;
import com.paginate.Paginate;

import java.util.ArrayList;

public class AlertsListFragment extends BaseFragment<AlertsPresenter, AlertsListBinding>
        implements AlertsView, AlertsAdapter.OnAlertDismissListener {

    private AlertsAdapter adapter;
    private Paginate paginator;
    private BroadcastReceiver alertsUpdateReceiver;

    /**
     * The presenter's refresh switches the list to its placeholder state once its request
     * succeeds.
     */
    private void onRetryClicked(View v) {
        presenter.refreshAlerts();
    }

    public static AlertsListFragment newInstance() {
        return new AlertsListFragment();
    }

    // binds paging to the list, dropping an earlier binding first
    private void setupPagination(RecyclerView view) {
        if (paginator != null) {
            paginator.unbind();
        }
        // Paginate calls the presenter's onLoadMore when the list scrolls within 5 items of its
        // end, and adds its own loading row while isLoading is true.
        paginator = Paginate.with(view, presenter.getPaginationListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showAlerts(ArrayList<Object> after, boolean b) {
        // The retry view shows only for an empty list or one that starts with the null placeholder.
        if(after.size() > 0
                && after.get(0) == null
                || after.size() == 0){
            binding.retryView.setVisibility(View.VISIBLE);
        } else{
            binding.retryView.setVisibility(View.GONE);
        }
        // A true flag drops the current rows first; false merges, so a refetched alert equal to a
        // shown one replaces it in place.
        if(b){
            adapter.replaceItems(after);
        } else {
            adapter.appendItems(after);
        }
    }

    @Override
    public AlertsListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AlertsListBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoadingState() {
        adapter.showLoadingState();
        // The retry view is hidden because the adapter now shows its placeholder row.
        binding.retryView.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty; the same adapter is reattached to each new recycler view in onViewCreated.
        adapter = new AlertsAdapter(new ArrayList<>(0), this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so the receiver is
        // registered only while the fragment is resumed.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(alertsUpdateReceiver);
        }
        // stop() resets paging to page 1, so the next resume reloads from the start.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // On Android 13 and later the flag is passed so only broadcasts from this app reach
            // the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(alertsUpdateReceiver, new IntentFilter("com.obromex.roll.ALERTS_UPDATE"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(alertsUpdateReceiver, new IntentFilter("com.obromex.roll.ALERTS_UPDATE"));
            }
        }
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Made in onViewCreated, which runs before onResume registers it; each update broadcast
        // makes the presenter reload the current page.
        alertsUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.onAlertsUpdated();
            }
        };

        // The retry view stays hidden until showAlerts gets an empty or null-led list.
        binding.retryView.setVisibility(View.GONE);
        binding.retryView.setOnClickListener(this::onRetryClicked);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        setupPagination(binding.recyclerView);
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).refreshBadges();
        }
    }

    @Override
    public void onAlertDismissed(Alert alert) {
        // The adapter has already removed the row; this only asks the presenter to delete the
        // alert on the server.
        presenter.deleteAlert(alert);
    }
}
