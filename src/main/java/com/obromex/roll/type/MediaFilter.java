package com.obromex.roll.type;

import java.io.IOException;

/**
 * Filter of the media logs query. No caller sets a field, so it writes none.
 */
public final class MediaFilter implements b.a.a.h.m {
  MediaFilter() {
  }

  @Override
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MediaFilter;
  }

  @Override
  public int hashCode() {
    return 1;
  }

  public static final class Builder {
    Builder() {
    }

    public MediaFilter build() {
      return new MediaFilter();
    }
  }
}
