/*
 * Shows a paged list of videos under a row of chips for the active filters. Each user action goes
 * to the presenter, and the presenter sends results back through the VideosView methods. The
 * presenter is started in onResume and stopped in onPause. Filters are edited in
 * FilterTypesActivity, launched for a result with request code 1 (all filters) or 2 (one filter),
 * and onActivityResult passes what comes back to the presenter. Paging is handled by Paginate,
 * which is bound to the recycler view with the presenter's pagination listener.
 */
package com.obromex.roll.screens.videos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obromex.customviews.SeparatorItemDecoration
import com.obromex.radiusfleet.R
import com.obromex.roll.BaseFragment
import com.obromex.roll.binding.ChipFilterBinding
import com.obromex.roll.binding.ChipNoFiltersBinding
import com.obromex.roll.binding.FragmentVideosBinding
import com.obromex.roll.content.Video
import com.obromex.roll.screens.filters.Filter
import com.obromex.roll.screens.filters.FilterType
import com.obromex.roll.screens.filters.FilterTypesActivity
import com.obromex.roll.screens.video.VideoActivity
import com.obromex.roll.utils.ViewUtils
import com.paginate.Paginate

/**
 * Fragment listing videos, with chips for the selected filters
 */
class VideosFragment : BaseFragment<VideosPresenter, FragmentVideosBinding>(), VideosView {

    /**
     * The adapter is created with the fragment, so it outlives each view and keeps its items when
     * the view is rebuilt; a click only reports the video, and opening it waits for the presenter
     * to call navigateToVideo.
     */
    private val videoAdapter = VideosAdapter(object : VideosAdapter.OnVideoClickListener {
        override fun onVideoClick(video: Video) {
            presenter.onVideoClicked(video)
        }
    })

    /**
     * Stays null until the first onViewCreated and is replaced on each later one.
     */
    private var tutorialHelper: Paginate? = null

    companion object {
        fun create(): VideosFragment {
            return VideosFragment()
        }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentVideosBinding {
        return FragmentVideosBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider colour comes from the theme's dividerHorizontal attribute, so it follows
        // light or dark themes.
        binding.recyclerView.addItemDecoration(
                SeparatorItemDecoration(
                        requireContext(),
                        ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                        1f,
                        72,
                        0
                )
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = videoAdapter
        // The button itself opens nothing; the filter editor is launched only from showFilters or
        // showFilter.
        binding.editFiltersButton.setOnClickListener { presenter.onRefresh() }

        // onViewCreated runs again each time the view is recreated while this field survives, so
        // the previous instance gets unbind() before it is replaced.
        tutorialHelper?.unbind()
        // The loading row is appended at the end of the list, and the listener is asked for more
        // once scrolling comes within five items of that end.
        tutorialHelper =
                Paginate.with(binding.recyclerView, presenter.paginationListener).addLoadingListItem(true).setLoadingTriggerThreshold(5).build()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stop() in onPause, so the presenter runs only while the fragment is resumed.
        presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result is dropped, and so is a result whose extras lack the expected key,
        // because of the ?: return below.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Started by showFilter
            2 -> {
                val filter = data?.extras?.getParcelable<Filter>("filter") ?: return
                presenter.onFilterRemoved(filter)
            }
            // Started by showFilters
            1 -> {
                val selectedFilters = data?.extras?.getParcelableArrayList<Filter>("filters") ?: return
                presenter.onFiltersChanged(selectedFilters)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    /**
     * Rebuilds the chip group from scratch on each call, so a call with the same list gives no
     * duplicate chips; an empty list shows a single "no filters" chip instead.
     */
    override fun showSelectedFilters(filters: MutableList<Filter>) {
        binding.chipGroup.removeAllViews()
        if (filters.isNotEmpty()) {
            filters.forEach { filter ->
                val chipBinding =
                        ChipFilterBinding.inflate(LayoutInflater.from(context), binding.chipGroup, false)
                val chip = chipBinding.root
                // The chip text is the type label, a colon, then the filter's summary, e.g. the
                // vehicles label followed by ": " and the summary.
                chip.text = String.format("%s: %s", getString(
                        when (filter.type) {
                            FilterType.VEHICLES -> R.string.filterTypes_vehicles
                            FilterType.GROUPS -> R.string.filterTypes_groups
                            FilterType.EVENTS -> R.string.filterTypes_events
                            // Both date variants share one label, so the summary is what tells
                            // them apart.
                            FilterType.DATE_RANGE, FilterType.DATE -> R.string.filterTypes_date
                        }
                ), filter.summary)
                // The listeners below read the FilterType back from the tag rather than capturing
                // the filter, so a body tap reports the type to add or edit and the close icon
                // reports the type to remove.
                chip.tag = filter.type
                chip.setOnClickListener { view -> presenter.onFilterTypeAdded(view.tag as FilterType) }
                chip.setOnCloseIconClickListener { view ->
                    presenter.onFilterTypeRemoved(view.tag as FilterType)
                }
                binding.chipGroup.addView(chip)
            }
        } else {
            val chipBinding =
                    ChipNoFiltersBinding.inflate(LayoutInflater.from(context), binding.chipGroup, false)
            val chip = chipBinding.root
            binding.chipGroup.addView(chip)
        }
    }

    override fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyLabel.visibility = View.VISIBLE
        // This is the only place in this class that clears the adapter; showVideos hands each
        // batch to addVideos.
        videoAdapter.clearVideos()
    }

    override fun showVideos(videos: List<Video>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyLabel.visibility = View.GONE
        videoAdapter.addVideos(videos)
    }

    override fun showFilters(filters: ArrayList<Filter>) {
        // Request code 1 matches the "filters" branch in onActivityResult, and showFilter's code 2
        // matches the single-"filter" branch.
        FilterTypesActivity.editFilters(this, 1, filters)
    }

    override fun showFilter(filter: Filter) {
        FilterTypesActivity.editFilter(this, 2, filter)
    }

    override fun navigateToVideo(video: Video) {
        // If the fragment is detached, the call returns without starting anything.
        VideoActivity.start(context ?: return, video)
    }
}
