/*
 * Describes one GraphQL mutation that sends a push id and a push platform and reads back a status.
 * The constructor rejects null arguments and stores them in an AddPushIdVariables, which exposes
 * them as a read-only ordered map and writes them into the request body, with the platform passed
 * through rawValue(). On the response side, AddPushIdDataMapper hands the nested object to
 * AddPushIdMapper, which builds an AddPushId from __typename and status. Both data classes provide
 * marshallers that feed the same FIELDS entries back to a writer, and both cache their toString
 * and hashCode results.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.PushProvider;
import com.obromex.roll.type.ResultStatus;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddPushIdMutation implements b.a.a.h.n<AddPushIdMutation.AddPushIdData, AddPushIdMutation.AddPushIdData, AddPushIdMutation.AddPushIdVariables> {
  /**
   * The variable names pushId and pushPlatform in this text reappear as the valueMap keys, the
   * body writer keys and the argument bindings in AddPushIdData.FIELDS, so renaming one means
   * changing all of them.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation AddPushIdMutation($pushId: String!, $pushPlatform: PushPlatformType!) {\n" +
      "  addPushId(pushId: $pushId, pushPlatform: $pushPlatform) {\n" +
      "    __typename\n" +
      "    status\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AddPushIdMutation";
    }
  };

  private final AddPushIdVariables variables;

  /**
   * A null in either argument fails here, before any variables object exists, so
   * AddPushIdVariables can use both values without further checks.
   */
  public AddPushIdMutation(String pushId, PushProvider pushPlatform) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(pushId, "pushId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(pushPlatform, "pushPlatform == null");
    variables = new AddPushIdVariables(pushId, pushPlatform);
  }

  // Operation id (hash of the query document)
  @Override
  public String b() {
    return "15369a1fb41bc9cf8efedcf70ba57d6aae505fb2592ea3728cab15ce7d865568";
  }

  // Minified query document
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  // Wraps the parsed response data
  @Override
  public AddPushIdData e(AddPushIdData data) {
    return data;
  }

  // Operation variables
  @Override
  public AddPushIdVariables f() {
    return variables;
  }

  // Mapper for the response data
  @Override
  public b.a.a.h.w.m<AddPushIdData> c() {
    return new AddPushIdData.AddPushIdDataMapper();
  }

  // Composes the request body
  @Override
  public ByteString a(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and both flags unchanged to the Apollo request body composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static final class AddPushIdVariables extends b.a.a.h.o.c_2 {
    private final String pushId;

    private final PushProvider pushPlatform;

    /**
     * Transient, so Java serialization skips it; it holds the same two values as the fields, in
     * insertion order pushId then pushPlatform.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    AddPushIdVariables(String pushId, PushProvider pushPlatform) {
      this.pushId = pushId;
      this.pushPlatform = pushPlatform;
      valueMap.put("pushId", pushId);
      valueMap.put("pushPlatform", pushPlatform);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.f("pushId", pushId);
          // pushPlatform is non-null here because the only constructor call shown follows the
          // outer null check; the value written is the result of rawValue(), not the enum object
          // itself.
          writer.f("pushPlatform", pushPlatform.rawValue());
        }
      };
    }

    @Override
    public Map<String, Object> c()  {
      // Returns a read-only view rather than a copy, so callers cannot add or remove keys.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AddPushIdData implements b.a.a.h.o.b_2 {
    /**
     * The single entry describes the addPushId field, and its argument map binds each argument to
     * the operation variable of the same name, matching QUERY_DOCUMENT.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("addPushId", "addPushId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("pushId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "pushId")
        .build())
      .put("pushPlatform", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
      .put("kind", "Variable")
      .put("variableName", "pushPlatform")
        .build())
      .build(), true, Collections.emptyList())
    };

    final AddPushId addPushId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value, so $hashCode alone cannot show
     * whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AddPushIdData(AddPushId addPushId) {
      this.addPushId = addPushId;
    }

    public AddPushId addPushId() {
      return this.addPushId;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p responseWriter) {
          // A null addPushId is passed on as a null marshaller instead of being dereferenced.
          responseWriter.c(FIELDS[0], addPushId != null ? addPushId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addPushId=" + addPushId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddPushIdData) {
        AddPushIdData that = (AddPushIdData) o;
        return (this.addPushId == null) ? (that.addPushId == null) : this.addPushId.equals(that.addPushId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with addPushId null, h$ goes from 1 to 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003, which is stored and reused on later calls.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (addPushId == null) ? 0 : addPushId.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddPushIdDataMapper implements b.a.a.h.w.m<AddPushIdData> {
      final AddPushId.AddPushIdMapper addPushIdFieldMapper = new AddPushId.AddPushIdMapper();

      @Override
      public AddPushIdData a(b.a.a.h.w.o reader) {
        final AddPushId addPushId = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<AddPushId>() {
          @Override
          public AddPushId a(b.a.a.h.w.o reader) {
            return addPushIdFieldMapper.a(reader);
          }
        });

        // addPushId may be null; the constructor accepts it, and equals, hashCode and the
        // marshaller each test for null.
        return new AddPushIdData(addPushId);
      }
    }
  }

  public static class AddPushId {
    /**
     * Order matters: marshaller() and AddPushIdMapper address __typename as FIELDS[0] and status
     * as FIELDS[1].
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final ResultStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddPushId(String typename, ResultStatus status) {
      // __typename is required, while status may be null, which is why equals, hashCode and the
      // marshaller guard only status.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
    }

    public ResultStatus status() {
      return this.status;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddPushId{"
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
      if (o instanceof AddPushId) {
        AddPushId that = (AddPushId) o;
        return this.typename.equals(that.typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AddPushIdMapper implements b.a.a.h.w.m<AddPushId> {
      @Override
      public AddPushId a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String statusStr = reader.h(FIELDS[1]);
        // A missing status string stays null instead of reaching safeValueOf, so only a present
        // string is converted.
        final ResultStatus status = statusStr != null ? ResultStatus.safeValueOf(statusStr) : null;
        return new AddPushId(typename, status);
      }
    }
  }
}
