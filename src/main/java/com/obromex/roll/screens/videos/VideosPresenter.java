/*
 * Actions the video list screen forwards to its presenter: pagination callbacks, filter changes by
 * filter or by type, refresh, and the selection of a video.
 */
package com.obromex.roll.screens.videos;

import com.obromex.roll.Callback;
import com.obromex.roll.content.Video;
import com.obromex.roll.screens.filters.Filter;
import com.obromex.roll.screens.filters.FilterType;
import com.paginate.Paginate;

import java.util.List;

public interface VideosPresenter extends Callback {
    Paginate.Callbacks getPaginationListener();

    void onFiltersChanged(List<Filter> filters);

    void onFilterRemoved(Filter filter);

    void onVideoClicked(Video video);

    void onFilterTypeAdded(FilterType filterType);

    void onRefresh();

    void onFilterTypeRemoved(FilterType filterType);
}
