/*
 * A trip filter holding a single date range. a() writes that range as a nested input object named
 * "date" by reusing DateRangeInput's own a(), and equals and hashCode use the one wrapper.
 */
package com.obromex.roll.type;

import java.io.IOException;

/**
 * Wraps one optional DateRangeInput. The builder default Input.absent() is kept when setDate is never
 * called.
 */
public final class TripDateInput implements b.a.a.h.m {
  private final com.apollographql.apollo.api.Input<DateRangeInput> date;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  TripDateInput(com.apollographql.apollo.api.Input<DateRangeInput> date) {
    this.date = date;
  }

  @Override
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override
      public void a(b.a.a.h.w.g_2 writer) throws IOException {
        if (date.defined) {
          // If the range is set, the nested writer emits its from and to. If it was set through
          // setDate(null), a null object is written. If it was never set, no "date" field appears
          // at all.
          writer.c("date", date.value != null ? date.value.a() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TripDateInput) {
      TripDateInput that = (TripDateInput) o;
      return this.date.equals(that.date);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // With one field the hash is 1000003 XOR the wrapper's hash; for a wrapper hash of 5 that
      // gives 1000006.
      h$ ^= date.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static TripDateInputBuilder builder() {
    return new TripDateInputBuilder();
  }

  public static final class TripDateInputBuilder {
    private com.apollographql.apollo.api.Input<DateRangeInput> date = com.apollographql.apollo.api.Input.absent();

    TripDateInputBuilder() {
    }

    /**
     * Time interval from/to
     */
    public TripDateInputBuilder setDate(DateRangeInput date) {
      this.date = com.apollographql.apollo.api.Input.fromNullable(date);
      return this;
    }

    public TripDateInput build() {
      return new TripDateInput(date);
    }
  }
}
