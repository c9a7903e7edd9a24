/*
 * Builds the request for a GraphQL mutation that sends a trip change request for one driver and
 * one trip, and turns its response back into objects. The constructor checks both IDs and stores
 * them in a variables object. That object exposes the IDs both as a read-only map and as a writer
 * callback that tags each one with CustomScalar.ID. OperationRequestBodyComposer.compose builds
 * the request body from this operation, using the flags and scalar adapters passed to a(). On the
 * way back, c() hands out a mapper that reads the single response field into a
 * SendTripChangeRequest holding __typename and id, wrapped in Data; both types can write
 * themselves back out through their marshallers.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request object for the sendTripChangeRequest mutation. It holds the two ID variables and the
 * document text, and supplies the mapper that turns a response into Data.
 */
public final class SendTripChangeRequestMutation implements b.a.a.h.n<SendTripChangeRequestMutation.Data, SendTripChangeRequestMutation.Data, SendTripChangeRequestMutation.SendTripChangeRequestVariables> {
  /**
   * Minified once, when the class loads, so d() returns the same string on every call. The
   * variable names $driverId and $tripId must match the keys used by the variables map, the writer
   * callback and the FIELDS arguments.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SendTripChangeRequestMutation($driverId: ID!, $tripId: ID!) {\n"
      + "  sendTripChangeRequest(driverId: $driverId, tripId: $tripId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance, whose name equals the operation name declared in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "SendTripChangeRequestMutation";
    }
  };

  /**
   * Assigned once in the constructor after both null checks, so f() never returns null for a
   * constructed operation.
   */
  private final SendTripChangeRequestMutation.SendTripChangeRequestVariables variables;

