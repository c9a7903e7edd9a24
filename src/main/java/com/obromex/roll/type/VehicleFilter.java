package com.obromex.roll.type;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Every field holds a wrapper that must be non-null, because equals, hashCode and a() dereference
 * each one without a check. Builder supplies its default for any field not set.
 */
public final class VehicleFilter implements b.a.a.h.m {
  private final b.a.a.h.l<String> agencyId;

  private final b.a.a.h.l<Boolean> assigned;

  private final b.a.a.h.l<ExistenceFilterInput> definedDriver;

  private final b.a.a.h.l<String> definedDriverId;

  private final b.a.a.h.l<Boolean> deleted;

  private final b.a.a.h.l<List<DataSourceType>> deviceTypes;

  private final b.a.a.h.l<List<DataSourceType>> exceptDeviceTypes;

  private final b.a.a.h.l<Boolean> firmwareUpdateRequired;

  private final b.a.a.h.l<List<String>> ids;

  private final b.a.a.h.l<List<String>> inBoundary;

  private final b.a.a.h.l<Date> lastTripEarlierThan;

  private final b.a.a.h.l<GeoCircle> location;

  private final b.a.a.h.l<RuleTimeframe> maintenanceDue;

  private final b.a.a.h.l<List<VehicleMakeModelInput>> makeModel;

  private final b.a.a.h.l<ExistenceFilterInput> mobileTrackingDriver;

  private final b.a.a.h.l<List<VehicleEventType>> statuses;

  private final b.a.a.h.l<Boolean> unconfigured;

  private final b.a.a.h.l<List<String>> vehicleGroupIds;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * build() passes the fields in exactly this order. Reordering parameters would silently swap
   * same-typed fields such as agencyId and definedDriverId.
   */
  VehicleFilter(b.a.a.h.l<String> agencyId, b.a.a.h.l<Boolean> assigned,
      b.a.a.h.l<ExistenceFilterInput> definedDriver, b.a.a.h.l<String> definedDriverId,
      b.a.a.h.l<Boolean> deleted, b.a.a.h.l<List<DataSourceType>> deviceTypes,
      b.a.a.h.l<List<DataSourceType>> exceptDeviceTypes,
      b.a.a.h.l<Boolean> firmwareUpdateRequired, b.a.a.h.l<List<String>> ids,
      b.a.a.h.l<List<String>> inBoundary, b.a.a.h.l<Date> lastTripEarlierThan,
      b.a.a.h.l<GeoCircle> location, b.a.a.h.l<RuleTimeframe> maintenanceDue,
      b.a.a.h.l<List<VehicleMakeModelInput>> makeModel,
      b.a.a.h.l<ExistenceFilterInput> mobileTrackingDriver,
      b.a.a.h.l<List<VehicleEventType>> statuses, b.a.a.h.l<Boolean> unconfigured,
      b.a.a.h.l<List<String>> vehicleGroupIds
  ) {
    this.agencyId = agencyId;
    this.assigned = assigned;
    this.definedDriver = definedDriver;
    this.definedDriverId = definedDriverId;
    this.deleted = deleted;
    this.deviceTypes = deviceTypes;
    this.exceptDeviceTypes = exceptDeviceTypes;
    this.firmwareUpdateRequired = firmwareUpdateRequired;
    this.ids = ids;
    this.inBoundary = inBoundary;
    this.lastTripEarlierThan = lastTripEarlierThan;
    this.location = location;
    this.maintenanceDue = maintenanceDue;
    this.makeModel = makeModel;
    this.mobileTrackingDriver = mobileTrackingDriver;
    this.statuses = statuses;
    this.unconfigured = unconfigured;
    this.vehicleGroupIds = vehicleGroupIds;

  }


