/*
 * Shows the paged place list and returns the chosen ids to the calling activity. The presenter is
 * started on resume and stopped on pause, which makes each resume reload page 1 and replace the
 * list. Scrolling near the end asks the presenter's paginator for the next page. Each loaded page
 * reaches the adapter through replacePlaces or appendPlaces, and the Done button hands the
 * selection back as the activity result.
 */
package com.obromex.roll.screens.notificationplan.placetype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.BoundaryTypeListBinding;
import com.obromex.roll.content.Place;
import com.obromex.roll.type.NotificationRuleType;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;

public class PlaceTypeFragment extends BaseFragment<PlaceTypePresenter, BoundaryTypeListBinding>
        implements PlaceTypeView {

    private PlaceAdapter adapter;
    private Paginate pagination;

    private void onDoneClicked(View view) {
        presenter.submitSelection();
    }

    /**
     * Called from onViewCreated, which runs again whenever the view is recreated. The previous
     * binding is unbound first so it does not stay attached to the old list.
     */
    private void setupPagination(RecyclerView boundaryRecyclerView) {
        if (pagination != null) {
            pagination.unbind();
        }
        // Paginate calls the paginator's onLoadMore when the list is scrolled to within 5 items of
        // its end. While isLoading is true it shows a loading row.
        pagination = Paginate.with(boundaryRecyclerView, presenter.getPaginator())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    public static PlaceTypeFragment newInstance() {
        return new PlaceTypeFragment();
    }

    @Override
    public BoundaryTypeListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BoundaryTypeListBinding.inflate(inflater, container, false);
    }

    @Override
    public void replacePlaces(ArrayList<Place> places) {
        adapter.replacePlaces(places);
    }

    @Override
    public void appendPlaces(ArrayList<Place> places) {
        adapter.appendPlaces(places);
    }

    @Override
    public void finishWithSelection(HashSet<String> chosenPlaceIds) {
        // If the fragment is no longer attached, no result is set and the screen stays open.
        Activity activity = getActivity();
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("plan_type", NotificationRuleType.PLACE.rawValue());
            data.putExtra("chosen_place_ids", chosenPlaceIds);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter reads and writes the selection through the presenter, so the presenter must
        // be set before rows are bound.
        adapter.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // The adapter is created here, before onViewCreated attaches it to the list, so it
            // keeps its loaded places across view recreation.
            adapter = new PlaceAdapter(new ArrayList<>(0));
        }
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
        Context context = view.getContext();
        RecyclerView boundaryRecyclerView = binding.boundaryRecyclerView;
        boundaryRecyclerView.addItemDecoration(new SeparatorItemDecoration(context,
                androidx.core.content.ContextCompat.getColor(context, R.color.gray_100),
                1.0F,
                12
        ));
        boundaryRecyclerView.setHasFixedSize(true);
        boundaryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        boundaryRecyclerView.setAdapter(adapter);
        setupPagination(boundaryRecyclerView);

        binding.button.setOnClickListener(v -> onDoneClicked(v));
    }
}
