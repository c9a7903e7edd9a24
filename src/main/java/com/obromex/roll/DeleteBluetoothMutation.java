/*
 * Sends the deleteBluetooth GraphQL mutation for a single ID and turns the reply into typed Java
 * objects. The constructor puts the ID into Variables, which exposes it as a map and writes it as
 * the ID custom scalar when OperationRequestBodyComposer assembles the request body from this
 * operation. parse routes the reply through SimpleOperationResponseParser, which uses
 * Data.DataMapper and, for the nested object, DeleteBluetoothMapper. The result is a Data around a
 * DeleteBluetooth that holds only __typename. Both value classes are immutable and cache their
 * toString and hashCode after first use.
 */
package com.obromex.roll;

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
 * Ties request building and reply parsing together for one operation. Data is both the parsed type
 * and the wrapped result type, so wrapData has nothing to convert.
 */
public final class DeleteBluetoothMutation implements com.apollographql.apollo.api.Mutation<DeleteBluetoothMutation.Data, DeleteBluetoothMutation.Data, DeleteBluetoothMutation.Variables> {
  public static final String OPERATION_ID = "4d5836545919e402bf3c93c2b79262eed7b8c38e8f68494644bacaa00f26e7d1";

  /**
   * Minified once when the class loads. The selection here, only __typename under deleteBluetooth,
   * must match Data.FIELDS and DeleteBluetooth.FIELDS, because the mappers read exactly those
   * fields from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation BluetoothDeviceDeleteMutation($id: ID!) {\n"
          + "  deleteBluetooth(id: $id) {\n"
          + "    __typename\n"
          + "  }\n"
          + "}"
  );

  /**
   * Reports the operation name declared in QUERY_DOCUMENT, which differs from the Java class name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BluetoothDeviceDeleteMutation";
    }
  };

  private final DeleteBluetoothMutation.Variables variables;

  /**
   * Rejects a null id up front, so Variables always holds a non-null ID.
   */
  public DeleteBluetoothMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new DeleteBluetoothMutation.Variables(id);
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
  public DeleteBluetoothMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteBluetoothMutation.Data> responseFieldMapper() {
    return new DeleteBluetoothMutation.Data.DataMapper();
  }

  @Override
  public DeleteBluetoothMutation.Data wrapData(DeleteBluetoothMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every composeRequestBody overload ends here. The two shorter ones fix autoPersistQueries to
   * false and withQueryDocument to true, so they always include the full query text. The
   * no-argument one also uses the default scalar adapters.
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
  public com.apollographql.apollo.api.Response<DeleteBluetoothMutation.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the ByteString into a fresh okio Buffer so that all four parse overloads reach the
   * BufferedSource version, which alone calls SimpleOperationResponseParser.
   */
  @Override
  public com.apollographql.apollo.api.Response<DeleteBluetoothMutation.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteBluetoothMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteBluetoothMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the single id variable in two forms: valueMap for callers that inspect variables, and
   * marshaller for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Filled once in the constructor and never changed afterwards; valueMap() only exposes a
     * read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes id through the CustomScalar.ID adapter rather than as a plain string, so the
      // ScalarTypeAdapters passed to composeRequestBody decide its JSON form.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomScalar.ID, id);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field: its response name and field name, and an argument map
     * binding the id argument to the $id variable. The true flag means the reply may hold null for
     * it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("deleteBluetooth", "deleteBluetooth", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteBluetoothMutation.DeleteBluetooth deleteBluetooth;

    /**
     * Caches for toString and hashCode. They are volatile so other threads see a written value. A
     * race only makes two threads compute the same result, since every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteBluetoothMutation.DeleteBluetooth deleteBluetooth) {
      this.deleteBluetooth = deleteBluetooth;
    }

    public DeleteBluetoothMutation.DeleteBluetooth deleteBluetooth() {
      return this.deleteBluetooth;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null deleteBluetooth is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject(FIELDS[0], deleteBluetooth != null ? deleteBluetooth.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteBluetooth=" + deleteBluetooth
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteBluetoothMutation.Data) {
        DeleteBluetoothMutation.Data that = (DeleteBluetoothMutation.Data) o;
        return ((this.deleteBluetooth == null) ? (that.deleteBluetooth == null) : this.deleteBluetooth.equals(that.deleteBluetooth));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses a separate flag because 0 is a valid hash result and cannot signal "not computed".
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // With one field the result is 1000003 XOR the field's hash, or exactly 1000003 when
        // deleteBluetooth is null.
        h$ *= 1000003;
        h$ ^= (deleteBluetooth == null) ? 0 : deleteBluetooth.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<DeleteBluetoothMutation.Data> {
      final DeleteBluetoothMutation.DeleteBluetooth.DeleteBluetoothMapper deleteBluetoothFieldMapper = new DeleteBluetoothMutation.DeleteBluetooth.DeleteBluetoothMapper();

      @Override
      public DeleteBluetoothMutation.Data map(ResponseReader reader) {
        // The callback receives a reader for the nested deleteBluetooth object and hands it to the
        // DeleteBluetoothMapper held by this DataMapper.
        final DeleteBluetoothMutation.DeleteBluetooth deleteBluetooth = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeleteBluetoothMutation.DeleteBluetooth>() {
          @Override
          public DeleteBluetoothMutation.DeleteBluetooth read(ResponseReader reader) {
            return deleteBluetoothFieldMapper.map(reader);
          }
        });
        return new DeleteBluetoothMutation.Data(deleteBluetooth);
      }
    }
  }

  public static class DeleteBluetooth {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteBluetooth(String typename) {
      // __typename is declared non-nullable in FIELDS, so a missing value fails here instead of
      // producing a half-filled object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteBluetooth{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteBluetoothMutation.DeleteBluetooth) {
        DeleteBluetoothMutation.DeleteBluetooth that = (DeleteBluetoothMutation.DeleteBluetooth) o;
        // typename is never null after the constructor, so equals can call it directly without a
        // null check.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeleteBluetoothMapper implements ResponseFieldMapper<DeleteBluetoothMutation.DeleteBluetooth> {
      @Override
      public DeleteBluetoothMutation.DeleteBluetooth map(ResponseReader reader) {
        // Reads by FIELDS[0]. Adding a field to the query means changing FIELDS, this mapper, the
        // constructor and the marshaller together.
        final String typename = reader.readString(FIELDS[0]);
        return new DeleteBluetoothMutation.DeleteBluetooth(typename);
      }
    }
  }
}
