/*
 * Shows the pickable vehicles in a paged list with a search field and reports the picked id back
 * to the hosting activity. User input flows to the presenter: each edit of the search field goes
 * to onSearchChanged, and each row click goes to onVehicleSelected. Scrolling near the end of the
 * list makes the Paginate library call the presenter's pagination callbacks. The presenter answers
 * through the ChooseVehicleView methods here, which switch between the list, empty and search-less
 * layouts and append rows to the adapter. Loading begins on every resume, and the presenter is
 * stopped on pause.
 */
package com.obromex.roll.screens.vehicleselect.choosevehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentVehiclesForAttachBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseVehicleFragment extends BaseFragment<ChooseVehiclePresenter, FragmentVehiclesForAttachBinding> implements ChooseVehicleView {
    public static final Companion Companion = new Companion(null);
    /**
     * Created with the fragment, before any presenter is set; the listener reads the presenter
     * only when a row is clicked, through presenterOf.
     */
    private final VehicleAdapter adapter = new VehicleAdapter(new VehicleAdapter.OnVehicleClickListener() {
        @Override
        public void onVehicleClick(Vehicle vehicle) {
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");
            presenterOf(ChooseVehicleFragment.this).onVehicleSelected(vehicle);
        }
    });
    /**
     * Lives as long as the fragment instance, which can outlast its view, so onViewCreated may run
     * again while this still holds a paginator bound to an earlier list.
     */
    private Paginate paginator;

    public static final class Companion {
        private Companion() {
        }

        public final ChooseVehicleFragment newInstance() {
            return new ChooseVehicleFragment();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor to the presenter field, used by the anonymous listener classes.
     */
    public static final ChooseVehiclePresenter presenterOf(ChooseVehicleFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public FragmentVehiclesForAttachBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentVehiclesForAttachBinding inflate = FragmentVehiclesForAttachBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentVehiclesForAttac…flater, container, false)");
        return inflate;
    }

    @Override
    public void showEmptyState() {
        // Besides showing the empty label, this clears the adapter. The presenter calls it right
        // before showVehicles for page 1, so a new first page replaces the old rows instead of
        // adding to them, and showVehicles then makes the list visible again.
        EditText editText = this.binding.searchField;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinding.search");
        editText.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setVisibility(View.GONE);
        TextView textView = this.binding.emptyLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.emptyLabel");
        textView.setVisibility(View.VISIBLE);
        adapter.clearVehicles();
    }

    @Override
    public void showVehicles(List<? extends Vehicle> list) {
        Intrinsics.checkNotNullParameter(list, "vehicles");
        EditText editText = this.binding.searchField;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinding.search");
        editText.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setVisibility(View.VISIBLE);
        TextView textView = this.binding.emptyLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.emptyLabel");
        textView.setVisibility(View.GONE);
        // Appends rather than replaces, so pages 2, 3 and onward accumulate under page 1.
        adapter.addVehicles(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls the presenter's start(). That starts loading: the preselected vehicle
        // first when there is one, then whichever page the pagination callback picks.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.binding.recyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0f, 12));
        this.binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.recyclerView");
        recyclerView2.setAdapter(adapter);
        this.binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Fires after every edit, so each keystroke starts a fresh page-1 load for the
                // whole current text.
                presenterOf(ChooseVehicleFragment.this).onSearchChanged(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }
        });
        // Unbind the previous paginator before attaching a new one
        Paginate paginator2 = paginator;
        if (paginator2 != null) {
            paginator2.unbind();
        }
        // Paginate calls onLoadMore when the list comes within 5 items of its end, as long as
        // isLoading() and hasLoadedAllItems() both return false; addLoadingListItem(true) shows a
        // loading row at the bottom while it waits.
        paginator = Paginate.with(this.binding.recyclerView, presenter.getPaginationCallback())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void setSelectedVehicle(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "selectedVehicleId");
        // Records the id and redraws that row if it is already listed; rows bound later pick the
        // id up in the adapter's bind step.
        adapter.setSelectedVehicleId(vehicleId);
    }

    @Override
    public void showEmptyWithoutSearch() {
        // Used when page 1 is empty with no search text: the search field is hidden too, since
        // there is nothing to filter, and the adapter is not cleared.
        EditText editText = this.binding.searchField;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinding.search");
        editText.setVisibility(View.GONE);
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        recyclerView.setVisibility(View.GONE);
        TextView textView = this.binding.emptyLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.emptyLabel");
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishWithVehicle(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        // Acts only while attached, because getActivity() may be null otherwise; a click delivered
        // after detaching is dropped.
        if (isAdded()) {
            Intent intent = new Intent();
            intent.putExtra("vehicle_id", vehicleId);
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            // The id travels in the "vehicle_id" extra.
            activity.setResult(Activity.RESULT_OK, intent);
            Activity activity2 = getActivity();
            Intrinsics.checkNotNull(activity2);
            // setResult has to come before finish() for the result to be delivered.
            activity2.finish();
        }
    }
}
