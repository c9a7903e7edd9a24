/*
 * Packages a GraphQL query that fetches a named private document's current version with two
 * translations of its body, one selected without arguments and one for a given language id, and
 * maps the reply into nested immutable value objects. The constructor checks the two String!
 * variables and stores them in Variables, which both writes them into the request and exposes them
 * as a read-only map. On the reply, Data.Mapper hands privateDocument to PrivateDocument.Mapper,
 * which hands currentPrivateDocumentVersion to CurrentPrivateDocumentVersion.Mapper, which builds
 * Translation and TranslationLanguage. Each FIELDS array is shared by its class's marshaller and
 * Mapper through fixed indices, and every value class caches toString and hashCode after first
 * use.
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
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivateDocumentQuery implements b.a.a.h.q<PrivateDocumentQuery.Data, PrivateDocumentQuery.Data, PrivateDocumentQuery.Variables> {
  /**
   * The field translation is selected twice under two aliases, and only translationLanguage takes
   * $languageId; GraphQL needs distinct aliases when one field is asked for with different
   * arguments, or the two results would clash.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "query PrivateDocument($name: String!, $languageId: String!) {\n" +
    "  privateDocument(name: $name) {\n" +
    "    __typename\n" +
    "    currentPrivateDocumentVersion {\n" +
    "      __typename\n" +
    "      translation: translation {\n" +
    "        __typename\n" +
    "        body\n" +
    "      }\n" +
    "      translationLanguage: translation(languageId:$languageId) {\n" +
    "        __typename\n" +
    "        body\n" +
    "      }\n" +
    "      id\n" +
    "    }\n" +
    "  }\n" +
    "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "PrivateDocument";
    }
  };

  /**
   * Set once by the constructor; f() returns this same instance on every call.
   */
  private final Variables variables;

  /**
   * Both variables are declared String! in the query text, so each is passed to Utils.checkNotNull before the
   * Variables are built.
   */
  public PrivateDocumentQuery(String name, String languageId) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(languageId, "languageId == null");
    variables = new Variables(name, languageId);
  }

  @Override
  public ByteString a(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Apollo's composer reads the document, name and these variables from this operation; the
    // flags decide whether persisted-query data and the full document text are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return "466940bd527a8fc773edf9ff0159971d6ad543b932612ad490f9c702eec3f2d4";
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
  public Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    // Parsed Data is returned as is, so the raw and wrapped data types are both Data.
    return data;
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map binds the field's name argument to the query variable $name, using the
     * kind/variableName form, rather than holding a literal value.
     */
    static final s[] FIELDS = new s[] {
      s.g("privateDocument", "privateDocument", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("name", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Nullable: the marshaller writes null, and equals and hashCode treat two nulls as equal.
     */
    final PrivateDocument privateDocument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PrivateDocument privateDocument) {
      this.privateDocument = privateDocument;
    }

    public PrivateDocument privateDocument() {
      return this.privateDocument;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Null is written in place of a marshaller when no document came back.
          writer.c(FIELDS[0], privateDocument != null ? privateDocument.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and reused; the field is final, so the cached text stays correct even if two
      // threads both build it.
      if ($toString == null) {
        $toString = "Data{"
          + "privateDocument=" + privateDocument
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
        return (this.privateDocument == null) ? (that.privateDocument == null) : this.privateDocument.equals(that.privateDocument);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null privateDocument, h = 1 * 1000003 ^ 0 = 1000003; the volatile flag is set after
      // $hashCode so readers that see it as true also see the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (privateDocument == null) ? 0 : privateDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Data> {
      /**
       * Created once per Data.Mapper and reused for every reply it maps.
       */
      final PrivateDocument.Mapper privateDocumentMapper = new PrivateDocument.Mapper();

      @Override
      public Data a(o reader) {
        // The anonymous callback forwards the reader it receives to privateDocumentMapper to build
        // the nested object.
        final PrivateDocument privateDocument = reader.e(FIELDS[0], new o.c_2<PrivateDocument>() {
          @Override
          public PrivateDocument a(o reader) {
            return privateDocumentMapper.a(reader);
          }
        });
        return new Data(privateDocument);
      }
    }
  }

  public static class PrivateDocument {
    /**
     * Index 0 is __typename and index 1 the nested version in both marshaller and Mapper.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("currentPrivateDocumentVersion", "currentPrivateDocumentVersion", null, true, Collections.emptyList())
    };

    final String typename;

    final CurrentPrivateDocumentVersion currentPrivateDocumentVersion;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PrivateDocument(String typename,
        CurrentPrivateDocumentVersion currentPrivateDocumentVersion) {
      // Utils.checkNotNull throws NullPointerException with this message if the reply lacked
      // __typename, while the nested version may stay null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.currentPrivateDocumentVersion = currentPrivateDocumentVersion;
    }

    public CurrentPrivateDocumentVersion getCurrentPrivateDocumentVersion() {
      return this.currentPrivateDocumentVersion;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], currentPrivateDocumentVersion != null ? currentPrivateDocumentVersion.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PrivateDocument{"
          + "__typename=" + typename + ", "
          + "currentPrivateDocumentVersion=" + currentPrivateDocumentVersion
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrivateDocument) {
        PrivateDocument that = (PrivateDocument) o;
        // typename needs no null check since the constructor rejects null; the version is compared
        // null-aware.
        return this.typename.equals(that.typename)
         && ((this.currentPrivateDocumentVersion == null) ? (that.currentPrivateDocumentVersion == null) : this.currentPrivateDocumentVersion.equals(that.currentPrivateDocumentVersion));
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
        // Example: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0 when no version is present;
        // overflow wraps.
        h ^= (currentPrivateDocumentVersion == null) ? 0 : currentPrivateDocumentVersion.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<PrivateDocument> {
      final CurrentPrivateDocumentVersion.Mapper currentPrivateDocumentVersionMapper = new CurrentPrivateDocumentVersion.Mapper();

      @Override
      public PrivateDocument a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The callback hands the reader to the shared currentPrivateDocumentVersionMapper.
        final CurrentPrivateDocumentVersion currentPrivateDocumentVersion = reader.e(FIELDS[1], new o.c_2<CurrentPrivateDocumentVersion>() {
          @Override
          public CurrentPrivateDocumentVersion a(o reader) {
            return currentPrivateDocumentVersionMapper.a(reader);
          }
        });
        return new PrivateDocument(typename, currentPrivateDocumentVersion);
      }
    }
  }

  public static class CurrentPrivateDocumentVersion {
    /**
     * FIELDS[2] has response name translationLanguage but field name translation, matching the
     * alias in the document, and binds languageId to $languageId; FIELDS[3] is built with
     * CustomScalar.ID and is the one entry cast to s.d_2 by both marshaller and Mapper.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("translation", "translation", null, true, Collections.emptyList()),
      s.g("translationLanguage", "translation", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("languageId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "languageId")
        .build())
      .build(), true, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final Translation translation;

    final TranslationLanguage translationLanguage;

    /**
     * Never null after construction, so equals and hashCode call id methods directly.
     */
    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentPrivateDocumentVersion(String typename, Translation translation,
        TranslationLanguage translationLanguage, String id) {
      // typename and id go through Utils.checkNotNull, while either translation may be null. equals and hashCode
      // rely on this and skip null checks for typename and id only.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.translation = translation;
      this.translationLanguage = translationLanguage;
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public Translation getTranslation() {
      return this.translation;
    }

    public TranslationLanguage getTranslationLanguage() {
      return this.translationLanguage;
    }

    public String getId() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], translation != null ? translation.marshaller() : null);
          writer.c(FIELDS[2], translationLanguage != null ? translationLanguage.marshaller() : null);
          // Index 3 must stay the CustomScalar.ID descriptor, since it is cast here and in the
          // Mapper.
          writer.b((s.d_2) FIELDS[3], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentPrivateDocumentVersion{"
          + "__typename=" + typename + ", "
          + "translation=" + translation + ", "
          + "translationLanguage=" + translationLanguage + ", "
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
      if (o instanceof CurrentPrivateDocumentVersion) {
        CurrentPrivateDocumentVersion that = (CurrentPrivateDocumentVersion) o;
        // The nullable translations are compared null-aware; typename and id rely on the
        // constructor's non-null checks.
        return this.typename.equals(that.typename)
         && ((this.translation == null) ? (that.translation == null) : this.translation.equals(that.translation))
         && ((this.translationLanguage == null) ? (that.translationLanguage == null) : this.translationLanguage.equals(that.translationLanguage))
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four fields chain as h = (((((((1 * 1000003) ^ t) * 1000003) ^ tr) * 1000003) ^ tl) *
        // 1000003) ^ id, with 0 for either absent translation.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (translation == null) ? 0 : translation.hashCode();
        h *= 1000003;
        h ^= (translationLanguage == null) ? 0 : translationLanguage.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<CurrentPrivateDocumentVersion> {
      /**
       * Separate mappers for the two alias types, each created once and reused.
       */
      final Translation.Mapper translationMapper = new Translation.Mapper();

      final TranslationLanguage.Mapper translationLanguageMapper = new TranslationLanguage.Mapper();

      @Override
      public CurrentPrivateDocumentVersion a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final Translation translation = reader.e(FIELDS[1], new o.c_2<Translation>() {
          @Override
          public Translation a(o reader) {
            return translationMapper.a(reader);
          }
        });
        final TranslationLanguage translationLanguage = reader.e(FIELDS[2], new o.c_2<TranslationLanguage>() {
          @Override
          public TranslationLanguage a(o reader) {
            return translationLanguageMapper.a(reader);
          }
        });
        // The value comes back untyped and is cast to String; a null id then fails in the
        // constructor's checkNotNull.
        final String id = (String) reader.b((s.d_2) FIELDS[3]);
        return new CurrentPrivateDocumentVersion(typename, translation, translationLanguage, id);
      }
    }
  }

  /**
   * Holds the translation selected without arguments; it has the same shape as TranslationLanguage
   * but is a distinct type, so the two never compare equal.
   */
  public static class Translation {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Here body goes through Utils.checkNotNull, unlike the translation objects that hold it, which may be null.
     */
    public Translation(String typename, String body) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.body = Utils.checkNotNull(body, "body == null");
    }

    public String getBody() {
      return this.body;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], body);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Translation{"
          + "__typename=" + typename + ", "
          + "body=" + body
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Translation) {
        Translation that = (Translation) o;
        // Both fields are non-null after construction, so they are compared directly.
        return this.typename.equals(that.typename)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ body.hashCode().
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<Translation> {
      @Override
      public Translation a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // A null body makes the constructor throw NullPointerException out of this mapper, rather
        // than giving a Translation without text.
        final String body = reader.h(FIELDS[1]);
        return new Translation(typename, body);
      }
    }
  }

  /**
   * Holds the aliased translation fetched for $languageId; kept as its own type so each alias maps
   * to its own class.
   */
  public static class TranslationLanguage {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TranslationLanguage(String typename, String body) {
      // Same rule as Translation: both strings go through checkNotNull, while the object holding
      // this may itself be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.body = Utils.checkNotNull(body, "body == null");
    }

    public String getBody() {
      return this.body;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], body);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TranslationLanguage{"
          + "__typename=" + typename + ", "
          + "body=" + body
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TranslationLanguage) {
        TranslationLanguage that = (TranslationLanguage) o;
        // instanceof checks its own class, so an equal-looking Translation is never equal to this.
        return this.typename.equals(that.typename)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same formula as Translation: ((1 * 1000003) ^ typenameHash) * 1000003 ^ bodyHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m<TranslationLanguage> {
      @Override
      public TranslationLanguage a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // A missing body here also throws from the constructor instead of yielding null.
        final String body = reader.h(FIELDS[1]);
        return new TranslationLanguage(typename, body);
      }
    }
  }

  /**
   * Carries the two query variables in two forms: a writer for the request and a read-only map.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so c() lists name before languageId; transient leaves
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String name;

    private final String languageId;

    /**
     * Only the query constructor creates Variables, and it does so after passing both values to
     * Utils.checkNotNull.
     */
    Variables(String name, String languageId) {
      this.name = name;
      this.languageId = languageId;
      // These keys match $name and $languageId in the document and the variableName entries in the
      // FIELDS argument maps.
      this.valueMap.put("name", name);
      this.valueMap.put("languageId", languageId);
    }

    @Override
    public f_2 b() {
      // Writes the same two values under the same keys and in the same order as valueMap.
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.f("name", name);
          writer.f("languageId", languageId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over valueMap, which is filled only in the constructor and not changed
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
