/*
 * Shows the list of trip change requests, sending the adapter's click stream to the presenter and
 * using a Paginate helper that asks the presenter for more rows near the end of the list. The
 * presenter replaces the list through showRequests, appends pages through appendRequests, or shows
 * the empty text; each list update also refreshes the host's badges. While the fragment is
 * resumed, a local broadcast about a new trip change request forces a full reload. Tapping a row
 * opens trip details for a result that is shown as a message.
 */
package com.obromex.roll.screens.tripchange;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.NavigationActivity;
import com.obromex.roll.binding.FragmentTripChangeRequestsBinding;
import com.obromex.roll.content.TripChangeRequest;
import com.obromex.roll.screens.tripdetails.TripDetailsActivity;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;

public class TripChangeRequestsFragment extends BaseFragment<TripChangePresenter, FragmentTripChangeRequestsBinding> implements TripChangeView {

    private TextView emptyView;
    private RecyclerView recyclerView;
    private TripChangeRequestsAdapter adapter;
    private Paginate paginator;
    /**
     * Registered only between onResume and onPause, so broadcasts sent while paused are not
     * received.
     */
    private BroadcastReceiver refreshReceiver;

    public static TripChangeRequestsFragment newInstance() {
        return new TripChangeRequestsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onViewCreated, so the adapter and its rows outlive view
        // recreation for as long as the fragment lives.
        adapter = new TripChangeRequestsAdapter(new ArrayList<>());
        adapter.getRequestClicks().subscribe(this::onRequestClicked);
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    // stop() clears the loading flag first; otherwise start() would skip the
                    // reload while a page is in flight.
                    if (action != null && action.equals("trip_change_request_received")) {
                        presenter.stop();
                        presenter.start();
                    }
                }
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.requestsList;
        emptyView = binding.emptyText;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SeparatorItemDecoration(
                view.getContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1f, 12));
        // Binding the helper reads the presenter's pagination listener, so the presenter must be
        // set by the time the view is created.
        attachPaginator(recyclerView);
    }

    private void onRequestClicked(TripChangeRequest request) throws Exception {
        presenter.openRequestDetails(request);
    }

    private void attachPaginator(RecyclerView rv) {
        // Unbinds the previous helper first, so a recreated view does not leave one attached to
        // the old RecyclerView.
        if (paginator != null) {
            paginator.unbind();
        }
        // The trigger threshold equals ROWS_PER_PAGE, so more rows are requested once the list
        // nears its last 10 rows; Paginate adds its own loading row to the list.
        paginator = Paginate
                .with(rv, presenter.getPaginationListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(TripChangeRequestsPresenter.ROWS_PER_PAGE)
                .build();
    }

    @Override
    public void showRequests(ArrayList<TripChangeRequest> tripChangeRequests) {
        // Both visibilities are set because an earlier empty state may have hidden the list.
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        adapter.replaceRequests(tripChangeRequests);
        // requireActivity throws when the fragment is detached, which can happen when a response
        // arrives late; the cast relies on a NavigationActivity host.
        if (isAdded()) {
            ((NavigationActivity) requireActivity()).refreshBadges();
        }
    }

    @Override
    public FragmentTripChangeRequestsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTripChangeRequestsBinding.inflate(inflater, container, false);
    }

    @Override
    public void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void appendRequests(ArrayList<TripChangeRequest> data) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        adapter.addRequests(data);
        if (isAdded()) {
            ((NavigationActivity) requireActivity()).refreshBadges();
        }
    }

    @Override
    public void openTripDetails(String tripId) {
        // The request code 12461 is the one matched again in onActivityResult.
        TripDetailsActivity.launchForResult(this, 12461, tripId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for that request code with data is shown, with its "result"
        // extra formatted into the trip change action string.
        if (resultCode == Activity.RESULT_OK && requestCode == 12461 && data != null) {
            showFormattedMessage(R.string.tripChange_action, data.getStringExtra("result"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop also clears the presenter's loading flag, so the start in onResume is not skipped
        // even if a page was still in flight.
        presenter.stop();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads every page fetched so far, then refresh broadcasts are accepted until
        // pause.
        presenter.start();
        // The anonymous IntentFilter subclass adds its action in an instance initializer; it is
        // the same action the receiver checks.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, new IntentFilter() {{
            addAction("trip_change_request_received");
        }});
    }
}
