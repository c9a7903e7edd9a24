/*
 * Wraps one GraphQL mutation for the Apollo client library that marks a service recall as
 * deactivated at a given completion time. The constructor checks both inputs and stores them in a
 * Variables object. Composing a request writes the minified document plus those variables, with
 * the Date going through the DATE custom-scalar adapter and the id through the ID adapter. Parsing
 * a reply runs the Data mapper, which reads the single deactivateServiceRecall object and then its
 * __typename and id into immutable value objects. Data and DeactivateServiceRecall can also be
 * written back out through their marshallers, using the same FIELDS arrays that drive reading.
 */
package com.obromex.roll;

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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeactivateServiceRecallMutation
    implements Mutation<DeactivateServiceRecallMutation.Data, DeactivateServiceRecallMutation.Data, DeactivateServiceRecallMutation.Variables> {
  /**
   * The document is minified once, when the class loads; both variables are non-null in GraphQL
   * (Date! and ID!), and the constructor mirrors that with its null checks.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeactivateServiceRecallMutation($completedAt: Date!, $id: ID!) {\n"
      + "  deactivateServiceRecall(completedAt:$completedAt, id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "DeactivateServiceRecallMutation";
    }
  };

  private final DeactivateServiceRecallMutation.Variables variables;

  /**
   * Rejects null for either argument at construction, so a request can never be composed with a
   * required variable missing; the Date is stored by reference in Variables.
   */
  public DeactivateServiceRecallMutation(Date completedAt, String id) {
    Utils.checkNotNull(completedAt, "completedAt == null");
    Utils.checkNotNull(id, "id == null");
    variables = new DeactivateServiceRecallMutation.Variables(completedAt, id);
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
    // Defaults are no operation header, compact JSON, and the library's default scalar adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateServiceRecallMutation.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the others only wrap a ByteString in a Buffer or fill in the
    // default adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateServiceRecallMutation.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateServiceRecallMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateServiceRecallMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<DeactivateServiceRecallMutation.Data> responseFieldMapper() {
    return new DeactivateServiceRecallMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeactivateServiceRecallMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed string that is not computed from QUERY_DOCUMENT at run time, so editing the document
   * leaves it unchanged.
   */
  @Override public String operationId() {
    return "5d240e7f4782f223b609a8930b91267354a60ea18074c3ab7ee4daa400c4ba26";
  }

  /**
   * Data is its own wrapped type here, so the value passes through with no conversion.
   */
  @Override
  public DeactivateServiceRecallMutation.Data wrapData(
      DeactivateServiceRecallMutation.Data data) {
    return data;
  }

  /**
   * Holds the two request variables in two forms: typed fields for the marshaller and a
   * name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final Date completedAt;

    private final String id;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists completedAt before id; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Date completedAt, String id) {
      this.completedAt = completedAt;
      this.id = id;
      this.valueMap.put("completedAt", completedAt);
      this.valueMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // How the Date is turned into text depends on the adapter registered for
          // com.obromex.roll.type.CustomScalar.DATE in the ScalarTypeAdapters used to compose the body.
          writer.writeCustom("completedAt", com.obromex.roll.type.CustomScalar.DATE, completedAt);
          // The id String goes through the ID custom-scalar adapter rather than being written as a
          // plain string.
          writer.writeCustom("id", com.obromex.roll.type.CustomScalar.ID, id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: the nullable deactivateServiceRecall object. Its two arguments are recorded as
     * references to the variables of the same name rather than as literal values, and both the
     * mapper and the marshaller look the field up as FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("deactivateServiceRecall", "deactivateServiceRecall", new UnmodifiableMapBuilder<String, Object>(2)
    .put("completedAt", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "completedAt")
        .build())
    .put("id", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
    .build()
        , true, Collections.emptyList())
    };

    final DeactivateServiceRecall deactivateServiceRecall;

    /**
     * Cached results for toString() and hashCode(); the fields they depend on are final, so a
     * cached value stays valid.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeactivateServiceRecall deactivateServiceRecall) {
      this.deactivateServiceRecall = deactivateServiceRecall;
    }

    public DeactivateServiceRecall getDeactivateServiceRecall() {
      return deactivateServiceRecall;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result object is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], deactivateServiceRecall != null ? deactivateServiceRecall.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "deactivateServiceRecall=" + deactivateServiceRecall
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
        // Equality rests only on the nested object, with two nulls counting as equal.
        return ((this.deactivateServiceRecall == null) ? (that.deactivateServiceRecall == null) : this.deactivateServiceRecall.equals(that.deactivateServiceRecall));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and reused afterwards; two threads racing here both compute the
      // same number. Example with a null object: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deactivateServiceRecall == null) ? 0 : deactivateServiceRecall.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per DataMapper, reused for every read through this instance.
       */
      final DeactivateServiceRecall.DeactivateServiceRecallMapper deactivateServiceRecallFieldMapper = new DeactivateServiceRecall.DeactivateServiceRecallMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader maps the nested object; Data accepts a null result because FIELDS
        // declares this field nullable.
        final DeactivateServiceRecall deactivateServiceRecall = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeactivateServiceRecall>() {
          @Override
          public DeactivateServiceRecall read(ResponseReader reader) {
            return deactivateServiceRecallFieldMapper.map(reader);
          }
        });
        return new Data(deactivateServiceRecall);
      }
    }
  }

  public static class DeactivateServiceRecall {
    /**
     * __typename is required and id is nullable; the constructor enforces only the first.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeactivateServiceRecall(String __typename, String id) {
      // Throws if __typename is missing, while a null id is kept as it is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; FIELDS[1] was built
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeactivateServiceRecall{"
            + "__typename=" + __typename + ", "
            + "id=" + id
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeactivateServiceRecall) {
        DeactivateServiceRecall that = (DeactivateServiceRecall) o;
        // __typename needs no null guard because the constructor forbids null there.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing. Example with id null: h
      // = 1000003 ^ typenameHash, then h = h * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeactivateServiceRecallMapper implements ResponseFieldMapper<DeactivateServiceRecall> {
      @Override
      public DeactivateServiceRecall map(ResponseReader reader) {
        // Reads fields in FIELDS order; a missing __typename makes the constructor throw rather
        // than produce a half-filled object.
        String __typename = reader.readString(FIELDS[0]);
        String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new DeactivateServiceRecall(__typename, id);
      }
    }
  }
}
