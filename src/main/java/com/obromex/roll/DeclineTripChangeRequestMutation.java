/*
 * Builds a GraphQL mutation that declines a trip change request by its id, and parses the
 * __typename and id returned. The constructor rejects a null requestId and wraps it in
 * DeclineTripChangeRequestVariables, which offers it as a map and as a writer callback that passes
 * the CustomScalar.ID type. In parsing, DeclineTripChangeRequestDataMapper delegates the
 * declineTripChangeRequest field to DeclineTripChangeRequestMapper. The nested constructor rejects
 * a null id, so a response without an id fails during parsing rather than yielding an object.
 * Marshallers write back the same RESPONSE_FIELDS by index, and the value classes cache toString
 * and hashCode.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeclineTripChangeRequestMutation implements b.a.a.h.n<DeclineTripChangeRequestMutation.Data, DeclineTripChangeRequestMutation.Data, DeclineTripChangeRequestMutation.DeclineTripChangeRequestVariables> {
  /**
   * $requestId is declared ID! and bound to the server argument id; the name must match the
   * "requestId" key written by the variables object.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "mutation DeclineTripChangeRequestMutation($requestId: ID!) {\n"
          + "  declineTripChangeRequest(id: $requestId) {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DeclineTripChangeRequestMutation";
    }
  };

  private final DeclineTripChangeRequestVariables variables;

  /**
   * The check lives here because the variables constructor stores its value unchecked.
   */
  public DeclineTripChangeRequestMutation(String requestId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(requestId, "requestId == null");
    variables = new DeclineTripChangeRequestVariables(requestId);
  }

  @Override
  public String b() {
    // Fixed string returned unchanged; it is not recomputed when OPERATION_DOCUMENT changes.
    return "b806b3c7de41fb78fd74551ccb7318a9a026be31c8f53f15a875ef4e304ff91b";
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public DeclineTripChangeRequestVariables f() {
    return variables;
  }

  @Override
  public b.a.a.h.w.m<Data> c() {
    // Each call returns a new mapper that holds its own nested mapper.
    return new Data.DeclineTripChangeRequestDataMapper();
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
  public ByteString a(boolean prettyPrint, boolean withNullValues,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, prettyPrint, withNullValues, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map has one entry, binding server argument id to variable requestId; this entry
     * is index 0 for the marshaller and the mapper.
     */
    static final b.a.a.h.s[] RESPONSE_FIELDS = {
        b.a.a.h.s.g("declineTripChangeRequest", "declineTripChangeRequest", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
                .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
                    .put("kind", "Variable")
                    .put("variableName", "requestId")
                    .build()
                )
                .build(),
            true,
            Collections.emptyList())
    };

    /**
     * May be null; every method of this class checks for null before using it.
     */
    final DeclineTripChangeRequest declineTripChangeRequest;

    public DeclineTripChangeRequest declineTripChangeRequest() {
      return this.declineTripChangeRequest;
    }

    /**
     * Filled lazily; the field it reads is final, so a repeated first computation stores the same
     * text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeclineTripChangeRequest declineTripChangeRequest) {
      this.declineTripChangeRequest = declineTripChangeRequest;
    }

    @Override
    public b.a.a.h.w.n a() { return new b.a.a.h.w.n() {
      @Override
      public void a(b.a.a.h.w.p writer) {
        // A null nested object is written as null without calling marshaller().
        writer.c(RESPONSE_FIELDS[0], declineTripChangeRequest != null ? declineTripChangeRequest.marshaller() : null);
      }
    }; }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "declineTripChangeRequest=" + declineTripChangeRequest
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
        return ((this.declineTripChangeRequest == null) ? (that.declineTripChangeRequest == null) : this.declineTripChangeRequest.equals(that.declineTripChangeRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with declineTripChangeRequest null, h = (1 * 1000003) ^ 0 = 1000003.
        h *= 1000003;
        h ^= (declineTripChangeRequest == null) ? 0 : declineTripChangeRequest.hashCode();
        // The hash is stored before the volatile flag, so a reader that sees the flag as true gets
        // the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeclineTripChangeRequestDataMapper implements b.a.a.h.w.m<Data> {
      final DeclineTripChangeRequest.DeclineTripChangeRequestMapper declineTripChangeRequestMapper = new DeclineTripChangeRequest.DeclineTripChangeRequestMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The callback forwards to the shared nested mapper, and its result is passed to the
        // constructor without a check.
        final DeclineTripChangeRequest declineTripChangeRequest = reader.e(RESPONSE_FIELDS[0], new b.a.a.h.w.o.c_2<DeclineTripChangeRequest>() {
          @Override
          public DeclineTripChangeRequest a(b.a.a.h.w.o reader) {
            return declineTripChangeRequestMapper.a(reader);
          }
        });
        return new Data(declineTripChangeRequest);
      }
    }
  }

  public static class DeclineTripChangeRequest {
    /**
     * The marshaller and mapper read these by position, with __typename at 0 and id at 1, so the
     * order must stay fixed.
     */
    static final b.a.a.h.s[] RESPONSE_FIELDS = {
        b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
        b.a.a.h.s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public String id() {
      return this.id;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields go through Utils.checkNotNull. equals and hashCode then dereference typename and id with no
     * null checks, so they rely on what these calls let through.
     */
    public DeclineTripChangeRequest(String typename, String id) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    }

    public b.a.a.h.w.n marshaller() { return new b.a.a.h.w.n() {
      @Override
      public void a(b.a.a.h.w.p writer) {
        writer.e(RESPONSE_FIELDS[0], typename);
        // Index 1 is cast to b.a.a.h.s.d_2, relying on the object b.a.a.h.s.b produced for that
        // entry.
        writer.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1], id);
      }
    }; }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeclineTripChangeRequest{"
          + "__typename=" + typename + ", "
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
      if (o instanceof DeclineTripChangeRequest) {
        DeclineTripChangeRequest that = (DeclineTripChangeRequest) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Worked example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ id.hashCode(),
        // with no zero fallback because id cannot be null here.
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeclineTripChangeRequestMapper implements b.a.a.h.w.m<DeclineTripChangeRequest> {
      @Override
      public DeclineTripChangeRequest a(b.a.a.h.w.o reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        // The value is cast to String, so any other object type throws ClassCastException.
        final String id = (String) reader.b((b.a.a.h.s.d_2) RESPONSE_FIELDS[1]);
        // A null typename or id from the reader makes this constructor throw, unlike
        // CreateBluetooth, which accepts a null id.
        return new DeclineTripChangeRequest(typename, id);
      }
    }
  }

  public static final class DeclineTripChangeRequestVariables extends b.a.a.h.o.c_2 {
    /**
     * Not serialized; it holds the raw requestId under the same key that b() writes.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String requestId;

    DeclineTripChangeRequestVariables(String requestId) {
      this.requestId = requestId;
      this.valueMap.put("requestId", requestId);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // The map from c() holds only the raw string, while this call also passes
          // CustomScalar.ID with the value.
          writer.b("requestId", com.obromex.roll.type.CustomScalar.ID, requestId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view backed by valueMap rather than a separate map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
