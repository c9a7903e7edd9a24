/*
 * Holds a vehicle query filter made of eighteen parts, each wrapped in Input so that a skipped
 * part and an explicit null stay distinct. Builder starts every part absent, its setters mark
 * parts defined, and build() copies the Inputs into an immutable instance. a() returns a callback
 * that walks the parts in declaration order and, for each defined one, passes its name and value
 * to the writer. IDs and dates carry a CustomScalar tag, enums become raw strings, nested inputs
 * go through their own a(), and lists go through a per-item callback. equals and hashCode cover
 * all eighteen parts, and the hash is cached.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class VehicleFilter implements b.a.a.h.m {
  /**
   * An ID string, which a() passes together with CustomScalar.ID rather than as a plain string.
   */
  private final com.apollographql.apollo.api.Input<String> agencyId;

  /**
   * A boxed Boolean inside Input, so three states exist: absent, defined null, and defined true or
   * false.
   */
  private final com.apollographql.apollo.api.Input<Boolean> assigned;

  /**
   * A nested input whose own a() result is passed in place of the object.
   */
  private final com.apollographql.apollo.api.Input<ExistenceFilterInput> definedDriver;

  private final com.apollographql.apollo.api.Input<String> definedDriverId;

  private final com.apollographql.apollo.api.Input<Boolean> deleted;

  /**
   * An enum list. a() passes each element's raw string in list order and keeps null elements as
   * null.
   */
  private final com.apollographql.apollo.api.Input<List<DataSourceType>> deviceTypes;

  /**
   * Handled exactly like deviceTypes but under its own key. Both lists can be defined in the same
   * filter.
   */
  private final com.apollographql.apollo.api.Input<List<DataSourceType>> exceptDeviceTypes;

  private final com.apollographql.apollo.api.Input<Boolean> firmwareUpdateRequired;

  /**
   * An ID list. Each element is passed with CustomScalar.ID, and there is no per-element null
   * check.
   */
  private final com.apollographql.apollo.api.Input<List<String>> ids;

  private final com.apollographql.apollo.api.Input<List<String>> inBoundary;

  /**
   * Passed with CustomScalar.DATETIME, with no conversion in this class.
   */
  private final com.apollographql.apollo.api.Input<Date> lastTripEarlierThan;

  /**
   * Passed through GeoCircle.a(), which supplies latitude, longitude and radius as Doubles.
   */
  private final com.apollographql.apollo.api.Input<GeoCircle> location;

  /**
   * Passed as its rawValue() string, not as a nested object.
   */
  private final com.apollographql.apollo.api.Input<RuleTimeframe> maintenanceDue;

  /**
   * A list of nested inputs. Each element's own a() result is passed per item, or null for a null
   * element.
   */
  private final com.apollographql.apollo.api.Input<List<VehicleMakeModelInput>> makeModel;

  private final com.apollographql.apollo.api.Input<ExistenceFilterInput> mobileTrackingDriver;

  private final com.apollographql.apollo.api.Input<List<VehicleEventType>> statuses;

  private final com.apollographql.apollo.api.Input<Boolean> unconfigured;

  private final com.apollographql.apollo.api.Input<List<String>> vehicleGroupIds;

  /**
   * Cached hash and its flag. transient keeps them out of Java serialization, and volatile makes
   * the stored value visible to other threads.
   */
  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * Package-private and takes all eighteen Inputs by position. The order must match the fields,
   * because several arguments share a type: two Input<Boolean> pairs, two Input<String>, two
   * Input<ExistenceFilterInput>, two Input<List<DataSourceType>> and three Input<List<String>>.
   * Swapping any of them would still compile and would silently move values between keys.
   */
  VehicleFilter(com.apollographql.apollo.api.Input<String> agencyId, com.apollographql.apollo.api.Input<Boolean> assigned,
      com.apollographql.apollo.api.Input<ExistenceFilterInput> definedDriver, com.apollographql.apollo.api.Input<String> definedDriverId,
      com.apollographql.apollo.api.Input<Boolean> deleted, com.apollographql.apollo.api.Input<List<DataSourceType>> deviceTypes,
      com.apollographql.apollo.api.Input<List<DataSourceType>> exceptDeviceTypes,
      com.apollographql.apollo.api.Input<Boolean> firmwareUpdateRequired, com.apollographql.apollo.api.Input<List<String>> ids,
      com.apollographql.apollo.api.Input<List<String>> inBoundary, com.apollographql.apollo.api.Input<Date> lastTripEarlierThan,
      com.apollographql.apollo.api.Input<GeoCircle> location, com.apollographql.apollo.api.Input<RuleTimeframe> maintenanceDue,
      com.apollographql.apollo.api.Input<List<VehicleMakeModelInput>> makeModel,
      com.apollographql.apollo.api.Input<ExistenceFilterInput> mobileTrackingDriver,
      com.apollographql.apollo.api.Input<List<VehicleEventType>> statuses, com.apollographql.apollo.api.Input<Boolean> unconfigured,
      com.apollographql.apollo.api.Input<List<String>> vehicleGroupIds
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
    // Fields are written in declaration order. A field whose defined flag is false is left out entirely.
    // One whose flag is set but whose value is null is written as an explicit null.
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        // If agencyId was never set, it is still absent here, so no agencyId key is passed. A
        // defined null is passed with the ID tag and a null value.
        if (VehicleFilter.this.agencyId.defined) {
          writer.b("agencyId", CustomScalar.ID, VehicleFilter.this.agencyId.value != null ? VehicleFilter.this.agencyId.value : null);
        }
        // Boolean parts pass the boxed value straight through, so a defined null reaches the
        // writer as null, not false.
        if (VehicleFilter.this.assigned.defined) {
          writer.g("assigned", VehicleFilter.this.assigned.value);
        }
        if (VehicleFilter.this.definedDriver.defined) {
          writer.c("definedDriver", VehicleFilter.this.definedDriver.value != null ? VehicleFilter.this.definedDriver.value.a() : null);
        }
        if (VehicleFilter.this.definedDriverId.defined) {
          writer.b("definedDriverId", CustomScalar.ID, VehicleFilter.this.definedDriverId.value != null ? VehicleFilter.this.definedDriverId.value : null);
        }
        if (VehicleFilter.this.deleted.defined) {
          writer.g("deleted", VehicleFilter.this.deleted.value);
        }
        // The loop lives inside a callback, so it runs only when that callback's a() is called,
        // and it reads the list at that moment. An empty list still passes a callback that emits
        // nothing, while a null list passes null instead.
        if (VehicleFilter.this.deviceTypes.defined) {
          writer.d("deviceTypes", VehicleFilter.this.deviceTypes.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DataSourceType $item : VehicleFilter.this.deviceTypes.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.exceptDeviceTypes.defined) {
          writer.d("exceptDeviceTypes", VehicleFilter.this.exceptDeviceTypes.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DataSourceType $item : VehicleFilter.this.exceptDeviceTypes.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.firmwareUpdateRequired.defined) {
          writer.g("firmwareUpdateRequired", VehicleFilter.this.firmwareUpdateRequired.value);
        }
        // Unlike the enum lists, elements are not null-checked. Each one, null or not, is passed
        // with CustomScalar.ID in list order.
        if (VehicleFilter.this.ids.defined) {
          writer.d("ids", VehicleFilter.this.ids.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : VehicleFilter.this.ids.value) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.inBoundary.defined) {
          writer.d("inBoundary", VehicleFilter.this.inBoundary.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : VehicleFilter.this.inBoundary.value) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
        // The Date is handed over untouched with the DATETIME tag. A defined null passes null.
        if (VehicleFilter.this.lastTripEarlierThan.defined) {
          writer.b("lastTripEarlierThan", CustomScalar.DATETIME, VehicleFilter.this.lastTripEarlierThan.value != null ? VehicleFilter.this.lastTripEarlierThan.value : null);
        }
        // Passes the callback from GeoCircle.a() rather than the GeoCircle itself. A defined null
        // passes null.
        if (VehicleFilter.this.location.defined) {
          writer.c("location", VehicleFilter.this.location.value != null ? VehicleFilter.this.location.value.a() : null);
        }
        // A defined null is passed as null. Otherwise the enum's raw string is passed, so $UNKNOWN
        // would be passed as that literal text.
        if (VehicleFilter.this.maintenanceDue.defined) {
          writer.f("maintenanceDue", VehicleFilter.this.maintenanceDue.value != null ? VehicleFilter.this.maintenanceDue.value.rawValue() : null);
        }
        // Each item gets the nested input's own a() callback, so the element's fields are produced
        // only when that callback runs.
        if (VehicleFilter.this.makeModel.defined) {
          writer.d("makeModel", VehicleFilter.this.makeModel.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (VehicleMakeModelInput $item : VehicleFilter.this.makeModel.value) {
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.mobileTrackingDriver.defined) {
          writer.c("mobileTrackingDriver", VehicleFilter.this.mobileTrackingDriver.value != null ? VehicleFilter.this.mobileTrackingDriver.value.a() : null);
        }
        // Statuses are passed as raw enum strings in list order. A list of three statuses leads to
        // three item calls.
        if (VehicleFilter.this.statuses.defined) {
          writer.d("statuses", VehicleFilter.this.statuses.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (VehicleEventType $item : VehicleFilter.this.statuses.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (VehicleFilter.this.unconfigured.defined) {
          writer.g("unconfigured", VehicleFilter.this.unconfigured.value);
        }
        // This is the last part, matching the last declared field, so the output order follows
        // declaration order from agencyId to vehicleGroupIds.
        if (VehicleFilter.this.vehicleGroupIds.defined) {
          writer.d("vehicleGroupIds", VehicleFilter.this.vehicleGroupIds.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : VehicleFilter.this.vehicleGroupIds.value) {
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
    if (o == this) {
      return true;
    }
    // Compares the eighteen Inputs in declaration order and stops at the first mismatch. It relies
    // on each Input's own equals for how defined flags and values are compared.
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
    // Starts at 1 and, for each of the eighteen fields in declaration order, multiplies by 1000003
    // and then XORs in that Input's hash. The step order is part of the result. The int products
    // wrap on overflow, which is intended arithmetic, not an error.
    if (!hashCodeComputed) {
      int h = 1;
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
      // The value is stored before the flag, and both are volatile, so any thread that sees the
      // flag true reads the finished hash. Concurrent first calls compute the same number.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  /**
   * Collects the parts. Each setter replaces the previous Input for its part and returns the same
   * Builder, so calls can be chained and a later call overrides an earlier one.
   */
  public static final class Builder {
    /**
     * Every field starts at Input.absent(). A setter called with null still stores
     * Input.fromNullable(null), not this default.
     */
    private com.apollographql.apollo.api.Input<String> agencyId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Boolean> assigned = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<ExistenceFilterInput> definedDriver = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> definedDriverId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Boolean> deleted = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<DataSourceType>> deviceTypes = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<DataSourceType>> exceptDeviceTypes = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Boolean> firmwareUpdateRequired = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<String>> ids = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<String>> inBoundary = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Date> lastTripEarlierThan = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<GeoCircle> location = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<RuleTimeframe> maintenanceDue = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<VehicleMakeModelInput>> makeModel = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<ExistenceFilterInput> mobileTrackingDriver = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<VehicleEventType>> statuses = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Boolean> unconfigured = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<String>> vehicleGroupIds = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * assigned(null) marks the part defined with a null value, so a() passes an explicit null.
     * Never calling it leaves the key out.
     */
    public Builder assigned(Boolean assigned) {
      this.assigned = com.apollographql.apollo.api.Input.fromNullable(assigned);
      return this;
    }

    public Builder definedDriver(ExistenceFilterInput definedDriver) {
      this.definedDriver = com.apollographql.apollo.api.Input.fromNullable(definedDriver);
      return this;
    }

    /**
     * A null argument marks deviceTypes defined and null, which a() passes as a null list instead
     * of skipping the key.
     */
    public Builder deviceTypes(List<DataSourceType> deviceTypes) {
      this.deviceTypes = com.apollographql.apollo.api.Input.fromNullable(deviceTypes);
      return this;
    }

    /**
     * Independent of deviceTypes. Setting one leaves the other's Input as it was.
     */
    public Builder exceptDeviceTypes(List<DataSourceType> exceptDeviceTypes) {
      this.exceptDeviceTypes = com.apollographql.apollo.api.Input.fromNullable(exceptDeviceTypes);
      return this;
    }

    /**
     * Each element is later passed with CustomScalar.ID when a() runs.
     */
    public Builder inBoundary(List<String> inBoundary) {
      this.inBoundary = com.apollographql.apollo.api.Input.fromNullable(inBoundary);
      return this;
    }

    /**
     * Stored as the Date itself. Nothing is converted until a() hands it over with the DATETIME
     * tag.
     */
    public Builder lastTripEarlierThan(Date lastTripEarlierThan) {
      this.lastTripEarlierThan = com.apollographql.apollo.api.Input.fromNullable(lastTripEarlierThan);
      return this;
    }

    /**
     * Elements are used only through their a() callbacks, and only when the filter's a() runs.
     */
    public Builder makeModel(List<VehicleMakeModelInput> makeModel) {
      this.makeModel = com.apollographql.apollo.api.Input.fromNullable(makeModel);
      return this;
    }

    public Builder mobileTrackingDriver(ExistenceFilterInput mobileTrackingDriver) {
      this.mobileTrackingDriver = com.apollographql.apollo.api.Input.fromNullable(mobileTrackingDriver);
      return this;
    }

    public Builder statuses(List<VehicleEventType> statuses) {
      this.statuses = com.apollographql.apollo.api.Input.fromNullable(statuses);
      return this;
    }

    /**
     * The last setter in field order. Like the others, passing null yields a defined null rather
     * than absent.
     */
    public Builder vehicleGroupIds(List<String> vehicleGroupIds) {
      this.vehicleGroupIds = com.apollographql.apollo.api.Input.fromNullable(vehicleGroupIds);
      return this;
    }

    /**
     * Can be called more than once. Each call yields a separate VehicleFilter built from the
     * Inputs held at that moment, and later setter calls on this Builder do not touch filters
     * already built.
     */
    public VehicleFilter build() {
      return new VehicleFilter(agencyId, assigned, definedDriver, definedDriverId, deleted, deviceTypes, exceptDeviceTypes, firmwareUpdateRequired, ids, inBoundary, lastTripEarlierThan, location, maintenanceDue, makeModel, mobileTrackingDriver, statuses, unconfigured, vehicleGroupIds);
    }
  }
}
