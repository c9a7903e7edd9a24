/*
 * Defines a GraphQL mutation that creates a user. firstName is required; last name, phone and a
 * latitude/longitude/accuracy triple are optional. The caller builds a CreateUserMutation, usually
 * through Builder, which turns the inputs into a Variables object. The composer serializes that
 * object together with OPERATION_ID and OPERATION_DOCUMENT. The reply is parsed by Data.Mapper,
 * which passes the createUser object to CreateUser.Mapper to read id, firstName and lastName.
 * Marshallers write those values back in the same FIELDS order.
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
 * Creates a user from a name, an optional phone and an optional position.
 */
public final class CreateUserMutation implements b.a.a.h.n<CreateUserMutation.Data, CreateUserMutation.Data, CreateUserMutation.Variables> {
  public static final String OPERATION_ID = "7d13c2e2dc0160a821dee58f0cbce1617f27fcec67adb2522d1d46355d8ee226";

  /**
   * firstName is the only non-null (String!) variable. All the others may be left out, which is
   * why only firstName is held as a plain String in Variables.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateUserMutation($firstName: String!, $lastName: String, $phone: String, $latitude: Float, $longitude: Float, $accuracy: Float) {\n"
      + "  createUser(firstName: $firstName, lastName: $lastName, phone: $phone, latitude: $latitude, longitude: $longitude, accuracy: $accuracy) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstName\n"
      + "    lastName\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "CreateUserMutation";
    }
  };

  private final Variables variables;

  /**
   * Neither firstName nor any of the wrappers may be null, and Utils.checkNotNull throws for each.
   * An optional value is left out by passing Input.absent(), never by passing null.
   */
  public CreateUserMutation(String firstName, Input<String> lastName, Input<String> phone, Input<Double> latitude, Input<Double> longitude, Input<Double> accuracy) {
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastName, "lastName == null");
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    Utils.checkNotNull(accuracy, "accuracy == null");
    variables = new Variables(firstName, lastName, phone, latitude, longitude, accuracy);
  }

  public static Builder builder() {
    return new Builder();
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
  public CreateUserMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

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
     * Binds all six createUser arguments, each to the variable of the same name, mirroring the
     * argument list in OPERATION_DOCUMENT.
     */
    static final s[] FIELDS = new s[] {
      s.g("createUser", "createUser", new UnmodifiableMapBuilder<String, Object>(6)
          .put("firstName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "firstName").build())
          .put("lastName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "lastName").build())
          .put("phone", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "phone").build())
          .put("latitude", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "latitude").build())
          .put("longitude", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "longitude").build())
          .put("accuracy", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "accuracy").build())
          .build(), true, Collections.emptyList())
    };

    final CreateUser createUser;

    public Data(CreateUser createUser) {
      this.createUser = createUser;
    }

    public CreateUser createUser() {
      return this.createUser;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null createUser is written as null and not through a marshaller.
          writer.c(FIELDS[0], Data.this.createUser != null ? Data.this.createUser.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final CreateUser createUser = reader.e(FIELDS[0], new o.c_2<CreateUser>() {
          @Override
          public CreateUser a(o reader) {
            return new CreateUser.Mapper().a(reader);
          }
        });
        return new Data(createUser);
      }
    }
  }

  public static class CreateUser {
    /**
     * Index order 0 to 3 is shared by marshaller() and Mapper. id uses CustomScalar.ID, and the
     * two names are plain strings.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("firstName", "firstName", null, true, Collections.emptyList()),
      s.h("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    public CreateUser(String typename, String id, String firstName, String lastName) {
      this.typename = typename;
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public String id() {
      return this.id;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], CreateUser.this.typename);
          writer.b((s.d_2) FIELDS[1], CreateUser.this.id);
          writer.e(FIELDS[2], CreateUser.this.firstName);
          writer.e(FIELDS[3], CreateUser.this.lastName);
        }
      };
    }

    public static final class Mapper implements m<CreateUser> {
      @Override
      public CreateUser a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The custom-scalar read returns an untyped value, which is cast to String to match the id
        // field.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String firstName = reader.h(FIELDS[2]);
        final String lastName = reader.h(FIELDS[3]);
        return new CreateUser(typename, id, firstName, lastName);
      }
    }
  }

  /**
   * firstName has no default and stays null until it is set, so build() fails unless
   * firstName(...) was called with a non-null value. Every other input starts absent.
   */
  public static final class Builder {
    private String firstName;

    private Input<String> lastName = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    private Input<Double> accuracy = Input.absent();

    Builder() {
    }

    /**
     * Stored directly, without an Input wrapper, because this variable is required. Passing null
     * here only moves the failure to build().
     */
    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      // Input.fromNullable marks the value defined even when it is null. lastName(null) therefore
      // sends an explicit null, while never calling lastName(...) leaves the key out.
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public Builder accuracy(Double accuracy) {
      this.accuracy = Input.fromNullable(accuracy);
      return this;
    }

    public CreateUserMutation build() {
      // Checks firstName before the constructor does, so the NullPointerException is raised from
      // build(), with the same message.
      Utils.checkNotNull(firstName, "firstName == null");
      return new CreateUserMutation(firstName, lastName, phone, latitude, longitude, accuracy);
    }
  }

  /**
   * Keeps firstName plus five optional inputs. c() exposes them as a map, and b() writes them
   * through a writer.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String firstName;

    private final Input<String> lastName;

    private final Input<String> phone;

    private final Input<Double> latitude;

    private final Input<Double> longitude;

    private final Input<Double> accuracy;

    /**
     * Transient, and filled only in the constructor. Insertion order is kept, so firstName is
     * always the first key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String firstName, Input<String> lastName, Input<String> phone, Input<Double> latitude, Input<Double> longitude, Input<Double> accuracy) {
      this.firstName = firstName;
      // firstName is put unconditionally, because the constructor has already rejected null. The
      // other keys are added only when their input is defined.
      this.valueMap.put("firstName", firstName);
      this.lastName = lastName;
      if (lastName.defined) {
        this.valueMap.put("lastName", lastName.value);
      }
      this.phone = phone;
      if (phone.defined) {
        this.valueMap.put("phone", phone.value);
      }
      this.latitude = latitude;
      if (latitude.defined) {
        this.valueMap.put("latitude", latitude.value);
      }
      this.longitude = longitude;
      if (longitude.defined) {
        this.valueMap.put("longitude", longitude.value);
      }
      this.accuracy = accuracy;
      if (accuracy.defined) {
        this.valueMap.put("accuracy", accuracy.value);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of valueMap. For example, builder().firstName("A").latitude(1.5).build()
      // gives {firstName=A, latitude=1.5}.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // firstName is written every time, without a defined check. The optional entries below
          // are written only when defined, mirroring the keys in valueMap.
          writer.f("firstName", Variables.this.firstName);
          if (Variables.this.lastName.defined) {
          writer.f("lastName", Variables.this.lastName.value);
          }
          if (Variables.this.phone.defined) {
          writer.f("phone", Variables.this.phone.value);
          }
          if (Variables.this.latitude.defined) {
          // The coordinate values go through the Double writer call, not the String one. A defined
          // null is still written, as an explicit null.
          writer.e("latitude", Variables.this.latitude.value);
          }
          if (Variables.this.longitude.defined) {
          writer.e("longitude", Variables.this.longitude.value);
          }
          if (Variables.this.accuracy.defined) {
          writer.e("accuracy", Variables.this.accuracy.value);
          }
        }
      };
    }
  }

}
