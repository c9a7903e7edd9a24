package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

/**
 * Eight optional filter fields. The builder has setters only for types and vehicleAssigned, so the
 * rest keep their l.a() default.
 */
public final class DeviceFilterInput implements b.a.a.h.m {
  private final b.a.a.h.l<String> accountId;

  private final b.a.a.h.l<List<String>> deviceModelIds;

  private final b.a.a.h.l<String> make;

  private final b.a.a.h.l<String> model;

  private final b.a.a.h.l<List<DeviceStatus>> statuses;

  private final b.a.a.h.l<List<DeviceType>> types;

  private final b.a.a.h.l<Boolean> updateRequired;

  private final b.a.a.h.l<Boolean> vehicleAssigned;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeviceFilterInput(b.a.a.h.l<String> accountId,
      b.a.a.h.l<List<String>> deviceModelIds, b.a.a.h.l<String> make,
      b.a.a.h.l<String> model, b.a.a.h.l<List<DeviceStatus>> statuses,
      b.a.a.h.l<List<DeviceType>> types, b.a.a.h.l<Boolean> updateRequired,
      b.a.a.h.l<Boolean> vehicleAssigned) {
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
        // Each field is written only when its c flag is set. When it is set and b is null, a null
        // value is passed to the writer.
        if (accountId.c) {
          // accountId goes out as an ID scalar, while make and model go out as plain strings.
          writer.b("accountId", CustomScalar.ID, accountId.b != null ? accountId.b : null);
        }
        if (deviceModelIds.c) {
          // deviceModelIds items go out one by one as ID scalars through the list item writer.
          writer.d("deviceModelIds", deviceModelIds.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override
            public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (String $item : deviceModelIds.b) {
                listItemWriter.a(CustomScalar.ID, $item);
              }
            }
          } : null);
        }
        if (make.c) {
          writer.f("make", make.b);
        }
        if (model.c) {
          writer.f("model", model.b);
        }
        if (statuses.c) {
          writer.d("statuses", statuses.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override
            public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DeviceStatus $item : statuses.b) {
                // Enums go out by rawValue, so $UNKNOWN is sent as the string "$UNKNOWN". Null
                // items are written as null.
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (types.c) {
          writer.d("types", types.b != null ? new b.a.a.h.w.g_2.b_2() {
            @Override
            public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (DeviceType $item : types.b) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (updateRequired.c) {
          writer.g("updateRequired", updateRequired.b);
        }
        if (vehicleAssigned.c) {
          writer.g("vehicleAssigned", vehicleAssigned.b);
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
      // Equal only when all eight wrapped fields are equal, in the same order hashCode uses.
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
    // Computed once and cached. For two fields a and b it is ((1000003 ^ a) * 1000003) ^ b. The
    // same step repeats for all eight fields in order, with overflow wrapping.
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
    private b.a.a.h.l<String> accountId = b.a.a.h.l.a();

    private b.a.a.h.l<List<String>> deviceModelIds = b.a.a.h.l.a();

    private b.a.a.h.l<String> make = b.a.a.h.l.a();

    private b.a.a.h.l<String> model = b.a.a.h.l.a();

    private b.a.a.h.l<List<DeviceStatus>> statuses = b.a.a.h.l.a();

    private b.a.a.h.l<List<DeviceType>> types = b.a.a.h.l.a();

    private b.a.a.h.l<Boolean> updateRequired = b.a.a.h.l.a();

    private b.a.a.h.l<Boolean> vehicleAssigned = b.a.a.h.l.a();

    Builder() {
    }

    /**
     * Makes no checks, so a builder with no setters called gives a filter with every field at
     * l.a().
     */
    public DeviceFilterInput build() {
      return new DeviceFilterInput(accountId, deviceModelIds, make, model, statuses, types, updateRequired, vehicleAssigned);
    }

    /**
     * Types list
     */
    public Builder setTypes(List<DeviceType> types) {
      // Wraps the list with l.b. Each call replaces the previous value rather than adding to it.
      this.types = b.a.a.h.l.b(types);
      return this;
    }

    /**
     * Is device assigned to a vehicle?
     */
    public Builder setVehicleAssigned(Boolean vehicleAssigned) {
      this.vehicleAssigned = b.a.a.h.l.b(vehicleAssigned);
      return this;
    }
  }
}
