/*
 * Hosts the paginated health list. The adapter receives whole item lists from the presenter
 * through replaceItems and appendItems, and Paginate asks the presenter's callbacks for more pages
 * as the user scrolls. onResume starts a fresh load of the first page and onPause resets paging,
 * so each return to the screen rebuilds the list.
 */
package com.obromex.roll.screens.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.HealthListBinding;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;

public class HealthListFragment extends BaseFragment<HealthPresenter, HealthListBinding> implements HealthView{

    private HealthEventAdapter adapter;
    private Paginate paginator;

    public static HealthListFragment newInstance(){
        return new HealthListFragment();
    }

    /**
     * Unbinds any previous paginator first, because a recreated view would otherwise leave it
     * attached to a discarded RecyclerView. addLoadingListItem shows an extra loading row while
     * the presenter's isLoading() returns true.
     */
    private void initPagination(RecyclerView recyclerView){
        if (paginator != null)
            paginator.unbind();

        // Load the next page when the list is 5 items from its end
        paginator = Paginate.with(recyclerView, presenter.
        getPaginator())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5).build();
    }

    @Override
    public HealthListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HealthListBinding.inflate(inflater, container, false);
    }

    @Override
    public void appendItems(ArrayList<Object> items) {
        adapter.appendItems(items);
    }

    @Override
    public void replaceItems(ArrayList<Object> items) {
        adapter.replaceItems(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the adapter is created in onViewCreated, once presenter is set, and keeps the instance
        // evaluated there.
    }

    @Override
    public void openEventDetail(String eventId) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // stop resets paging and clears items. start on resume then loads page 1 again and
        // replaces the list.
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
        RecyclerView recyclerView = binding.healthList;
        recyclerView.addItemDecoration(new SeparatorItemDecoration(view.getContext(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter survives view recreation and keeps its items. Its listener stays bound to
        // the presenter that was set when the adapter was first created.
        if (adapter == null)
            adapter = new HealthEventAdapter(presenter::onHealthEventClick);
        recyclerView.setAdapter(adapter);

        initPagination(recyclerView);
    }
}
