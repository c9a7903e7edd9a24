/*
 * View half of the edit-group screen: a header with avatar, name and vehicle count, a vehicle list
 * backed by VehicleSelectionAdapter, and clickable views that forward to the presenter. Header
 * data arrives through showGroup or showHeader, and list data through showGroupVehicles or
 * addVehicles. The first list delivery also binds a Paginate helper driven by the presenter's
 * pagination listener. Each row toggle goes back to the presenter as onVehicleRemoved. The
 * presenter is started on resume and stopped on pause.
 */
package com.obromex.roll.screens.group.edit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.EditGroupBinding;
import com.obromex.roll.content.Group;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.group.create.CreateGroupActivity;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

public class EditGroupFragment extends BaseFragment<EditGroupPresenter, EditGroupBinding> implements EditGroupView {

    private VehicleSelectionAdapter vehicleAdapter;
    private Paginate paginator;

    /**
     * The adapter reports every toggle here, whether the vehicle joined or left the group, so this
     * one call covers both directions.
     */
    private void onVehicleRemoved(String vehicleId) {
        presenter.onVehicleRemoved(vehicleId);
    }

    private void onSaveClick(View view) {
        presenter.onSave();
    }

    private void onAddVehicleClick(View view) {
        presenter.onAddVehicle();
    }

    private void onDeleteClick(View view) {
        presenter.onDelete();
    }

    public static EditGroupFragment newInstance() {
        return new EditGroupFragment();
    }

    /**
     * Any earlier paginator is unbound first, so only one stays attached. A load is requested when
     * the list is within 5 items of its end, and a loading row is shown while it runs.
     */
    private void showTutorial(RecyclerView recyclerView) {
        if (paginator != null) paginator.unbind();
        paginator = Paginate.with(recyclerView, presenter.getPaginationListener()).addLoadingListItem(true).setLoadingTriggerThreshold(5).build();
    }

    @Override
    public void hideProgress() {
        // hideProgress and showLoading mirror each other: both buttons are hidden while a request
        // runs and shown again afterwards.
        binding.button.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public EditGroupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditGroupBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        binding.button.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);
    }

    @Override
    public void openCreateGroup(String groupId) {
        CreateGroupActivity.start(getActivity(), groupId, null);
    }

    @Override
    public void addVehicles(Group activeGroup, List<Vehicle> vehicles) {
        // showTutorial runs only while paginator is still null, normally on the first load.
        if (paginator == null) showTutorial(binding.rvVehicles);
        // resetData clears both adapter lists before applying the new data. showGroupVehicles uses
        // setData instead, which keeps the unassigned vehicles already held and appends the new
        // ones.
        vehicleAdapter.resetData(activeGroup, vehicles);
    }

    @Override
    public void showGroupVehicles(Group activeGroup, List<Vehicle> vehicles) {
        if (paginator == null) showTutorial(binding.rvVehicles);

        binding.divider.setVisibility(View.VISIBLE);
        binding.tvEmpty.setVisibility(View.GONE);
        // Save is enabled only when the group has at least one vehicle.
        binding.button.setEnabled(activeGroup.getVehicleCount() > 0);

        vehicleAdapter.setData(activeGroup, vehicles);
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK makes CreateGroupFragment's onActivityResult finish the create screen as well.
        Activity activity = requireActivity();
        if (!isActivityGone()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // The progress bar shows only when visible is true and the list has no rows. Once any row
        // exists, it stays hidden.
        binding.progressBarVehicles.setVisibility((visible && vehicleAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishIfAttached() {
        // Unlike finishWithResult, this checks only that an activity is still attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void showGroup(Group group) {
        // A null or empty color skips the whole block, leaving the avatar invisible and the name
        // unset. A malformed non-empty color makes parseColor throw.
        if (group.getColor() != null && group.getColor().length() > 0) {
            binding.avatar.setColorFilter(Color.parseColor(group.getColor()));
            binding.tvVehicleCount.setTextColor(Color.parseColor(group.getColor()));
            binding.tvName.setText(group.getName());
            binding.avatar.setVisibility(View.VISIBLE);
        }

        binding.button.setEnabled(group.getVehicleCount() > 0);
        // The plural form and the number both come from getTotalVehicleCount; for 3, the plural
        // form is chosen and 3 is filled in. The button state above uses getVehicleCount instead.
        binding.tvVehicleCount.setText(String.format(getResources().getQuantityText(R.plurals.group_vehicle, group.getTotalVehicleCount()).toString(), group.getTotalVehicleCount()));
    }

    @Override
    public void showHeader(String name, String color) {
        binding.tvName.setText(name);
        binding.avatar.setColorFilter(Color.parseColor(color));
        // Before any group is loaded, the header shows the zero form of the vehicle count.
        binding.tvVehicleCount.setText(String.format(getResources().getQuantityText(R.plurals.group_vehicle, 0).toString(), 0));
        binding.tvVehicleCount.setTextColor(Color.parseColor(color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter starts with an empty Group and no vehicles, so onViewCreated can attach it
        // before data arrives. applyData passes getVehicles() to addAll, which throws on null, so
        // an empty Group must return a list.
        vehicleAdapter = new VehicleSelectionAdapter(new Group(), new ArrayList<>(0), this::onVehicleRemoved);
    }

    @Override
    public void onPause() {
        super.onPause();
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

        RecyclerView recyclerView = binding.rvVehicles;
        // The divider drawable is resolved from the current theme's dividerHorizontal attribute.
        recyclerView.addItemDecoration(new SeparatorItemDecoration(
                requireActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1.0F,
                12));
        // Adapter changes do not change the RecyclerView's own size, so it can skip relayout of
        // itself when rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(vehicleAdapter);
        binding.tvEmpty.setVisibility(View.GONE);
        // INVISIBLE keeps the avatar's space in the layout until showGroup receives a color.
        binding.avatar.setVisibility(View.INVISIBLE);

        // Click wiring: button calls onSave, btnDelete calls onAddVehicle, and clGroupContainer
        // calls onDelete.
        binding.button.setOnClickListener(v -> onSaveClick(v));
        binding.btnDelete.setOnClickListener(v -> onAddVehicleClick(v));
        binding.clGroupContainer.setOnClickListener(v -> onDeleteClick(v));
    }
}
