/*
 * An immutable pair of dates sent as a GraphQL input object with the fields "from" and "to".
 * Objects made through the builder always have both dates, because build refuses a missing one.
 * a() hands both dates, tagged CustomScalar.DATE, to the writer, and equals and hashCode compare
 * the two dates.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.Date;

/**
 * Groups start and end dates
 */
public final class DateRangeInput implements b.a.a.h.m {
  private final Date fromDate;

  private final Date toDate;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DateRangeInput(Date fromDate, Date toDate) {
    this.fromDate = fromDate;
    this.toDate = toDate;
  }

  @Override
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override
      public void a(b.a.a.h.w.g_2 writer) throws IOException {
        writer.b("from", CustomScalar.DATE, fromDate);
        writer.b("to", CustomScalar.DATE, toDate);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateRangeInput) {
      DateRangeInput that = (DateRangeInput) o;
      return this.fromDate.equals(that.fromDate)
       && this.toDate.equals(that.toDate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached. The hash is written before the flag, and both are volatile, so a
    // thread that sees the flag also sees the hash. Example: two epoch-zero dates hash to 0, so
    // the steps are 1000003, then 1000003 × 1000003, which overflows int to -721379959.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= fromDate.hashCode();
      h$ *= 1000003;
      h$ ^= toDate.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static DateRangeInputBuilder builder() {
    return new DateRangeInputBuilder();
  }

  public static final class DateRangeInputBuilder {
    private Date fromDate;

    private Date toDate;

    DateRangeInputBuilder() {
    }

    /**
     * Start date
     */
    public DateRangeInputBuilder setFromDate(Date fromDate) {
      this.fromDate = fromDate;
      return this;
    }

    /**
     * End date
     */
    public DateRangeInputBuilder setToDate(Date toDate) {
      this.toDate = toDate;
      return this;
    }

    /**
     * Both dates go through checkNotNull first, so a missing one stops the build with "from ==
     * null" or "to == null".
     */
    public DateRangeInput build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fromDate, "from == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(toDate, "to == null");
      return new DateRangeInput(fromDate, toDate);
    }
  }
}
