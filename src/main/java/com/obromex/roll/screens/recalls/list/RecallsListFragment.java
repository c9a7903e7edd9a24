/*
 * Shows a vehicle's recalls as one list that mixes string-resource headers with recall rows. The
 * presenter calls showRecalls, which splits the recalls into open and completed groups and passes
 * the flattened list to RecallAdapter. Tapping a row opens the detail screen. The presenter is
 * started on resume and on pull-to-refresh and stopped on pause, and hideProgress also ends the
 * refresh spinner.
 */
package com.obromex.roll.screens.recalls.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.Callback;
import com.obromex.roll.binding.FragmentRecallListBinding;
import com.obromex.roll.binding.ItemRecallListHeaderBinding;
import com.obromex.roll.binding.RecallListItemBinding;
import com.obromex.roll.content.Recall;
import com.obromex.roll.screens.recalls.detail.RecallDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Open recalls under one header, completed ones under another. Pulling down reloads.
 */
public class RecallsListFragment extends BaseFragment<Callback, FragmentRecallListBinding> implements RecallsListView {

    private final RecallAdapter adapter = new RecallAdapter();

    public static RecallsListFragment newInstance() {
        return new RecallsListFragment();
    }

    @Override
    public FragmentRecallListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecallListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recallList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recallList.setAdapter(adapter);
        // Pull-to-refresh reuses start() as the reload.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.start());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Without this, the pull-down spinner would keep turning after the load ends.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRecalls(List<Recall> recalls) {
        // Integers in items are string resource ids drawn as headers, and Recall objects are rows.
        List<Object> items = new ArrayList<>();
        List<Recall> completed = new ArrayList<>();
        for (Recall recall : recalls) {
            // isRecalled() is true while the recall is active, i.e. still open.
            if (!recall.isRecalled()) {
                completed.add(recall);
            } else {
                // The open header goes in only before the first open recall, since only open
                // recalls are added to items in this loop.
                if (items.isEmpty()) {
                    items.add(R.string.recallList_open);
                }
                items.add(recall);
            }
        }
        // For example, A open, B completed and C open give [open header, A, C, completed header,
        // B].
        if (!completed.isEmpty()) {
            items.add(R.string.recallList_completed);
            items.addAll(completed);
        }
        if (items.isEmpty()) {
            // No recalls at all gives a single header entry with the no-recalls text.
            items.add(R.string.vehicleDetails_vehicleHealth_noRecalls);
        }
        adapter.setItems(items);
    }

    private class RecallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Object> items = new ArrayList<>();

        void setItems(List<Object> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns 0 for headers and 1 for recalls, and onCreateViewHolder inflates a layout by
            // this value.
            return items.get(position) instanceof Recall ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root;
            if (viewType == 0) {
                ItemRecallListHeaderBinding header = ItemRecallListHeaderBinding.inflate(inflater, parent, false);
                root = header.getRoot();
                // The binding is stored in the view's tag so onBindViewHolder can fetch it without
                // a custom holder class.
                root.setTag(header);
            } else {
                RecallListItemBinding row = RecallListItemBinding.inflate(inflater, parent, false);
                root = row.getRoot();
                root.setTag(row);
            }
            return new RecyclerView.ViewHolder(root) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            if (item instanceof Recall) {
                Recall recall = (Recall) item;
                RecallListItemBinding row = (RecallListItemBinding) holder.itemView.getTag();
                row.tvRecallCode.setText(recall.getStatus());
                row.tvRecallDescription.setText(recall.getComponent());
                row.tvRecallDate.setText(recall.getFormattedEndDate());
                // Checked means completed; the box is disabled so it only shows the state.
                row.cbRecallComplete.setChecked(!recall.isRecalled());
                row.cbRecallComplete.setEnabled(false);
                // Each tap opens the detail screen for that row's recall.
                row.rootContainer.setOnClickListener(v -> RecallDetailActivity.start(v.getContext(), recall));
            } else {
                ((ItemRecallListHeaderBinding) holder.itemView.getTag()).text.setText((Integer) item);
            }
        }
    }
}
