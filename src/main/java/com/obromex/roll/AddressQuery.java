/*
 * Asks the server for the street address at one latitude and longitude. The two doubles are stored
 * in Variables, both in fields and in an ordered value map. a() passes this operation to
 * OperationRequestBodyComposer. Data.Mapper reads the address object and hands it to
 * Address.Mapper, which reads typename and five text parts by their FIELDS positions. The
 * marshallers write the same entries back in the same order.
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

import com.obromex.roll.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up the street address of one coordinate pair.
 */
public final class AddressQuery implements b.a.a.h.q<AddressQuery.Data, AddressQuery.Data, AddressQuery.Variables> {
  public static final String OPERATION_ID = "399f99457da7b2ab68ca5150b01fd0dffbdc817fa038137d17fd1fca2bd38271";

  /**
   * Both coordinates are declared Float! in the document and carried as Java doubles.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query AddressQuery($latitude: Float!, $longitude: Float!) {\n"
      + "  address(latitude: $latitude, longitude: $longitude) {\n"
      + "    __typename\n"
      + "    houseNumber\n"
      + "    street\n"
      + "    city\n"
      + "    state\n"
      + "    postalCode\n"
      + "  }\n"
      + "}");

  /**
   * The name returned here matches the query name inside OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AddressQuery";
    }
  };

  private final Variables variables;

  /**
   * Arguments are stored in the order given. Swapping latitude and longitude still compiles but
   * asks about a different point.
   */
  public AddressQuery(double latitude, double longitude) {
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    variables = new Variables(latitude, longitude);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public AddressQuery.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed Data as is.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Two argument bindings, latitude and longitude, each tied to the variable of the same name,
     * mirroring the address(...) call in the document.
     */
    static final s[] FIELDS = new s[] {
      s.g("address", "address", new UnmodifiableMapBuilder<String, Object>(2)
          .put("latitude", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "latitude").build())
          .put("longitude", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "longitude").build())
          .build(), true, Collections.emptyList())
    };

    final Address address;

    public Data(Address address) {
      this.address = address;
    }

    public Address address() {
      return this.address;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null address is written as a null marshaller rather than dereferenced.
          writer.c(FIELDS[0], Data.this.address != null ? Data.this.address.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // Address.Mapper is created inside the callback, once per address object read.
        final Address address = reader.e(FIELDS[0], new o.c_2<Address>() {
          @Override
          public Address a(o reader) {
            return new Address.Mapper().a(reader);
          }
        });
        return new Data(address);
      }
    }
  }

  public static class Address {
    /**
     * Order follows the document's selection: 0 is __typename, and 1 to 5 are houseNumber, street,
     * city, state and postalCode. Both the marshaller and Mapper rely on these positions.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("houseNumber", "houseNumber", null, true, Collections.emptyList()),
      s.h("street", "street", null, true, Collections.emptyList()),
      s.h("city", "city", null, true, Collections.emptyList()),
      s.h("state", "state", null, true, Collections.emptyList()),
      s.h("postalCode", "postalCode", null, true, Collections.emptyList())
    };

    final String typename;

    final String houseNumber;

    final String street;

    final String city;

    final String state;

    final String postalCode;

    /**
     * Takes the values in FIELDS order; typename has no public accessor and is used only when
     * writing back.
     */
    public Address(String typename, String houseNumber, String street, String city, String state, String postalCode) {
      this.typename = typename;
      this.houseNumber = houseNumber;
      this.street = street;
      this.city = city;
      this.state = state;
      this.postalCode = postalCode;
    }

    public String houseNumber() {
      return this.houseNumber;
    }

    public String street() {
      return this.street;
    }

    public String city() {
      return this.city;
    }

    public String state() {
      return this.state;
    }

    public String postalCode() {
      return this.postalCode;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes all six values in FIELDS order, starting with __typename.
          writer.e(FIELDS[0], Address.this.typename);
          writer.e(FIELDS[1], Address.this.houseNumber);
          writer.e(FIELDS[2], Address.this.street);
          writer.e(FIELDS[3], Address.this.city);
          writer.e(FIELDS[4], Address.this.state);
          writer.e(FIELDS[5], Address.this.postalCode);
        }
      };
    }

    public static final class Mapper implements m<Address> {
      @Override
      public Address a(o reader) {
        // Reads each entry by position and passes the values straight to the constructor with no
        // defaults or trimming.
        final String typename = reader.h(FIELDS[0]);
        final String houseNumber = reader.h(FIELDS[1]);
        final String street = reader.h(FIELDS[2]);
        final String city = reader.h(FIELDS[3]);
        final String state = reader.h(FIELDS[4]);
        final String postalCode = reader.h(FIELDS[5]);
        return new Address(typename, houseNumber, street, city, state, postalCode);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final double latitude;

    private final double longitude;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each value goes both into its field and into valueMap. For example, AddressQuery(10.5,
     * -20.25) gives valueMap {latitude=10.5, longitude=-20.25} in that order.
     */
    Variables(double latitude, double longitude) {
      this.latitude = latitude;
      this.valueMap.put("latitude", latitude);
      this.longitude = longitude;
      this.valueMap.put("longitude", longitude);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; any change to valueMap would show through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Writes latitude first, then longitude, the same order as valueMap.
          writer.e("latitude", Variables.this.latitude);
          writer.e("longitude", Variables.this.longitude);
        }
      };
    }
  }

}
