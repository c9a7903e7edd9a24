/*
 * Accepts one trip change request by its id. The constructor rejects a null id and wraps it in
 * Variables. a() passes this operation and the caller's flags to OperationRequestBodyComposer.
 * Data.Mapper reads the acceptTripChangeRequest object and passes it to
 * AcceptTripChangeRequest.Mapper. That mapper converts the raw status text to ResultStatus. The
 * marshallers do the reverse, writing the FIELDS entries in order and turning status back into its
 * raw value.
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
import com.obromex.roll.type.ResultStatus;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Accepts one trip change request by id; the caller reads the result status.
 */
public final class AcceptTripChangeRequestMutation implements b.a.a.h.n<AcceptTripChangeRequestMutation.Data, AcceptTripChangeRequestMutation.Data, AcceptTripChangeRequestMutation.Variables> {
  public static final String OPERATION_ID = "a1644c48481d5872065ce0b8d0becb2c96c74efd9a8a59284c6e73ebe0b9d4eb";

  /**
   * Selects status next to id, so the caller learns the outcome from this one response.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AcceptTripChangeRequestMutation($id: ID!) {\n"
      + "  acceptTripChangeRequest(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AcceptTripChangeRequestMutation";
    }
  };

  private final Variables variables;

  /**
   * A null id fails here with id == null, before any Variables exists.
   */
  public AcceptTripChangeRequestMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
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
  public AcceptTripChangeRequestMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed Data unchanged.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builds the request body from this object; the flags are passed on untouched.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single argument id is bound to the variable of the same name, matching id: $id in the
     * document.
     */
    static final s[] FIELDS = new s[] {
      s.g("acceptTripChangeRequest", "acceptTripChangeRequest", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
          .build(), true, Collections.emptyList())
    };

    final AcceptTripChangeRequest acceptTripChangeRequest;

    public Data(AcceptTripChangeRequest acceptTripChangeRequest) {
      this.acceptTripChangeRequest = acceptTripChangeRequest;
    }

    public AcceptTripChangeRequest acceptTripChangeRequest() {
      return this.acceptTripChangeRequest;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A missing acceptTripChangeRequest becomes a null marshaller, so writing a Data without
          // one does not dereference null.
          writer.c(FIELDS[0], Data.this.acceptTripChangeRequest != null ? Data.this.acceptTripChangeRequest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final AcceptTripChangeRequest acceptTripChangeRequest = reader.e(FIELDS[0], new o.c_2<AcceptTripChangeRequest>() {
          @Override
          public AcceptTripChangeRequest a(o reader) {
            return new AcceptTripChangeRequest.Mapper().a(reader);
          }
        });
        return new Data(acceptTripChangeRequest);
      }
    }
  }

  public static class AcceptTripChangeRequest {
    /**
     * Positions matter: the marshaller and Mapper index these entries as 0, 1 and 2. Reordering
     * the array means changing both.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final ResultStatus status;

    public AcceptTripChangeRequest(String typename, String id, ResultStatus status) {
      this.typename = typename;
      this.id = id;
      this.status = status;
    }

    public String id() {
      return this.id;
    }

    public ResultStatus status() {
      return this.status;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], AcceptTripChangeRequest.this.typename);
          writer.b((s.d_2) FIELDS[1], AcceptTripChangeRequest.this.id);
          // Writes status.rawValue(), the reverse of the Mapper's conversion; a null status is
          // written as null.
          writer.e(FIELDS[2], AcceptTripChangeRequest.this.status != null ? AcceptTripChangeRequest.this.status.rawValue() : null);
        }
      };
    }

    public static final class Mapper implements m<AcceptTripChangeRequest> {
      @Override
      public AcceptTripChangeRequest a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String statusRaw = reader.h(FIELDS[2]);
        // A missing status stays null and is never passed to ResultStatus.safeValueOf.
        final ResultStatus status = statusRaw != null ? ResultStatus.safeValueOf(statusRaw) : null;
        return new AcceptTripChangeRequest(typename, id, status);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String id;

    /**
     * Transient and insertion-ordered. c() exposes it only through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Passes CustomScalar.ID with the id, matching its ID! declaration in the document.
          writer.b("id", CustomScalar.ID, Variables.this.id);
        }
      };
    }
  }

}
