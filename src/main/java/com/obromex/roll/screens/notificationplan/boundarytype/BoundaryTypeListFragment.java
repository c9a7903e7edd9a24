/*
 * Lists boundaries in a RecyclerView with one switch per row and returns the ids whose switches
 * are on. BoundaryTypeListPresenter supplies the rows, paging them in as Paginate asks for more,
 * and the fragment either replaces or extends the adapter's list. Each switch reads and writes the
 * presenter's chosen-id set, so the set, not the rows, holds the selection. onPause resets paging
 * and onResume reloads from page 1, and the button hands the set back to the calling activity as
 * its result.
 */
package com.obromex.roll.screens.notificationplan.boundarytype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.BoundaryTypeItemBinding;
import com.obromex.roll.binding.BoundaryTypeListBinding;
import com.obromex.roll.content.Boundary;
import com.obromex.roll.type.NotificationRuleType;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;

public class BoundaryTypeListFragment extends BaseFragment<BoundaryTypeListPresenter, BoundaryTypeListBinding>
        implements BoundaryTypeListView {

    /**
     * Created with the fragment, so its rows outlive a rebuilt view until the next replace.
     */
    private final BoundaryAdapter adapter = new BoundaryAdapter();
    private Paginate pagination;

    public static BoundaryTypeListFragment newInstance() {
        return new BoundaryTypeListFragment();
    }

    @Override
    public BoundaryTypeListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BoundaryTypeListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.boundaryRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        // The fragment can outlive its view, so the previous Paginate is unbound before a new one
        // is bound to this RecyclerView.
        if (pagination != null) {
            pagination.unbind();
        }
        // Adds a loading row at the end and asks for more once the user scrolls within 5 items of
        // the end.
        pagination = Paginate.with(recyclerView, presenter.getPaginator())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
        binding.button.setOnClickListener(v -> presenter.submitSelection());
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets paging, so start() on resume fetches page 1 and replaces the list.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void replaceBoundaries(ArrayList<Boundary> boundaries) {
        // Clearing first makes the refreshed page 1 the whole list instead of adding duplicate
        // rows.
        adapter.boundaries.clear();
        appendBoundaries(boundaries);
    }

    @Override
    public void appendBoundaries(ArrayList<Boundary> boundaries) {
        adapter.boundaries.addAll(boundaries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishWithSelection(HashSet<String> chosenBoundaryIds) {
        Activity activity = getActivity();
        // The activity is null once the fragment is detached, and the selection is then dropped.
        if (activity != null) {
            Intent data = new Intent();
            // plan_type and chosen_boundary_ids are the keys
            // NotificationPlanPresenter.onPlanResult reads for BOUNDARY.
            data.putExtra("plan_type", NotificationRuleType.BOUNDARY.rawValue());
            data.putExtra("chosen_boundary_ids", chosenBoundaryIds);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    /**
     * One row a boundary: its name and a switch telling whether the plan watches it.
     */
    private class BoundaryAdapter extends RecyclerView.Adapter<BoundaryViewHolder> {

        private final ArrayList<Boundary> boundaries = new ArrayList<>();

        @Override
        public BoundaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BoundaryViewHolder(BoundaryTypeItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(BoundaryViewHolder holder, int position) {
            Boundary boundary = boundaries.get(position);
            // getSubtitle supplies the id kept in the chosen set, and getNotes supplies the name
            // shown.
            String boundaryId = boundary.getSubtitle();
            holder.nameView.setText(boundary.getNotes());
            // The recycled holder's old listener is removed first; otherwise setChecked would fire
            // it and add or remove the previous row's id.
            holder.toggle.setOnCheckedChangeListener(null);
            holder.toggle.setChecked(presenter.isBoundaryChosen(boundaryId));
            // The listener closes over this row's id, so flipping the switch edits exactly that
            // entry.
            holder.toggle.setOnCheckedChangeListener((b, checked) -> presenter.setBoundaryChosen(boundaryId, checked));
        }

        @Override
        public int getItemCount() {
            return boundaries.size();
        }
    }

    static class BoundaryViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final SwitchCompat toggle;

        BoundaryViewHolder(BoundaryTypeItemBinding binding) {
            super(binding.getRoot());
            nameView = binding.titleText;
            toggle = binding.boundarySwitch;
        }
    }
}
