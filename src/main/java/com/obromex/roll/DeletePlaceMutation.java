/*
 * Builds the GraphQL request that deletes a place and maps the JSON reply into typed objects. The
 * constructor rejects a null id and wraps it in Variables, which supply both a plain name-to-value
 * map and a marshaller that writes the id through the ID custom scalar. The composeRequestBody
 * overloads hand this operation to the Apollo request composer, and every parse overload ends in
 * SimpleOperationResponseParser, which drives Data.DataMapper and, for the nested object,
 * DeletePlace.DeletePlaceMapper. Data and DeletePlace hold only final fields, can marshal
 * themselves back into a response, and cache their toString and hashCode after first use.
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
import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Deletes one place by id and reads back a nullable result status.
 */
public final class DeletePlaceMutation implements com.apollographql.apollo.api.Mutation<DeletePlaceMutation.Data, DeletePlaceMutation.Data, DeletePlaceMutation.Variables> {
  /**
   * Returned by operationId(), where the composer reads it; it identifies this exact document, so
   * it must change whenever QUERY_DOCUMENT does.
   */
  public static final String OPERATION_ID = "ef1b8b9d93bb7e5f8a8cc28187af21afedef2d6da51d174225908fbd769678f6";

  /**
   * Minified once at class load. The document declares $id as ID!, so the server rejects a request
   * without it, and the __typename it selects is the field DeletePlace requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation DeletePlaceMutation($id: ID!) {\n"
          + "  deletePlace(id: $id) {\n"
          + "    __typename\n"
          + "    status\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name written in QUERY_DOCUMENT.
      return "DeletePlaceMutation";
    }
  };

  private final DeletePlaceMutation.Variables variables;

  public DeletePlaceMutation(String id) {
    // Throws with the message "id == null" on a null id, so Variables never carries one.
    Utils.checkNotNull(id, "id == null");
    this.variables = new DeletePlaceMutation.Variables(id);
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
  public DeletePlaceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletePlaceMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; it builds its own DeletePlaceMapper, so no mapper state is shared
    // between responses.
    return new DeletePlaceMutation.Data.DataMapper();
  }

  @Override
  public DeletePlaceMutation.Data wrapData(DeletePlaceMutation.Data data) {
    // Data serves as both the raw and the wrapped type, so nothing needs converting.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // This overload and the next always send the full query document and never ask for persisted
    // queries; only the three-argument form lets a caller choose.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeletePlaceMutation.Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload funnels here: a ByteString is first copied into a Buffer, and a
    // call without adapters uses ScalarTypeAdapters.DEFAULT.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeletePlaceMutation.Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeletePlaceMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeletePlaceMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * A LinkedHashMap keeps variables in insertion order; it holds the single "id" entry filled by
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers can inspect the variables but not change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Unlike valueMap, which exposes the raw string, this writes the id through the
          // CustomScalar.ID adapter, so a registered scalar adapter can convert it.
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
     * One object field whose "id" argument is bound to the operation variable named "id" (kind
     * Variable); the true flag marks deletePlace optional, so a null value in the reply is
     * allowed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("deletePlace", "deletePlace", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final DeletePlaceMutation.DeletePlace deletePlace;

    /**
     * The three cache fields are volatile so another thread sees a finished value; two threads
     * racing both compute the same result, since the fields they read are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a hash that really equals 0 is still remembered rather
     * than recomputed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(DeletePlaceMutation.DeletePlace deletePlace) {
      this.deletePlace = deletePlace;
    }

    public DeletePlaceMutation.DeletePlace deletePlace() {
      return this.deletePlace;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null deletePlace is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], deletePlace != null ? deletePlace.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; the fields it reads are final, so the cached text never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "deletePlace=" + deletePlace
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePlaceMutation.Data) {
        DeletePlaceMutation.Data that = (DeletePlaceMutation.Data) o;
        // A null deletePlace on both sides counts as equal.
        return ((this.deletePlace == null) ? (that.deletePlace == null) : this.deletePlace.equals(that.deletePlace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Example: with a null deletePlace the result is 1 * 1000003 ^ 0 = 1000003.
        h$ *= 1000003;
        h$ ^= (deletePlace == null) ? 0 : deletePlace.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<DeletePlaceMutation.Data> {
      /**
       * Created once per DataMapper and reused for every reply it maps.
       */
      final DeletePlaceMutation.DeletePlace.DeletePlaceMapper deletePlaceFieldMapper = new DeletePlaceMutation.DeletePlace.DeletePlaceMapper();

      @Override
      public DeletePlaceMutation.Data map(ResponseReader reader) {
        // The nested ObjectReader hands the sub-reader for deletePlace to the shared field mapper.
        final DeletePlaceMutation.DeletePlace deletePlace = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeletePlaceMutation.DeletePlace>() {
          @Override
          public DeletePlaceMutation.DeletePlace read(ResponseReader reader) {
            return deletePlaceFieldMapper.map(reader);
          }
        });
        return new DeletePlaceMutation.Data(deletePlace);
      }
    }
  }

  public static class DeletePlace {
    /**
     * Indices matter: the marshaller and the mapper both use index 0 for __typename, which is
     * required (false), and index 1 for status, which is optional (true).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final ResultStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeletePlace(String typename, ResultStatus status) {
      // A reply lacking __typename makes construction throw, whereas a missing status is simply
      // kept as null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
    }

    /**
     * result status
     */
    public ResultStatus status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The enum goes back out as its raw string; a null status is written as null.
          writer.writeString(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeletePlace{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeletePlaceMutation.DeletePlace) {
        DeletePlaceMutation.DeletePlace that = (DeletePlaceMutation.DeletePlace) o;
        // typename can be compared directly because the constructor guarantees it is non-null.
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Same scheme as Data.hashCode, applied twice: h = (1000003 ^ typename hash) * 1000003 ^
        // status hash, with 0 used when status is null.
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeletePlaceMapper implements ResponseFieldMapper<DeletePlaceMutation.DeletePlace> {
      @Override
      public DeletePlaceMutation.DeletePlace map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ResultStatus status;
        String statusStr = reader.readString(FIELDS[1]);
        // safeValueOf runs only for a non-null string; an absent or null status stays null.
        status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
        return new DeletePlaceMutation.DeletePlace(typename, status);
      }
    }
  }
}
