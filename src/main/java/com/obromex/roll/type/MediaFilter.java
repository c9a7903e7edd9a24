/*
 * Holds the optional parts of a media filter and implements b.a.a.h.m. Builder collects the values
 * and build() passes them to the package-private constructor. a() returns a b.a.a.h.w.f_2 callback
 * that, when run with a writer, passes each non-null field under its own name. Equality and
 * hashing cover all five fields.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

/**
 * Filter of the media logs query: the video list's filter chips (date range, vehicles, event
 * types, vehicle groups) and the trip details' trip id. A field left null is not written.
 */
public final class MediaFilter implements b.a.a.h.m {
  private final String tripId;

  private final DateRangeInput dateRange;

  private final List<String> vehicleIds;

  private final List<EventType> eventTypes;

  private final VehicleFilter vehicleFilter;

  MediaFilter(String tripId, DateRangeInput dateRange, List<String> vehicleIds,
      List<EventType> eventTypes, VehicleFilter vehicleFilter) {
    this.tripId = tripId;
    this.dateRange = dateRange;
    this.vehicleIds = vehicleIds;
    this.eventTypes = eventTypes;
    this.vehicleFilter = vehicleFilter;
  }

  @Override
  public b.a.a.h.w.f_2 a() {
    // The fields are read when the callback runs, not when a() is called. The fields are final, so
    // only changes inside the held lists can differ between the two.
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        if (tripId != null) {
          writer.b("tripId", CustomScalar.ID, tripId);
        }
        if (dateRange != null) {
          writer.c("dateRange", dateRange.a());
        }
        // A list goes through a nested callback that passes every item in order. An empty list is
        // still written, with no items, while a null list is left out.
        if (vehicleIds != null) {
          writer.d("vehicleIds", new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : vehicleIds) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          });
        }
        if (eventTypes != null) {
          writer.d("eventTypes", new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (EventType $item : eventTypes) {
                // A null entry is passed on as null rather than skipped, so the list keeps its
                // length.
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          });
        }
        if (vehicleFilter != null) {
          writer.c("vehicleFilter", vehicleFilter.a());
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    // A null o fails the instanceof check and gives false.
    if (!(o instanceof MediaFilter)) return false;
    MediaFilter that = (MediaFilter) o;
    return java.util.Objects.equals(tripId, that.tripId)
        && java.util.Objects.equals(dateRange, that.dateRange)
        && java.util.Objects.equals(vehicleIds, that.vehicleIds)
        && java.util.Objects.equals(eventTypes, that.eventTypes)
        && java.util.Objects.equals(vehicleFilter, that.vehicleFilter);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(tripId, dateRange, vehicleIds, eventTypes, vehicleFilter);
  }

  public static final class Builder {
    private String tripId;

    private DateRangeInput dateRange;

    private List<String> vehicleIds;

    private List<EventType> eventTypes;

    private VehicleFilter vehicleFilter;

    Builder() {
    }

    public Builder tripId(String tripId) {
      this.tripId = tripId;
      return this;
    }

    public Builder dateRange(DateRangeInput dateRange) {
      this.dateRange = dateRange;
      return this;
    }

    /**
     * Sets the vehicleIds field. The list is stored as given, so later changes to the caller's
     * list show in the built filter and in its hash.
     */
    public Builder vehicles(List<String> vehicleIds) {
      this.vehicleIds = vehicleIds;
      return this;
    }

    public Builder eventTypes(List<EventType> eventTypes) {
      this.eventTypes = eventTypes;
      return this;
    }

    public Builder vehicleFilter(VehicleFilter vehicleFilter) {
      this.vehicleFilter = vehicleFilter;
      return this;
    }

    public MediaFilter build() {
      return new MediaFilter(tripId, dateRange, vehicleIds, eventTypes, vehicleFilter);
    }
  }
}
