/*
 * Sends the updateUser GraphQL mutation with a required ID and an optional photoUrl value, and
 * turns the reply's __typename, id and photoUrl into typed Java objects. Callers either pass an
 * Input to the constructor or use Builder, which starts photoUrl as absent. Variables includes
 * photoUrl in its map and in the written JSON only when that Input is defined. The request body
 * comes from OperationRequestBodyComposer, and parse goes through SimpleOperationResponseParser,
 * which drives Data.DataMapper and UpdateUserMapper. On the way out photoUrl goes through the
 * BASE64UPLOAD scalar adapter, but on the way back it is read as a plain string; id uses the ID
 * scalar both ways.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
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
import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the single-argument mutations, this one has an optional variable, so it adds a Builder
 * and tracks whether photoUrl was set at all.
 */
public final class UpdateUserMutation implements com.apollographql.apollo.api.Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, UpdateUserMutation.Variables> {
  public static final String OPERATION_ID = "bb42d758da84c9e52be9cfc86ea04cd391b275a4ac9445d0969fd21b3d608c44";

  /**
   * Declares photoUrl as Base64Upload and selects __typename, id and photoUrl; each selected field
   * has a matching entry in UpdateUser.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UpdateUserMutation($id: ID!, $photoUrl: Base64Upload) {\n"
          + "  updateUser(id: $id, photoUrl: $photoUrl) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    photoUrl\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserMutation";
    }
  };

  private final UpdateUserMutation.Variables variables;

  /**
   * photoUrl must be an Input and never null itself; pass Input.absent() to leave it out of the
   * request. Both checks fail before Variables is built.
   */
  public UpdateUserMutation(String id, Input<Object> photoUrl) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(photoUrl, "photoUrl == null");
    this.variables = new UpdateUserMutation.Variables(id, photoUrl);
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
  public UpdateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserMutation.Data> responseFieldMapper() {
    return new UpdateUserMutation.Data.DataMapper();
  }

  @Override
  public UpdateUserMutation.Data wrapData(UpdateUserMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All request-body overloads land here; the shorter ones fix autoPersistQueries to false and
   * withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserMutation.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that every parse overload funnels into the
   * BufferedSource form.
   */
  @Override
  public com.apollographql.apollo.api.Response<UpdateUserMutation.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateUserMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    /**
     * Starts absent, so a builder whose setPhotoUrl is never called produces a request without a
     * photoUrl variable.
     */
    private Input<Object> photoUrl = Input.absent();

    Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when photoUrl is null. Calling this with
     * null therefore sends an explicit null instead of omitting the variable.
     */
    public Builder setPhotoUrl(Object photoUrl) {
      this.photoUrl = Input.fromNullable(photoUrl);
      return this;
    }

    /**
     * id has no default, so build() throws if setId was never called or was given null.
     */
    public UpdateUserMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new UpdateUserMutation(id, photoUrl);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;
    private final Input<Object> photoUrl;

    /**
     * Filled only in the constructor; callers see it through the read-only view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, Input<Object> photoUrl) {
      this.id = id;
      this.photoUrl = photoUrl;
      this.valueMap.put("id", id);
      // An undefined photoUrl adds no key at all, so valueMap holds either one entry or two. A
      // defined null adds the key with a null value.
      if (photoUrl.defined) {
        this.valueMap.put("photoUrl", photoUrl.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomScalar.ID, id);
          // Uses the same defined test as the constructor, so the written request and valueMap
          // agree on whether photoUrl is present.
          if (photoUrl.defined) {
            writer.writeCustom("photoUrl", CustomScalar.BASE64UPLOAD, photoUrl.value != null ? photoUrl.value : null);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * updateUser takes two arguments, each bound to the variable of the same name. The true flag
     * allows a null updateUser in the reply.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("updateUser", "updateUser", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("photoUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "photoUrl")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for updateUser, which every method of Data allows.
     */
    final UpdateUserMutation.UpdateUser updateUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateUserMutation.UpdateUser updateUser) {
      this.updateUser = updateUser;
    }

    public UpdateUserMutation.UpdateUser updateUser() {
      return this.updateUser;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object rather than calling marshaller() on a missing updateUser.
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
      if (o instanceof UpdateUserMutation.Data) {
        UpdateUserMutation.Data that = (UpdateUserMutation.Data) o;
        return ((this.updateUser == null) ? (that.updateUser == null) : this.updateUser.equals(that.updateUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero check, records that the hash was computed, since 0 is a possible
      // result.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (updateUser == null) ? 0 : updateUser.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<UpdateUserMutation.Data> {
      final UpdateUserMutation.UpdateUser.UpdateUserMapper updateUserFieldMapper = new UpdateUserMutation.UpdateUser.UpdateUserMapper();

      @Override
      public UpdateUserMutation.Data map(ResponseReader reader) {
        // Delegates the nested object to the one UpdateUserMapper owned by this DataMapper.
        final UpdateUserMutation.UpdateUser updateUser = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateUserMutation.UpdateUser>() {
          @Override
          public UpdateUserMutation.UpdateUser read(ResponseReader reader) {
            return updateUserFieldMapper.map(reader);
          }
        });
        return new UpdateUserMutation.Data(updateUser);
      }
    }
  }

  public static class UpdateUser {
    /**
     * id is a non-null ID custom scalar, read through its adapter. photoUrl is a nullable plain
     * string here, even though the input side sends it as Base64Upload.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String photoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails on a missing typename or id; photoUrl may be null.
     */
    public UpdateUser(String typename, String id, String photoUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.photoUrl = photoUrl;
    }

    public String photoUrl() {
      return this.photoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds because FIELDS[1] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], photoUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUser{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "photoUrl=" + photoUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserMutation.UpdateUser) {
        UpdateUserMutation.UpdateUser that = (UpdateUserMutation.UpdateUser) o;
        // Only photoUrl needs a null guard, since the constructor rules out a null typename or id.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        // Three fields are folded in order, with a multiply by 1000003 before each XOR. With int
        // wraparound, 1000003 × 1000003 = 1000006000009 already becomes -721379959, so overflow
        // here is expected.
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdateUserMapper implements ResponseFieldMapper<UpdateUserMutation.UpdateUser> {
      @Override
      public UpdateUserMutation.UpdateUser map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads id through the custom-scalar path that matches CustomScalar.ID in FIELDS[1], with
        // the value assigned to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String photoUrl = reader.readString(FIELDS[2]);
        return new UpdateUserMutation.UpdateUser(typename, id, photoUrl);
      }
    }
  }
}
