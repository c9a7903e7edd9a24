/*
 * Defines a single GraphQL mutation that updates a vehicle by id, and the code that carries its
 * request and response. On the request side, Builder (or the public constructor) wraps each
 * optional input in an Input and hands them to Variables. Variables puts every defined input into
 * a map and writes them through a writer callback when a() composes the request body. On the
 * response side, c() returns a DataMapper, which reads updateVehicle through VehicleMapper, which
 * in turn reads the scalar fields and delegates the fragment to FragmentsMapper. The $names in
 * QUERY_DOCUMENT, the keys in Variables and the argument map in Data.FIELDS must all stay in step.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.fleet.OdometerOnExtendedVehicle;
import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.DataSource;
import com.obromex.roll.type.FuelType;
import com.obromex.roll.type.LocationSource2;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The three type arguments are Data, Data and Variables. Because e() hands its Data argument back
 * unchanged, the first two slots name the same type.
 */
public final class UpdateVehicleMutation implements b.a.a.h.n<UpdateVehicleMutation.Data, UpdateVehicleMutation.Data,
        UpdateVehicleMutation.Variables> {

  /**
   * Minified once, when the class loads. Only $id is declared non-null (ID!), which matches the
   * unconditional id entry in Variables; every other variable is nullable. The field selection
   * here has to line up with what UpdateVehicle.FIELDS and VehicleMapper read. The
   * odometerOnExtendedVehicle spread is the part that FragmentsMapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier
      .minify("mutation UpdateVehicleMutation($id: ID!, $deviceId: [ID], $make: String, $model: String, $year: Int, $nickname: String, $photoUrl: Base64Upload, $vin: String, $fuelType: VehicleFuelType, $fuelConsumption: Float, $postedSpeedLimitBuffer: Float, $maintenanceThreshold: Float, $idleThreshold: Int, $ptoThreshold: Int, $odometerCalcLogic: VehicleOdometerCalcLogic, $odometerValue: Float, $engineHours: Float, $engineHoursLogic: VehicleEngineHoursCalcLogic) {\n"
          + "  updateVehicle(id: $id, deviceIds: $deviceId, vehicle: {make: $make, model: $model, nickname: $nickname, photoUrl: $photoUrl, year: $year, vin: $vin, fuelType: $fuelType, fuelConsumption: $fuelConsumption, postedSpeedLimitBuffer: $postedSpeedLimitBuffer, maintenanceThreshold: $maintenanceThreshold, idleThreshold: $idleThreshold, ptoThreshold: $ptoThreshold, odometerCalcLogic: $odometerCalcLogic, calculatedOdometerInitialValue: $odometerValue, calculatedEngineHoursInitialValue: $engineHours, engineHoursCalcLogic: $engineHoursLogic}) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    nickname\n"
          + "    make\n"
          + "    year\n"
          + "    model\n"
          + "    nickname\n"
          + "    ...odometerOnExtendedVehicle\n"
          + "    vin\n"
          + "    fuelType\n"
          + "    maintenanceThreshold\n"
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
          + "}");

  /**
   * A single anonymous instance held in a static field, so every UpdateVehicleMutation returns
   * this same object from name().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "UpdateVehicleMutation";
    }
  };

  /**
   * Built once in the constructor and returned as-is by f(). Its map and its writer both come from
   * the same final Input fields, so they never change after construction.
   */
  private final UpdateVehicleMutation.Variables variables;

  /**
   * A public alternative to Builder. To leave an input out, pass Input.absent(), never null: a
   * null Input fails its checkNotNull below with a NullPointerException whose message names the
   * argument.
   */
  public UpdateVehicleMutation(String id, Input<List<String>> deviceId,
      Input<String> make, Input<String> model, Input<Integer> year,
      Input<String> nickname, Input<Object> photoUrl, Input<String> vin,
      Input<FuelType> fuelType, Input<Double> fuelConsumption,
      Input<Double> postedSpeedLimitBuffer, Input<Double> maintenanceThreshold,
      Input<Integer> idleThreshold, Input<Integer> ptoThreshold,
      Input<LocationSource2> odometerCalcLogic, Input<Double> odometerValue,
      Input<Double> engineHours, Input<DataSource> engineHoursLogic) {
    // Every argument is run through Utils.checkNotNull with a message naming it, the optional ones included.
    // Optional inputs arrive as Input values, not as raw values.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(deviceId, "deviceId == null");
    Utils.checkNotNull(make, "make == null");
    Utils.checkNotNull(model, "model == null");
    Utils.checkNotNull(year, "year == null");
    Utils.checkNotNull(nickname, "nickname == null");
    Utils.checkNotNull(photoUrl, "photoUrl == null");
    Utils.checkNotNull(vin, "vin == null");
    Utils.checkNotNull(fuelType, "fuelType == null");
    Utils.checkNotNull(fuelConsumption, "fuelConsumption == null");
    Utils.checkNotNull(postedSpeedLimitBuffer, "postedSpeedLimitBuffer == null");
    Utils.checkNotNull(maintenanceThreshold, "maintenanceThreshold == null");
    Utils.checkNotNull(idleThreshold, "idleThreshold == null");
    Utils.checkNotNull(ptoThreshold, "ptoThreshold == null");
    Utils.checkNotNull(odometerCalcLogic, "odometerCalcLogic == null");
    Utils.checkNotNull(odometerValue, "odometerValue == null");
    Utils.checkNotNull(engineHours, "engineHours == null");
    Utils.checkNotNull(engineHoursLogic, "engineHoursLogic == null");
    // Variables keeps these same Input values and builds its map from them once.
    this.variables = new UpdateVehicleMutation.Variables(id, deviceId, make, model, year,
        nickname, photoUrl, vin, fuelType, fuelConsumption, postedSpeedLimitBuffer,
        maintenanceThreshold, idleThreshold, ptoThreshold, odometerCalcLogic, odometerValue,
        engineHours, engineHoursLogic);
  }

  /**
   * Returns the same constant string on every call, whatever the instance or its variables.
   */
  @Override
  public String b() {
    return "e6e294b30f2dfb946d78262a8ca132cfb619d256a0ec462bad73b1902f5ba4b2";
  }

  /**
   * Returns the shared minified document, so every instance sends identical query text.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * The Data argument comes back unchanged. No wrapping or copying happens between the parsed
   * response and what the caller receives.
   */
  @Override
  public UpdateVehicleMutation.Data e(
      UpdateVehicleMutation.Data data) {
    return data;
  }

  /**
   * Every call returns the same Variables instance, so repeated calls yield identical map contents
   * and written variables.
   */
  @Override
  public UpdateVehicleMutation.Variables f() {
    return variables;
  }

  /**
   * Each call builds a fresh DataMapper, and with it a fresh VehicleMapper and FragmentsMapper, so
   * no mapper instance is shared between calls.
   */
  @Override
  public m<UpdateVehicleMutation.Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION;
  }

  /**
   * The three arguments pass straight through to the library composer along with this operation.
   * The resulting body therefore depends on this class's document, name and variables.
   */
  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The new Builder starts with id null and every other input absent, so setId must be called
   * before build() or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * id has no default and build() checks it. Every other input starts at Input.absent() and changes only
   * through its setter.
   */
  public static final class Builder {
    /**
     * Stays null until setId is called. Unlike the optional inputs, it is a raw String, not an
     * Input.
     */
    private String id;

    /**
     * There are two ways an optional input can reach Variables. If its setter is never called, it
     * stays absent (defined false) and is omitted from both the map and the writer. If the setter
     * is called, even with null, Input.fromNullable marks it defined. For example, never calling
     * setMake sends no make key, while setMake(null) sends make with a null value.
     */
    private Input<List<String>> deviceId = Input.absent();

    private Input<String> make = Input.absent();

    private Input<String> model = Input.absent();

    private Input<Integer> year = Input.absent();

    private Input<String> nickname = Input.absent();

    private Input<Object> photoUrl = Input.absent();

    private Input<String> vin = Input.absent();

    private Input<FuelType> fuelType = Input.absent();

    private Input<Double> fuelConsumption = Input.absent();

    private Input<Double> postedSpeedLimitBuffer = Input.absent();

    private Input<Double> maintenanceThreshold = Input.absent();

    private Input<Integer> idleThreshold = Input.absent();

    private Input<Integer> ptoThreshold = Input.absent();

    private Input<LocationSource2> odometerCalcLogic = Input.absent();

    private Input<Double> odometerValue = Input.absent();

    private Input<Double> engineHours = Input.absent();

    private Input<DataSource> engineHoursLogic = Input.absent();

    /**
     * Package-private, so callers outside this package must go through builder().
     */
    Builder() {
    }

    /**
     * Accepts null without complaint. Only build() rejects a missing id.
     */
    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * A null list is sent as an explicit null. A non-null list is written later item by item, each
     * item as a CustomScalar.ID value, in list order.
     */
    public Builder setDeviceId(List<String> deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder setMake(String make) {
      this.make = Input.fromNullable(make);
      return this;
    }

    public Builder setModel(String model) {
      this.model = Input.fromNullable(model);
      return this;
    }

    public Builder setYear(Integer year) {
      this.year = Input.fromNullable(year);
      return this;
    }

    public Builder setNickname(String nickname) {
      this.nickname = Input.fromNullable(nickname);
      return this;
    }

    /**
     * Typed only as Object. Variables.b writes it under CustomScalar.BASE64UPLOAD, so how it is
     * encoded depends on the ScalarTypeAdapters passed to a().
     */
    public Builder setPhotoUrl(Object photoUrl) {
      this.photoUrl = Input.fromNullable(photoUrl);
      return this;
    }

    public Builder setVin(String vin) {
      this.vin = Input.fromNullable(vin);
      return this;
    }

    /**
     * The enum is not sent directly. Variables.b writes fuelType.rawValue(), or null when the
     * value is null.
     */
    public Builder setFuelType(FuelType fuelType) {
      this.fuelType = Input.fromNullable(fuelType);
      return this;
    }

    public Builder setFuelConsumption(Double fuelConsumption) {
      this.fuelConsumption = Input.fromNullable(fuelConsumption);
      return this;
    }

    public Builder setPostedSpeedLimitBuffer(Double postedSpeedLimitBuffer) {
      this.postedSpeedLimitBuffer = Input.fromNullable(postedSpeedLimitBuffer);
      return this;
    }

    public Builder setMaintenanceThreshold(Double maintenanceThreshold) {
      this.maintenanceThreshold = Input.fromNullable(maintenanceThreshold);
      return this;
    }

    public Builder setIdleThreshold(Integer idleThreshold) {
      this.idleThreshold = Input.fromNullable(idleThreshold);
      return this;
    }

    public Builder setPtoThreshold(Integer ptoThreshold) {
      this.ptoThreshold = Input.fromNullable(ptoThreshold);
      return this;
    }

    /**
     * The document declares $odometerCalcLogic as VehicleOdometerCalcLogic. This LocationSource2
     * value is written through its rawValue().
     */
    public Builder setOdometerCalcLogic(LocationSource2 odometerCalcLogic) {
      this.odometerCalcLogic = Input.fromNullable(odometerCalcLogic);
      return this;
    }

    /**
     * Stored under the variable name odometerValue. That name is the key in both the map and the
     * writer.
     */
    public Builder setOdometerValue(Double odometerValue) {
      this.odometerValue = Input.fromNullable(odometerValue);
      return this;
    }

    public Builder setEngineHours(Double engineHours) {
      this.engineHours = Input.fromNullable(engineHours);
      return this;
    }

    /**
     * The document declares $engineHoursLogic as VehicleEngineHoursCalcLogic. This DataSource
     * value is written through its rawValue().
     */
    public Builder setEngineHoursLogic(DataSource engineHoursLogic) {
      this.engineHoursLogic = Input.fromNullable(engineHoursLogic);
      return this;
    }

    public UpdateVehicleMutation build() {
      // Only id is checked here, because the other inputs already hold Input values from their
      // defaults or setters.
      Utils.checkNotNull(id, "id == null");
      // The constructor checks every argument again. Each optional field here is either absent or
      // set through fromNullable, which always yields an Input object, so id is the only argument
      // that can fail that check.
      return new UpdateVehicleMutation(id, deviceId, make, model, year,
          nickname, photoUrl, vin, fuelType, fuelConsumption, postedSpeedLimitBuffer,
          maintenanceThreshold, idleThreshold, ptoThreshold, odometerCalcLogic, odometerValue,
          engineHours, engineHoursLogic);
    }
  }

  /**
   * The root of the response. It holds the single updateVehicle result and can write it back out
   * through a().
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Argument names on the left are the server's; the variable names on the right must match the
     * keys Variables uses and the $names in QUERY_DOCUMENT. Four of them differ: deviceIds reads
     * $deviceId, calculatedOdometerInitialValue reads $odometerValue,
     * calculatedEngineHoursInitialValue reads $engineHours, and engineHoursCalcLogic reads
     * $engineHoursLogic. The number given to each UnmodifiableMapBuilder matches the count of entries that follow it: 3
     * arguments, 16 vehicle fields, and 2 keys per variable reference.
     */
    static final s[] FIELDS = new s[] {
      s.g("updateVehicle", "updateVehicle", new UnmodifiableMapBuilder(3)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("deviceIds", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "deviceId")
        .build())
        .put("vehicle", new UnmodifiableMapBuilder(16)
          .put("make", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "make")
          .build())
          .put("model", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "model")
          .build())
          .put("nickname", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "nickname")
          .build())
          .put("photoUrl", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "photoUrl")
          .build())
          .put("year", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "year")
          .build())
          .put("vin", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "vin")
          .build())
          .put("fuelType", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "fuelType")
          .build())
          .put("fuelConsumption", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "fuelConsumption")
          .build())
          .put("postedSpeedLimitBuffer", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "postedSpeedLimitBuffer")
          .build())
          .put("maintenanceThreshold", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "maintenanceThreshold")
          .build())
          .put("idleThreshold", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "idleThreshold")
          .build())
          .put("ptoThreshold", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "ptoThreshold")
          .build())
          .put("odometerCalcLogic", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "odometerCalcLogic")
          .build())
          .put("calculatedOdometerInitialValue", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "odometerValue")
          .build())
          .put("calculatedEngineHoursInitialValue", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "engineHours")
          .build())
          .put("engineHoursCalcLogic", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "engineHoursLogic")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null. DataMapper stores whatever the reader returns, and the marshaller writes null
     * in that case instead of calling a nested marshaller.
     */
    final UpdateVehicleMutation.UpdateVehicle updateVehicle;

    private transient volatile String $toString;

    /**
     * The separate $hashCodeMemoized flag lets a computed hash of 0 be told apart from "not
     * computed yet". If two threads race, both compute the same value from final fields, so the
     * duplicate work is harmless to the result.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateVehicleMutation.UpdateVehicle updateVehicle) {
      this.updateVehicle = updateVehicle;
    }

    public UpdateVehicleMutation.UpdateVehicle updateVehicle(
        ) {
      return this.updateVehicle;
    }

    /**
     * A new anonymous writer callback on each call. It writes FIELDS[0] with updateVehicle's own
     * marshaller, or null when updateVehicle is absent.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], updateVehicle != null ? updateVehicle.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and cached in $toString. This is valid because updateVehicle is
     * final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("updateVehicle=").append(updateVehicle);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateVehicle == null) ? (that.updateVehicle == null) : this.updateVehicle.equals(that.updateVehicle));
      }
      return false;
    }

    /**
     * Example: h starts at 1 and is multiplied to 1000003. The hash of updateVehicle is then XORed
     * in, so a Data with a null updateVehicle always hashes to 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateVehicle == null) ? 0 : updateVehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements m<UpdateVehicleMutation.Data> {
      /**
       * One VehicleMapper per DataMapper, reused for every response this DataMapper reads.
       */
      final UpdateVehicleMutation.UpdateVehicle.VehicleMapper vehicleMapper = new UpdateVehicleMutation.UpdateVehicle.VehicleMapper();

      @Override
      public UpdateVehicleMutation.Data a(o reader) {
        // Data keeps whatever the reader returns, null included. toString, equals and
        // hashCode all accept a null updateVehicle.
        final UpdateVehicleMutation.UpdateVehicle updateVehicle = reader.e(FIELDS[0], new o.c_2<UpdateVehicleMutation.UpdateVehicle>() {
          @Override
          public UpdateVehicleMutation.UpdateVehicle a(o reader) {
            return vehicleMapper.a(reader);
          }
        });
        return new Data(updateVehicle);
      }
    }
  }

  /**
   * Holds the selected fields of the updated vehicle together with its fragment data. Only id()
   * and nickname() are exposed as public accessors; the other fields are package-private.
   */
  public static class UpdateVehicle {
    /**
     * Entries are addressed by index in both VehicleMapper and the marshaller, so reordering or
     * inserting entries means changing both places in step.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      s.h("nickname", "nickname", null, true, Collections.emptyList()),
      s.h("make", "make", null, true, Collections.emptyList()),
      s.e("year", "year", null, true, Collections.emptyList()),
      s.h("model", "model", null, true, Collections.emptyList()),
      s.h("vin", "vin", null, true, Collections.emptyList()),
      s.h("fuelType", "fuelType", null, true, Collections.emptyList()),
      s.c("maintenanceThreshold", "maintenanceThreshold", null, false, Collections.emptyList()),
      s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String nickname;

    final String make;

    final Integer year;

    final String model;

    final String vin;

    final FuelType fuelType;

    final double maintenanceThreshold;

    /**
     * Never null, because the constructor runs it through Utils.checkNotNull. That is why equals
     * and hashCode use it without a null check.
     */
    private final UpdateVehicleMutation.UpdateVehicle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, id and fragments go through Utils.checkNotNull; the other reference fields may be null.
     * maintenanceThreshold is a primitive double, so it always holds a value.
     */
    public UpdateVehicle(String typename, String id, String nickname,
        String make, Integer year, String model, String vin,
        FuelType fuelType, double maintenanceThreshold,
        UpdateVehicleMutation.UpdateVehicle.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.nickname = nickname;
      this.make = make;
      this.year = year;
      this.model = model;
      this.vin = vin;
      this.fuelType = fuelType;
      this.maintenanceThreshold = maintenanceThreshold;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String id() {
      return this.id;
    }

    public String nickname() {
      return this.nickname;
    }

    /**
     * Writes the scalar fields in the same index order that VehicleMapper reads them. It then runs
     * the fragment marshaller against the same writer, so the fragment's fields are written after
     * the scalars.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((s.d_2) FIELDS[1], id);
          writer.e(FIELDS[2], nickname);
          writer.e(FIELDS[3], make);
          writer.a(FIELDS[4], year);
          writer.e(FIELDS[5], model);
          writer.e(FIELDS[6], vin);
          // The enum is written as its raw string. VehicleMapper reverses this with
          // FuelType.safeValueOf, and null stays null in both directions.
          writer.e(FIELDS[7], fuelType != null ? fuelType.rawValue() : null);
          // A primitive, so a value is always written, even when no threshold was set on the
          // server side of this object.
          writer.g(FIELDS[8], maintenanceThreshold);
          UpdateVehicle.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Cached like Data.toString. Fragments is included through its own cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("UpdateVehicle{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("nickname=").append(nickname).append(", ");
        builder.append("make=").append(make).append(", ");
        builder.append("year=").append(year).append(", ");
        builder.append("model=").append(model).append(", ");
        builder.append("vin=").append(vin).append(", ");
        builder.append("fuelType=").append(fuelType).append(", ");
        builder.append("maintenanceThreshold=").append(maintenanceThreshold).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehicle) {
        UpdateVehicle that = (UpdateVehicle) o;
        // maintenanceThreshold is compared by its bit pattern, in line with Double.hashCode: NaN
        // equals NaN, but 0.0 and -0.0 are unequal. typename, id and fragments are compared
        // without null checks because the constructor runs them through Utils.checkNotNull; the other fields may
        // be null and are compared null-safely.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
         && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
         && ((this.fuelType == null) ? (that.fuelType == null) : this.fuelType.equals(that.fuelType))
         && Double.doubleToLongBits(this.maintenanceThreshold) == Double.doubleToLongBits(that.maintenanceThreshold)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Each field is combined in the same way: multiply the running value by 1000003, then XOR in
     * the field's hash. A null nullable field contributes 0. For example, a null nickname leaves
     * that step as a plain multiply. The double goes through Double.hashCode, which agrees with
     * the bit-pattern comparison in equals.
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
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (vin == null) ? 0 : vin.hashCode();
        h *= 1000003;
        h ^= (fuelType == null) ? 0 : fuelType.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(maintenanceThreshold).hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements m<UpdateVehicleMutation.UpdateVehicle> {
      /**
       * One FragmentsMapper per VehicleMapper, reused for every vehicle read.
       */
      final UpdateVehicleMutation.UpdateVehicle.Fragments.FragmentsMapper fragmentsMapper = new UpdateVehicleMutation.UpdateVehicle.Fragments.FragmentsMapper();

      @Override
      public UpdateVehicleMutation.UpdateVehicle a(o reader) {
        final String __typename = reader.h(UpdateVehicle.FIELDS[0]);
        // The ID custom scalar is read as an Object and then cast. If the configured adapter
        // produces anything but a String, this line throws ClassCastException.
        final String id = (String) reader.b((s.d_2) UpdateVehicle.FIELDS[1]);
        final String nickname = reader.h(UpdateVehicle.FIELDS[2]);
        final String make = reader.h(UpdateVehicle.FIELDS[3]);
        final Integer year = reader.c(UpdateVehicle.FIELDS[4]);
        final String model = reader.h(UpdateVehicle.FIELDS[5]);
        final String vin = reader.h(UpdateVehicle.FIELDS[6]);
        // Read as a raw string here and only turned into a FuelType when the constructor is called
        // below.
        final String fuelType = reader.h(UpdateVehicle.FIELDS[7]);
        final double maintenanceThreshold = reader.g(UpdateVehicle.FIELDS[8]);
        // The fragment is read from the same reader as the scalars above, so its fields come from
        // the same response object.
        final UpdateVehicleMutation.UpdateVehicle.Fragments fragments = fragmentsMapper.a(reader);
        // The constructor throws NullPointerException if __typename, id or fragments is null. A
        // missing fuelType simply stays null instead of going through safeValueOf.
        return new UpdateVehicle(__typename, id, nickname, make, year, model, vin, fuelType != null ? FuelType.safeValueOf(fuelType) : null, maintenanceThreshold, fragments);
      }
    }

    /**
     * Wraps the single odometerOnExtendedVehicle fragment. Keeping it separate lets UpdateVehicle
     * treat all fragment data as one non-null value.
     */
    public static class Fragments {
      final OdometerOnExtendedVehicle odometerOnExtendedVehicle;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(OdometerOnExtendedVehicle odometerOnExtendedVehicle) {
        this.odometerOnExtendedVehicle = Utils.checkNotNull(odometerOnExtendedVehicle, "odometerOnExtendedVehicle == null");
      }

      /**
       * Writing is delegated entirely to the fragment's own marshaller. This class adds no fields
       * of its own to the output.
       */
      public n marshaller() {
        return new n() {
          @Override
          public void a(p writer) {
            writer.f(odometerOnExtendedVehicle.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("odometerOnExtendedVehicle=").append(odometerOnExtendedVehicle);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // No null check is needed, because the constructor runs the field through
          // Utils.checkNotNull.
          return this.odometerOnExtendedVehicle.equals(that.odometerOnExtendedVehicle);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= odometerOnExtendedVehicle.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m<UpdateVehicleMutation.UpdateVehicle.Fragments> {
        /**
         * Has a single entry keyed on __typename. It is used only for the fragment read in
         * FragmentsMapper.a.
         */
        static final s[] FIELDS = new s[] {
          s.d("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every fragment it reads.
         */
        final OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper
            odometerMapper = new OdometerOnExtendedVehicle.OdometerOnExtendedVehicleMapper();

        @Override
        public UpdateVehicleMutation.UpdateVehicle.Fragments a(o reader) {
          // The result goes straight to Fragments, whose constructor runs it through Utils.checkNotNull, so it is
          // expected to be present.
          OdometerOnExtendedVehicle odometerOnExtendedVehicle = reader.d(FIELDS[0], new o.c_2<OdometerOnExtendedVehicle>() {
            @Override
            public OdometerOnExtendedVehicle a(o reader) {
              return odometerMapper.a(reader);
            }
          });
          return new Fragments(odometerOnExtendedVehicle);
        }
      }
    }
  }

  /**
   * Holds the mutation's input values. Each optional input is kept as an Input so that "not given"
   * and "given as null" stay distinct all the way to the request.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    private final Input<List<String>> deviceId;

    private final Input<String> make;

    private final Input<String> model;

    private final Input<Integer> year;

    private final Input<String> nickname;

    private final Input<Object> photoUrl;

    private final Input<String> vin;

    private final Input<FuelType> fuelType;

    private final Input<Double> fuelConsumption;

    private final Input<Double> postedSpeedLimitBuffer;

    private final Input<Double> maintenanceThreshold;

    private final Input<Integer> idleThreshold;

    private final Input<Integer> ptoThreshold;

    private final Input<LocationSource2> odometerCalcLogic;

    private final Input<Double> odometerValue;

    private final Input<Double> engineHours;

    private final Input<DataSource> engineHoursLogic;

    /**
     * Insertion order is kept: id first, then each defined input in the order the constructor
     * checks them. For example, id "v1" with make "M" and vin set to null gives {id=v1, make=M,
     * vin=null}. deviceId is absent in that example, so it has no key at all.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(String id, Input<List<String>> deviceId, Input<String> make,
        Input<String> model, Input<Integer> year, Input<String> nickname,
        Input<Object> photoUrl, Input<String> vin, Input<FuelType> fuelType,
        Input<Double> fuelConsumption, Input<Double> postedSpeedLimitBuffer,
        Input<Double> maintenanceThreshold, Input<Integer> idleThreshold,
        Input<Integer> ptoThreshold, Input<LocationSource2> odometerCalcLogic,
        Input<Double> odometerValue, Input<Double> engineHours,
        Input<DataSource> engineHoursLogic) {
      this.id = id;
      this.deviceId = deviceId;
      this.make = make;
      this.model = model;
      this.year = year;
      this.nickname = nickname;
      this.photoUrl = photoUrl;
      this.vin = vin;
      this.fuelType = fuelType;
      this.fuelConsumption = fuelConsumption;
      this.postedSpeedLimitBuffer = postedSpeedLimitBuffer;
      this.maintenanceThreshold = maintenanceThreshold;
      this.idleThreshold = idleThreshold;
      this.ptoThreshold = ptoThreshold;
      this.odometerCalcLogic = odometerCalcLogic;
      this.odometerValue = odometerValue;
      this.engineHours = engineHours;
      this.engineHoursLogic = engineHoursLogic;
      // only inputs that were explicitly set end up in the map
      this.variablesMap.put("id", id);
      // id goes in on every call. Each optional input is added only when its defined flag is true, so an
      // input with defined false leaves no key at all, which is different from a key mapped to null.
      if (deviceId.defined) {
        this.variablesMap.put("deviceId", deviceId.value);
      }
      if (make.defined) {
        this.variablesMap.put("make", make.value);
      }
      if (model.defined) {
        this.variablesMap.put("model", model.value);
      }
      if (year.defined) {
        this.variablesMap.put("year", year.value);
      }
      if (nickname.defined) {
        this.variablesMap.put("nickname", nickname.value);
      }
      if (photoUrl.defined) {
        this.variablesMap.put("photoUrl", photoUrl.value);
      }
      if (vin.defined) {
        this.variablesMap.put("vin", vin.value);
      }
      if (fuelType.defined) {
        this.variablesMap.put("fuelType", fuelType.value);
      }
      if (fuelConsumption.defined) {
        this.variablesMap.put("fuelConsumption", fuelConsumption.value);
      }
      if (postedSpeedLimitBuffer.defined) {
        this.variablesMap.put("postedSpeedLimitBuffer", postedSpeedLimitBuffer.value);
      }
      if (maintenanceThreshold.defined) {
        this.variablesMap.put("maintenanceThreshold", maintenanceThreshold.value);
      }
      if (idleThreshold.defined) {
        this.variablesMap.put("idleThreshold", idleThreshold.value);
      }
      if (ptoThreshold.defined) {
        this.variablesMap.put("ptoThreshold", ptoThreshold.value);
      }
      if (odometerCalcLogic.defined) {
        this.variablesMap.put("odometerCalcLogic", odometerCalcLogic.value);
      }
      if (odometerValue.defined) {
        this.variablesMap.put("odometerValue", odometerValue.value);
      }
      if (engineHours.defined) {
        this.variablesMap.put("engineHours", engineHours.value);
      }
      if (engineHoursLogic.defined) {
        this.variablesMap.put("engineHoursLogic", engineHoursLogic.value);
      }
    }

    /**
     * A read-only view over the live map. Attempts to change it throw
     * UnsupportedOperationException, and no copy is made on each call.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(variablesMap);
    }

    /**
     * Each call returns a new callback that reads the final Input fields directly, not
     * variablesMap. Both outputs are derived from the same fields.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id is written on every call, matching its unconditional map entry. Each optional input
          // below is written under the same defined check as in the constructor, so the written
          // variables and the map always hold the same keys.
          writer.b("id", CustomScalar.ID, id);
          if (deviceId.defined) {
            // A null list is written as null. Otherwise the callback walks deviceId.value when the
            // writer invokes it and writes each element as a CustomScalar.ID.
            writer.d("deviceId", deviceId.value != null ? new g_2.b_2() {
              @Override
              public void a(g_2.a_2 listItemWriter) throws IOException {
                for (String $item : deviceId.value) {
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
          if (year.defined) {
            writer.a("year", year.value);
          }
          if (nickname.defined) {
            writer.f("nickname", nickname.value);
          }
          if (photoUrl.defined) {
            // The same value goes out whether or not it is null. A null value is written as an
            // explicit null under the BASE64UPLOAD scalar type.
            writer.b("photoUrl", CustomScalar.BASE64UPLOAD, photoUrl.value != null ? photoUrl.value : null);
          }
          if (vin.defined) {
            writer.f("vin", vin.value);
          }
          if (fuelType.defined) {
            // The enum is sent by its raw value. Null stays null, so a fuelType set through
            // setFuelType(null) goes out as an explicit null.
            writer.f("fuelType", fuelType.value != null ? fuelType.value.rawValue() : null);
          }
          if (fuelConsumption.defined) {
            writer.e("fuelConsumption", fuelConsumption.value);
          }
          if (postedSpeedLimitBuffer.defined) {
            writer.e("postedSpeedLimitBuffer", postedSpeedLimitBuffer.value);
          }
          if (maintenanceThreshold.defined) {
            writer.e("maintenanceThreshold", maintenanceThreshold.value);
          }
          if (idleThreshold.defined) {
            writer.a("idleThreshold", idleThreshold.value);
          }
          if (ptoThreshold.defined) {
            writer.a("ptoThreshold", ptoThreshold.value);
          }
          if (odometerCalcLogic.defined) {
            // Like fuelType, the LocationSource2 enum is sent as its raw value, with null passed
            // through unchanged.
            writer.f("odometerCalcLogic", odometerCalcLogic.value != null ? odometerCalcLogic.value.rawValue() : null);
          }
          if (odometerValue.defined) {
            writer.e("odometerValue", odometerValue.value);
          }
          if (engineHours.defined) {
            writer.e("engineHours", engineHours.value);
          }
          if (engineHoursLogic.defined) {
            // The DataSource enum is sent as its raw value. Null passes through, so
            // setEngineHoursLogic(null) still writes the key with a null value.
            writer.f("engineHoursLogic", engineHoursLogic.value != null ? engineHoursLogic.value.rawValue() : null);
          }
        }
      };
    }
  }
}
