/*
 * Packages a GraphQL mutation, deleteNotificationAlerts, that takes no variables and reads back a
 * status, and turns the reply into immutable value objects. The outer class supplies the minified
 * operation text, its name, an empty variable set and a fresh Data.Mapper, and
 * OperationRequestBodyComposer builds the request body from these. On the reply, Data.Mapper reads
 * the one top-level field and hands its nested object to DeleteNotificationAlerts.Mapper, which
 * converts the raw status string into a ResultStatus. Each value class caches its toString and
 * hashCode after first use, which holds because all their data fields are final.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.util.Collections;

public final class DeleteNotificationAlertsMutation implements b.a.a.h.n<DeleteNotificationAlertsMutation.Data, DeleteNotificationAlertsMutation.Data, b.a.a.h.o.c_2> {
  /**
   * Minified once when the class loads; d() returns this same string on every call.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteNotificationAlertsMutation {\n" +
    "  deleteNotificationAlerts {\n" +
    "    __typename\n" +
    "    status\n" +
    "  }\n" +
    "}");

  /**
   * A single anonymous OperationName shared by every instance and returned by name().
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "DeleteNotificationAlertsMutation";
    }
  };

  // The mutation takes no variables.
  private final b.a.a.h.o.c_2 variables = b.a.a.h.o.a;

  @Override
  public ByteString a(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to Apollo's composer, which reads its document, name and variables;
    // the two flags decide whether persisted-query data and the full document text go into the
    // body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return "476ef4d5e413108c0f480d392d0addf031e895057218404d712a2871f668c647";
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public b.a.a.h.o.c_2 f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // The parsed Data is returned unchanged, which is why both data type parameters are Data.
    return data;
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The marshaller and Mapper both address this field as FIELDS[0], so the array order and those
     * indices must stay in step.
     */
    static final s[] FIELDS = new s[] {
      s.g("deleteNotificationAlerts", "deleteNotificationAlerts", null, true, Collections.emptyList())
    };

    /**
     * May be null: the marshaller then writes null, and equals and hashCode treat two nulls as
     * equal.
     */
    final DeleteNotificationAlerts deleteNotificationAlerts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteNotificationAlerts deleteNotificationAlerts) {
      this.deleteNotificationAlerts = deleteNotificationAlerts;
    }

    public DeleteNotificationAlerts getDeleteNotificationAlerts() {
      return this.deleteNotificationAlerts;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Null is passed instead of a marshaller when the nested object is absent, so a null
          // reply is written back as null.
          writer.c(FIELDS[0], deleteNotificationAlerts != null ? deleteNotificationAlerts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the field is final, so the cached text never goes
      // stale, and two threads racing here build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "deleteNotificationAlerts=" + deleteNotificationAlerts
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
        return (this.deleteNotificationAlerts == null) ? (that.deleteNotificationAlerts == null) : this.deleteNotificationAlerts.equals(that.deleteNotificationAlerts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field, h = 1 * 1000003 ^ 0 = 1000003. The volatile flag is written after
      // $hashCode, so a thread that reads the flag as true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteNotificationAlerts == null) ? 0 : deleteNotificationAlerts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * One nested mapper per Data.Mapper, reused by every call to a().
       */
      final DeleteNotificationAlerts.Mapper deleteNotificationAlertsFieldMapper = new DeleteNotificationAlerts.Mapper();

      @Override
      public Data a(o reader) {
        // The nested object is built by the anonymous callback, which forwards whatever reader it
        // is handed to deleteNotificationAlertsFieldMapper.
        final DeleteNotificationAlerts deleteNotificationAlerts = reader.e(FIELDS[0], new o.c_2<DeleteNotificationAlerts>() {
          @Override
          public DeleteNotificationAlerts a(o reader) {
            return deleteNotificationAlertsFieldMapper.a(reader);
          }
        });
        return new Data(deleteNotificationAlerts);
      }
    }
  }

  public static class DeleteNotificationAlerts {
    /**
     * Index 0 is __typename and index 1 is status in both marshaller and Mapper; reordering breaks
     * both.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final ResultStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteNotificationAlerts(String typename, ResultStatus status) {
      // Only typename goes through Utils.checkNotNull here. equals and hashCode call typename methods without a
      // null check, while status is compared null-aware.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          // status is written as its rawValue string, the same form the Mapper reads back and
          // converts with safeValueOf.
          writer.e(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    public ResultStatus getStatus() {
      return status;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteNotificationAlerts{"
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
      if (o instanceof DeleteNotificationAlerts) {
        DeleteNotificationAlerts that = (DeleteNotificationAlerts) o;
        // typename is compared without a null check because the constructor has already rejected
        // null.
        return this.typename.equals(that.typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two fields give h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ statusHash; int overflow
        // just wraps, which is harmless for a hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<DeleteNotificationAlerts> {
      @Override
      public DeleteNotificationAlerts a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final ResultStatus status;
        String statusStr = reader.h(FIELDS[1]);
        // A missing status string yields a null status without calling safeValueOf.
        status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
        // A null typename from the reader makes this constructor throw NullPointerException out of
        // the mapper.
        return new DeleteNotificationAlerts(typename, status);
      }
    }
  }
}
