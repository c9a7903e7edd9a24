/*
 * Apollo GraphQL model for a vehicle fragment that carries an odometer reading chosen by a
 * calculation logic, plus the nested reading type and the mappers that build both from a
 * ResponseReader. Each class lists its fields in a static $responseFields array. Mappers read and
 * marshallers write by index into that array, so the array order and the read and write order must
 * stay in step. Instances are immutable, and hashCode and toString are computed once and cached.
 */
package com.obromex.roll.fleet;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.LocationSource2;

import java.util.Collections;
import java.util.Date;

public class OdometerOnVehicle  {
  /**
   * The fourth argument of each forX call is the optional flag; both fields here are required
   * (false), matching the constructor's null checks.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("odometerByCalcLogic", "odometerByCalcLogic", null, false, Collections.emptyList())
  };

  final String __typename;

  final OdometerByCalcLogic odometerByCalcLogic;

  /**
   * $toString, $hashCode and $hashCodeMemoized are lazy caches; since every field is final, a
   * cached value never goes stale.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * A null for either argument fails in Utils.checkNotNull with the given message, so a response
   * without the nested object yields no instance.
   */
  public OdometerOnVehicle(String __typename, OdometerByCalcLogic odometerByCalcLogic) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.odometerByCalcLogic = Utils.checkNotNull(odometerByCalcLogic, "odometerByCalcLogic == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The nested object writes itself through its own marshaller, so the field order inside it
        // follows OdometerByCalcLogic.$responseFields.
        writer.writeObject($responseFields[1], odometerByCalcLogic.marshaller());
      }
    };
  }

  public OdometerByCalcLogic getOdometerByCalcLogic() {
    return this.odometerByCalcLogic;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OdometerOnVehicle) {
      OdometerOnVehicle that = (OdometerOnVehicle) o;
      return this.__typename.equals(that.__typename)
       && this.odometerByCalcLogic.equals(that.odometerByCalcLogic);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs the next field's hash; with fields hashing to
    // a and b, h = ((1000003 ^ a) * 1000003) ^ b in wrapping int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= odometerByCalcLogic.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "OdometerOnVehicle{"
        + "__typename=" + __typename + ", "
        + "odometerByCalcLogic=" + odometerByCalcLogic
        + "}";
    }
    return $toString;
  }

  public static class OdometerByCalcLogic {
    /**
     * value and changedAt are optional (true) and may be null; __typename and calcLogic are
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList()),
      ResponseField.forString("calcLogic", "calcLogic", null, false, Collections.emptyList()),
      ResponseField.forCustomType("changedAt", "changedAt", null, true, CustomScalar.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final Double value;

    /**
     * Stored as the LocationSource2 enum and written back out as its rawValue string.
     */
    final LocationSource2 calcLogic;

    final Date changedAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public OdometerByCalcLogic(String __typename, Double value, LocationSource2 calcLogic,
        Date changedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
      this.calcLogic = Utils.checkNotNull(calcLogic, "calcLogic == null");
      this.changedAt = changedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
          writer.writeString($responseFields[2], calcLogic.rawValue());
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // built at index 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], changedAt);
        }
      };
    }

    public Double getValue() {
      return this.value;
    }

    public LocationSource2 getCalcLogic() {
      return this.calcLogic;
    }

    public Date getChangedAt() {
      return this.changedAt;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OdometerByCalcLogic) {
        OdometerByCalcLogic that = (OdometerByCalcLogic) o;
        // Optional fields treat null and null as equal; required fields are compared directly
        // because the constructor rejected null.
        return this.__typename.equals(that.__typename)
         && (this.value == null ? that.value == null : this.value.equals(that.value))
         && this.calcLogic.equals(that.calcLogic)
         && (this.changedAt == null ? that.changedAt == null : this.changedAt.equals(that.changedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null optional field mixes in 0, the same as a value whose hash is 0.
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= calcLogic.hashCode();
        h *= 1000003;
        h ^= (changedAt == null) ? 0 : changedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OdometerByCalcLogic{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "calcLogic=" + calcLogic + ", "
          + "changedAt=" + changedAt
          + "}";
      }
      return $toString;
    }

    public static final class OdometerByCalcLogicMapper implements ResponseFieldMapper<OdometerByCalcLogic> {
      @Override
      public OdometerByCalcLogic map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        Double value = reader.readDouble($responseFields[1]);
        String calcLogic = reader.readString($responseFields[2]);
        // A missing calcLogic string stays null and is then rejected by the constructor; a present
        // one is converted by LocationSource2.safeValueOf.
        LocationSource2 calcLogic2 = calcLogic != null ? LocationSource2.safeValueOf(calcLogic) : null;
        // The cast assumes the DATETIME custom scalar is decoded into a Date.
        Date changedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new OdometerByCalcLogic(__typename, value, calcLogic2, changedAt);
      }
    }
  }

  public static final class OdometerOnVehicleMapper implements ResponseFieldMapper<OdometerOnVehicle> {
    /**
     * One nested mapper is made per OdometerOnVehicleMapper and reused on every read.
     */
    final OdometerByCalcLogic.OdometerByCalcLogicMapper odometerByCalcLogicFieldMapper = new OdometerByCalcLogic.OdometerByCalcLogicMapper();

    @Override
    public OdometerOnVehicle map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      // readObject passes the anonymous ObjectReader a reader for the nested object, and that
      // reader delegates to the field mapper.
      OdometerByCalcLogic odometerByCalcLogic = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OdometerByCalcLogic>() {
        @Override
        public OdometerByCalcLogic read(ResponseReader reader) {
          return odometerByCalcLogicFieldMapper.map(reader);
        }
      });
      return new OdometerOnVehicle(__typename, odometerByCalcLogic);
    }
  }
}
