/*
 * Holds a required __typename and a required nested odometer record, and converts both to and from
 * a field-by-field form. The record has an optional numeric value, a required LocationSource2
 * calcLogic and an optional changedAt date. OdometerOnExtendedVehicleMapper reads typename and
 * delegates the nested entry to a reused OdometerByCalcLogicMapper, which turns the calcLogic
 * string into a LocationSource2 through safeValueOf and casts changedAt to Date. marshaller()
 * writes the same entries in the same index order, using rawValue for calcLogic. Constructors
 * null-check every entry marked false in the fields arrays, and each class computes its hash code
 * and string form only once, then reuses them.
 */
package com.obromex.roll.fleet;

import b.a.a.h.s;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import b.a.a.h.w.p;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.LocationSource2;

import java.util.Collections;
import java.util.Date;

public class OdometerOnExtendedVehicle {
  /**
   * The nested entry is marked false, matching the constructor's null check, so a successfully
   * built instance always carries odometerByCalcLogic.
   */
  static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("odometerByCalcLogic", "odometerByCalcLogic", null, false, Collections.emptyList()) };
  
  final String typename;
  
  final OdometerByCalcLogic odometerByCalcLogic;
  
  private transient volatile String cachedString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public OdometerOnExtendedVehicle(String typename, OdometerByCalcLogic odometerByCalcLogic) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    // A null nested record throws NullPointerException with message odometerByCalcLogic == null,
    // so marshaller, equals and hashCode use it without guards.
    this.odometerByCalcLogic = com.apollographql.apollo.api.internal.Utils.checkNotNull(odometerByCalcLogic, "odometerByCalcLogic == null");
  }
  
  public b.a.a.h.w.n marshaller() {
    return new b.a.a.h.w.n() {
        @Override
        public void a(p writer) {
          writer.e(OdometerOnExtendedVehicle.fields[0], OdometerOnExtendedVehicle.this.typename);
          // The nested record writes itself through its own marshaller, using its own fields array
          // and indexes.
          writer.c(OdometerOnExtendedVehicle.fields[1], OdometerOnExtendedVehicle.this.odometerByCalcLogic.marshaller());
        }
      };
  }
  
  public OdometerByCalcLogic getOdometerByCalcLogic() {
    return this.odometerByCalcLogic;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof OdometerOnExtendedVehicle) {
      OdometerOnExtendedVehicle that = (OdometerOnExtendedVehicle)o;
      return (this.typename.equals(that.typename) && this.odometerByCalcLogic.equals(that.odometerByCalcLogic));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Computed once. With T and O the hash codes of typename and the nested record, the result is
    // ((1000003 ^ T) * 1000003) ^ O under wrapping int arithmetic.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.odometerByCalcLogic.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  @Override
  public String toString() {
    if (this.cachedString == null)
      this.cachedString = "OdometerOnExtendedVehicle{__typename=" + this.typename + ", odometerByCalcLogic=" + this.odometerByCalcLogic + "}"; 
    return this.cachedString;
  }
  
  public static final class OdometerOnExtendedVehicleMapper implements m<OdometerOnExtendedVehicle> {
    final OdometerOnExtendedVehicle.OdometerByCalcLogic.OdometerByCalcLogicMapper odometerByCalcLogicMapper = new OdometerOnExtendedVehicle.OdometerByCalcLogic.OdometerByCalcLogicMapper();
    
    @Override
    public OdometerOnExtendedVehicle a(o reader) {
      String typename = reader.h(OdometerOnExtendedVehicle.fields[0]);
      // The callback forwards the nested reader to odometerByCalcLogicMapper. If reader.e yields
      // null, the constructor below throws NullPointerException rather than building an instance
      // without an odometer.
      OdometerOnExtendedVehicle.OdometerByCalcLogic odometerByCalcLogic = reader.e(OdometerOnExtendedVehicle.fields[1], new o.c_2<OdometerOnExtendedVehicle.OdometerByCalcLogic>() {
            @Override
            public OdometerOnExtendedVehicle.OdometerByCalcLogic a(o reader) {
              return OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper.this.odometerByCalcLogicMapper.a(reader);
            }
          });
      return new OdometerOnExtendedVehicle(typename, odometerByCalcLogic);
    }
  }
  
  public static class OdometerByCalcLogic {
    /**
     * Index 0 is __typename, 1 is value, 2 is calcLogic and 3 is changedAt. Only 0 and 2 are
     * marked false, which matches the two null checks in the constructor.
     */
    static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.c("value", "value", null, true, Collections.emptyList()), b.a.a.h.s.h("calcLogic", "calcLogic", null, false, Collections.emptyList()), b.a.a.h.s.b("changedAt", "changedAt", null, true, CustomScalar.DATETIME, Collections.emptyList()) };
    
    final String typename;
    
    /**
     * Optional reading: null is kept as is, and it contributes 0 to the hash.
     */
    final Double value;
    
    final LocationSource2 calcLogic;
    
    final Date changedAt;
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public OdometerByCalcLogic(String typename, Double value, LocationSource2 calcLogic, Date changedAt) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.value = value;
      // calcLogic is required, so a record whose calcLogic could not be resolved cannot be built.
      this.calcLogic = com.apollographql.apollo.api.internal.Utils.checkNotNull(calcLogic, "calcLogic == null");
      this.changedAt = changedAt;
    }
    
    public LocationSource2 getCalcLogic() {
      return this.calcLogic;
    }
    
    public Date getChangedAt() {
      return this.changedAt;
    }
    
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
          @Override
          public void a(p writer) {
            writer.e(OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[0], OdometerOnExtendedVehicle.OdometerByCalcLogic.this.typename);
            writer.g(OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[1], OdometerOnExtendedVehicle.OdometerByCalcLogic.this.value);
            // calcLogic is written as its rawValue string, the reverse of the safeValueOf step in
            // the mapper. It is never null here, because the constructor checked it.
            writer.e(OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[2], OdometerOnExtendedVehicle.OdometerByCalcLogic.this.calcLogic.rawValue());
            // The cast depends on index 3 holding the entry built with s.b; moving entries around
            // could break this cast at run time.
            writer.b((s.d_2)OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[3], OdometerOnExtendedVehicle.OdometerByCalcLogic.this.changedAt);
          }
        };
    }
    
    public Double getValue() {
      return this.value;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof OdometerByCalcLogic) {
        OdometerByCalcLogic that = (OdometerByCalcLogic)o;
        // value and changedAt are compared null-aware. Double.equals treats NaN as equal to NaN
        // and 0.0 as different from -0.0, so the same holds for value here.
        return (this.typename.equals(that.typename) && ((this.value == null) ? (that.value == null) : this.value.equals(that.value)) && this.calcLogic.equals(that.calcLogic) && ((this.changedAt == null) ? (that.changedAt == null) : this.changedAt.equals(that.changedAt)));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= ((this.value == null) ? 0 : this.value.hashCode());
        h *= 1000003;
        h ^= this.calcLogic.hashCode();
        h *= 1000003;
        // A null changedAt contributes 0. Date.hashCode depends only on the stored millisecond
        // time, so equal instants hash alike.
        h ^= ((this.changedAt == null) ? 0 : this.changedAt.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "OdometerByCalcLogic{__typename=" + this.typename + ", value=" + this.value + ", calcLogic=" + this.calcLogic + ", changedAt=" + this.changedAt + "}"; 
      return this.cachedString;
    }
    
    public static final class OdometerByCalcLogicMapper implements m<OdometerByCalcLogic> {
      @Override
      public OdometerOnExtendedVehicle.OdometerByCalcLogic a(o reader) {
        String typename = reader.h(OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[0]);
        Double value = reader.g(OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[1]);
        String calcLogicRaw = reader.h(OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[2]);
        // A missing string becomes null, and the constructor then throws NullPointerException
        // calcLogic == null. A present string goes through LocationSource2.safeValueOf, and a null
        // result from it fails the same check.
        LocationSource2 calcLogic = (calcLogicRaw != null) ? LocationSource2.safeValueOf(calcLogicRaw) : null;
        // A value from the reader that is not a Date would throw ClassCastException here. A null
        // result is kept as an absent changedAt.
        Date changedAt = (Date)reader.b((s.d_2)OdometerOnExtendedVehicle.OdometerByCalcLogic.fields[3]);
        return new OdometerOnExtendedVehicle.OdometerByCalcLogic(typename, value, calcLogic, changedAt);
      }
    }
  }
}
