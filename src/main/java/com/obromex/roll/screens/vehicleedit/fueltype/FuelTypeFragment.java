/*
 * Shows a fixed list of fuel types with a check mark on the chosen one and a save button, and
 * forwards every tap to the presenter. A row click goes from the view holder to the adapter, which
 * looks the type up by position and calls the fragment's listener, which calls
 * presenter.onFuelTypeSelected. The presenter answers through setFuelType, which moves the check
 * mark. The presenter is started on each resume and stopped on each pause, and it ends the screen
 * through close().
 */
package com.obromex.roll.screens.vehicleedit.fueltype;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FuelTypeBinding;
import com.obromex.roll.binding.ItemFuelTypeBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.type.FuelType;

import java.util.ArrayList;

public class FuelTypeFragment extends BaseFragment<FuelTypePresenter, FuelTypeBinding> implements FuelTypeView {


    /**
     * Created in onViewCreated, so setFuelType can only work once the view exists.
     */
    private FuelTypeAdapter adapter;

    private void onFuelTypeSelected(FuelType type) {
        presenter.onFuelTypeSelected(type);
    }

    private void onSaveClicked(View view) {
        presenter.onSave();
    }

    public static FuelTypeFragment newInstance() {
        return new FuelTypeFragment();
    }

    @Override
    public void setFuelType(FuelType type) {
        adapter.setSelected(type);
    }

    @Override
    public FuelTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FuelTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the background, so the presenter reapplies
        // its state each time.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();

        adapter = new FuelTypeAdapter(type -> {
            onFuelTypeSelected(type);
        });

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SeparatorItemDecoration(context, ContextCompat.getColor(context, R.color.gray_100), 1f, 12));

        SimpleItemAnimator animator = (SimpleItemAnimator)recyclerView.getItemAnimator();
        if (animator != null) {
            Log.w("TAG", "Anim enabl: " + animator.getSupportsChangeAnimations());
        }
        binding.button.setOnClickListener(v -> onSaveClicked(v));
    }

    @Override
    public void close() {
        // The guard skips finish() once the fragment is detached, for example when a save response
        // arrives after removal, because requireActivity() would throw then.
        if (isAdded()) requireActivity().finish();
    }

    private interface FuelTypeSelectListener {
        void onSelected(FuelType type);
    }

    /**
     * Adapter over five fuel types in a fixed order. It keeps the selection only to draw the check
     * mark and reports clicks without changing it, so the check moves only through setSelected.
     */
    public static class FuelTypeAdapter extends RecyclerView.Adapter<FuelTypeViewHolder> {

        private final FuelTypeSelectListener listener;
        private final ArrayList<FuelType> types;

        /**
         * Null until setSelected is called; while null, no row shows the check.
         */
        private FuelType selected;

        FuelTypeAdapter(FuelTypeSelectListener listener) {
            this.listener = listener;
            types = new ArrayList<>();
            types.add(FuelType.DIESEL);
            types.add(FuelType.ETHANOL);
            types.add(FuelType.GASOLINE);
            types.add(FuelType.NATURAL_GAS);
            types.add(FuelType.PROPANE);
        }

        @Override
        public void onBindViewHolder(@NonNull FuelTypeViewHolder holder, int position) {
            FuelType type = types.get(position);
            TextView label = holder.label;

            label.setText(Vehicle.fuelTypeLabel(type, label.getContext()));
            ImageView check = holder.check;
            // Rows are recycled, so visibility is set in both cases; otherwise a reused row could
            // keep an old check mark.
            int visibility = type == selected ? View.VISIBLE : View.GONE;
            check.setVisibility(visibility);
        }

        @NonNull
        @Override
        public FuelTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFuelTypeBinding binding = ItemFuelTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FuelTypeViewHolder(binding, this);
        }

        @Override
        public int getItemCount() {
            return types.size();
        }

        /**
         * Reports the type at the clicked position; the selection itself is left unchanged here.
         */
        void onItemClick(int index) {
            if (listener != null) {
                listener.onSelected(types.get(index));
            }
        }

        void setSelected(FuelType type) {
            FuelType oldSelected = selected;
            selected = type;
            // Only the old and new rows are redrawn: moving from DIESEL to PROPANE refreshes
            // positions 0 and 4.
            if (oldSelected != null) notifyItemChanged(types.indexOf(oldSelected));
            if (selected != null) notifyItemChanged(types.indexOf(selected));
        }


    }

    static class FuelTypeViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        ImageView check;

        FuelTypeViewHolder(ItemFuelTypeBinding binding, FuelTypeAdapter listener) {
            super(binding.getRoot());

            label = binding.title;
            check = binding.check;

            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(FuelTypeAdapter listener, View v) {
            // A holder whose position is pending or removed reports NO_POSITION (-1), which would
            // break types.get, so such clicks are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onItemClick(getAdapterPosition());
        }
    }

}
