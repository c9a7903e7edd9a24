/*
 * Displays one future maintenance entry as a heading text plus a list of its items. The adapter is
 * built empty in onCreate and attached to the recycler view in onViewCreated. It is filled when
 * the presenter, started in onResume, calls showMaintenanceFuture, and the presenter is stopped
 * again in onPause.
 */
package com.obromex.roll.screens.maintenance.future.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.base.maintenance.MaintenanceItemAdapter;
import com.obromex.roll.binding.MaintenanceFutureDetailBinding;
import com.obromex.roll.content.MaintenanceFuture;
import com.obromex.roll.utils.FormatUtils;

import java.util.ArrayList;

public class FutureMaintenanceDetailFragment extends BaseFragment<FutureMaintenanceDetailPresenter, MaintenanceFutureDetailBinding> implements FutureMaintenanceDetailView {

    private MaintenanceItemAdapter adapter;

    public static FutureMaintenanceDetailFragment newInstance() {
        return new FutureMaintenanceDetailFragment();
    }

    @Override
    public MaintenanceFutureDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MaintenanceFutureDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than with the view, so the same adapter, starting with an empty list,
        // is reattached if the view is rebuilt.
        adapter = new MaintenanceItemAdapter(new ArrayList<>(0), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls start, which pushes the stored entry again, so the text and list are
        // set anew on every return to the screen.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.futureDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.futureDetailRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showMaintenanceFuture(MaintenanceFuture maintenanceFuture) {
        // maintenanceFuture must be non-null, since its amount is read directly and rounded into
        // the resource's format string.
        binding.futureServiceText.setText(String.format(getString(R.string.futureMaintenance_mileService), FormatUtils.formatRoundedInteger(maintenanceFuture.getAmount())));
        adapter.updateData(maintenanceFuture.getItems(), "");
    }

}
