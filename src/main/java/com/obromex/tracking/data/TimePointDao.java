package com.obromex.tracking.data;

import java.util.List;

/**
 * Access to the stored time points, oldest first, for the packet dispatcher.
 */
public interface TimePointDao {

    void insert(TimePoint timePoint);

    void insertAll(List<TimePoint> timePoints);

    List<TimePoint> getOldest(int limit);

    void delete(List<TimePoint> timePoints);

    int count();

    void clear();
}
