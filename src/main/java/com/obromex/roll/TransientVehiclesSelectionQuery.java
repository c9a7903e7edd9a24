/*
 * Builds a GraphQL query that sends a vehicle selection and an optional vehicle filter, and turns
 * the response into value objects with final fields. A caller creates the query through the public
 * constructor or through the Builder, and both paths end in one Variables object. That object
 * keeps the two inputs, an ordered name-to-value map of them, and a writer that passes them on.
 * The query text, the operation id and OPERATION_NAME are static and shared by every instance. A
 * response is read by the mapper from c(), which descends from Data through
 * TransientVehiclesSelection to a list of Vehicle, then to each vehicle's groups, its two driver
 * records and their users, using each class's FIELDS array by index.
 */
package com.obromex.roll;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.VehicleFilter;
import com.obromex.roll.type.VehicleSelectionInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransientVehiclesSelectionQuery implements b.a.a.h.q<TransientVehiclesSelectionQuery.Data, TransientVehiclesSelectionQuery.Data, TransientVehiclesSelectionQuery.Variables> {
  /**
   * Returned as-is by b(). It is a literal shared by every instance, so two queries built with
   * different variables report the same id.
   */
  public static final String OPERATION_ID = "4fc4d282faf5b0c44cb3a0a53bd4a7c1f45d0f5c9a421b5d9c3502666b22f0cf";

  /**
   * The indented text goes through the library's minify call once, when the class loads, and d()
   * returns that result. The variable names $vehiclesSelection and $vehiclesFilter here must match
   * the keys Variables puts in its map and the variableName entries in the FIELDS arrays below.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query TransientVehiclesSelectionQuery($vehiclesSelection: InputVehiclesSelection!, $vehiclesFilter: FilterByVehicle) {\n"
          + "  transientVehiclesSelection(vehiclesSelection: $vehiclesSelection) {\n"
          + "    __typename\n"
          + "    vehicles(filter: $vehiclesFilter) {\n"
          + "      __typename\n"
          + "      id\n"
          + "      make\n"
          + "      model\n"
          + "      year\n"
          + "      nickname\n"
          + "      vehicleGroups {\n"
          + "        __typename\n"
          + "        id\n"
          + "        name\n"
          + "      }\n"
          + "      definedDriver {\n"
          + "        __typename\n"
          + "        id\n"
          + "        user {\n"
          + "          __typename\n"
          + "          id\n"
          + "          firstName\n"
          + "          lastName\n"
          + "        }\n"
          + "      }\n"
          + "      mobileTrackingDriver {\n"
          + "        __typename\n"
          + "        id\n"
          + "        user {\n"
          + "          __typename\n"
          + "          id\n"
          + "          firstName\n"
          + "          lastName\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single anonymous instance shared by every query; name() below returns it and never builds a
   * new one.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TransientVehiclesSelectionQuery";
    }
  };

  /**
   * Set once by the constructor and returned by f(). Builder.build() calls the same constructor,
   * so both ways of creating a query fill it identically.
   */
  private final TransientVehiclesSelectionQuery.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null for either throws
   * NullPointerException with the given message. To leave the filter out, pass Input.absent()
   * rather than null; Input.fromNullable(null) instead sends an explicit null filter.
   */
  public TransientVehiclesSelectionQuery(@NotNull VehicleSelectionInput vehiclesSelection,
      @NotNull com.apollographql.apollo.api.Input<VehicleFilter> vehiclesFilter) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesFilter, "vehiclesFilter == null");
    variables = new TransientVehiclesSelectionQuery.Variables(vehiclesSelection, vehiclesFilter);
  }

  /**
   * Hands this operation and both flags, unchanged, to the library's request composer, which
   * builds the request body from this object. The two flags decide whether the operation id and
   * the query text are put in the body, and the adapters are used when variable values are
   * written.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns the static OPERATION_ID and reads no instance state.
   */
  @Override
  public String b() {
    return OPERATION_ID;
  }

  /**
   * Returns the minified QUERY_DOCUMENT made at class load, not the indented source text.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * The class gives Data for both response type parameters, so this step is the identity and
   * returns its argument unchanged, null included.
   */
  @Override
  public TransientVehiclesSelectionQuery.Data e(TransientVehiclesSelectionQuery.Data data) {
    return data;
  }

  /**
   * Returns the same Variables instance on every call, since it is built only once.
   */
  @Override
  public TransientVehiclesSelectionQuery.Variables f() {
    return variables;
  }

  /**
   * Each call builds a new DataMapper, and its field initializers build the whole chain under it:
   * eight mapper objects in all, counting DataMapper. Mappers are therefore never shared between
   * calls.
   */
  @Override
  public b.a.a.h.w.m<TransientVehiclesSelectionQuery.Data> c() {
    return new TransientVehiclesSelectionQuery.Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fresh Builder with no selection and an absent filter. build() throws until
   * vehiclesSelection(...) has been given a non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Accepts the two variables in any order. build() does not reset the fields, so calling it twice
   * gives two queries that hold the same input objects.
   */
  public static final class Builder {
    /**
     * Stays null until vehiclesSelection(...) is called, and nothing checks it before build().
     */
    private @NotNull VehicleSelectionInput vehiclesSelection;

    /**
     * Starts as the value from Input.absent(), so build() succeeds without vehiclesFilter(...) ever being
     * called.
     */
    private com.apollographql.apollo.api.Input<VehicleFilter> vehiclesFilter = com.apollographql.apollo.api.Input.absent();

    /**
     * Package-private, so code outside this package can get a Builder only through builder().
     */
    Builder() {
    }

    /**
     * Stores the value with no null check; a null given here is caught only later, in build().
     */
    public Builder vehiclesSelection(@NotNull VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = vehiclesSelection;
      return this;
    }

    /**
     * The given filter, null included, goes through Input.fromNullable and replaces the starting value.
     */
    public Builder vehiclesFilter(@Nullable VehicleFilter vehiclesFilter) {
      this.vehiclesFilter = com.apollographql.apollo.api.Input.fromNullable(vehiclesFilter);
      return this;
    }

    /**
     * The selection is checked here first, so a missing one fails with this message. The public
     * constructor then checks both values again. The filter can never be null at this point,
     * because it starts as absent and its setter always wraps its argument.
     */
    public TransientVehiclesSelectionQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(vehiclesSelection, "vehiclesSelection == null");
      return new TransientVehiclesSelectionQuery(vehiclesSelection, vehiclesFilter);
    }
  }

  /**
   * Holds the two variables in two forms that must agree: the fields read by the writer from b(),
   * and the ordered map returned by c().
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final @NotNull VehicleSelectionInput vehiclesSelection;

    private final com.apollographql.apollo.api.Input<VehicleFilter> vehiclesFilter;

    /**
     * Keeps insertion order, so c() lists vehiclesSelection first and vehiclesFilter second when
     * it is present. With the filter left absent the map has one key; with
     * Input.fromNullable(null) it has two, and the second maps to null.
     */
    private final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. The outer constructor creates it only after its own null checks, which is
     * why none are repeated here.
     */
    Variables(@NotNull VehicleSelectionInput vehiclesSelection,
        @NotNull com.apollographql.apollo.api.Input<VehicleFilter> vehiclesFilter) {
      this.vehiclesSelection = vehiclesSelection;
      this.vehiclesFilter = vehiclesFilter;
      this.valueMap.put("vehiclesSelection", vehiclesSelection);
      // The filter key is added only when the wrapper's defined flag is set, and its value may still
      // be null. The marshaller below applies the same test.
      if (vehiclesFilter.defined) {
        this.valueMap.put("vehiclesFilter", vehiclesFilter.value);
      }
    }

    /**
     * Returns a new writer object on every call. It reads the fields, not valueMap, so the two
     * forms stay consistent only because both apply the same defined test to the same Input. The
     * selection is handed over through its own marshaller() before the filter.
     */
    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          writer.c("vehiclesSelection", vehiclesSelection.marshaller());
          // This must use the same condition as the constructor so the map and the written
          // variables agree. A null value is written as null rather than skipped.
          if (vehiclesFilter.defined) {
            writer.c("vehiclesFilter", vehiclesFilter.value != null ? vehiclesFilter.value.marshaller() : null);
          }
        }
      };
    }

    /**
     * Returns a read-only view of valueMap, not a copy. Nothing changes the map after
     * construction, so the view's contents stay fixed.
     */
    @Override
    public Map<java.lang.String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Auxiliary object to carry Operation data
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * A single entry for the root field. Its argument map ties the vehiclesSelection argument to
     * the operation variable of the same name, which is the key Variables always puts first in its
     * map. The marshaller and the mapper both reach this entry by index 0.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.g("transientVehiclesSelection", "transientVehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("vehiclesSelection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "vehiclesSelection")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response has no value for the root field, and every method below
     * handles that case.
     */
    final @Nullable TransientVehiclesSelectionQuery.TransientVehiclesSelection transientVehiclesSelection;

    /**
     * Filled on the first toString call and returned afterwards. The value it is built from is
     * final, so if two threads compute it at once they store the same text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Needed beside cachedHashCode because 0 is a valid hash; without it a hash of 0 would be
     * recomputed on every call. It is set after cachedHashCode and is volatile, so a thread that
     * sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(@Nullable TransientVehiclesSelectionQuery.TransientVehiclesSelection transientVehiclesSelection) {
      this.transientVehiclesSelection = transientVehiclesSelection;
    }

    public @Nullable TransientVehiclesSelectionQuery.TransientVehiclesSelection transientVehiclesSelection() {
      return this.transientVehiclesSelection;
    }

    /**
     * Passes the root's marshaller to the writer, or null when the root is missing, so
     * marshaller() is never called on null.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(FIELDS[0], transientVehiclesSelection != null ? transientVehiclesSelection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The nested object's own toString supplies the inner text, so the first call walks the
      // whole tree. A missing root gives Data{transientVehiclesSelection=null}.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "transientVehiclesSelection=" + transientVehiclesSelection
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null-aware comparison of the one field, so two Data objects whose roots are both null
        // are equal. The cached string and hash play no part in it.
        return ((this.transientVehiclesSelection == null) ? (that.transientVehiclesSelection == null) : this.transientVehiclesSelection.equals(that.transientVehiclesSelection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then multiplies by 1000003 and XORs in the field's hash, with int overflow
      // wrapping. With a null root the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (transientVehiclesSelection == null) ? 0 : transientVehiclesSelection.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Turns a response reader into Data. One TransientVehiclesSelectionMapper is made per
     * DataMapper and reused for every read.
     */
    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      final TransientVehiclesSelectionQuery.TransientVehiclesSelection.TransientVehiclesSelectionMapper transientVehiclesSelectionFieldMapper = new TransientVehiclesSelectionQuery.TransientVehiclesSelection.TransientVehiclesSelectionMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The field mapper is reached only through this callback. Whatever value comes back for
        // index 0, null included, goes straight into Data.
        final TransientVehiclesSelectionQuery.TransientVehiclesSelection transientVehiclesSelection = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<TransientVehiclesSelectionQuery.TransientVehiclesSelection>() {
          @Override
          public TransientVehiclesSelectionQuery.TransientVehiclesSelection a(b.a.a.h.w.o reader) {
            return transientVehiclesSelectionFieldMapper.a(reader);
          }
        });
        return new Data(transientVehiclesSelection);
      }
    }
  }

  /**
   * List of vehicles for the given vehicles selection
   */
  public static class TransientVehiclesSelection {
    /**
     * Index 0 is the type name, and the constructor checks it for null. Index 1 is the vehicles
     * list, whose filter argument is tied to the operation variable vehiclesFilter. When that
     * variable is absent, Variables leaves it out of its map entirely.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.f("vehicles", "vehicles", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "vehiclesFilter")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Has no getter, but the marshaller still uses it, and equals and hashCode count it.
     */
    final @NotNull java.lang.String typename;

    /**
     * Null and empty are different here: an empty list is not equal to null in equals.
     */
    final @Nullable List<Vehicle> vehicles;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TransientVehiclesSelection(@NotNull java.lang.String typename,
        @Nullable List<Vehicle> vehicles) {
      // Throws NullPointerException with the message __typename == null if the mapper produced no
      // type name.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.vehicles = vehicles;
    }

    public @Nullable List<Vehicle> vehicles() {
      return this.vehicles;
    }

    /**
     * Passes the type name first, then the list along with a callback that asks each Vehicle for
     * its own marshaller.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.h(FIELDS[1], vehicles, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The raw list is cast back to Vehicle. Every element must be non-null, because
              // marshaller() is called on it directly. The loop variable reuses the plural field
              // name but holds one vehicle.
              for (Vehicle vehicles : (List<Vehicle>) items) {
                listItemWriter.d(vehicles.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built from the list's own toString, which lists each Vehicle. Later calls return the
      // stored string even if the list object passed in has been changed since.
      if (cachedToString == null) {
        cachedToString = "TransientVehiclesSelection{"
          + "__typename=" + typename + ", "
          + "vehicles=" + vehicles
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TransientVehiclesSelection) {
        TransientVehiclesSelection that = (TransientVehiclesSelection) o;
        // The type name is compared directly because it is never null. The list uses List.equals,
        // which compares elements in order, so the same vehicles in a different order are not
        // equal.
        return this.typename.equals(that.typename)
         && ((this.vehicles == null) ? (that.vehicles == null) : this.vehicles.equals(that.vehicles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data, over typename and then vehicles. The list
      // hash depends on element order, in line with equals.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (vehicles == null) ? 0 : vehicles.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the fields in FIELDS order. The list callback passes each item's nested reader to the
     * one VehicleMapper held here.
     */
    public static final class TransientVehiclesSelectionMapper implements b.a.a.h.w.m<TransientVehiclesSelection> {
      final Vehicle.VehicleMapper vehicleFieldMapper = new Vehicle.VehicleMapper();

      @Override
      public TransientVehiclesSelection a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final List<Vehicle> vehicles = reader.a(FIELDS[1], new b.a.a.h.w.o.b_2<Vehicle>() {
          @Override
          public Vehicle a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<Vehicle>() {
              @Override
              public Vehicle a(b.a.a.h.w.o reader) {
                return vehicleFieldMapper.a(reader);
              }
            });
          }
        });
        // If the reader gave null for the type name, this constructor call throws
        // NullPointerException.
        return new TransientVehiclesSelection(typename, vehicles);
      }
    }
  }

  /**
   * vehicle information
   */
  public static class Vehicle {
    /**
     * Nine entries, and both the marshaller and the mapper use their indexes directly, so adding
     * or reordering an entry means updating both. Only __typename and id carry the false flag,
     * matching the two fields the constructor checks. Only id is tied to CustomScalar.ID, and
     * year, the one Integer, is built with a different factory from the text entries.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("make", "make", null, true, Collections.emptyList()),
        b.a.a.h.s.h("model", "model", null, true, Collections.emptyList()),
        b.a.a.h.s.e("year", "year", null, true, Collections.emptyList()),
        b.a.a.h.s.h("nickname", "nickname", null, true, Collections.emptyList()),
        b.a.a.h.s.f("vehicleGroups", "vehicleGroups", null, true, Collections.emptyList()),
        b.a.a.h.s.g("definedDriver", "definedDriver", null, true, Collections.emptyList()),
        b.a.a.h.s.g("mobileTrackingDriver", "mobileTrackingDriver", null, true, Collections.emptyList())
    };

    final @NotNull java.lang.String typename;

    /**
     * Held as a String even though its FIELDS entry is declared with CustomScalar.ID.
     */
    final @NotNull java.lang.String id;

    final @Nullable java.lang.String make;

    final @Nullable java.lang.String model;

    /**
     * Boxed, so a missing year can be null instead of 0; equals and hashCode treat null as a value
     * of its own.
     */
    final @Nullable Integer year;

    final @Nullable java.lang.String nickname;

    /**
     * Null and empty are distinct. The marshaller calls marshaller() on every element, so elements
     * must be non-null.
     */
    final @Nullable List<VehicleGroup> vehicleGroups;

    /**
     * The two driver kinds have separate types, each with its own user type. Both fields are
     * nullable on their own, so a vehicle may have either driver, both, or neither.
     */
    final @Nullable DefinedDriver definedDriver;

    final @Nullable MobileTrackingDriver mobileTrackingDriver;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Vehicle(@NotNull java.lang.String typename, @NotNull java.lang.String id,
        @Nullable java.lang.String make, @Nullable java.lang.String model, @Nullable Integer year,
        @Nullable java.lang.String nickname, @Nullable List<VehicleGroup> vehicleGroups,
        @Nullable DefinedDriver definedDriver, @Nullable MobileTrackingDriver mobileTrackingDriver) {
      // Only typename and id are checked; a null for either throws NullPointerException, while the
      // other seven fields accept null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.make = make;
      this.model = model;
      this.year = year;
      this.nickname = nickname;
      this.vehicleGroups = vehicleGroups;
      this.definedDriver = definedDriver;
      this.mobileTrackingDriver = mobileTrackingDriver;
    }

    public @NotNull java.lang.String id() {
      return this.id;
    }

    public @Nullable java.lang.String make() {
      return this.make;
    }

    public @Nullable java.lang.String model() {
      return this.model;
    }

    public @Nullable Integer year() {
      return this.year;
    }

    public @Nullable java.lang.String nickname() {
      return this.nickname;
    }

    public @Nullable List<VehicleGroup> vehicleGroups() {
      return this.vehicleGroups;
    }

    public @Nullable DefinedDriver definedDriver() {
      return this.definedDriver;
    }

    public @Nullable MobileTrackingDriver mobileTrackingDriver() {
      return this.mobileTrackingDriver;
    }

    /**
     * Passes the nine fields in FIELDS order, each through the writer call that matches its kind.
     * A missing driver is passed as null rather than having marshaller() called on it.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The cast relies on FIELDS[1] being the entry built with CustomScalar.ID. Keep it pointed
          // at that entry if the order changes.
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], make);
          writer.e(FIELDS[3], model);
          // year goes through a different writer call from the text fields, in line with its own
          // FIELDS factory.
          writer.a(FIELDS[4], year);
          writer.e(FIELDS[5], nickname);
          writer.h(FIELDS[6], vehicleGroups, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // Every group must be non-null, because marshaller() is called on it directly.
              for (VehicleGroup vehicleGroups : (List<VehicleGroup>) items) {
                listItemWriter.d(vehicleGroups.marshaller());
              }
            }
          });
          writer.c(FIELDS[7], definedDriver != null ? definedDriver.marshaller() : null);
          writer.c(FIELDS[8], mobileTrackingDriver != null ? mobileTrackingDriver.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Includes all nine fields, with nested objects and lists given by their own toString. It is
      // built once and then reused.
      if (cachedToString == null) {
        cachedToString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "make=" + make + ", "
          + "model=" + model + ", "
          + "year=" + year + ", "
          + "nickname=" + nickname + ", "
          + "vehicleGroups=" + vehicleGroups + ", "
          + "definedDriver=" + definedDriver + ", "
          + "mobileTrackingDriver=" + mobileTrackingDriver
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // typename and id are compared directly because they are never null. The other seven
        // fields use a null-aware check, and vehicleGroups depends on element order through
        // List.equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.vehicleGroups == null) ? (that.vehicleGroups == null) : this.vehicleGroups.equals(that.vehicleGroups))
         && ((this.definedDriver == null) ? (that.definedDriver == null) : this.definedDriver.equals(that.definedDriver))
         && ((this.mobileTrackingDriver == null) ? (that.mobileTrackingDriver == null) : this.mobileTrackingDriver.equals(that.mobileTrackingDriver));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiply by 1000003 then XOR, in the same field order as equals, with null
      // adding 0. When all seven optional fields are null, those rounds only multiply, so the
      // result is ((1000003 ^ t) * 1000003 ^ i) multiplied by 1000003 seven more times, with int
      // wrapping; t and i are the hashes of typename and id.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (vehicleGroups == null) ? 0 : vehicleGroups.hashCode();
        h *= 1000003;
        h ^= (definedDriver == null) ? 0 : definedDriver.hashCode();
        h *= 1000003;
        h ^= (mobileTrackingDriver == null) ? 0 : mobileTrackingDriver.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper for each nested type, created along with the VehicleMapper and reused for
     * every vehicle in the list.
     */
    public static final class VehicleMapper implements b.a.a.h.w.m<Vehicle> {
      final VehicleGroup.VehicleGroupMapper vehicleGroupFieldMapper = new VehicleGroup.VehicleGroupMapper();

      final DefinedDriver.DefinedDriverMapper definedDriverFieldMapper = new DefinedDriver.DefinedDriverMapper();

      final MobileTrackingDriver.MobileTrackingDriverMapper mobileTrackingDriverFieldMapper = new MobileTrackingDriver.MobileTrackingDriverMapper();

      @Override
      public Vehicle a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final java.lang.String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final java.lang.String make = reader.h(FIELDS[2]);
        final java.lang.String model = reader.h(FIELDS[3]);
        // year is read through a separate call that gives an Integer, which may be null.
        final Integer year = reader.c(FIELDS[4]);
        final java.lang.String nickname = reader.h(FIELDS[5]);
        // Each list item goes through the shared VehicleGroupMapper. The list itself may be null,
        // and the constructor accepts that.
        final List<VehicleGroup> vehicleGroups = reader.a(FIELDS[6], new b.a.a.h.w.o.b_2<VehicleGroup>() {
          @Override
          public VehicleGroup a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<VehicleGroup>() {
              @Override
              public VehicleGroup a(b.a.a.h.w.o reader) {
                return vehicleGroupFieldMapper.a(reader);
              }
            });
          }
        });
        // Each driver is read through its own mapper, and a null result leaves that driver field
        // null on the Vehicle.
        final DefinedDriver definedDriver = reader.e(FIELDS[7], new b.a.a.h.w.o.c_2<DefinedDriver>() {
          @Override
          public DefinedDriver a(b.a.a.h.w.o reader) {
            return definedDriverFieldMapper.a(reader);
          }
        });
        final MobileTrackingDriver mobileTrackingDriver = reader.e(FIELDS[8], new b.a.a.h.w.o.c_2<MobileTrackingDriver>() {
          @Override
          public MobileTrackingDriver a(b.a.a.h.w.o reader) {
            return mobileTrackingDriverFieldMapper.a(reader);
          }
        });
        // Reached only after all nine reads. A null typename or id makes this constructor throw
        // NullPointerException.
        return new Vehicle(typename, id, make, model, year, nickname, vehicleGroups, definedDriver, mobileTrackingDriver);
      }
    }
  }

  /**
   * vehicle group info
   */
  public static class VehicleGroup {
    /**
     * All three entries carry the false flag, and the constructor checks all three for null, so a
     * group with no name cannot be built.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("name", "name", null, false, Collections.emptyList())
    };

    final @NotNull java.lang.String typename;

    final @NotNull java.lang.String id;

    final @NotNull java.lang.String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public VehicleGroup(@NotNull java.lang.String typename, @NotNull java.lang.String id,
        @NotNull java.lang.String name) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      // Unlike Vehicle, every field is checked here; a group in the response with no name throws
      // NullPointerException with the message name == null.
      this.name = com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    }

    public @NotNull java.lang.String id() {
      return this.id;
    }

    public @NotNull java.lang.String name() {
      return this.name;
    }

    /**
     * Passes the three fields in FIELDS order, with id going through the ID entry at index 1.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // For example, type name VehicleGroup, id 7 and name North give
        // VehicleGroup{__typename=VehicleGroup, id=7, name=North}.
        cachedToString = "VehicleGroup{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleGroup) {
        VehicleGroup that = (VehicleGroup) o;
        // All three fields are never null, so plain equals is used with no null branches.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 then XOR, over the same three fields that equals
      // compares.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state, so one instance serves every group in a list. It reads the three fields in
     * FIELDS order and leaves null rejection to the constructor.
     */
    public static final class VehicleGroupMapper implements b.a.a.h.w.m<VehicleGroup> {
      @Override
      public VehicleGroup a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final java.lang.String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final java.lang.String name = reader.h(FIELDS[2]);
        return new VehicleGroup(typename, id, name);
      }
    }
  }

  /**
   * Driver information for a defined driver
   */
  public static class DefinedDriver {
    /**
     * The user entry carries the false flag, matching the constructor's null check on user, so a
     * driver without a user cannot be built.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("user", "user", null, false, Collections.emptyList())
    };

    final @NotNull java.lang.String typename;

    final @NotNull java.lang.String id;

    /**
     * Never null, so the marshaller, equals and hashCode use it directly without null branches.
     */
    final @NotNull User user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DefinedDriver(@NotNull java.lang.String typename, @NotNull java.lang.String id,
        @NotNull User user) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
    }

    public @NotNull User user() {
      return this.user;
    }

    /**
     * Unlike the optional drivers on Vehicle, the user's marshaller() is called directly, which
     * relies on the constructor's check.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.c(FIELDS[2], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DefinedDriver{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DefinedDriver) {
        DefinedDriver that = (DefinedDriver) o;
        // Compares type name, id and user; User.equals then compares its own four fields.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 then XOR; the user's part comes from User.hashCode,
      // which is cached on that object.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one UserMapper that is reused for every defined driver this mapper reads.
     */
    public static final class DefinedDriverMapper implements b.a.a.h.w.m<DefinedDriver> {
      final User.UserMapper userFieldMapper = new User.UserMapper();

      @Override
      public DefinedDriver a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final java.lang.String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        // If the reader gives null for user, the constructor call below throws
        // NullPointerException with the message user == null.
        final User user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User>() {
          @Override
          public User a(b.a.a.h.w.o reader) {
            return userFieldMapper.a(reader);
          }
        });
        return new DefinedDriver(typename, id, user);
      }
    }
  }

  /**
   * user information
   */
  public static class User {
    /**
     * Only __typename and id carry the false flag, and those are the only two fields the
     * constructor checks for null.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
        b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final @NotNull java.lang.String typename;

    final @NotNull java.lang.String id;

    final @Nullable java.lang.String firstName;

    final @Nullable java.lang.String lastName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The names may be null; the type name and id may not.
     */
    public User(@NotNull java.lang.String typename, @NotNull java.lang.String id,
        @Nullable java.lang.String firstName, @Nullable java.lang.String lastName) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public @NotNull java.lang.String id() {
      return this.id;
    }

    public @Nullable java.lang.String firstName() {
      return this.firstName;
    }

    public @Nullable java.lang.String lastName() {
      return this.lastName;
    }

    /**
     * Passes four fields in FIELDS order, and null names are handed on as null.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], firstName);
          writer.e(FIELDS[3], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Null-aware on the two names, so a user with no first name equals another user only if
        // that one has no first name either.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null name adds 0. A user with both names null therefore hashes as ((1000003 ^ t) *
      // 1000003 ^ i) * 1000003 * 1000003, where t and i are the hashes of the type name and id.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state. It reads the four fields in FIELDS order and builds the User.
     */
    public static final class UserMapper implements b.a.a.h.w.m<User> {
      @Override
      public User a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final java.lang.String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final java.lang.String firstName = reader.h(FIELDS[2]);
        final java.lang.String lastName = reader.h(FIELDS[3]);
        return new User(typename, id, firstName, lastName);
      }
    }
  }

  /**
   * Driver information for a mobile tracking driver
   */
  public static class MobileTrackingDriver {
    /**
     * Same three entries as DefinedDriver, but the user maps to User1, and equals accepts only
     * MobileTrackingDriver. A DefinedDriver with matching data is therefore never equal to one of
     * these.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.g("user", "user", null, false, Collections.emptyList())
    };

    final @NotNull java.lang.String typename;

    final @NotNull java.lang.String id;

    /**
     * Typed User1, not User. The two classes have the same fields but are not equal to each other.
     */
    final @NotNull User1 user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MobileTrackingDriver(@NotNull java.lang.String typename, @NotNull java.lang.String id,
        @NotNull User1 user) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.user = com.apollographql.apollo.api.internal.Utils.checkNotNull(user, "user == null");
    }

    public @NotNull User1 user() {
      return this.user;
    }

    /**
     * Passes the type name, id and user in FIELDS order, calling the user's marshaller directly
     * because it is never null.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.c(FIELDS[2], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MobileTrackingDriver{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test limits equality to MobileTrackingDriver, so a DefinedDriver with the
      // same id and user data compares unequal.
      if (o instanceof MobileTrackingDriver) {
        MobileTrackingDriver that = (MobileTrackingDriver) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same three-round scheme as DefinedDriver. User and User1 hash their fields alike,
      // so the two driver types can give equal hashes for equal data even though equals returns
      // false.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one User1Mapper that is reused for every mobile tracking driver this mapper reads.
     */
    public static final class MobileTrackingDriverMapper implements b.a.a.h.w.m<MobileTrackingDriver> {
      final User1.User1Mapper user1FieldMapper = new User1.User1Mapper();

      @Override
      public MobileTrackingDriver a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final java.lang.String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        // A null user from the reader makes the constructor below throw NullPointerException.
        final User1 user = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<User1>() {
          @Override
          public User1 a(b.a.a.h.w.o reader) {
            return user1FieldMapper.a(reader);
          }
        });
        return new MobileTrackingDriver(typename, id, user);
      }
    }
  }

  /**
   * user information
   */
  public static class User1 {
    /**
     * Same entries as User's FIELDS, but this is a separate type, so a User and a User1 with the
     * same data are not equal.
     */
    static final b.a.a.h.s[] FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        b.a.a.h.s.h("firstName", "firstName", null, true, Collections.emptyList()),
        b.a.a.h.s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final @NotNull java.lang.String typename;

    final @NotNull java.lang.String id;

    final @Nullable java.lang.String firstName;

    final @Nullable java.lang.String lastName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks the type name and id only; both names may be null.
     */
    public User1(@NotNull java.lang.String typename, @NotNull java.lang.String id,
        @Nullable java.lang.String firstName, @Nullable java.lang.String lastName) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public @NotNull java.lang.String id() {
      return this.id;
    }

    public @Nullable java.lang.String firstName() {
      return this.firstName;
    }

    public @Nullable java.lang.String lastName() {
      return this.lastName;
    }

    /**
     * Passes four fields in FIELDS order, with id going through the ID entry at index 1.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], firstName);
          writer.e(FIELDS[3], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The User1 prefix tells this type apart from User in the text, even when the field values
        // are the same.
        cachedToString = "User1{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User1) {
        User1 that = (User1) o;
        // Null-aware on both names; the type name and id are compared directly because they are
        // never null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply by 1000003 then XOR, with a null name adding 0, as in User.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state. It reads the four fields in FIELDS order, and the constructor rejects a null
     * type name or id.
     */
    public static final class User1Mapper implements b.a.a.h.w.m<User1> {
      @Override
      public User1 a(b.a.a.h.w.o reader) {
        final java.lang.String typename = reader.h(FIELDS[0]);
        final java.lang.String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final java.lang.String firstName = reader.h(FIELDS[2]);
        final java.lang.String lastName = reader.h(FIELDS[3]);
        return new User1(typename, id, firstName, lastName);
      }
    }
  }
}
