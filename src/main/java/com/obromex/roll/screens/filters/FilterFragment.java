/*
 * Shows the filter list and sends each edit through FilterTypesActivity. A row click starts that
 * activity with request code 1, and its "filter" result extra goes to the presenter, which updates
 * its list and calls showUpdatedFilter to refresh the row. The presenter is started in onResume
 * and stopped in onPause. Stopping makes it call setResultFilters, which stores the current
 * filters under "filters" as this activity's result.
 */
package com.obromex.roll.screens.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.utils.Logger;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.FragmentRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter Fragment shows a list of available {@link Filter} and opens {@link FilterTypesActivity}
 * when one of the options is selected.
 * <p>
 * See {@link FilterPresenter}
 */
public final class FilterFragment
        extends BaseFragment<FilterPresenter, FragmentRecyclerViewBinding> implements FilterView {

    public static final FilterFragmentFactory factory = new FilterFragmentFactory();

    private final FilterAdapter filterAdapter = new FilterAdapter(new FilterAdapter.OnFilterClickListener() {
        @Override
        public void onFilterSelected(Filter it) {
            // Request code 1 must match the check in onActivityResult, otherwise the edited filter
            // is ignored.
            FilterTypesActivity.Companion.startForResult(FilterFragment.this, 1, it);
        }
    });

    @Override
    public void showUpdatedFilter(Filter filter) {
        filterAdapter.updateFilter(filter);
    }

    @Override
    public FragmentRecyclerViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false);
    }

    @Override
    public void setResultFilters(List<Filter> filters) {
        Activity activity = getActivity();
        if(activity != null){
            Intent intent = new Intent();
            // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one; its
            // Filter elements are written with Filter.writeToParcel when the intent is parcelled.
            intent.putParcelableArrayListExtra("filters", new ArrayList<>(filters));
            // Runs on every pause, so the stored result is overwritten with the current filters
            // each time.
            activity.setResult(Activity.RESULT_OK, new Intent(intent));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.w("TAG", "onActivityResult: " + resultCode);
        // Results that carry another request code or are not RESULT_OK are dropped, as is a result
        // without a parcelable "filter" extra.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            Log.w("TAG", "onActivityResult ok");
            Logger.logBundle("TAG", data != null ? data.getExtras() : null);
            if(data != null){
                Bundle bundle = data.getExtras();
                if(bundle != null){
                    Filter f = bundle.getParcelable("filter");
                    if(f != null){
                        presenter.onFilterChanged(f);
                    }
                }
            }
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
        // start shows the list only on its first call, so later resumes keep the rows already in
        // the adapter.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.addItemDecoration(new SeparatorItemDecoration(
                requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1.0f,
                12));
        // A fixed size lets the RecyclerView skip measuring itself again when item contents
        // change, as they do after updateFilter.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(filterAdapter);
    }

    @Override
    public void showFilters(List<Filter> filters) {
        filterAdapter.replaceItems(filters);
    }

    public static final class FilterFragmentFactory {

        private FilterFragmentFactory() {}

        public FilterFragment newInstance() {
            return new FilterFragment();
        }
    }
}
