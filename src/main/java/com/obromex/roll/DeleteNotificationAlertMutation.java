/*
 * Defines a GraphQL mutation that deletes one notification alert by its ID and maps the reply, a
 * typename plus an optional ResultStatus, into immutable value objects. The constructor checks the
 * id and wraps it in DeleteNotificationAlertVariables, which exposes it both as an unmodifiable
 * map and through a writer that emits it as a CustomScalar.ID. OperationRequestBodyComposer builds
 * the request body from this object, and DeleteNotificationAlertDataMapper reads responses,
 * handing the nested object to DeleteNotificationAlertMapper. The marshallers write the same
 * fields back in FIELDS order, turning the status enum into its raw string.
 */
package com.obromex.roll;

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

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteNotificationAlertMutation implements b.a.a.h.n<DeleteNotificationAlertMutation.DeleteNotificationAlertData, DeleteNotificationAlertMutation.DeleteNotificationAlertData, DeleteNotificationAlertMutation.DeleteNotificationAlertVariables> {
  /**
   * $id is declared non-null (ID!), matching the constructor's null check; the argument map in
   * DeleteNotificationAlertData.FIELDS refers to this variable by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteNotificationAlertMutation($id: ID!) {\n"
      + "  deleteNotificationAlert(id: $id) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "DeleteNotificationAlertMutation";
    }
  };

  /**
   * Set once in the constructor and returned by f() for every request made with this instance.
   */
  private final DeleteNotificationAlertVariables operationVariables;

  /**
   * The id is passed to Utils.checkNotNull before any variables are built; the variables object is the only place
   * the id is kept.
   */
  public DeleteNotificationAlertMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    operationVariables = new DeleteNotificationAlertVariables(id);
  }

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  @Override public DeleteNotificationAlertVariables f() {
    return operationVariables;
  }

  @Override public ByteString a(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public DeleteNotificationAlertData e(DeleteNotificationAlertData data) {
    // Returned unchanged, as the parsed data needs no conversion.
    return data;
  }

  @Override public m<DeleteNotificationAlertMutation.DeleteNotificationAlertData> c() {
    // A new mapper on each call, each holding its own nested DeleteNotificationAlertMapper.
    return new DeleteNotificationAlertData.DeleteNotificationAlertDataMapper();
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override public String b() {
    return "1880949a23df18cd6e0eda8f04e91181765db3bc893532bb42f553cdd0b8116c";
  }

  public static class DeleteNotificationAlertData implements b.a.a.h.o.b_2 {
    // The "id" argument is bound to the operation's $id variable
    static final s[] FIELDS = new s[] {
      s.g("deleteNotificationAlert", "deleteNotificationAlert", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "id")
      .build()
      )
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null; the marshaller, equals, hashCode and toString all handle that case.
     */
    final DeleteNotificationAlert deleteNotificationAlert;

    // Cached on first use; instances are immutable
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteNotificationAlertData(DeleteNotificationAlert deleteNotificationAlert) {
      this.deleteNotificationAlert = deleteNotificationAlert;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], deleteNotificationAlert != null ? deleteNotificationAlert.marshaller() : null);
        }
      };
    }

    public DeleteNotificationAlert deleteNotificationAlert() {
      return this.deleteNotificationAlert;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteNotificationAlertData) {
        DeleteNotificationAlertData that = (DeleteNotificationAlertData) o;
        return ((this.deleteNotificationAlert == null) ? (that.deleteNotificationAlert == null) : this.deleteNotificationAlert.equals(that.deleteNotificationAlert));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked example: a null result gives h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (deleteNotificationAlert == null) ? 0 : deleteNotificationAlert.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteNotificationAlert=" + deleteNotificationAlert
          + "}";
      }
      return cachedToString;
    }

    public static final class DeleteNotificationAlertDataMapper implements m<DeleteNotificationAlertData> {
      final DeleteNotificationAlert.DeleteNotificationAlertMapper deleteNotificationAlertMapper = new DeleteNotificationAlert.DeleteNotificationAlertMapper();

      @Override
      public DeleteNotificationAlertData a(o reader) {
        final DeleteNotificationAlert deleteNotificationAlert = reader.e(DeleteNotificationAlertData.FIELDS[0], new o.c_2<DeleteNotificationAlert>() {
          @Override
          public DeleteNotificationAlert a(o reader) {
            return deleteNotificationAlertMapper.a(reader);
          }
        });
        return new DeleteNotificationAlertData(deleteNotificationAlert);
      }
    }
  }

  public static class DeleteNotificationAlert {
    /**
     * status is declared as a plain string field; the marshaller and the mapper convert between
     * that string and ResultStatus.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final ResultStatus status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteNotificationAlert(String typename, ResultStatus status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
    }

    public ResultStatus status() {
      return this.status;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // The enum goes out as its rawValue() string, and a null status is written as null.
          writer.e(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteNotificationAlert) {
        DeleteNotificationAlert that = (DeleteNotificationAlert) o;
        // typename needs no null check because the constructor rejects null; status is equal only
        // when both are null or equal by ResultStatus.equals.
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteNotificationAlert{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    public static final class DeleteNotificationAlertMapper implements m<DeleteNotificationAlert> {
      @Override
      public DeleteNotificationAlert a(o reader) {
        final String typename = reader.h(DeleteNotificationAlert.FIELDS[0]);
        final ResultStatus status;
        // A missing status stays null and is never passed to ResultStatus.safeValueOf; any
        // non-null string is handed over as read.
        String value1 = reader.h(DeleteNotificationAlert.FIELDS[1]);
        status = value1 != null ? ResultStatus.safeValueOf(value1) : null;
        return new DeleteNotificationAlert(typename, status);
      }
    }
  }

  /**
   * Holds the single id variable in two forms that must agree: the map returned by c() and the
   * writer returned by b().
   */
  public static final class DeleteNotificationAlertVariables extends b.a.a.h.o.c_2 {
    private final String id;

    private final transient Map<String, Object> variableValues;

    /**
     * Package-private; the mutation constructor has already rejected a null id before calling
     * this.
     */
    DeleteNotificationAlertVariables(String id) {
      // LinkedHashMap keeps keys in insertion order; the key "id" must match $id in QUERY_DOCUMENT
      // and the variableName in the argument map.
      this.variableValues = new LinkedHashMap<>();
      this.id = id;
      this.variableValues.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get an unmodifiable view, so the map cannot be changed through it; the map field
      // itself is transient and is left out of serialization.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // The id is written with the CustomScalar.ID type, matching the ID! declared for $id in
          // the mutation text.
          writer.b("id", CustomScalar.ID, id);
        }
      };
    }
  }
}
