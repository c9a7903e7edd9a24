/*
 * Holds a latitude, longitude and radius, and hands each one to the writer as a Double in that
 * fixed order. The constructors set the fields, and nothing here changes them afterwards, which
 * keeps the cached hash valid. equals compares bit patterns, so 0.0 and -0.0 differ while NaN
 * matches NaN. This agrees with Double.hashCode, which the hash uses.
 */
package com.obromex.roll.type;

import java.io.IOException;

public final class GeoCircle implements b.a.a.h.m {
  private  double latitude;

  private  double longitude;

  private  double radius;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * Leaves all three values at 0.0.
   */
  public GeoCircle() {
  }

  public GeoCircle(double latitude, double longitude, double radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }


  @Override
  @SuppressWarnings("rawtypes")
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        writer.e("latitude", Double.valueOf(GeoCircle.this.latitude));

        writer.e("longitude", Double.valueOf(GeoCircle.this.longitude));

        writer.e("radius", Double.valueOf(GeoCircle.this.radius));
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoCircle) {
      GeoCircle that = (GeoCircle) o;
      // doubleToLongBits rather than ==, so a circle with NaN radius equals itself and equal
      // circles always hash alike.
      return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.latitude)
       && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.longitude)
       && Double.doubleToLongBits(radius) == Double.doubleToLongBits(that.radius);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an all-0.0 circle each Double hash is 0, so h ends as 1000003 multiplied by itself three
    // times with int overflow.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(latitude).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(longitude).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(radius).hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }
}
