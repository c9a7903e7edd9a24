/*
 * Builds a GraphQL query that fetches one system setting by key, and maps the reply into Java
 * objects. The constructor checks the key and wraps it in SystemSettingQueryVariables. That
 * class's b() writes it as $key when a() passes the operation to Apollo's
 * OperationRequestBodyComposer. On the way back, c() supplies a mapper that reads the
 * systemSetting field into Data and hands the object body to SystemSettingMapper. The response
 * classes change only their cached toString and hashCode values after construction, and each
 * indexes its FIELDS array in the same order for reading and writing.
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

/**
 * The first two type arguments are both Data, so e() hands its argument back unchanged.
 */
public final class SystemSettingQuery implements b.a.a.h.q<SystemSettingQuery.Data, SystemSettingQuery.Data, SystemSettingQuery.SystemSettingQueryVariables> {
  /**
   * The $key variable must match the name written in SystemSettingQueryVariables and the
   * variableName in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query SystemSettingQuery($key: String!) {\n"
      + "  systemSetting(key: $key) {\n"
      + "    __typename\n"
      + "    key\n"
      + "    value\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same text as the operation name in QUERY_DOCUMENT; keep the two identical.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "SystemSettingQuery";
    }
  };

  private final SystemSettingQueryVariables variables;

  /**
   * Only null is rejected, with a NullPointerException; any other string, including an empty one,
   * is sent as given.
   */
  public SystemSettingQuery(String key) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(key, "key == null");
    variables = new SystemSettingQueryVariables(key);
  }

  /**
   * A fixed string that is the same for every key.
   */
  @Override
  public String b() {
    return "cd6c077ef92528524e401ee3be9ef346f6b566fc82f1c7854b79d76731d08e0a";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  /**
   * A fresh mapper per call; it keeps no state between reads.
   */
  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.SystemSettingQueryDataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags are passed straight to Apollo's composer, so a caller can leave out the document
   * text, the variables, or both.
   */
  @Override
  public ByteString a(boolean withQueryDocument, boolean withVariables,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  @Override
  public SystemSettingQueryVariables f() {
    return variables;
  }

  /**
   * One key/value pair from the reply. key is required, but value may be null, and value() returns
   * it unchanged, so callers must handle null.
   */
  public static class SystemSetting {
    /**
     * The mapper and marshaller address these by index 0 to 2. The true flag on value matches the
     * only field the constructor leaves unchecked.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("key", "key", null, false, Collections.emptyList()),
      b.a.a.h.s.h("value", "value", null, true, Collections.emptyList())
    };

    final String typename;

    final String key;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; both are volatile, so a thread reading true also sees
     * the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public SystemSetting(String typename, String key, String value) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.key = com.apollographql.apollo.api.internal.Utils.checkNotNull(key, "key == null");
      this.value = value;
    }

    public String value() {
      return this.value;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(SystemSetting.FIELDS[0], SystemSetting.this.typename);
          writer.e(SystemSetting.FIELDS[1], SystemSetting.this.key);
          writer.e(SystemSetting.FIELDS[2], SystemSetting.this.value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SystemSetting{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SystemSetting) {
        SystemSetting that = (SystemSetting) o;
        return this.typename.equals(that.typename)
         && this.key.equals(that.key)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * With a null value the final step XORs in 0, so two settings with equal typename and key and
     * no value hash alike, which matches equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in FIELDS order; a null __typename or key ends in the constructor's
     * NullPointerException.
     */
    public static final class SystemSettingMapper implements b.a.a.h.w.m<SystemSetting> {
      @Override
      public SystemSetting a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String key = reader.h(FIELDS[1]);
        final String value = reader.h(FIELDS[2]);
        return new SystemSetting(typename, key, value);
      }
    }
  }

  /**
   * Holds one SystemSetting, or null when the reply has none. systemSetting() returns that null as
   * is, so callers need a check before calling value().
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single argument key is bound to the variable of the same name, matching $key in
     * QUERY_DOCUMENT.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("systemSetting", "systemSetting", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("key", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "key")
        .build())
      .build(), true, Collections.emptyList())
    };

    final SystemSetting systemSetting;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SystemSetting systemSetting) {
      this.systemSetting = systemSetting;
    }

    public SystemSetting systemSetting() {
      return this.systemSetting;
    }

    /**
     * Passes null instead of a marshaller when no setting came back.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(Data.FIELDS[0], systemSetting != null ? systemSetting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "systemSetting=" + systemSetting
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
        return ((this.systemSetting == null) ? (that.systemSetting == null) : this.systemSetting.equals(that.systemSetting));
      }
      return false;
    }

    /**
     * With a null setting the hash is 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (systemSetting == null) ? 0 : systemSetting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only FIELDS[0], hands the object body to systemSettingMapper, and wraps the result,
     * null included, in a new Data.
     */
    public static final class SystemSettingQueryDataMapper implements b.a.a.h.w.m<Data> {
      final SystemSetting.SystemSettingMapper systemSettingMapper = new SystemSetting.SystemSettingMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        final SystemSetting systemSetting = reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<SystemSetting>() {
          @Override
          public SystemSetting a(b.a.a.h.w.o reader) {
            return systemSettingMapper.a(reader);
          }
        });
        return new Data(systemSetting);
      }
    }
  }

  /**
   * Keeps the key both as a field for b() and in valueMap for c(); both are set once in the
   * constructor.
   */
  public static final class SystemSettingQueryVariables extends b.a.a.h.o.c_2 {
    private final String key;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Unchecked here; the outer constructor has already rejected a null key.
     */
    SystemSettingQueryVariables(String key) {
      this.key = key;
      this.valueMap.put("key", key);
    }

    /**
     * A read-only view of the single-entry map, not a copy.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the key as a plain string under the name key, matching $key in QUERY_DOCUMENT.
     */
    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.f("key", key);
        }
      };
    }
  }
}
