/*
 * Wraps the GraphQL updateUser mutation for the Apollo client library: it sends a user id plus up
 * to six optional profile strings, and reads back the user's id, names and title. Callers build it
 * either through the constructor, passing an Input for each optional field, or through Builder,
 * which starts every optional field absent and marks it present once its setter runs. Variables
 * turns those Inputs into both the request JSON and a value map, skipping each absent field
 * entirely. The reply flows through Data.DataMapper into an UpdateUser value object, and both
 * classes can be written back out by marshallers that share the same FIELDS arrays.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateUserChangeMutation
    implements Mutation<UpdateUserChangeMutation.Data, UpdateUserChangeMutation.Data, UpdateUserChangeMutation.Variables> {
  /**
   * Only $id is required (ID!). The other six are nullable Strings and may be left out of the
   * request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateUserChangeMutation($id: ID!, $firstName: String, $lastName: String, $phone: String, $email: String, $title: String, $role: String) {\n"
      + "  updateUser(id: $id, firstName: $firstName, lastName: $lastName, phone: $phone, email: $email, title: $title, role: $role) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    title\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "UpdateUserChangeMutation";
    }
  };

  private final UpdateUserChangeMutation.Variables variables;

  /**
   * Each Input must itself be non-null even when its field is not sent; pass Input.absent() to
   * leave a field out. Only id is a bare String, because it is required.
   */
  public UpdateUserChangeMutation(String id, Input<String> firstName,
      Input<String> lastName, Input<String> phone, Input<String> email,
      Input<String> title, Input<String> role) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastName, "lastName == null");
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(role, "role == null");
    variables = new UpdateUserChangeMutation.Variables(id, firstName, lastName, phone, email, title, role);
  }

  @Override
  public ByteString composeRequestBody(boolean withOperationHeader, boolean compactJson,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to the library's composer, which builds the request body using the
    // given scalar adapters.
    return OperationRequestBodyComposer.compose(this, withOperationHeader, compactJson, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults are no operation header, compact JSON, and the default scalar adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserChangeMutation.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here after wrapping bytes in a Buffer or filling in the default
    // adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserChangeMutation.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserChangeMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserChangeMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<UpdateUserChangeMutation.Data> responseFieldMapper() {
    return new UpdateUserChangeMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateUserChangeMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed string, not computed from QUERY_DOCUMENT, so it does not follow edits to the document.
   */
  @Override public String operationId() {
    return "b43ae9998a32a4eedce0a596b9be05c223be085c7e99762c2837bb12f55dfa8b";
  }

  @Override
  public UpdateUserChangeMutation.Data wrapData(
      UpdateUserChangeMutation.Data data) {
    // Data is its own wrapped type, so it is returned unchanged.
    return data;
  }

  /**
   * Keeps the Input wrappers, not just their values, so the marshaller can tell a field that was
   * left out from a field sent as an explicit null.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<String> firstName;

    private final Input<String> lastName;

    private final Input<String> phone;

    private final Input<String> email;

    private final Input<String> title;

    private final Input<String> role;

    /**
     * Insertion-ordered and transient; it holds only the variables that will actually be sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<String> firstName,
        Input<String> lastName, Input<String> phone, Input<String> email,
        Input<String> title, Input<String> role) {
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.phone = phone;
      this.email = email;
      this.title = title;
      this.role = role;
      // id is always present, and each optional field enters the map only when its Input is
      // defined. Example: with only firstName set, the map holds the keys id and firstName, and
      // the other five keys are absent rather than mapped to null.
      this.valueMap.put("id", id);
      if (firstName.defined) {
        this.valueMap.put("firstName", firstName.value);
      }
      if (lastName.defined) {
        this.valueMap.put("lastName", lastName.value);
      }
      if (phone.defined) {
        this.valueMap.put("phone", phone.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (title.defined) {
        this.valueMap.put("title", title.value);
      }
      if (role.defined) {
        this.valueMap.put("role", role.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the value map, so the JSON and valueMap() list the
          // same variables. A defined Input holding null is still written, which sends an explicit
          // null.
          writer.writeCustom("id", com.obromex.roll.type.CustomScalar.ID, id);
          if (firstName.defined) {
            writer.writeString("firstName", firstName.value);
          }
          if (lastName.defined) {
            writer.writeString("lastName", lastName.value);
          }
          if (phone.defined) {
            writer.writeString("phone", phone.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          if (title.defined) {
            writer.writeString("title", title.value);
          }
          if (role.defined) {
            writer.writeString("role", role.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change what is sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The seven argument entries mirror the seven variables one for one. A variable left out of the
     * request then simply has no value for its argument.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("updateUser", "updateUser", new UnmodifiableMapBuilder<String, Object>(7)
    .put("id", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
    .put("firstName", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "firstName")
        .build())
    .put("lastName", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "lastName")
        .build())
    .put("phone", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "phone")
        .build())
    .put("email", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "email")
        .build())
    .put("title", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "title")
        .build())
    .put("role", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "role")
        .build())
    .build()
        , true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no updateUser object, since FIELDS marks the field nullable.
     */
    final UpdateUser updateUser;

    /**
     * Cached results for toString() and hashCode(); the fields they depend on are final, so a
     * cached value stays valid.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUser updateUser) {
      this.updateUser = updateUser;
    }

    public UpdateUser getUpdateUser() {
      return updateUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateUser is written as null rather than calling its marshaller.
          writer.writeObject(FIELDS[0], updateUser != null ? updateUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "updateUser=" + updateUser
            + "}";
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
        // Equality depends only on the nested user, with two nulls counting as equal.
        return ((this.updateUser == null) ? (that.updateUser == null) : this.updateUser.equals(that.updateUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; concurrent first calls compute the same number. With a null
      // user: h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUser == null) ? 0 : updateUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * The nested mapper is created once per DataMapper and reused for each read.
       */
      final UpdateUser.UpdateUserMapper updateUserFieldMapper = new UpdateUser.UpdateUserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader turns the nested object into an UpdateUser, and its result goes
        // straight to Data.
        final UpdateUser updateUser = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateUser>() {
          @Override
          public UpdateUser read(ResponseReader reader) {
            return updateUserFieldMapper.map(reader);
          }
        });
        return new Data(updateUser);
      }
    }
  }

  public static class UpdateUser {
    /**
     * __typename and id are declared non-null and the constructor enforces both; firstName,
     * lastName and title may be null. Only these five fields are selected, so phone, email and
     * role sent in the request are not read back.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String firstName;

    final String lastName;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUser(String __typename, String id, String firstName,
        String lastName, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Throws if the reply omits id, so every mapped UpdateUser has an id that equals() and
      // hashCode() can use without null checks.
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.title = title;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getId() {
      return id;
    }

    public String getLastName() {
      return lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast matches the forCustomType entry at index 1, and the id goes through the ID
          // scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], firstName);
          writer.writeString(FIELDS[3], lastName);
          writer.writeString(FIELDS[4], title);
        }
      };
    }

    public String getTitle() {
      return title;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUser{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "firstName=" + firstName + ", "
            + "lastName=" + lastName + ", "
            + "title=" + title
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUser) {
        UpdateUser that = (UpdateUser) o;
        // __typename and id are compared directly because the constructor rejects null for both;
        // the other three fields use null-aware checks.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply by 1000003 then XOR, one per field in declaration order, so
      // swapping values between fields changes the result. A null field contributes 0 to its XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateUserMapper implements ResponseFieldMapper<UpdateUser> {
      @Override
      public UpdateUser map(ResponseReader reader) {
        // Reads fields in FIELDS order; a null __typename or id makes the constructor throw.
        String __typename = reader.readString(FIELDS[0]);
        String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        String firstName = reader.readString(FIELDS[2]);
        String lastName = reader.readString(FIELDS[3]);
        String title = reader.readString(FIELDS[4]);
        return new UpdateUser(__typename, id, firstName, lastName, title);
      }
    }
  }

  /**
   * Entry point for building the mutation without spelling out Input.absent() for unused fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * No default; build() rejects the builder if setId was never called or was given null.
     */
    private String id;

    /**
     * Absent by default, so an unset field is left out of the request rather than sent as null.
     */
    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> title = Input.absent();

    private Input<String> role = Input.absent();

    Builder() {
    }

    /**
     * Null is accepted here and rejected only later, by build().
     */
    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so setFirstName(null)
     * sends an explicit null, whereas never calling the setter leaves the field out.
     */
    public Builder setFirstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder setLastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder setPhone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder setEmail(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder setTitle(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder setRole(String role) {
      this.role = Input.fromNullable(role);
      return this;
    }

    /**
     * Only id needs checking here: the optional Inputs start as absent and the setters never store
     * a null Input, so the constructor's checks on them always pass.
     */
    public UpdateUserChangeMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new UpdateUserChangeMutation(id, firstName, lastName, phone, email, title, role);
    }
  }
}
