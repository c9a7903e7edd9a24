/*
 * Describes one GraphQL query that loads a single vehicle by id for editing. The same request also
 * fetches the current user's device-assignment permission and three vehicle totals: unassigned,
 * unconfigured, and needing a firmware update. VehicleEditQuery holds the query text and the id
 * variable, builds request bodies, and hands response parsing to the Apollo parser, which gets its
 * entry point from responseFieldMapper(). From there, VehicleEditDataMapper walks the response
 * through a tree of nested mappers: vehicle, its devices and their model, its two fragments, user,
 * permissions, and three pagination objects. Each mapper reads the entries of its own FIELDS array
 * by index and builds an immutable value object. Every value object can write itself back through
 * marshaller() in the same index order, and caches its toString and hashCode after the first call.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.fleet.EngineHoursOnExtendedVehicle;
import com.obromex.roll.fleet.OdometerOnExtendedVehicle;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.type.FuelType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * only per-instance state is the Variables object built in the constructor.
 */
public final class VehicleEditQuery implements Query<VehicleEditQuery.Data, VehicleEditQuery.Data, VehicleEditQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request body composer receives this operation
   * and can read the identifier from it when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "6e23117c07c0ae2afd767e291d072739f3dcbebae053fd2900a143040e377f93";

  /**
   * Minified once when the class loads. Every selection here must line up with a FIELDS array
   * below: the vehicle selection matches Vehicle2.FIELDS, devices matches Device2.FIELDS, and so
   * on. The two fragment spreads are read by the fleet fragment mappers. Adding or removing a
   * field here also means changing the matching FIELDS entry, value field, constructor, mapper and
   * marshaller, or parsing will fall out of step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VehicleEditQuery($id: ID!) {\n"
        + "  vehicle(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    nickname\n"
        + "    make\n"
        + "    model\n"
        + "    year\n"
        + "    vin\n"
        + "    fuelType\n"
        + "    ...odometerOnExtendedVehicle\n"
        + "    ...engineHoursOnExtendedVehicle\n"
        + "    fuelConsumption\n"
        + "    photoUrl\n"
        + "    postedSpeedLimitBuffer\n"
        + "    maintenanceThreshold\n"
        + "    idleThreshold\n"
        + "    ptoThreshold\n"
        + "    devices {\n"
        + "      __typename\n"
        + "      id\n"
        + "      mobileId\n"
        + "      serialNumber\n"
        + "      firmwareUpdateRequired\n"
        + "      firmwareVersion\n"
        + "      deviceModel {\n"
        + "        __typename\n"
        + "        type\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  user {\n"
        + "    __typename\n"
        + "    permissions {\n"
        + "      __typename\n"
        + "      deviceAssignment\n"
        + "    }\n"
        + "  }\n"
        + "  unassignedVehicles: vehicles(filter: {assigned: false}) {\n"
        + "    __typename\n"
        + "    pagination {\n"
        + "      __typename\n"
        + "      totalEntries\n"
        + "    }\n"
        + "  }\n"
        + "  unconfiguredVehicles: vehicles(filter: {unconfigured: true}) {\n"
        + "    __typename\n"
        + "    pagination {\n"
        + "      __typename\n"
        + "      totalEntries\n"
        + "    }\n"
        + "  }\n"
        + "  firmwareUpdatesVehicles: vehicles(filter: {firmwareUpdateRequired: true}) {\n"
        + "    __typename\n"
        + "    pagination {\n"
        + "      __typename\n"
        + "      totalEntries\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment odometerOnExtendedVehicle on ExtendedVehicle {\n"
        + "  __typename\n"
        + "  odometerByCalcLogic {\n"
        + "    __typename\n"
        + "    value\n"
        + "    calcLogic\n"
        + "    changedAt\n"
        + "  }\n"
        + "}\n"
        + "fragment engineHoursOnExtendedVehicle on ExtendedVehicle {\n"
        + "  __typename\n"
        + "  engineHours {\n"
        + "    __typename\n"
        + "    value\n"
        + "    calcLogic\n"
        + "    changedAt\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous instance. Its name is the same string as the operation name written after
   * the query keyword in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VehicleEditQuery";
    }
  };

  /**
   * Holds the single id argument. It is created in the constructor and never replaced, so every
   * request body and cache key built from this query uses the same id.
   */
  private final VehicleEditQuery.Variables variables;

  /**
   * Rejects a null id before Variables is built. Utils.checkNotNull throws with the message "id ==
   * null", so the Variables constructor, which does no check of its own, never receives null from
   * this path.
   */
  public VehicleEditQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new VehicleEditQuery.Variables(id);
  }

  /**
   * Every other composeRequestBody overload ends here. The two flags choose whether
   * persisted-query data and the full document text go into the body, and the adapters serialize
   * custom scalars such as the ID variable.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses the defaults of no persisted-query attempt, the document included, and the default scalar
   * adapters. It is the same as calling composeRequestBody(false, true,
   * ScalarTypeAdapters.DEFAULT).
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Keeps the same defaults for the two flags but lets the caller supply scalar adapters, for
   * example when the ID scalar needs a non-default adapter.
   */
  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * The shared parser reads the JSON response from the source, turns the data object into Data
   * through responseFieldMapper(), and uses the adapters for custom scalars. Read failures surface
   * as IOException.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleEditQuery.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh okio Buffer so the source-based overload can consume them. The
   * ByteString itself is immutable and stays untouched.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleEditQuery.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the source-based parse, but with the default scalar adapters.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleEditQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the ByteString-based parse, but with the default scalar adapters. This route passes
   * through both wrappers before reaching the parser.
   */
  @Override
  public com.apollographql.apollo.api.Response<VehicleEditQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public VehicleEditQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Each mapper owns its own child mappers as fields, so mapper
   * instances are never shared between two parse calls.
   */
  @Override
  public ResponseFieldMapper<VehicleEditQuery.Data> responseFieldMapper() {
    return new Data.VehicleEditDataMapper();
  }

  /**
   * Identity, because Data serves as both the parsed and the exposed result type.
   */
  @Override
  public VehicleEditQuery.Data wrapData(VehicleEditQuery.Data data) {
    return data;
  }

  /**
   * Immutable view of the requested vehicle. Its mapper reads FIELDS by position and its
   * marshaller writes them by the same positions, so the order of the FIELDS entries is part of
   * the contract between the two.
   */
  public static class Vehicle2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("make", "make", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("model", "model", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("year", "year", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("fuelType", "fuelType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("fuelConsumption", "fuelConsumption", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("postedSpeedLimitBuffer", "postedSpeedLimitBuffer", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("maintenanceThreshold", "maintenanceThreshold", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("idleThreshold", "idleThreshold", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("ptoThreshold", "ptoThreshold", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("devices", "devices", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String id;

    @Nullable
    final String nickname;

    @Nullable
    final String make;

    @Nullable
    final String model;

    @Nullable
    final Integer year;

    @Nullable
    final String vin;

    /**
     * Stored as the FuelType enum. The mapper converts it from the raw string, and the marshaller
     * converts it back with rawValue().
     */
    @Nullable
    final FuelType fuelType;

    @Nullable
    final Double fuelConsumption;

    @Nullable
    final String photoUrl;

    @Nullable
    final Double postedSpeedLimitBuffer;

    /**
     * A primitive because the field is declared non-optional. The mapper unboxes the Double
     * returned by readDouble, so a null coming back for this field would throw a
     * NullPointerException during mapping instead of producing an object.
     */
    final double maintenanceThreshold;

    @Nullable
    final Integer idleThreshold;

    @Nullable
    final Integer ptoThreshold;

    /**
     * Required list of the vehicle's devices. The constructor stores the caller's list reference
     * after a null check.
     */
    @NotNull
    final List<Device2> devices;

    /**
     * Holds the odometer and engine-hours fragment objects, both read from the same vehicle JSON
     * object as the fields above.
     */
    private final VehicleFragments fragments;

    /**
     * Built lazily by toString. It is volatile so a string built on one thread is visible to
     * others. If two threads race, both build an equal string, because every field it reads is
     * final.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash. It is written before $hashCodeMemoized is set to true, so a thread
     * that sees the flag also sees the finished value.
     */
    private transient volatile int $hashCode;

    /**
     * Records whether $hashCode holds the computed value. The flag is needed because 0 is a legal
     * hash and cannot serve as the "not computed yet" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename, id, devices and fragments are null-checked, and each failure throws with a
     * "<name> == null" message. Every other reference argument may be null and is kept as given.
     */
    public Vehicle2(@NotNull String typename, @NotNull String id, @Nullable String nickname,
        @Nullable String make, @Nullable String model, @Nullable Integer year, @Nullable String vin,
        @Nullable FuelType fuelType, @Nullable Double fuelConsumption, @Nullable String photoUrl,
        @Nullable Double postedSpeedLimitBuffer, double maintenanceThreshold,
        @Nullable Integer idleThreshold, @Nullable Integer ptoThreshold,
        @NotNull List<Device2> devices, @NotNull VehicleFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.nickname = nickname;
      this.make = make;
      this.model = model;
      this.year = year;
      this.vin = vin;
      this.fuelType = fuelType;
      this.fuelConsumption = fuelConsumption;
      this.photoUrl = photoUrl;
      this.postedSpeedLimitBuffer = postedSpeedLimitBuffer;
      this.maintenanceThreshold = maintenanceThreshold;
      this.idleThreshold = idleThreshold;
      this.ptoThreshold = ptoThreshold;
      this.devices = Utils.checkNotNull(devices, "devices == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @Nullable
    public String nickname() {
      return this.nickname;
    }

    @Nullable
    public String make() {
      return this.make;
    }

    @Nullable
    public String model() {
      return this.model;
    }

    @Nullable
    public Integer year() {
      return this.year;
    }

    @Nullable
    public String vin() {
      return this.vin;
    }

    @Nullable
    public FuelType fuelType() {
      return this.fuelType;
    }

    @Nullable
    public Double fuelConsumption() {
      return this.fuelConsumption;
    }

    @Nullable
    public String photoUrl() {
      return this.photoUrl;
    }

    @Nullable
    public Double postedSpeedLimitBuffer() {
      return this.postedSpeedLimitBuffer;
    }

    /**
     * Returns the primitive copy, so callers never have to handle null for this field.
     */
    public double maintenanceThreshold() {
      return this.maintenanceThreshold;
    }

    @Nullable
    public Integer idleThreshold() {
      return this.idleThreshold;
    }

    @Nullable
    public Integer ptoThreshold() {
      return this.ptoThreshold;
    }

    @NotNull
    public List<Device2> devices() {
      return this.devices;
    }

    /**
     * Gives access to the fragment data, which is not exposed as plain fields on this class.
     */
    public VehicleFragments fragments() {
      return this.fragments;
    }

    /**
     * Each call returns a new marshaller that writes the fields in FIELDS order, then each device
     * through the device's own marshaller, then the fragment fields. This order mirrors the
     * mapper's read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], nickname);
          writer.writeString(FIELDS[3], make);
          writer.writeString(FIELDS[4], model);
          writer.writeInt(FIELDS[5], year);
          writer.writeString(FIELDS[6], vin);
          // Turns the enum back into the raw string the server sent. A missing fuel type is
          // written as null instead of calling rawValue() on null.
          writer.writeString(FIELDS[7], fuelType != null ? fuelType.rawValue() : null);
          writer.writeDouble(FIELDS[8], fuelConsumption);
          writer.writeString(FIELDS[9], photoUrl);
          writer.writeDouble(FIELDS[10], postedSpeedLimitBuffer);
          writer.writeDouble(FIELDS[11], maintenanceThreshold);
          writer.writeInt(FIELDS[12], idleThreshold);
          writer.writeInt(FIELDS[13], ptoThreshold);
          // The writer hands over a raw List. The cast relies on devices always holding Device2
          // items, which the constructor's parameter type guarantees. Each item is written as a
          // nested object.
          writer.writeList(FIELDS[14], devices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Device2 $item : (List<Device2>)items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The fragments are written last, through the same writer, so their fields are emitted
          // for this same vehicle object rather than under a new key.
          VehicleFragments $fragment = fragments;
          $fragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Builds the text once and reuses it. Devices and fragments contribute through their own
     * toString methods, so the result contains the whole nested tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "nickname=" + nickname + ", "
          + "make=" + make + ", "
          + "model=" + model + ", "
          + "year=" + year + ", "
          + "vin=" + vin + ", "
          + "fuelType=" + fuelType + ", "
          + "fuelConsumption=" + fuelConsumption + ", "
          + "photoUrl=" + photoUrl + ", "
          + "postedSpeedLimitBuffer=" + postedSpeedLimitBuffer + ", "
          + "maintenanceThreshold=" + maintenanceThreshold + ", "
          + "idleThreshold=" + idleThreshold + ", "
          + "ptoThreshold=" + ptoThreshold + ", "
          + "devices=" + devices + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field, treating two nulls as equal. maintenanceThreshold is compared through
     * doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ. This matches Double.hashCode,
     * which hashCode uses. The class is not final, so instances of a subclass also pass the
     * instanceof check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
         && ((this.fuelType == null) ? (that.fuelType == null) : this.fuelType.equals(that.fuelType))
         && ((this.fuelConsumption == null) ? (that.fuelConsumption == null) : this.fuelConsumption.equals(that.fuelConsumption))
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl))
         && ((this.postedSpeedLimitBuffer == null) ? (that.postedSpeedLimitBuffer == null) : this.postedSpeedLimitBuffer.equals(that.postedSpeedLimitBuffer))
         && Double.doubleToLongBits(this.maintenanceThreshold) == Double.doubleToLongBits(that.maintenanceThreshold)
         && ((this.idleThreshold == null) ? (that.idleThreshold == null) : this.idleThreshold.equals(that.idleThreshold))
         && ((this.ptoThreshold == null) ? (that.ptoThreshold == null) : this.ptoThreshold.equals(that.ptoThreshold))
         && this.devices.equals(that.devices)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
     * null contributing 0. The int arithmetic wraps on overflow, and the result is cached after
     * the first call. For example, the first two steps give h = (1000003 ^ typename.hashCode()) *
     * 1000003 before id is mixed in.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        h *= 1000003;
        h ^= (make == null) ? 0 : make.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (fuelType == null) ? 0 : fuelType.hashCode();
        h *= 1000003;
        h ^= (fuelConsumption == null) ? 0 : fuelConsumption.hashCode();
        h *= 1000003;
        h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= (postedSpeedLimitBuffer == null) ? 0 : postedSpeedLimitBuffer.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the two halves of doubleToLongBits. So 0.0 hashes to 0, while -0.0,
        // whose bits are 0x8000000000000000, hashes to -2147483648. This is consistent with equals
        // treating them as different values.
        h ^= Double.valueOf(this.maintenanceThreshold).hashCode();
        h *= 1000003;
        h ^= (idleThreshold == null) ? 0 : idleThreshold.hashCode();
        h *= 1000003;
        h ^= (ptoThreshold == null) ? 0 : ptoThreshold.hashCode();
        h *= 1000003;
        // A List hash depends on every Device2 hash in order, so two vehicles with the same
        // devices in a different order hash differently and also compare unequal.
        h ^= devices.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the two fragment objects spread into the vehicle selection. Both are required, and
     * both come from the vehicle's own JSON object.
     */
    public static class VehicleFragments {
      @NotNull
      final OdometerOnExtendedVehicle odometerOnExtendedVehicle;

      @NotNull
      final EngineHoursOnExtendedVehicle engineHoursOnExtendedVehicle;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both fragments are mandatory. A null from either fragment mapper makes this constructor
       * throw with the matching "== null" message.
       */
      public VehicleFragments(@NotNull OdometerOnExtendedVehicle odometerOnExtendedVehicle,
          @NotNull EngineHoursOnExtendedVehicle engineHoursOnExtendedVehicle) {
        this.odometerOnExtendedVehicle = Utils.checkNotNull(odometerOnExtendedVehicle, "odometerOnExtendedVehicle == null");
        this.engineHoursOnExtendedVehicle = Utils.checkNotNull(engineHoursOnExtendedVehicle, "engineHoursOnExtendedVehicle == null");
      }

      public OdometerOnExtendedVehicle odometerOnExtendedVehicle() {
        return this.odometerOnExtendedVehicle;
      }

      public EngineHoursOnExtendedVehicle engineHoursOnExtendedVehicle() {
        return this.engineHoursOnExtendedVehicle;
      }

      /**
       * Writes the odometer fragment and then the engine-hours fragment, each through its own
       * marshaller. This is the same order the mapper reads them in.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(odometerOnExtendedVehicle.marshaller());
            writer.writeFragment(engineHoursOnExtendedVehicle.marshaller());
          }
        };
      }

      /**
       * Caches the text after the first call. The two fragment objects provide their own
       * descriptions.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "odometerOnExtendedVehicle=" + odometerOnExtendedVehicle + ", "
            + "engineHoursOnExtendedVehicle=" + engineHoursOnExtendedVehicle
            + "}";
        }
        return $toString;
      }

      /**
       * Two groups are equal when both fragment objects are equal by their own equals methods.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VehicleFragments) {
          VehicleFragments that = (VehicleFragments) o;
          return this.odometerOnExtendedVehicle.equals(that.odometerOnExtendedVehicle)
           && this.engineHoursOnExtendedVehicle.equals(that.engineHoursOnExtendedVehicle);
        }
        return false;
      }

      /**
       * Uses the same multiply-by-1000003-and-XOR scheme as the other value classes, applied to
       * the two fragment hashes in the order odometer, then engine hours.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= odometerOnExtendedVehicle.hashCode();
          h *= 1000003;
          h ^= engineHoursOnExtendedVehicle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads both fragments from the reader of the vehicle object. Each FIELDS entry is a
       * fragment marker keyed on __typename with an empty condition list, so neither fragment
       * depends on a type check here.
       */
      public static final class VehicleFragmentsMapper implements ResponseFieldMapper<VehicleFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Child mappers are created once per VehicleFragmentsMapper and reused for every vehicle
         * this instance maps.
         */
        final OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper odometerOnExtendedVehicleFieldMapper = new OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper();

        final EngineHoursOnExtendedVehicle.EngineHoursOnExtendedVehicleMapper engineHoursOnExtendedVehicleFieldMapper = new EngineHoursOnExtendedVehicle.EngineHoursOnExtendedVehicleMapper();

        public VehicleFragmentsMapper() {
        }

        /**
         * Called by Vehicle2Mapper with the same reader it used for the plain fields. Each
         * fragment mapper therefore sees the same vehicle JSON object, where odometerByCalcLogic
         * and engineHours sit next to the vehicle's own fields.
         */
        @Override
        public VehicleFragments map(ResponseReader reader) {
          final OdometerOnExtendedVehicle odometerOnExtendedVehicle = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OdometerOnExtendedVehicle>() {
            @Override
            public OdometerOnExtendedVehicle read(ResponseReader reader) {
              return odometerOnExtendedVehicleFieldMapper.map(reader);
            }
          });
          final EngineHoursOnExtendedVehicle engineHoursOnExtendedVehicle = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<EngineHoursOnExtendedVehicle>() {
            @Override
            public EngineHoursOnExtendedVehicle read(ResponseReader reader) {
              return engineHoursOnExtendedVehicleFieldMapper.map(reader);
            }
          });
          return new VehicleFragments(odometerOnExtendedVehicle, engineHoursOnExtendedVehicle);
        }
      }
    }

    /**
     * Turns one vehicle JSON object into Vehicle2. It holds one device mapper for all list items
     * and one fragments mapper for the spread fragments.
     */
    public static final class Vehicle2Mapper implements ResponseFieldMapper<Vehicle2> {
      final Device2.DeviceMapper devicesFieldMapper = new Device2.DeviceMapper();

      final VehicleFragments.VehicleFragmentsMapper fragmentsFieldMapper = new VehicleFragments.VehicleFragmentsMapper();

      public Vehicle2Mapper() {
      }

      /**
       * Reads the fields in FIELDS index order, converts fuelType, maps the device list, then maps
       * the fragments. Every FIELDS index used here matches the index the marshaller writes, so
       * the two stay symmetric.
       */
      @Override
      public VehicleEditQuery.Vehicle2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The ID goes through the custom-scalar path with CustomScalar.ID, so a registered adapter
        // decides how the raw JSON value becomes this String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String nickname = reader.readString(FIELDS[2]);
        final String make = reader.readString(FIELDS[3]);
        final String model = reader.readString(FIELDS[4]);
        final Integer year = reader.readInt(FIELDS[5]);
        final String vin = reader.readString(FIELDS[6]);
        final String fuelTypeStr = reader.readString(FIELDS[7]);
        // Only a non-null raw string reaches FuelType.safeValueOf. A missing fuel type stays null,
        // matching the nullable field.
        final FuelType fuelType = fuelTypeStr != null ? FuelType.safeValueOf(fuelTypeStr) : null;
        final Double fuelConsumption = reader.readDouble(FIELDS[8]);
        final String photoUrl = reader.readString(FIELDS[9]);
        final Double postedSpeedLimitBuffer = reader.readDouble(FIELDS[10]);
        // The Double from readDouble is unboxed into a double here. A null for this non-optional
        // field would throw a NullPointerException at this point.
        final double maintenanceThreshold = reader.readDouble(FIELDS[11]);
        final Integer idleThreshold = reader.readInt(FIELDS[12]);
        final Integer ptoThreshold = reader.readInt(FIELDS[13]);
        // Each list element is read as a nested object and passed to the one shared DeviceMapper.
        // A null list would later be rejected by the constructor's "devices == null" check.
        final List<Device2> devices = reader.readList(FIELDS[14], new ResponseReader.ListReader<Device2>() {
          @Override
          public Device2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Device2>() {
              @Override
              public Device2 read(ResponseReader reader) {
                return devicesFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after all plain fields, from the same reader, because the fragments cover parts of
        // this same vehicle object.
        final VehicleFragments fragments = fragmentsFieldMapper.map(reader);
        return new VehicleEditQuery.Vehicle2(__typename, id, nickname, make, model, year, vin, fuelType, fuelConsumption, photoUrl, postedSpeedLimitBuffer, maintenanceThreshold, idleThreshold, ptoThreshold, devices, fragments);
      }
    }
  }

  /**
   * Immutable view of one device attached to the vehicle, including its nested device model.
   */
  public static class Device2 {
    /**
     * Only firmwareUpdateRequired and firmwareVersion are optional. All other entries, including
     * the deviceModel object, are required, which matches the null checks in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("mobileId", "mobileId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("serialNumber", "serialNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("firmwareUpdateRequired", "firmwareUpdateRequired", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("firmwareVersion", "firmwareVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("deviceModel", "deviceModel", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String id;

    @NotNull
    final String mobileId;

    @NotNull
    final String serialNumber;

    /**
     * Boxed so that an absent or null firmware flag stays distinguishable from false.
     */
    @Nullable
    final Boolean firmwareUpdateRequired;

    @Nullable
    final String firmwareVersion;

    @NotNull
    final DeviceModel2 deviceModel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the required strings and the device model, and throws a "<name> == null" message
     * on the first missing one. The two firmware values may be null.
     */
    public Device2(@NotNull String typename, @NotNull String id, @NotNull String mobileId,
        @NotNull String serialNumber, @Nullable Boolean firmwareUpdateRequired,
        @Nullable String firmwareVersion, @NotNull DeviceModel2 deviceModel) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.mobileId = Utils.checkNotNull(mobileId, "mobileId == null");
      this.serialNumber = Utils.checkNotNull(serialNumber, "serialNumber == null");
      this.firmwareUpdateRequired = firmwareUpdateRequired;
      this.firmwareVersion = firmwareVersion;
      this.deviceModel = Utils.checkNotNull(deviceModel, "deviceModel == null");
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public String mobileId() {
      return this.mobileId;
    }

    @NotNull
    public String serialNumber() {
      return this.serialNumber;
    }

    @Nullable
    public Boolean firmwareUpdateRequired() {
      return this.firmwareUpdateRequired;
    }

    @Nullable
    public String firmwareVersion() {
      return this.firmwareVersion;
    }

    @NotNull
    public DeviceModel2 deviceModel() {
      return this.deviceModel;
    }

    /**
     * Writes the fields in FIELDS order and nests the device model through its own marshaller.
     * This mirrors the order DeviceMapper reads in.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], mobileId);
          writer.writeString(FIELDS[3], serialNumber);
          writer.writeBoolean(FIELDS[4], firmwareUpdateRequired);
          writer.writeString(FIELDS[5], firmwareVersion);
          // Writes deviceModel as a nested object. The constructor guarantees it is non-null, so
          // no null guard is needed here.
          writer.writeObject(FIELDS[6], deviceModel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Lazily builds and caches the description. The nested device model adds its own text.
      if ($toString == null) {
        $toString = "Device{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "mobileId=" + mobileId + ", "
          + "serialNumber=" + serialNumber + ", "
          + "firmwareUpdateRequired=" + firmwareUpdateRequired + ", "
          + "firmwareVersion=" + firmwareVersion + ", "
          + "deviceModel=" + deviceModel
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the required fields directly and the two optional firmware fields with null-safe
     * checks, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleEditQuery.Device2) {
        VehicleEditQuery.Device2 that = (VehicleEditQuery.Device2) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.mobileId.equals(that.mobileId)
         && this.serialNumber.equals(that.serialNumber)
         && ((this.firmwareUpdateRequired == null) ? (that.firmwareUpdateRequired == null) : this.firmwareUpdateRequired.equals(that.firmwareUpdateRequired))
         && ((this.firmwareVersion == null) ? (that.firmwareVersion == null) : this.firmwareVersion.equals(that.firmwareVersion))
         && this.deviceModel.equals(that.deviceModel);
      }
      return false;
    }

    /**
     * Mixes the seven fields in declaration order using the 1000003 multiply-XOR scheme, with null
     * firmware values contributing 0. The result is cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= mobileId.hashCode();
        h *= 1000003;
        h ^= serialNumber.hashCode();
        h *= 1000003;
        h ^= (firmwareUpdateRequired == null) ? 0 : firmwareUpdateRequired.hashCode();
        h *= 1000003;
        h ^= (firmwareVersion == null) ? 0 : firmwareVersion.hashCode();
        h *= 1000003;
        h ^= deviceModel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one element of the devices list. A single instance is shared by every element of a
     * vehicle's list, so it must hold no per-item state.
     */
    public static final class DeviceMapper implements ResponseFieldMapper<Device2> {
      /**
       * Created once per DeviceMapper and reused for every device's nested model.
       */
      final DeviceModel2.DeviceModelMapper deviceModelFieldMapper = new DeviceModel2.DeviceModelMapper();

      public DeviceMapper() {
      }

      /**
       * Reads the six scalar fields in FIELDS order, then the nested model, and builds Device2.
       * The constructor rejects any missing required value.
       */
      @Override
      public VehicleEditQuery.Device2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String mobileId = reader.readString(FIELDS[2]);
        final String serialNumber = reader.readString(FIELDS[3]);
        final Boolean firmwareUpdateRequired = reader.readBoolean(FIELDS[4]);
        final String firmwareVersion = reader.readString(FIELDS[5]);
        // The model is read as a nested object and handed to the shared DeviceModelMapper. A null
        // here fails the "deviceModel == null" check.
        final DeviceModel2 deviceModel = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<DeviceModel2>() {
          @Override
          public DeviceModel2 read(ResponseReader reader) {
            return deviceModelFieldMapper.map(reader);
          }
        });
        return new VehicleEditQuery.Device2(__typename, id, mobileId, serialNumber, firmwareUpdateRequired, firmwareVersion, deviceModel);
      }
    }
  }

  /**
   * Immutable view of a device's model, reduced to its type.
   */
  public static class DeviceModel2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Required enum value. The mapper converts it from the raw string, and the marshaller converts
     * it back with rawValue().
     */
    @NotNull
    final DeviceType type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeviceModel2(@NotNull String typename, @NotNull DeviceType type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    @NotNull
    public DeviceType type() {
      return this.type;
    }

    /**
     * Writes typename and the raw type string. Unlike fuelType, type cannot be null after
     * construction, so rawValue() is called without a guard.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeviceModel{"
          + "__typename=" + typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both the typename and the enum type are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleEditQuery.DeviceModel2) {
        VehicleEditQuery.DeviceModel2 that = (VehicleEditQuery.DeviceModel2) o;
        return this.typename.equals(that.typename)
         && this.type.equals(that.type);
      }
      return false;
    }

    /**
     * Mixes the typename hash and the enum hash with the 1000003 multiply-XOR scheme, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeviceModelMapper implements ResponseFieldMapper<DeviceModel2> {
      public DeviceModelMapper() {
      }

      /**
       * Reads the typename and the raw type string, converts the string to DeviceType, and builds
       * the model.
       */
      @Override
      public VehicleEditQuery.DeviceModel2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String typeStr = reader.readString(FIELDS[1]);
        // A null raw string leaves type null. The DeviceModel2 constructor then rejects it with
        // "type == null", so a device model without a type stops mapping at this point.
        final DeviceType type = typeStr != null ? DeviceType.safeValueOf(typeStr) : null;
        return new VehicleEditQuery.DeviceModel2(__typename, type);
      }
    }
  }

  /**
   * Root of the response, with one entry per top-level selection in the query document.
   */
  public static class Data implements Operation.Data {
    /**
     * The vehicle entry carries an argument map whose id value is a Variable reference named "id",
     * which is resolved from Variables.valueMap. The last three entries all read the server field
     * "vehicles", but under different response names with different literal filter maps. That is
     * why they are separate entries with separate types. Filter values are kept as the strings
     * "false" and "true". The vehicle and user entries are optional, and the three totals are
     * required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("vehicle", "vehicle",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("id",
                new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "id")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("unassignedVehicles", "vehicles", new UnmodifiableMapBuilder<String, Object>(1)
            .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("assigned", "false")
            .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("unconfiguredVehicles", "vehicles", new UnmodifiableMapBuilder<String, Object>(1)
            .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("unconfigured", "true")
            .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("firmwareUpdatesVehicles", "vehicles", new UnmodifiableMapBuilder<String, Object>(1)
            .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("firmwareUpdateRequired", "true")
            .build())
            .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when no vehicle matches the id or the server returns none.
     */
    @Nullable
    final Vehicle2 vehicle;

    /**
     * Null when the server returns no user object.
     */
    @Nullable
    final User2 user;

    /**
     * Required object holding the pagination total for the unassigned-vehicles filter.
     */
    @NotNull
    final UnassignedVehicles unassignedVehicles;

    @NotNull
    final UnconfiguredVehicles unconfiguredVehicles;

    @NotNull
    final FirmwareUpdatesVehicles firmwareUpdatesVehicles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null for vehicle and user, but throws with a "<name> == null" message if any of the
     * three totals is missing.
     */
    public Data(@Nullable Vehicle2 vehicle, @Nullable User2 user,
        @NotNull UnassignedVehicles unassignedVehicles,
        @NotNull UnconfiguredVehicles unconfiguredVehicles,
        @NotNull FirmwareUpdatesVehicles firmwareUpdatesVehicles) {
      this.vehicle = vehicle;
      this.user = user;
      this.unassignedVehicles = Utils.checkNotNull(unassignedVehicles, "unassignedVehicles == null");
      this.unconfiguredVehicles = Utils.checkNotNull(unconfiguredVehicles, "unconfiguredVehicles == null");
      this.firmwareUpdatesVehicles = Utils.checkNotNull(firmwareUpdatesVehicles, "firmwareUpdatesVehicles == null");
    }

    @Nullable
    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Nullable
    public User2 user() {
      return this.user;
    }

    @NotNull
    public UnassignedVehicles unassignedVehicles() {
      return this.unassignedVehicles;
    }

    @NotNull
    public UnconfiguredVehicles unconfiguredVehicles() {
      return this.unconfiguredVehicles;
    }

    @NotNull
    public FirmwareUpdatesVehicles firmwareUpdatesVehicles() {
      return this.firmwareUpdatesVehicles;
    }

    /**
     * Writes the five root fields in FIELDS order. Each nested object writes itself through its
     * own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent vehicle or user is written as a null object, because their marshallers
          // cannot be obtained from null.
          writer.writeObject(FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
          writer.writeObject(FIELDS[1], user != null ? user.marshaller() : null);
          writer.writeObject(FIELDS[2], unassignedVehicles.marshaller());
          writer.writeObject(FIELDS[3], unconfiguredVehicles.marshaller());
          writer.writeObject(FIELDS[4], firmwareUpdatesVehicles.marshaller());
        }
      };
    }

    /**
     * Caches the description. Nested objects contribute their own text, so this prints the whole
     * response tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicle=" + vehicle + ", "
          + "user=" + user + ", "
          + "unassignedVehicles=" + unassignedVehicles + ", "
          + "unconfiguredVehicles=" + unconfiguredVehicles + ", "
          + "firmwareUpdatesVehicles=" + firmwareUpdatesVehicles
          + "}";
      }
      return $toString;
    }

    /**
     * Uses null-safe comparison for vehicle and user and direct equals for the three required
     * totals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleEditQuery.Data) {
        Data that = (Data) o;
        return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && this.unassignedVehicles.equals(that.unassignedVehicles)
         && this.unconfiguredVehicles.equals(that.unconfiguredVehicles)
         && this.firmwareUpdatesVehicles.equals(that.firmwareUpdatesVehicles);
      }
      return false;
    }

    /**
     * Mixes the five root hashes in declaration order with the 1000003 multiply-XOR scheme, with
     * null vehicle or user contributing 0. The result is cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= unassignedVehicles.hashCode();
        h *= 1000003;
        h ^= unconfiguredVehicles.hashCode();
        h *= 1000003;
        h ^= firmwareUpdatesVehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point returned by responseFieldMapper(). It creates one child mapper for each root
     * field when it is constructed, and reuses them for that parse.
     */
    public static final class VehicleEditDataMapper implements ResponseFieldMapper<Data> {
      final Vehicle2.Vehicle2Mapper vehicleFieldMapper = new Vehicle2.Vehicle2Mapper();

      final User2.UserMapper userFieldMapper = new User2.UserMapper();

      final UnassignedVehicles.UnassignedVehiclesMapper unassignedVehiclesFieldMapper = new UnassignedVehicles.UnassignedVehiclesMapper();

      final UnconfiguredVehicles.UnconfiguredVehiclesMapper unconfiguredVehiclesFieldMapper = new UnconfiguredVehicles.UnconfiguredVehiclesMapper();

      final FirmwareUpdatesVehicles.FirmwareUpdatesVehiclesMapper firmwareUpdatesVehiclesFieldMapper = new FirmwareUpdatesVehicles.FirmwareUpdatesVehiclesMapper();

      /**
       * Reads the five root objects in FIELDS order, each through an ObjectReader that delegates
       * to the matching child mapper. A null vehicle or user passes through unchanged, while a
       * null for any of the three totals makes the Data constructor throw.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Vehicle2 vehicle = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Vehicle2>() {
          @Override
          public Vehicle2 read(ResponseReader reader) {
            return vehicleFieldMapper.map(reader);
          }
        });
        final User2 user = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        final UnassignedVehicles unassignedVehicles = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<UnassignedVehicles>() {
          @Override
          public UnassignedVehicles read(ResponseReader reader) {
            return unassignedVehiclesFieldMapper.map(reader);
          }
        });
        final UnconfiguredVehicles unconfiguredVehicles = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UnconfiguredVehicles>() {
          @Override
          public UnconfiguredVehicles read(ResponseReader reader) {
            return unconfiguredVehiclesFieldMapper.map(reader);
          }
        });
        final FirmwareUpdatesVehicles firmwareUpdatesVehicles = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<FirmwareUpdatesVehicles>() {
          @Override
          public FirmwareUpdatesVehicles read(ResponseReader reader) {
            return firmwareUpdatesVehiclesFieldMapper.map(reader);
          }
        });
        return new Data(vehicle, user, unassignedVehicles, unconfiguredVehicles, firmwareUpdatesVehicles);
      }
    }
  }

  /**
   * Immutable view of the current user, reduced to the nested permissions object.
   */
  public static class User2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("permissions", "permissions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Permissions permissions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the typename and the permissions object are required, and each missing one is rejected
     * with its own "== null" message.
     */
    public User2(@NotNull String typename, @NotNull Permissions permissions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.permissions = Utils.checkNotNull(permissions, "permissions == null");
    }

    @NotNull
    public Permissions permissions() {
      return this.permissions;
    }

    /**
     * Writes the typename and then the nested permissions object, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], permissions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "permissions=" + permissions
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the typename and the permissions object are both equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return this.typename.equals(that.typename)
         && this.permissions.equals(that.permissions);
      }
      return false;
    }

    /**
     * Mixes the typename and permissions hashes with the 1000003 multiply-XOR scheme, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= permissions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the user object. It holds one PermissionsMapper for the nested permissions.
     */
    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final Permissions.PermissionsMapper permissionsFieldMapper = new Permissions.PermissionsMapper();

      public UserMapper() {
      }

      /**
       * Reads the typename, then maps the nested permissions object. A null permissions object
       * fails the constructor check.
       */
      @Override
      public User2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Permissions permissions = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Permissions>() {
          @Override
          public Permissions read(ResponseReader reader) {
            return permissionsFieldMapper.map(reader);
          }
        });
        return new User2(__typename, permissions);
      }
    }
  }

  /**
   * Immutable view of the user's permissions, reduced to the single device-assignment flag.
   */
  public static class Permissions {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("deviceAssignment", "deviceAssignment", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * A primitive because the field is declared non-optional in FIELDS, so there is no null state
     * to represent.
     */
    final boolean deviceAssignment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is null-checked. The flag is primitive and cannot be null.
     */
    public Permissions(@NotNull String typename, boolean deviceAssignment) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.deviceAssignment = deviceAssignment;
    }

    public boolean deviceAssignment() {
      return this.deviceAssignment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], deviceAssignment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Permissions{"
          + "__typename=" + typename + ", "
          + "deviceAssignment=" + deviceAssignment
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the typename with equals and the flag with ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permissions) {
        Permissions that = (Permissions) o;
        return this.typename.equals(that.typename)
         && this.deviceAssignment == that.deviceAssignment;
      }
      return false;
    }

    /**
     * Starts from h = (1000003 ^ typename.hashCode()) * 1000003, then XORs in the Boolean hash:
     * 1231 for true and 1237 for false. So two permission objects that differ only in the flag
     * hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(deviceAssignment).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PermissionsMapper implements ResponseFieldMapper<Permissions> {
      public PermissionsMapper() {
      }

      @Override
      public Permissions map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean returns a Boolean that is unboxed here. A null for this non-optional field
        // would throw a NullPointerException instead of defaulting to false.
        final boolean deviceAssignment = reader.readBoolean(FIELDS[1]);
        return new Permissions(__typename, deviceAssignment);
      }
    }
  }

  /**
   * Response for the vehicles query filtered to unassigned vehicles. Only its pagination total is
   * selected.
   */
  public static class UnassignedVehicles {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Pagination pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the typename and the pagination are required, and a missing value throws with its "==
     * null" message.
     */
    public UnassignedVehicles(@NotNull String typename, @NotNull Pagination pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    @NotNull
    public Pagination pagination() {
      return this.pagination;
    }

    /**
     * Writes the typename and the nested pagination object, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnassignedVehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the typename and the pagination object are both equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnassignedVehicles) {
        UnassignedVehicles that = (UnassignedVehicles) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    /**
     * Mixes the typename and pagination hashes with the 1000003 multiply-XOR scheme, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the unassigned-vehicles object through its own PaginationMapper. It has no declared
     * constructor, so the default one is used.
     */
    public static final class UnassignedVehiclesMapper implements ResponseFieldMapper<UnassignedVehicles> {
      final Pagination.PaginationMapper paginationFieldMapper = new Pagination.PaginationMapper();

      @Override
      public UnassignedVehicles map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Pagination pagination = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        return new UnassignedVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Pagination data for the unassigned-vehicles result, reduced to the total entry count.
   */
  public static class Pagination {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalEntries", "totalEntries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Optional. It stays null when the server sends no total, and is not defaulted to 0.
     */
    @Nullable
    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is required. A null total is stored as given.
     */
    public Pagination(@NotNull String typename, @Nullable Integer totalEntries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    @Nullable
    public Integer totalEntries() {
      return this.totalEntries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the typename and the nullable total, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    /**
     * A null total contributes 0. For a total of 5, Integer.hashCode gives 5, so h = ((1000003 ^
     * typename hash) * 1000003) ^ 5.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the typename, then the total as an Integer, which may be null.
     */
    public static final class PaginationMapper implements ResponseFieldMapper<Pagination> {
      public PaginationMapper() {
      }

      @Override
      public Pagination map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer totalEntries = reader.readInt(FIELDS[1]);
        return new Pagination(__typename, totalEntries);
      }
    }
  }

  /**
   * Response for the vehicles query filtered to unconfigured vehicles. It has the same shape as
   * UnassignedVehicles but its own Pagination1 type.
   */
  public static class UnconfiguredVehicles {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Pagination1 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the typename and the pagination are required, and a missing value throws with its "==
     * null" message.
     */
    public UnconfiguredVehicles(@NotNull String typename, @NotNull Pagination1 pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    @NotNull
    public Pagination1 pagination() {
      return this.pagination;
    }

    /**
     * Writes the typename and the nested Pagination1 object, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnconfiguredVehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the typename and the pagination object are both equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnconfiguredVehicles) {
        UnconfiguredVehicles that = (UnconfiguredVehicles) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    /**
     * Mixes the typename and pagination hashes with the 1000003 multiply-XOR scheme, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the unconfigured-vehicles object through its own Pagination1Mapper. It has no declared
     * constructor.
     */
    public static final class UnconfiguredVehiclesMapper implements ResponseFieldMapper<UnconfiguredVehicles> {
      final Pagination1.Pagination1Mapper pagination1FieldMapper = new Pagination1.Pagination1Mapper();

      @Override
      public UnconfiguredVehicles map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Pagination1 pagination = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) {
            return pagination1FieldMapper.map(reader);
          }
        });
        return new UnconfiguredVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Pagination data for the unconfigured-vehicles result. It has the same fields and rules as
   * Pagination but is a separate type.
   */
  public static class Pagination1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalEntries", "totalEntries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Optional total, kept as null when the server sends none.
     */
    @Nullable
    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination1(@NotNull String typename, @Nullable Integer totalEntries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    @Nullable
    public Integer totalEntries() {
      return this.totalEntries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the typename and the nullable total, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    /**
     * Mixes the typename hash and the total's hash, with a null total contributing 0, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Pagination1Mapper implements ResponseFieldMapper<Pagination1> {
      public Pagination1Mapper() {
      }

      /**
       * Reads the typename, then the total as an Integer, which may be null.
       */
      @Override
      public Pagination1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer totalEntries = reader.readInt(FIELDS[1]);
        return new Pagination1(__typename, totalEntries);
      }
    }
  }

  /**
   * Response for the vehicles query filtered to vehicles that need a firmware update. It has the
   * same shape as the other two filtered results but its own Pagination2 type.
   */
  public static class FirmwareUpdatesVehicles {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Pagination2 pagination;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the typename and the pagination are required, and a missing value throws with its "==
     * null" message.
     */
    public FirmwareUpdatesVehicles(@NotNull String typename, @NotNull Pagination2 pagination) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    }

    @NotNull
    public Pagination2 pagination() {
      return this.pagination;
    }

    /**
     * Writes the typename and the nested Pagination2 object, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], pagination.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FirmwareUpdatesVehicles{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the typename and the pagination object are both equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FirmwareUpdatesVehicles) {
        FirmwareUpdatesVehicles that = (FirmwareUpdatesVehicles) o;
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination);
      }
      return false;
    }

    /**
     * Mixes the typename and pagination hashes with the 1000003 multiply-XOR scheme, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the firmware-update object through its own Pagination2Mapper. It has no declared
     * constructor.
     */
    public static final class FirmwareUpdatesVehiclesMapper implements ResponseFieldMapper<FirmwareUpdatesVehicles> {
      final Pagination2.Pagination2Mapper pagination2FieldMapper = new Pagination2.Pagination2Mapper();

      @Override
      public FirmwareUpdatesVehicles map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Pagination2 pagination = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Pagination2>() {
          @Override
          public Pagination2 read(ResponseReader reader) {
            return pagination2FieldMapper.map(reader);
          }
        });
        return new FirmwareUpdatesVehicles(__typename, pagination);
      }
    }
  }

  /**
   * Pagination data for the firmware-update result. It has the same fields and rules as Pagination
   * but is a separate type.
   */
  public static class Pagination2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalEntries", "totalEntries", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Optional total, kept as null when the server sends none.
     */
    @Nullable
    final Integer totalEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination2(@NotNull String typename, @Nullable Integer totalEntries) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalEntries = totalEntries;
    }

    @Nullable
    public Integer totalEntries() {
      return this.totalEntries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalEntries);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination2{"
          + "__typename=" + typename + ", "
          + "totalEntries=" + totalEntries
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the typename and the nullable total, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination2) {
        Pagination2 that = (Pagination2) o;
        return this.typename.equals(that.typename)
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries));
      }
      return false;
    }

    /**
     * Mixes the typename hash and the total's hash, with a null total contributing 0, and caches
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Pagination2Mapper implements ResponseFieldMapper<Pagination2> {
      public Pagination2Mapper() {
      }

      /**
       * Reads the typename, then the total as an Integer, which may be null.
       */
      @Override
      public Pagination2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer totalEntries = reader.readInt(FIELDS[1]);
        return new Pagination2(__typename, totalEntries);
      }
    }
  }

  /**
   * Carries the single id argument, both as a map for lookups and through a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map always yields exactly one entry, "id". It
     * resolves the Variable reference in the vehicle field's arguments.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private and without its own null check. VehicleEditQuery's constructor is the path
     * shown here that creates it, and that constructor rejects a null id first.
     */
    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    /**
     * Returns a read-only view of the map. Callers can look up "id", but put or remove through the
     * view throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes id as a custom ID scalar, so the scalar adapters passed to composeRequestBody decide
     * its JSON form. Any IOException from the writer propagates to the caller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomScalar.ID, id);
        }
      };
    }
  }
}
