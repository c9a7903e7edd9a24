/*
 * Display operations for the video list: the videos, the empty state, available and selected
 * filters, and navigation to a chosen video.
 */
package com.obromex.roll.screens.videos;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Video;
import com.obromex.roll.screens.filters.Filter;

import java.util.ArrayList;
import java.util.List;

public interface VideosView extends ScreenView<VideosPresenter> {
    void showVideos(List<Video> videos);

    void navigateToVideo(Video video);

    void showFilter(Filter filter);

    void showFilters(ArrayList<Filter> filters);

    void showEmptyState();

    void showSelectedFilters(List<Filter> filters);
}
