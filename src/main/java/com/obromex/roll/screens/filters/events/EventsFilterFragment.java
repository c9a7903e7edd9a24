/*
 * Displays the events filter and passes row taps and the save button to the presenter. The
 * presenter sends back the full list through showEvents and single changes through
 * setEventChecked. It is started on every resume and stopped on pause, so the list is sent again
 * each time the screen returns, and the adapter merges it in place. On apply, returnResult writes
 * a readable summary into the filter and finishes the activity with that filter as the result.
 */
package com.obromex.roll.screens.filters.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentFilterSimpleBinding;
import com.obromex.roll.content.Point;
import com.obromex.roll.screens.filters.Filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class EventsFilterFragment extends BaseFragment<EventsFilterPresenter, FragmentFilterSimpleBinding>
        implements EventsFilterView {
    public static final Companion Companion = new Companion();

    /**
     * The adapter is a field built with the fragment, and its click handler reads presenter only
     * at the moment a row is tapped.
     */
    private final EventsAdapter adapter = new EventsAdapter(new EventsAdapter.OnEventClickListener() {
        @Override
        public void onEventClick(String eventCode) {
            presenter.onEventToggled(eventCode);
        }
    });

    @Override
    public void setEventChecked(String event, boolean checked) {
        adapter.updateEvent(event, checked);
    }

    @Override
    public FragmentFilterSimpleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFilterSimpleBinding.inflate(inflater, container, false);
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
        // This screen does not use the search field or the divider of the shared filter layout.
        binding.search.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onApply();
            }
        });
    }

    @Override
    public void showEvents(List<Pair<String, Boolean>> events) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLabel.setVisibility(View.GONE);
        adapter.updateItems(events);
    }

    @Override
    public void returnResult(Filter filter) {
        // When no activity is attached, the result is dropped and nothing finishes.
        Activity activity = getActivity();
        if (activity != null) {
            List<String> selected = filter.getStringList();
            // For example, three selected codes give the first code's label followed by " +2", and
            // one code gives its label alone.
            if (selected != null && !selected.isEmpty()) {
                // Summary is the first event's label plus the count of the other selected events
                ArrayList<String> events = filter.getStringList();
                filter.setSummary(getString(Point.getEventLabelResId(Point.toEventCode(events.get(0)))));
                ArrayList<String> allEvents = filter.getStringList();
                int more = (allEvents != null ? allEvents.size() : 0) - 1;
                if (more > 0) {
                    filter.setSummary(filter.getSummary() + " +" + more);
                }
            } else {
                // An empty or null selection clears the summary.
                filter.setSummary(null);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("filter", filter);
            // The filter goes back under the same "filter" extra key that the activity reads from
            // its intent.
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

    public static final class Companion {
        private Companion() {}

        public final EventsFilterFragment newInstance() {
            return new EventsFilterFragment();
        }
    }
}
