/*
 * A device filter sent as a GraphQL input object, where each field is an Apollo Input that is
 * either absent or defined with a possibly null value. a() returns a writer callback that emits
 * only the defined fields, in declaration order. It turns enum lists into their raw strings and
 * tags ids with CustomScalar.ID. equals and the cached hashCode cover all eight wrappers.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

/**
 * Eight optional filter fields. The builder has setters only for types and vehicleAssigned, so the
 * rest keep their Input.absent() default.
 */
public final class DeviceFilterInput implements b.a.a.h.m {
  private final com.apollographql.apollo.api.Input<String> accountId;

  private final com.apollographql.apollo.api.Input<List<String>> deviceModelIds;

  private final com.apollographql.apollo.api.Input<String> make;

  private final com.apollographql.apollo.api.Input<String> model;

  private final com.apollographql.apollo.api.Input<List<DeviceStatus>> statuses;

  private final com.apollographql.apollo.api.Input<List<DeviceType>> types;

  private final com.apollographql.apollo.api.Input<Boolean> updateRequired;

  private final com.apollographql.apollo.api.Input<Boolean> vehicleAssigned;

  /**
   * The cached hash stays valid because every field is final and set once in the constructor.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeviceFilterInput(com.apollographql.apollo.api.Input<String> accountId,
      com.apollographql.apollo.api.Input<List<String>> deviceModelIds, com.apollographql.apollo.api.Input<String> make,
      com.apollographql.apollo.api.Input<String> model, com.apollographql.apollo.api.Input<List<DeviceStatus>> statuses,
      com.apollographql.apollo.api.Input<List<DeviceType>> types, com.apollographql.apollo.api.Input<Boolean> updateRequired,
      com.apollographql.apollo.api.Input<Boolean> vehicleAssigned) {
    this.accountId = accountId;
    this.deviceModelIds = deviceModelIds;
    this.make = make;
    this.model = model;
    this.statuses = statuses;
    this.types = types;
    this.updateRequired = updateRequired;
    this.vehicleAssigned = vehicleAssigned;
  }

  @Override
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override
      public void a(b.a.a.h.w.g_2 writer) throws IOException {
        // Each field is written only when its defined flag is set. When it is set and value is null, a null
        // value is passed to the writer.
        if (accountId.defined) {
          writer.b("accountId", CustomScalar.ID, accountId.value != null ? accountId.value : null);
        }
        // A null deviceModelIds value writes a null list. Otherwise a list callback passes each
        // id, tagged CustomScalar.ID, to the item writer.
        if (deviceModelIds.defined) {
          writer.d("deviceModelIds", deviceModelIds.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override
            public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : deviceModelIds.value) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
        if (make.defined) {
          writer.f("make", make.value);
        }
        if (model.defined) {
          writer.f("model", model.value);
        }
        // Statuses are sent as raw strings: a list [INUSE, null] becomes "INUSE" followed by a
        // null item.
        if (statuses.defined) {
          writer.d("statuses", statuses.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override
            public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DeviceStatus $item : statuses.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        // Example: builder().setTypes(Arrays.asList(DeviceType.OBD)).build() reaches this branch
        // with one item, so the list writer gets "OBD". Every other field is absent and skipped.
        if (types.defined) {
          writer.d("types", types.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override
            public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DeviceType $item : types.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (updateRequired.defined) {
          writer.g("updateRequired", updateRequired.value);
        }
        // vehicleAssigned has three outcomes: never set writes nothing, set to null writes null,
        // and set to true or false writes that value.
        if (vehicleAssigned.defined) {
          writer.g("vehicleAssigned", vehicleAssigned.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceFilterInput) {
      DeviceFilterInput that = (DeviceFilterInput) o;
      // Compares all eight wrappers pairwise and stops at the first that differs. hashCode
      // combines the same eight, so the two must change together.
      return this.accountId.equals(that.accountId)
       && this.deviceModelIds.equals(that.deviceModelIds)
       && this.make.equals(that.make)
       && this.model.equals(that.model)
       && this.statuses.equals(that.statuses)
       && this.types.equals(that.types)
       && this.updateRequired.equals(that.updateRequired)
       && this.vehicleAssigned.equals(that.vehicleAssigned);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as DateRangeInput over eight fields, where
    // int overflow is expected. It is computed lazily once, which assumes the wrapped lists are
    // not changed after build.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= accountId.hashCode();
      h$ *= 1000003;
      h$ ^= deviceModelIds.hashCode();
      h$ *= 1000003;
      h$ ^= make.hashCode();
      h$ *= 1000003;
      h$ ^= model.hashCode();
      h$ *= 1000003;
      h$ ^= statuses.hashCode();
      h$ *= 1000003;
      h$ ^= types.hashCode();
      h$ *= 1000003;
      h$ ^= updateRequired.hashCode();
      h$ *= 1000003;
      h$ ^= vehicleAssigned.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every builder field starts as Input.absent(), which a() skips entirely.
     */
    private com.apollographql.apollo.api.Input<String> accountId = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<String>> deviceModelIds = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> make = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<String> model = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<DeviceStatus>> statuses = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<List<DeviceType>> types = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Boolean> updateRequired = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Boolean> vehicleAssigned = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * Makes no checks, so a builder with no setters called gives a filter with every field at
     * Input.absent().
     */
    public DeviceFilterInput build() {
      // The eight wrappers pass straight through. The constructor is package-private, so outside
      // this package the builder is the way to make a filter.
      return new DeviceFilterInput(accountId, deviceModelIds, make, model, statuses, types, updateRequired, vehicleAssigned);
    }

    /**
     * Types list
     */
    public Builder setTypes(List<DeviceType> types) {
      // Wraps the list with Input.fromNullable. Each call replaces the previous value rather than adding to it.
      this.types = com.apollographql.apollo.api.Input.fromNullable(types);
      return this;
    }

    /**
     * Is device assigned to a vehicle?
     */
    public Builder setVehicleAssigned(Boolean vehicleAssigned) {
      // fromNullable marks the field defined even for null, so setVehicleAssigned(null) sends an
      // explicit null, while never calling it leaves the field out. setTypes(null) behaves the
      // same way.
      this.vehicleAssigned = com.apollographql.apollo.api.Input.fromNullable(vehicleAssigned);
      return this;
    }
  }
}