  @Override
  @SuppressWarnings("rawtypes")
  public b.a.a.h.w.f_2 a() {
    // Fields are written in declaration order. A field whose c flag is false is left out entirely.
    // One whose flag is set but whose b is null is written as an explicit null.
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        if (VehicleFilter.this.agencyId.c) {
          // agencyId is sent as the ID custom scalar, not as a plain string field.
          writer.b("agencyId", CustomScalar.ID, VehicleFilter.this.agencyId.b != null ? VehicleFilter.this.agencyId.b : null);
        }
        if (VehicleFilter.this.assigned.c) {
          writer.g("assigned", VehicleFilter.this.assigned.b);
        }
        if (VehicleFilter.this.definedDriver.c) {
          // Nested input objects are written through their own a(). A null value writes null
          // instead of calling it.
          writer.c("definedDriver", VehicleFilter.this.definedDriver.b != null ? VehicleFilter.this.definedDriver.b.a() : null);
        }
        if (VehicleFilter.this.definedDriverId.c) {
          writer.b("definedDriverId", CustomScalar.ID, VehicleFilter.this.definedDriverId.b != null ? VehicleFilter.this.definedDriverId.b : null);
        }
        if (VehicleFilter.this.deleted.c) {
          writer.g("deleted", VehicleFilter.this.deleted.b);
        }
        if (VehicleFilter.this.deviceTypes.c) {
          // A non-null list gets an item writer that replays its elements in order. Null elements
          // are written as null rather than skipped, and $UNKNOWN goes out as the string
          // "$UNKNOWN".
          writer.d("deviceTypes", VehicleFilter.this.deviceTypes.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DataSourceType $item : VehicleFilter.this.deviceTypes.b) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.exceptDeviceTypes.c) {
          // Same shape as deviceTypes. Both lists may be set together, and nothing here checks
          // them for overlap.
          writer.d("exceptDeviceTypes", VehicleFilter.this.exceptDeviceTypes.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DataSourceType $item : VehicleFilter.this.exceptDeviceTypes.b) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.firmwareUpdateRequired.c) {
          writer.g("firmwareUpdateRequired", VehicleFilter.this.firmwareUpdateRequired.b);
        }
        if (VehicleFilter.this.ids.c) {
          writer.d("ids", VehicleFilter.this.ids.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : VehicleFilter.this.ids.b) {
                // IDs go through CustomScalar.ID with no null test, so a null entry reaches the
                // item writer as is.
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.inBoundary.c) {
          writer.d("inBoundary", VehicleFilter.this.inBoundary.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : VehicleFilter.this.inBoundary.b) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.lastTripEarlierThan.c) {
          // The Date is passed as the DATETIME custom scalar and is not formatted here.
          writer.b("lastTripEarlierThan", CustomScalar.DATETIME, VehicleFilter.this.lastTripEarlierThan.b != null ? VehicleFilter.this.lastTripEarlierThan.b : null);
        }
        if (VehicleFilter.this.location.c) {
          writer.c("location", VehicleFilter.this.location.b != null ? VehicleFilter.this.location.b.a() : null);
        }
        if (VehicleFilter.this.maintenanceDue.c) {
          writer.f("maintenanceDue", VehicleFilter.this.maintenanceDue.b != null ? VehicleFilter.this.maintenanceDue.b.rawValue() : null);
        }
        if (VehicleFilter.this.makeModel.c) {
          writer.d("makeModel", VehicleFilter.this.makeModel.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (VehicleMakeModelInput $item : VehicleFilter.this.makeModel.b) {
                // Each make/model entry is a nested object written through its own a(). Null
                // entries become null items.
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.mobileTrackingDriver.c) {
          writer.c("mobileTrackingDriver", VehicleFilter.this.mobileTrackingDriver.b != null ? VehicleFilter.this.mobileTrackingDriver.b.a() : null);
        }
        if (VehicleFilter.this.statuses.c) {
          writer.d("statuses", VehicleFilter.this.statuses.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              // An empty list is still passed to writer.d, because only a null list is
              // special-cased.
              for (VehicleEventType $item : VehicleFilter.this.statuses.b) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.unconfigured.c) {
          writer.g("unconfigured", VehicleFilter.this.unconfigured.b);
        }
        if (VehicleFilter.this.vehicleGroupIds.c) {
          writer.d("vehicleGroupIds", VehicleFilter.this.vehicleGroupIds.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : VehicleFilter.this.vehicleGroupIds.b) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    // Keep the field lists in equals, hashCode and the constructor in step. A field in hashCode
    // but not in equals would let equal filters hash differently.
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleFilter) {
      VehicleFilter that = (VehicleFilter) o;
      return this.agencyId.equals(that.agencyId)
       && this.assigned.equals(that.assigned)
       && this.definedDriver.equals(that.definedDriver)
       && this.definedDriverId.equals(that.definedDriverId)
       && this.deleted.equals(that.deleted)
       && this.deviceTypes.equals(that.deviceTypes)
       && this.exceptDeviceTypes.equals(that.exceptDeviceTypes)
       && this.firmwareUpdateRequired.equals(that.firmwareUpdateRequired)
       && this.ids.equals(that.ids)
       && this.inBoundary.equals(that.inBoundary)
       && this.lastTripEarlierThan.equals(that.lastTripEarlierThan)
       && this.location.equals(that.location)
       && this.maintenanceDue.equals(that.maintenanceDue)
       && this.makeModel.equals(that.makeModel)
       && this.mobileTrackingDriver.equals(that.mobileTrackingDriver)
       && this.statuses.equals(that.statuses)
       && this.unconfigured.equals(that.unconfigured)
       && this.vehicleGroupIds.equals(that.vehicleGroupIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field hash, so field order matters and
    // overflow wraps silently.
    if (!hashCodeComputed) {
      int h = 1;
      // h is 1000003 here. If agencyId hashed to 0, the next multiply would wrap it to -721379959.
      h *= 1000003;
      h ^= agencyId.hashCode();
      h *= 1000003;
      h ^= assigned.hashCode();
      h *= 1000003;
      h ^= definedDriver.hashCode();
      h *= 1000003;
      h ^= definedDriverId.hashCode();
      h *= 1000003;
      h ^= deleted.hashCode();
      h *= 1000003;
      h ^= deviceTypes.hashCode();
      h *= 1000003;
      h ^= exceptDeviceTypes.hashCode();
      h *= 1000003;
      h ^= firmwareUpdateRequired.hashCode();
      h *= 1000003;
      h ^= ids.hashCode();
      h *= 1000003;
      h ^= inBoundary.hashCode();
      h *= 1000003;
      h ^= lastTripEarlierThan.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= maintenanceDue.hashCode();
      h *= 1000003;
      h ^= makeModel.hashCode();
      h *= 1000003;
      h ^= mobileTrackingDriver.hashCode();
      h *= 1000003;
      h ^= statuses.hashCode();
      h *= 1000003;
      h ^= unconfigured.hashCode();
      h *= 1000003;
      h ^= vehicleGroupIds.hashCode();
      // The value is stored before the volatile flag, so a thread that sees the flag also sees the
      // finished hash. A race only recomputes the same value.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    /**
     * Every field starts at b.a.a.h.l.a(). A setter called with null still stores
     * b.a.a.h.l.b(null), not this default.
     */
    private b.a.a.h.l<String> agencyId = b.a.a.h.l.a();

    private b.a.a.h.l<Boolean> assigned = b.a.a.h.l.a();

    private b.a.a.h.l<ExistenceFilterInput> definedDriver = b.a.a.h.l.a();

    private b.a.a.h.l<String> definedDriverId = b.a.a.h.l.a();

    private b.a.a.h.l<Boolean> deleted = b.a.a.h.l.a();

    private b.a.a.h.l<List<DataSourceType>> deviceTypes = b.a.a.h.l.a();

    private b.a.a.h.l<List<DataSourceType>> exceptDeviceTypes = b.a.a.h.l.a();

    private b.a.a.h.l<Boolean> firmwareUpdateRequired = b.a.a.h.l.a();

    private b.a.a.h.l<List<String>> ids = b.a.a.h.l.a();

    private b.a.a.h.l<List<String>> inBoundary = b.a.a.h.l.a();

    private b.a.a.h.l<Date> lastTripEarlierThan = b.a.a.h.l.a();

    private b.a.a.h.l<GeoCircle> location = b.a.a.h.l.a();

    private b.a.a.h.l<RuleTimeframe> maintenanceDue = b.a.a.h.l.a();

    private b.a.a.h.l<List<VehicleMakeModelInput>> makeModel = b.a.a.h.l.a();

    private b.a.a.h.l<ExistenceFilterInput> mobileTrackingDriver = b.a.a.h.l.a();

    private b.a.a.h.l<List<VehicleEventType>> statuses = b.a.a.h.l.a();

    private b.a.a.h.l<Boolean> unconfigured = b.a.a.h.l.a();

    private b.a.a.h.l<List<String>> vehicleGroupIds = b.a.a.h.l.a();

    Builder() {
    }

    /**
     * Setters return this for chaining. Calling one twice keeps only the last value.
     */
    public Builder assigned(Boolean assigned) {
      this.assigned = b.a.a.h.l.b(assigned);
      return this;
    }

    public Builder definedDriver(ExistenceFilterInput definedDriver) {
      this.definedDriver = b.a.a.h.l.b(definedDriver);
      return this;
    }

    public Builder deviceTypes(List<DataSourceType> deviceTypes) {
      this.deviceTypes = b.a.a.h.l.b(deviceTypes);
      return this;
    }

    public Builder exceptDeviceTypes(List<DataSourceType> exceptDeviceTypes) {
      this.exceptDeviceTypes = b.a.a.h.l.b(exceptDeviceTypes);
      return this;
    }

    public Builder inBoundary(List<String> inBoundary) {
      this.inBoundary = b.a.a.h.l.b(inBoundary);
      return this;
    }

    public Builder lastTripEarlierThan(Date lastTripEarlierThan) {
      this.lastTripEarlierThan = b.a.a.h.l.b(lastTripEarlierThan);
      return this;
    }

    public Builder makeModel(List<VehicleMakeModelInput> makeModel) {
      this.makeModel = b.a.a.h.l.b(makeModel);
      return this;
    }

    public Builder mobileTrackingDriver(ExistenceFilterInput mobileTrackingDriver) {
      this.mobileTrackingDriver = b.a.a.h.l.b(mobileTrackingDriver);
      return this;
    }

    public Builder statuses(List<VehicleEventType> statuses) {
      this.statuses = b.a.a.h.l.b(statuses);
      return this;
    }

    public Builder vehicleGroupIds(List<String> vehicleGroupIds) {
      this.vehicleGroupIds = b.a.a.h.l.b(vehicleGroupIds);
      return this;
    }

    /**
     * No field is required. Each call shares the wrapper objects the builder holds at that moment,
     * and build() may be called repeatedly.
     */
    public VehicleFilter build() {
      return new VehicleFilter(agencyId, assigned, definedDriver, definedDriverId, deleted, deviceTypes, exceptDeviceTypes, firmwareUpdateRequired, ids, inBoundary, lastTripEarlierThan, location, maintenanceDue, makeModel, mobileTrackingDriver, statuses, unconfigured, vehicleGroupIds);
    }
  }
}
