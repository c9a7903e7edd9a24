/*
 * Defines a GraphQL mutation that sends an optional code and id to activateCredential and reads
 * back the result's __typename and status. The operation keeps the minified query text, a fixed
 * operation id and name, and a Variables object built once in the constructor. Variables keeps a
 * map and a writer callback that both skip inputs that were never defined.
 * OperationRequestBodyComposer turns the operation into the request body. Responses go through
 * Data.Mapper, which passes the nested activateCredential object to ActivateCredential.Mapper; a
 * non-null status string becomes a ResultStatus through safeValueOf.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.ResultStatus;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivateNewPhoneMutation implements b.a.a.h.n<ActivateNewPhoneMutation.Data, ActivateNewPhoneMutation.Data, ActivateNewPhoneMutation.Variables> {
  /**
   * Returned unchanged by b(); it is never computed at runtime.
   */
  public static final String OPERATION_ID = "cbdaa7381c1f6f91169b60cc33c7882700091ed3345d9fadfc56788cc4cc8efa";

  /**
   * Minified once when the class loads and returned by d(). The selected fields __typename and
   * status are exactly the ones ActivateCredential.FIELDS lists, so a field added here is not read
   * unless FIELDS and its Mapper gain a matching entry.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateNewPhoneMutation($code: String, $id: String) {\n"
        + "  activateCredential(code: $code, id: $id) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ActivateNewPhoneMutation";
    }
  };

  private final ActivateNewPhoneMutation.Variables variables;

  /**
   * Both inputs are optional. The builder passes Input.absent() for any input that is never set.
   */
  public ActivateNewPhoneMutation(Input<String> code, Input<String> id) {
    // These checks reject a null Input reference; Input.absent() passes and simply leaves that
    // variable out of the request.
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(id, "id == null");
    variables = new ActivateNewPhoneMutation.Variables(code, id);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ActivateNewPhoneMutation.Data e(ActivateNewPhoneMutation.Data data) {
    return data;
  }

  @Override
  public ActivateNewPhoneMutation.Variables f() {
    return variables;
  }

  @Override
  public ByteString a(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight to OperationRequestBodyComposer, which uses them to decide
    // whether the body carries the query text and the persisted-query details for OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public m<Data> c() {
    // Each call returns a new Data.Mapper, and each of those creates its own
    // ActivateCredential.Mapper.
    return new Data.Mapper();
  }

  public static final class Builder {
    private Input<String> code = Input.absent();

    private Input<String> id = Input.absent();

    Builder() {
    }

    public Builder code(String code) {
      // Input.fromNullable marks the input as defined even for null, so code(null) sends an
      // explicit null while never calling code(...) leaves the variable out.
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Performs no checks, because both fields default to Input.absent() and the constructor
     * accepts that.
     */
    public ActivateNewPhoneMutation build() {
      return new ActivateNewPhoneMutation(code, id);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final Input<String> code;

    private final Input<String> id;

    /**
     * Transient and filled only in the constructor. LinkedHashMap keeps code before id, the same
     * order the writer below uses.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> code, Input<String> id) {
      this.code = code;
      this.id = id;
      // Only inputs that were set are sent
      if (code.defined) {
        this.valueMap.put("code", code.value);
      }
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    @Override public Map<String, Object> c() {
      // Callers get a read-only view, so the sent variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      // Writes the same entries as valueMap, in the same order, and applies the same defined
      // checks, so the map and the written body agree.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          if (code.defined) {
            writer.f("code", code.value);
          }
          if (id.defined) {
            writer.f("id", id.value);
          }
        }
      };
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * FIELDS[0] binds the code and id arguments of activateCredential to the variables of the same
     * names. Both the marshaller and Data.Mapper index this entry.
     */
    static final s[] FIELDS = new s[] {
      s.g("activateCredential", "activateCredential", new UnmodifiableMapBuilder(2)
        .put("code", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "code")
          .build())
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Not checked in the constructor and may be null; equals, hashCode and the marshaller each
     * handle null.
     */
    final ActivateCredential activateCredential;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which the cache
     * would otherwise mistake for "not computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivateCredential activateCredential) {
      this.activateCredential = activateCredential;
    }

    public ActivateCredential activateCredential() {
      return this.activateCredential;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(FIELDS[0], activateCredential != null ? activateCredential.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they build equal strings from final fields, so
      // the last write leaves the result unchanged.
      if ($toString == null) {
        $toString = "Data{"
          + "activateCredential=" + activateCredential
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
        return ((this.activateCredential == null) ? (that.activateCredential == null) : this.activateCredential.equals(that.activateCredential));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with activateCredential null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activateCredential == null) ? 0 : activateCredential.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * Created once per Data.Mapper and reused for every response that mapper reads.
       */
      final ActivateCredential.Mapper activateCredentialFieldMapper = new ActivateCredential.Mapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        final ActivateCredential activateCredential = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<ActivateCredential>() {
          @Override
          public ActivateCredential a(b.a.a.h.w.o reader) {
            return activateCredentialFieldMapper.a(reader);
          }
        });
        return new Data(activateCredential);
      }
    }
  }

  public static class ActivateCredential {
    /**
     * Index 0 is __typename and index 1 is status. The marshaller and the Mapper both rely on
     * these positions.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList())
    };

    final String __typename;

    final ResultStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivateCredential(String __typename,
        ResultStatus status) {
      // __typename is required and a null value fails here; status may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public ResultStatus status() {
      return this.status;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], __typename);
          // The status is written back as its raw string, so a null status stays null.
          writer.e(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivateCredential{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ActivateCredential) {
        ActivateCredential that = (ActivateCredential) o;
        // __typename is dereferenced directly because the constructor guarantees it is non-null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in order as ((1 * 1000003) ^ typenameHash) * 1000003 ^ statusHash, where
      // statusHash is 0 for a null status; int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<ActivateCredential> {
      @Override
      public ActivateCredential a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(FIELDS[0]);
        final ResultStatus status;
        String statusStr = reader.h(FIELDS[1]);
        // safeValueOf is only called for a non-null string; a missing status stays null instead of
        // becoming an enum value.
        status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
        return new ActivateCredential(__typename, status);
      }
    }
  }
}
