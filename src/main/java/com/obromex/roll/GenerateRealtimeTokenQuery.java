/*
 * Fetches a realtime token and its expiry through a GraphQL query that takes no variables. The
 * request body is composed from the fixed operation id and the minified document, with the shared
 * empty variables. parse hands the response to the Apollo parser, which reads it through
 * Data.DataMapper and then RealtimeToken.RealtimeTokenMapper against each type's FIELDS array. The
 * result is a Data holding a RealtimeToken with __typename, token and expiresAt, or a null token
 * object if the server returns none.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.util.Collections;
import java.util.Date;

public final class GenerateRealtimeTokenQuery implements Query<GenerateRealtimeTokenQuery.Data, GenerateRealtimeTokenQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(). A persisted-query request can send this id in place of the
   * document.
   */
  public static final String OPERATION_ID = "324dc4ec813a8e7192ef4ad03d1c6a243e03f2af1043da6129d746ae1b19fb1e";

  /**
   * The selected names must match RealtimeToken.FIELDS, since the mapper reads the response by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GenerateRealtimeTokenQuery {\n"
      + "  generateRealtimeToken {\n"
      + "    __typename\n"
      + "    token\n"
      + "    expiresAt\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "GenerateRealtimeTokenQuery";
    }
  };

  /**
   * The query takes no arguments, so every instance shares the library's empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults: the full document, no persisted-query extension, and the default scalar adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that byte input takes the same BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString) throws java.io.IOException {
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is returned on each call, so separate parses share no mapper state.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field with no arguments (a null argument map). A response with no token
     * object therefore yields a Data whose realtimeToken is null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("generateRealtimeToken", "generateRealtimeToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final RealtimeToken realtimeToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(RealtimeToken realtimeToken) {
      this.realtimeToken = realtimeToken;
    }

    public RealtimeToken getRealtimeToken() {
      return this.realtimeToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no token, so the field is still present in the output.
          writer.writeObject(FIELDS[0], realtimeToken != null ? realtimeToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generateRealtimeToken=" + realtimeToken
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
        return ((this.realtimeToken == null) ? (that.realtimeToken == null) : this.realtimeToken.equals(that.realtimeToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies 1 by 1000003, then XORs in the token's hash, or 0 when it is missing. A null
        // token gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (realtimeToken == null) ? 0 : realtimeToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RealtimeToken.RealtimeTokenMapper realtimeTokenFieldMapper = new RealtimeToken.RealtimeTokenMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper runs only for a non-null object. Otherwise realtimeToken stays null.
        final RealtimeToken realtimeToken = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RealtimeToken>() {
          @Override
          public RealtimeToken read(ResponseReader reader) {
            return realtimeTokenFieldMapper.map(reader);
          }
        });
        return new Data(realtimeToken);
      }
    }
  }

  /**
   * The token object returned by the server. All three fields are required, so a response missing
   * any of them makes the constructor throw a NullPointerException while mapping.
   */
  public static class RealtimeToken {
    /**
     * The mapper and marshaller index this array by position, so the order __typename, token,
     * expiresAt must stay as it is. expiresAt is the DATETIME custom scalar, and its Java type
     * comes from the adapter registered for it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomScalar.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String token;

    final Date expiresAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RealtimeToken(String __typename, String token, Date expiresAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = Utils.checkNotNull(token, "token == null");
      this.expiresAt = Utils.checkNotNull(expiresAt, "expiresAt == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], token);
          // The cast is valid because FIELDS[2] was created by forCustomType. The adapter for
          // DATETIME turns the Date back into its wire form.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], expiresAt);
        }
      };
    }

    public String getToken() {
      return this.token;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes the raw token value, so anything that logs this object also logs the
        // token.
        $toString = "GenerateRealtimeToken{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
          + "expiresAt=" + expiresAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RealtimeToken) {
        RealtimeToken that = (RealtimeToken) o;
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token)
         && this.expiresAt.equals(that.expiresAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Chained over three fields: multiply by 1000003, then XOR in each field's hash, in the
        // order __typename, token, expiresAt.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        h *= 1000003;
        h ^= expiresAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RealtimeTokenMapper implements ResponseFieldMapper<RealtimeToken> {
      @Override
      public RealtimeToken map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String token = reader.readString(FIELDS[1]);
        // The cast assumes the DATETIME adapter yields a java.util.Date. If the client maps that
        // scalar to another Java type, the cast throws ClassCastException.
        final Date expiresAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new RealtimeToken(__typename, token, expiresAt);
      }
    }
  }
}
