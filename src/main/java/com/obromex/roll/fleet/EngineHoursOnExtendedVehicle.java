/*
 * Holds a required __typename and a required nested engine-hours record, and converts both to and
 * from a field-by-field form. The record has an optional numeric value, a required DataSource
 * calcLogic and an optional changedAt date. EngineHoursOnExtendedVehicleMapper reads typename and
 * delegates the nested entry to a reused EngineHoursMapper, which turns the calcLogic string into
 * a DataSource through safeValueOf and casts changedAt to Date. marshaller() writes the same
 * entries in the same index order and turns calcLogic back into its rawValue. Constructors
 * null-check the required fields, and each class computes its hash code and string form only once.
 */
package com.obromex.roll.fleet;

import b.a.a.h.s;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import b.a.a.h.w.p;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.DataSource;

import java.util.Collections;
import java.util.Date;

public class EngineHoursOnExtendedVehicle {
  /**
   * Unlike Address2, the nested entry is marked false here, matching the constructor's null check
   * on engineHours.
   */
  static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("engineHours", "engineHours", null, false, Collections.emptyList()) };
  
  final String typename;
  
  final EngineHours engineHours;
  
  private transient volatile String cachedString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public EngineHoursOnExtendedVehicle(String typename, EngineHours engineHours) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    // A null engineHours throws NullPointerException with message engineHours == null, which lets
    // marshaller, equals and hashCode dereference it without guards.
    this.engineHours = com.apollographql.apollo.api.internal.Utils.checkNotNull(engineHours, "engineHours == null");
  }
  
  public EngineHours getEngineHours() {
    return this.engineHours;
  }
  
  public b.a.a.h.w.n marshaller() {
    return new b.a.a.h.w.n() {
        @Override
        public void a(p writer) {
          writer.e(EngineHoursOnExtendedVehicle.fields[0], EngineHoursOnExtendedVehicle.this.typename);
          // No null guard is needed, because the constructor already rejected a null engineHours.
          writer.c(EngineHoursOnExtendedVehicle.fields[1], EngineHoursOnExtendedVehicle.this.engineHours.marshaller());
        }
      };
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof EngineHoursOnExtendedVehicle) {
      EngineHoursOnExtendedVehicle that = (EngineHoursOnExtendedVehicle)o;
      return (this.typename.equals(that.typename) && this.engineHours.equals(that.engineHours));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Computed once. With T and E the two field hash codes, the result is ((1000003 ^ T) *
    // 1000003) ^ E, with int overflow wrapping silently.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.engineHours.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  @Override
  public String toString() {
    if (this.cachedString == null)
      this.cachedString = "EngineHoursOnExtendedVehicle{__typename=" + this.typename + ", engineHours=" + this.engineHours + "}"; 
    return this.cachedString;
  }
  
  public static final class EngineHoursOnExtendedVehicleMapper implements m<EngineHoursOnExtendedVehicle> {
    final EngineHoursOnExtendedVehicle.EngineHours.EngineHoursMapper engineHoursMapper = new EngineHoursOnExtendedVehicle.EngineHours.EngineHoursMapper();
    
    @Override
    public EngineHoursOnExtendedVehicle a(o reader) {
      String typename = reader.h(EngineHoursOnExtendedVehicle.fields[0]);
      // If reader.e yields null for this entry, the constructor below throws NullPointerException,
      // so a response without engineHours fails here instead of producing an empty object.
      EngineHoursOnExtendedVehicle.EngineHours engineHours = reader.e(EngineHoursOnExtendedVehicle.fields[1], new o.c_2<EngineHoursOnExtendedVehicle.EngineHours>() {
            @Override
            public EngineHoursOnExtendedVehicle.EngineHours a(o reader) {
              return EngineHoursOnExtendedVehicle.EngineHoursOnExtendedVehicleMapper.this.engineHoursMapper.a(reader);
            }
          });
      return new EngineHoursOnExtendedVehicle(typename, engineHours);
    }
  }
  
  public static class EngineHours {
    /**
     * Index 0 is __typename, 1 is value, 2 is calcLogic and 3 is changedAt. Both marshaller and
     * EngineHoursMapper cast index 3 to s.d_2, so the entry built with s.b must stay at that
     * position.
     */
    static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.c("value", "value", null, true, Collections.emptyList()), b.a.a.h.s.h("calcLogic", "calcLogic", null, false, Collections.emptyList()), b.a.a.h.s.b("changedAt", "changedAt", null, true, CustomScalar.DATETIME, Collections.emptyList()) };
    
    final String typename;
    
    /**
     * May be null; equals and hashCode treat null as a distinct value that contributes 0 to the
     * hash.
     */
    final Double value;
    
    final DataSource calcLogic;
    
    final Date changedAt;
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public EngineHours(String typename, Double value, DataSource calcLogic, Date changedAt) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.value = value;
      // calcLogic is required, even though value and changedAt are optional.
      this.calcLogic = com.apollographql.apollo.api.internal.Utils.checkNotNull(calcLogic, "calcLogic == null");
      this.changedAt = changedAt;
    }
    
    public DataSource getCalcLogic() {
      return this.calcLogic;
    }
    
    public Date getChangedAt() {
      return this.changedAt;
    }
    
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
          @Override
          public void a(p writer) {
            writer.e(EngineHoursOnExtendedVehicle.EngineHours.fields[0], EngineHoursOnExtendedVehicle.EngineHours.this.typename);
            writer.g(EngineHoursOnExtendedVehicle.EngineHours.fields[1], EngineHoursOnExtendedVehicle.EngineHours.this.value);
            // calcLogic is written as its rawValue string, the reverse of the safeValueOf step in
            // EngineHoursMapper. It cannot be null here, because the constructor checked it.
            writer.e(EngineHoursOnExtendedVehicle.EngineHours.fields[2], EngineHoursOnExtendedVehicle.EngineHours.this.calcLogic.rawValue());
            // The cast relies on fields[3] being the entry built with s.b; putting a different
            // entry at index 3 could make this cast fail at run time.
            writer.b((s.d_2)EngineHoursOnExtendedVehicle.EngineHours.fields[3], EngineHoursOnExtendedVehicle.EngineHours.this.changedAt);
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
      if (o instanceof EngineHours) {
        EngineHours that = (EngineHours)o;
        // value and changedAt use null-aware tests. Double.equals counts two NaN values as equal
        // but 0.0 and -0.0 as different.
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
        h ^= ((this.changedAt == null) ? 0 : this.changedAt.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "EngineHours{__typename=" + this.typename + ", value=" + this.value + ", calcLogic=" + this.calcLogic + ", changedAt=" + this.changedAt + "}"; 
      return this.cachedString;
    }
    
    public static final class EngineHoursMapper implements m<EngineHours> {
      @Override
      public EngineHoursOnExtendedVehicle.EngineHours a(o reader) {
        String typename = reader.h(EngineHoursOnExtendedVehicle.EngineHours.fields[0]);
        Double value = reader.g(EngineHoursOnExtendedVehicle.EngineHours.fields[1]);
        String calcLogicRaw = reader.h(EngineHoursOnExtendedVehicle.EngineHours.fields[2]);
        // A missing calcLogic string becomes null here, and the constructor then rejects it with
        // NullPointerException calcLogic == null. A present string goes through safeValueOf, and
        // if that yields null the same check fails.
        DataSource calcLogic = (calcLogicRaw != null) ? DataSource.safeValueOf(calcLogicRaw) : null;
        // A value from the reader that is not a Date would throw ClassCastException here. A null
        // passes through as an absent changedAt.
        Date changedAt = (Date)reader.b((s.d_2)EngineHoursOnExtendedVehicle.EngineHours.fields[3]);
        return new EngineHoursOnExtendedVehicle.EngineHours(typename, value, calcLogic, changedAt);
      }
    }
  }
}
