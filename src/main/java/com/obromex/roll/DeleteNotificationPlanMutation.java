/*
 * Builds a GraphQL mutation that deletes one notification plan by id and turns the server's reply
 * back into typed objects. The constructor rejects a null id and stores it in
 * DeleteNotificationPlanVariables, whose map and writer feed the request body that a(...) composes
 * through Apollo's OperationRequestBodyComposer. On the way back, c() supplies a
 * DeleteNotificationPlanDataMapper, which reads the deleteNotificationPlan object through
 * DeleteNotificationPlanResultMapper. Each value class also has a marshaller that writes its
 * fields back out. Both mapper and marshaller index into the class's static FIELDS array, so those
 * indexes and the array order must stay aligned.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteNotificationPlanMutation implements b.a.a.h.n<DeleteNotificationPlanMutation.DeleteNotificationPlanData, DeleteNotificationPlanMutation.DeleteNotificationPlanData, DeleteNotificationPlanMutation.DeleteNotificationPlanVariables> {
  /**
   * Minified once at class load; the document declares $id as ID!, which is why the constructor
   * refuses null and the variables carry that one value.
   */
  public static final String MUTATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "mutation DeleteNotificationPlanMutation($id: ID!) {\n"
      + "  deleteNotificationPlan(id: $id) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}");

  /**
   * name() returns the same text as the operation name inside the document, so the two must be
   * changed together.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DeleteNotificationPlanMutation";
    }
  };

  private final DeleteNotificationPlanVariables variables;

  /**
   * Utils.checkNotNull throws a NullPointerException with the message "id == null" before any
   * variables object exists, so an instance never holds a null id.
   */
  public DeleteNotificationPlanMutation(String id) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    variables = new DeleteNotificationPlanVariables(id);
  }

  @Override
  public String d() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public DeleteNotificationPlanVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean firstBodyFlag, boolean secondBodyFlag, com.apollographql.apollo.api.ScalarTypeAdapters _customAdapters) {
    return OperationRequestBodyComposer.compose(this, firstBodyFlag, secondBodyFlag, _customAdapters);
  }

  @Override
  public String b() {
    return "03fe7e95ce13e245d93395a80540d8a09bb40905078ae32619c8bbd0daa2ff6c";
  }

  @Override
  public DeleteNotificationPlanData e(
      DeleteNotificationPlanData data) {
    return data;
  }

  @Override
  public b.a.a.h.w.m<DeleteNotificationPlanData> c() {
    return new DeleteNotificationPlanData.DeleteNotificationPlanDataMapper();
  }

  /**
   * Top level of the reply, holding the single deleteNotificationPlan object, which the
   * constructor accepts as null.
   */
  public static class DeleteNotificationPlanData implements b.a.a.h.o.b_2 {
    /**
     * Its argument map binds the field's id argument to the operation variable named id rather
     * than to a literal value.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("deleteNotificationPlan", "deleteNotificationPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    final DeleteNotificationPlanResult deleteNotificationPlan;

    /**
     * Filled lazily by toString; because the data field is final the cached text never goes stale,
     * and two threads racing here only build the same string twice.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Set after hashCodeCache, and both are volatile, so a thread that reads true also sees the
     * stored hash; this flag also keeps a real hash of zero apart from "not yet computed".
     */
    private transient volatile boolean hashCodeCalculated;

    public DeleteNotificationPlanData(DeleteNotificationPlanResult deleteNotificationPlan) {
      this.deleteNotificationPlan = deleteNotificationPlan;
    }

    public DeleteNotificationPlanResult getDeleteNotificationPlan() {
      return this.deleteNotificationPlan;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], deleteNotificationPlan != null ? deleteNotificationPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("deleteNotificationPlan=").append(deleteNotificationPlan);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteNotificationPlanData) {
        DeleteNotificationPlanData that = (DeleteNotificationPlanData) o;
        return ((this.deleteNotificationPlan == null) ? (that.deleteNotificationPlan == null) : this.deleteNotificationPlan.equals(that.deleteNotificationPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // With a null result the hash is 1000003 ^ 0 = 1000003; otherwise the seed is XORed with
        // the result's own hash.
        int hashCode = 1000003;
        hashCode ^= (deleteNotificationPlan == null) ? 0 : deleteNotificationPlan.hashCode();
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class DeleteNotificationPlanDataMapper implements b.a.a.h.w.m<DeleteNotificationPlanData> {
      final DeleteNotificationPlanResult.DeleteNotificationPlanResultMapper deleteNotificationPlanMapper = new DeleteNotificationPlanResult.DeleteNotificationPlanResultMapper();

      @Override
      public DeleteNotificationPlanData a(b.a.a.h.w.o reader) {
        // Whatever the reader hands back for this field, null included, goes straight into the
        // constructor.
        DeleteNotificationPlanResult deleteNotificationPlan = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<DeleteNotificationPlanResult>() {
          @Override
          public DeleteNotificationPlanResult a(b.a.a.h.w.o reader) {
            return deleteNotificationPlanMapper.a(reader);
          }
        });
        return new DeleteNotificationPlanData(deleteNotificationPlan);
      }
    }
  }

  /**
   * Selection inside deleteNotificationPlan: a required __typename and an optional status.
   */
  public static class DeleteNotificationPlanResult {
    /**
     * Index 0 is __typename and index 1 is status; the marshaller and mapper below address them by
     * these indexes.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final ResultStatus status;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public DeleteNotificationPlanResult(String typename, ResultStatus status) {
      // A missing __typename fails here with a NullPointerException, so no result object exists
      // without one.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
    }

    public ResultStatus getStatus() {
      return this.status;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // A null status is written as null; otherwise its raw value is written, the text the
          // mapper later passes to safeValueOf.
          writer.e(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("DeleteNotificationPlan{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("status=").append(status);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteNotificationPlanResult) {
        DeleteNotificationPlanResult that = (DeleteNotificationPlanResult) o;
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Worked example: a typename hash of 1 gives 1000003 ^ 1 = 1000002, times 1000003 wraps in
        // int arithmetic to -722379962, and a null status then XORs in 0, leaving -722379962.
        int hashCode = 1000003;
        hashCode ^= typename.hashCode();
        hashCode *= 1000003;
        hashCode ^= (status == null) ? 0 : status.hashCode();
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class DeleteNotificationPlanResultMapper implements b.a.a.h.w.m<DeleteNotificationPlanResult> {
      @Override
      public DeleteNotificationPlanResult a(b.a.a.h.w.o reader) {
        String typename = reader.h(FIELDS[0]);
        String statusStr = reader.h(FIELDS[1]);
        // safeValueOf is called only for a present string; an absent status stays null.
        ResultStatus status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
        return new DeleteNotificationPlanResult(typename, status);
      }
    }
  }

  /**
   * Keeps the single id variable in two forms: a field for the writer built in b() and an
   * insertion-ordered map returned by c().
   */
  public static final class DeleteNotificationPlanVariables extends b.a.a.h.o.c_2 {
    private final String variableId;

    /**
     * Filled only in the constructor and never changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the mutation's constructor creates it, after its null check.
     */
    DeleteNotificationPlanVariables(String id) {
      this.variableId = id;
      valueMap.put("id", id);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Passes the id to the writer together with CustomScalar.ID, the scalar type declared
          // for $id in the document.
          writer.b("id", CustomScalar.ID, variableId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the same map rather than a copy; since nothing alters the map after
      // construction, the view's contents stay fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
