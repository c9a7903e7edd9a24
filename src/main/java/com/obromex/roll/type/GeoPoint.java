/*
 * Holds a latitude and longitude, built through Builder, and hands both to the writer as Doubles,
 * latitude first. Builder checks nothing, so a coordinate that was never set arrives as 0.0.
 * equals uses doubleToLongBits, which makes NaN equal to itself and 0.0 differ from -0.0, and the
 * cached hash follows the same bit-level view through Double.hashCode.
 */
package com.obromex.roll.type;

import java.io.IOException;

public final class GeoPoint implements b.a.a.h.m {
  private final double latitude;

  private final double longitude;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * Package-private; from outside the package, Builder.build() is the way in.
   */
  GeoPoint(double latitude, double longitude
  ) {
    this.latitude = latitude;
    this.longitude = longitude;

  }


  @Override
  @SuppressWarnings("rawtypes")
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        writer.e("latitude", Double.valueOf(GeoPoint.this.latitude));

        writer.e("longitude", Double.valueOf(GeoPoint.this.longitude));
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoPoint) {
      GeoPoint that = (GeoPoint) o;
      return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.latitude)
       && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.longitude);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs latitude's hash, then repeats for longitude, so swapping the
    // two coordinates normally changes the hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(latitude).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(longitude).hashCode();
      // The value is stored before the flag, and both are volatile, so a reader that sees the flag
      // true gets the finished hash. Concurrent first callers compute the same number.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private double latitude;

    private double longitude;

    Builder() {
    }

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Each call makes a new GeoPoint from the current coordinates, so one Builder can produce
     * several points.
     */
    public GeoPoint build() {
      return new GeoPoint(latitude, longitude);
    }
  }
}
