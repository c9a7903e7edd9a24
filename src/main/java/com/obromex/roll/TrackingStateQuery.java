/*
 * Defines a GraphQL query without variables that fetches the current user, under the alias
 * vehicle, and that user's tracking object with its enabled flag. The operation hands out its
 * fixed id, its minified document and a shared empty variables object. Parsing runs Data.Mapper,
 * then Vehicle2.Mapper, then Tracking.Mapper, one per nesting level, and each level's marshaller
 * writes the same fields back in the order of its FIELDS array, passing null for a missing child.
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

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Whether tracking is enabled for the current user.
 */
public final class TrackingStateQuery implements b.a.a.h.q<TrackingStateQuery.Data, TrackingStateQuery.Data, b.a.a.h.o.c_2> {
  public static final String OPERATION_ID = "fc1c4406d36c6053cbd36b5b09aa4f282f4ece1a17cfbcb159da5b0b481e95d7";

  /**
   * The server field user is aliased to vehicle, so the response key and Data.FIELDS both use
   * vehicle.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query TrackingStateQuery {\n"
      + "  vehicle: user {\n"
      + "    __typename\n"
      + "    tracking {\n"
      + "      __typename\n"
      + "      enabled\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "TrackingStateQuery";
    }
  };

  /**
   * Uses the static a from b.a.a.h.o instead of a Variables class of its own, since the document
   * declares no variables.
   */
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Identity: the parsed Data is also the final result.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Response key vehicle for server field user; the query passes no arguments, so the argument
     * map is null.
     */
    static final s[] FIELDS = new s[] {
      s.g("vehicle", "user", null, true, Collections.emptyList())
    };

    final Vehicle2 vehicle;

    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Passes null rather than a marshaller when no user object came back.
          writer.c(FIELDS[0], Data.this.vehicle != null ? Data.this.vehicle.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // The nested user object is parsed by a fresh Vehicle2.Mapper inside the callback.
        final Vehicle2 vehicle = reader.e(FIELDS[0], new o.c_2<Vehicle2>() {
          @Override
          public Vehicle2 a(o reader) {
            return new Vehicle2.Mapper().a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }

  /**
   * Holds the object returned under the vehicle alias; it carries only its type name and the
   * tracking child.
   */
  public static class Vehicle2 {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("tracking", "tracking", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Null when the server returns no tracking object for the user.
     */
    final Tracking tracking;

    public Vehicle2(String typename, Tracking tracking) {
      this.typename = typename;
      this.tracking = tracking;
    }

    public Tracking tracking() {
      return this.tracking;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Vehicle2.this.typename);
          // A missing tracking object is written as null, matching the null check in Data's
          // marshaller.
          writer.c(FIELDS[1], Vehicle2.this.tracking != null ? Vehicle2.this.tracking.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Vehicle2> {
      @Override
      public Vehicle2 a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Tracking tracking = reader.e(FIELDS[1], new o.c_2<Tracking>() {
          @Override
          public Tracking a(o reader) {
            return new Tracking.Mapper().a(reader);
          }
        });
        return new Vehicle2(typename, tracking);
      }
    }
  }

  public static class Tracking {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("enabled", "enabled", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed so a null from the server stays distinct from false.
     */
    final Boolean enabled;

    public Tracking(String typename, Boolean enabled) {
      this.typename = typename;
      this.enabled = enabled;
    }

    public Boolean enabled() {
      return this.enabled;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Tracking.this.typename);
          writer.d(FIELDS[1], Tracking.this.enabled);
        }
      };
    }

    public static final class Mapper implements m<Tracking> {
      @Override
      public Tracking a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // Read into a Boolean, so callers of enabled() must handle null before unboxing.
        final Boolean enabled = reader.f(FIELDS[1]);
        return new Tracking(typename, enabled);
      }
    }
  }

}
