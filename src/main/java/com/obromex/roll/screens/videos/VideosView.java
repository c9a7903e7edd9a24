package com.obromex.roll.screens.videos;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.Video;
import com.obromex.roll.screens.filters.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Video list screen: shows videos and filters, and opens a video, one filter or the filter list.
 */
public interface VideosView extends ScreenView<VideosPresenter> {
    void addVideos(List<? extends Video> videos);

    void openVideo(Video video);

    void openFilter(Filter filter);

    void openFilters(ArrayList<Filter> filters);

    void clearVideos();

    void showFilters(List<Filter> filters);
}