  /**
   * The document declares both variables as ID!, so each is passed to Utils.checkNotNull with a message naming it
   * before the variables object is built.
   */
  public SendTripChangeRequestMutation(String driverId, String tripId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(driverId, "driverId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(tripId, "tripId == null");
    variables = new SendTripChangeRequestMutation.SendTripChangeRequestVariables(driverId, tripId);
  }

  @Override
  public String b() {
    return "d05b9908b55901206c939de916e44e511e38af630cdae475b2f769979ab67bca";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SendTripChangeRequestMutation.SendTripChangeRequestVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(
      boolean scalarValuesAsStrings, boolean autoPersistQueries,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // compose receives this operation itself, so the body draws on the document, name and
    // variables that the other overrides return; the two flags and the adapters are passed through
    // unchanged.
    return OperationRequestBodyComposer.compose(this, scalarValuesAsStrings, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public b.a.a.h.w.m<SendTripChangeRequestMutation.Data> c() {
    // A new mapper on every call, and each one creates its own nested SendTripChangeRequestMapper.
    return new SendTripChangeRequestMutation.Data.SendTripChangeRequestDataMapper();
  }

  @Override
  public SendTripChangeRequestMutation.Data e(
      SendTripChangeRequestMutation.Data data) {
    // Data is both the operation's data type and the type handed back to callers, so the value is
    // returned as it is.
    return data;
  }

  /**
   * Holds each ID twice: once in a field that the writer callback reads, and once in the map
   * returned by c().
   */
  public static final class SendTripChangeRequestVariables extends b.a.a.h.o.c_2 {
    /**
     * LinkedHashMap keeps the keys in insertion order, driverId then tripId, which is the order
     * the document declares them. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String driverId;

    private final String tripId;

    SendTripChangeRequestVariables(String driverId, String tripId) {
      this.driverId = driverId;
      this.tripId = tripId;
      this.valueMap.put("driverId", driverId);
      this.valueMap.put("tripId", tripId);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; they cannot change the map, but the view is not a snapshot
      // of it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      // Each call returns a new callback that writes both IDs under the same names as the
      // document's variables.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("driverId", CustomScalar.ID, driverId);
          writer.b("tripId", CustomScalar.ID, tripId);
        }
      };
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * One entry for the sendTripChangeRequest field. Each of its two arguments refers to a
     * document variable by name through kind "Variable". The mapper and the marshaller both look
     * this entry up at index 0.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("sendTripChangeRequest", "sendTripChangeRequest", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("driverId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "driverId").build())
        .put("tripId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tripId").build())
      .build(), true, Collections.emptyList())
    };

    final SendTripChangeRequestMutation.SendTripChangeRequest sendTripChangeRequest;

    public Data(SendTripChangeRequestMutation.SendTripChangeRequest sendTripChangeRequest) {
      this.sendTripChangeRequest = sendTripChangeRequest;
    }

    public SendTripChangeRequestMutation.SendTripChangeRequest sendTripChangeRequest() {
      return this.sendTripChangeRequest;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null result is passed on as a null marshaller rather than being dereferenced.
          writer.c(FIELDS[0], sendTripChangeRequest != null ? sendTripChangeRequest.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused. Every field it reads is final, so two threads racing
      // here would only build equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "sendTripChangeRequest=" + sendTripChangeRequest
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendTripChangeRequestMutation.Data) {
        SendTripChangeRequestMutation.Data that = (SendTripChangeRequestMutation.Data) o;
        // Null-safe: two Data objects whose results are both null are equal.
        return ((this.sendTripChangeRequest == null) ? (that.sendTripChangeRequest == null) : this.sendTripChangeRequest.equals(that.sendTripChangeRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (sendTripChangeRequest == null) ? 0 : sendTripChangeRequest.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Transient and volatile, so these caches are skipped by serialization and writes to them are
     * seen by other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class SendTripChangeRequestDataMapper implements b.a.a.h.w.m<SendTripChangeRequestMutation.Data> {
      final SendTripChangeRequestMutation.SendTripChangeRequest.SendTripChangeRequestMapper sendTripChangeRequestMapper = new SendTripChangeRequestMutation.SendTripChangeRequest.SendTripChangeRequestMapper();

      @Override
      public SendTripChangeRequestMutation.Data a(b.a.a.h.w.o reader) {
        // The callback hands the nested reader to the shared sendTripChangeRequestMapper. Whatever
        // reader.e returns, null included, is stored in Data as it is.
        final SendTripChangeRequestMutation.SendTripChangeRequest sendTripChangeRequest = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<SendTripChangeRequestMutation.SendTripChangeRequest>() {
          @Override
          public SendTripChangeRequestMutation.SendTripChangeRequest a(b.a.a.h.w.o reader) {
            return sendTripChangeRequestMapper.a(reader);
          }
        });

        return new SendTripChangeRequestMutation.Data(sendTripChangeRequest);
      }
    }
  }

  public static class SendTripChangeRequest {
    /**
     * Order matters: the marshaller and the mapper both use index 0 for __typename and index 1 for
     * id. They cast index 1 to b.a.a.h.s.d_2, so swapping the two entries would break that cast.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public SendTripChangeRequest(String typename, String id) {
      // Both values are required, so a response that lacks either one fails here with the given
      // message.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    }

    public String id() {
      return this.id;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e($responseFields[0], typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SendTripChangeRequest{"
          + "__typename=" + typename + ", "
          + "id=" + id
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendTripChangeRequest) {
        SendTripChangeRequest that = (SendTripChangeRequest) o;
        // No null checks are needed, because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The result is (1000003 ^ typename.hashCode()) * 1000003 ^
      // id.hashCode(), and int overflow wraps silently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class SendTripChangeRequestMapper implements b.a.a.h.w.m<SendTripChangeRequest> {
      @Override
      public SendTripChangeRequest a(b.a.a.h.w.o reader) {
        // Reads __typename first and then id, and hands both to the constructor, which rejects
        // either one if it is null.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        return new SendTripChangeRequest(__typename, id);
      }
    }
  }
}
