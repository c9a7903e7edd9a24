/*
 * Defines a GraphQL query that fetches one private document version by id, with its default
 * translation, a second translation for a chosen language, and the parent document's name and
 * priority. The constructor rejects a null id or languageId and stores both in
 * PrivateDocumentVersionVariables, which supplies them as a map and through a writer when a(...)
 * composes the request. A reply is turned into objects top-down: Data's mapper reads
 * privateDocumentVersion, whose mapper in turn reads Translation, TranslationLanguage and
 * PrivateDocument with their own mappers. Each object's marshaller writes the same fields back in
 * the same order, and every class addresses its static FIELDS array by index, so mapper,
 * marshaller and array order must stay aligned.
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

public final class PrivateDocumentVersionQuery implements b.a.a.h.q<PrivateDocumentVersionQuery.Data, PrivateDocumentVersionQuery.Data, PrivateDocumentVersionQuery.PrivateDocumentVersionVariables> {
  /**
   * Both translations select the same translation field; the alias translationLanguage, given the
   * languageId argument, is what lets the reply carry the two side by side, and
   * PrivateDocumentVersion's FIELDS repeats that alias.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query PrivateDocumentVersionQuery($id: ID!, $languageId:String!) {\n"
      + "  privateDocumentVersion(id:$id) {\n"
      + "    __typename\n"
      + "    translation: translation {\n"
      + "      __typename\n"
      + "      body\n"
      + "    }\n"
      + "    translationLanguage: translation(languageId:$languageId) {\n"
      + "      __typename\n"
      + "      body\n"
      + "    }\n"
      + "    id\n"
      + "    privateDocument {\n"
      + "      __typename\n"
      + "      name\n"
      + "      priority\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * name() must match the operation name written in the document above.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "PrivateDocumentVersionQuery";
    }
  };

  private final PrivateDocumentVersionVariables variables;

  /**
   * Both arguments are required, matching ID! and String! in the document; each check throws a
   * NullPointerException naming its argument before the variables are built.
   */
  public PrivateDocumentVersionQuery(String id, String languageId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(languageId, "languageId == null");
    variables = new PrivateDocumentVersionVariables(id, languageId);
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public PrivateDocumentVersionVariables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean firstBodyFlag, boolean secondBodyFlag, com.apollographql.apollo.api.ScalarTypeAdapters _customAdapters) {
    // Hands this whole operation, both flags in their given order and the scalar adapters to the
    // composer without changing any of them.
    return OperationRequestBodyComposer.compose(this, firstBodyFlag, secondBodyFlag, _customAdapters);
  }

  @Override
  public String b() {
    return "b4e11bdbf50566b853fc9b620475a9afc887d8f3ff03bc7796bb9b6ebe32f386";
  }

  @Override
  public PrivateDocumentVersionQuery.Data e(
      PrivateDocumentVersionQuery.Data data) {
    return data;
  }

  @Override
  public b.a.a.h.w.m<PrivateDocumentVersionQuery.Data> c() {
    return new Data.PrivateDocumentVersionDataMapper();
  }

  /**
   * Root of the reply holding a single privateDocumentVersion; unlike the nested types it has no
   * __typename and accepts null for its one field.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map binds the field's id argument to the operation variable id; languageId is
     * not bound here but one level down, on the aliased translation.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("privateDocumentVersion", "privateDocumentVersion", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    final PrivateDocumentVersion privateDocumentVersion;

    /**
     * The same lazy caching as the other value classes; it stays valid because every data field is
     * final.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public Data(PrivateDocumentVersion privateDocumentVersion) {
      this.privateDocumentVersion = privateDocumentVersion;
    }

    public PrivateDocumentVersion privateDocumentVersion() {
      return this.privateDocumentVersion;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // A null version is written as null instead of calling marshaller() on it.
          writer.c(FIELDS[0], privateDocumentVersion != null ? privateDocumentVersion.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("privateDocumentVersion=").append(privateDocumentVersion);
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.privateDocumentVersion == null) ? (that.privateDocumentVersion == null) : this.privateDocumentVersion.equals(that.privateDocumentVersion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // With no version the hash is 1000003 ^ 0 = 1000003.
        int hashCode = 1000003;
        hashCode ^= (privateDocumentVersion == null) ? 0 : privateDocumentVersion.hashCode();
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class PrivateDocumentVersionDataMapper implements b.a.a.h.w.m<Data> {
      final PrivateDocumentVersion.PrivateDocumentVersionMapper privateDocumentVersionMapper = new PrivateDocumentVersion.PrivateDocumentVersionMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // Whatever the reader hands back for this field, null included, goes straight into the
        // constructor.
        PrivateDocumentVersion privateDocumentVersion = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<PrivateDocumentVersion>() {
          @Override
          public PrivateDocumentVersion a(b.a.a.h.w.o reader) {
            return privateDocumentVersionMapper.a(reader);
          }
        });
        return new Data(privateDocumentVersion);
      }
    }
  }

  /**
   * One document version: its id, a required parent document and two optional translations, with
   * the constructor deciding which are required.
   */
  public static class PrivateDocumentVersion {
    /**
     * Order: 0 __typename, 1 translation, 2 translationLanguage (the alias of translation with
     * languageId bound to the variable of that name), 3 id as CustomScalar.ID, 4 privateDocument.
     * The marshaller and mapper use these indexes directly, so inserting or moving an entry shifts
     * every read and write after it.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("translation", "translation", null, true, Collections.emptyList()),
      b.a.a.h.s.g("translationLanguage", "translation", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("languageId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "languageId")
          .build())
        .build(), true, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.g("privateDocument", "privateDocument", null, false, Collections.emptyList())
    };

    final String typename;

    final Translation translation;

    final TranslationLanguage translationLanguage;

    final String id;

    final PrivateDocument privateDocument;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public PrivateDocumentVersion(String typename, Translation translation,
        TranslationLanguage translationLanguage, String id,
        PrivateDocument privateDocument) {
      // typename, id and privateDocument must be present while both translations may be null; a
      // reply missing one of those three fails here with a NullPointerException instead of
      // producing a partial object.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.translation = translation;
      this.translationLanguage = translationLanguage;
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.privateDocument = com.apollographql.apollo.api.internal.Utils.checkNotNull(privateDocument, "privateDocument == null");
    }

    public Translation getTranslation() {
      return this.translation;
    }

    public TranslationLanguage getTranslationLanguage() {
      return this.translationLanguage;
    }

    public PrivateDocument getPrivateDocument() {
      return this.privateDocument;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Each translation is null-checked before its marshaller is taken, since the constructor
          // allows either to be absent.
          writer.c(FIELDS[1], translation != null ? translation.marshaller() : null);
          writer.c(FIELDS[2], translationLanguage != null ? translationLanguage.marshaller() : null);
          // The cast depends on index 3 remaining the id entry built with CustomScalar.ID; the
          // mapper makes the same cast when reading.
          writer.b((b.a.a.h.s.d_2) FIELDS[3], id);
          // No null check here: the constructor has already refused a null privateDocument.
          writer.c(FIELDS[4], privateDocument.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("PrivateDocumentVersion{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("translation=").append(translation).append(", ");
        builder.append("translationLanguage=").append(translationLanguage).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("privateDocument=").append(privateDocument);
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
      if (o instanceof PrivateDocumentVersion) {
        PrivateDocumentVersion that = (PrivateDocumentVersion) o;
        // The optional translations are compared in a null-aware way; the three
        // constructor-checked fields are compared directly without null guards.
        return this.typename.equals(that.typename)
         && ((this.translation == null) ? (that.translation == null) : this.translation.equals(that.translation))
         && ((this.translationLanguage == null) ? (that.translationLanguage == null) : this.translationLanguage.equals(that.translationLanguage))
         && this.id.equals(that.id)
         && this.privateDocument.equals(that.privateDocument);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Five steps, each XOR followed by a multiply by 1000003 except the last; a null
        // translation still adds its 0 and a multiply, so it changes the result. Example: a
        // typename hash of 1 leaves -722379962 after the first multiply, as int overflow wraps.
        int hashCode = 1000003;
        hashCode ^= typename.hashCode();
        hashCode *= 1000003;
        hashCode ^= (translation == null) ? 0 : translation.hashCode();
        hashCode *= 1000003;
        hashCode ^= (translationLanguage == null) ? 0 : translationLanguage.hashCode();
        hashCode *= 1000003;
        hashCode ^= id.hashCode();
        hashCode *= 1000003;
        hashCode ^= privateDocument.hashCode();
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class PrivateDocumentVersionMapper implements b.a.a.h.w.m<PrivateDocumentVersion> {
      /**
       * Nested mappers are created once per PrivateDocumentVersionMapper and reused for every
       * reply it reads.
       */
      final Translation.TranslationMapper translationMapper = new Translation.TranslationMapper();

      final TranslationLanguage.TranslationLanguageMapper translationLanguageMapper = new TranslationLanguage.TranslationLanguageMapper();

      final PrivateDocument.PrivateDocumentMapper privateDocumentMapper = new PrivateDocument.PrivateDocumentMapper();

      @Override
      public PrivateDocumentVersion a(b.a.a.h.w.o reader) {
        // Fields are read in FIELDS order, 0 through 4, each through the entry at its index.
        String typename = reader.h(FIELDS[0]);
        Translation translation = reader.e(FIELDS[1], new b.a.a.h.w.o.c_2<Translation>() {
          @Override
          public Translation a(b.a.a.h.w.o reader) {
            return translationMapper.a(reader);
          }
        });
        TranslationLanguage translationLanguage = reader.e(FIELDS[2], new b.a.a.h.w.o.c_2<TranslationLanguage>() {
          @Override
          public TranslationLanguage a(b.a.a.h.w.o reader) {
            return translationLanguageMapper.a(reader);
          }
        });
        // The id is read through the custom-scalar path as an Object and cast to String; a missing
        // id then fails in the constructor.
        String id = (String) reader.b((b.a.a.h.s.d_2) FIELDS[3]);
        PrivateDocument privateDocument = reader.e(FIELDS[4], new b.a.a.h.w.o.c_2<PrivateDocument>() {
          @Override
          public PrivateDocument a(b.a.a.h.w.o reader) {
            return privateDocumentMapper.a(reader);
          }
        });
        return new PrivateDocumentVersion(typename, translation, translationLanguage, id, privateDocument);
      }
    }
  }

  /**
   * Text of the version's default translation; both fields are required.
   */
  public static class Translation {
    /**
     * Index 0 is __typename and index 1 is body, matching the marshaller and the mapper.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String body;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public Translation(String typename, String body) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // A translation without a body cannot be built, unlike a missing translation as a whole,
      // which just leaves the parent's field null.
      this.body = com.apollographql.apollo.api.internal.Utils.checkNotNull(body, "body == null");
    }

    public String getBody() {
      return this.body;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], body);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("Translation{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("body=").append(body);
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
      if (o instanceof Translation) {
        Translation that = (Translation) o;
        return this.typename.equals(that.typename)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // With a typename hash of 1 this reaches -722379962 after the multiply, and the body's
        // hash is then XORed in to give the result.
        int hashCode = 1000003;
        hashCode ^= typename.hashCode();
        hashCode *= 1000003;
        hashCode ^= body.hashCode();
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class TranslationMapper implements b.a.a.h.w.m<Translation> {
      @Override
      public Translation a(b.a.a.h.w.o reader) {
        // A missing typename or body reaches the constructor as null and makes it throw.
        String typename = reader.h(FIELDS[0]);
        String body = reader.h(FIELDS[1]);
        return new Translation(typename, body);
      }
    }
  }

  /**
   * Same shape as Translation but a separate class, filled from the aliased translationLanguage
   * field; since each equals checks instanceof against its own class, a Translation and a
   * TranslationLanguage never compare equal even with identical text.
   */
  public static class TranslationLanguage {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String body;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public TranslationLanguage(String typename, String body) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // As with Translation, both values are required and a null one throws a
      // NullPointerException.
      this.body = com.apollographql.apollo.api.internal.Utils.checkNotNull(body, "body == null");
    }

    public String getBody() {
      return this.body;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], body);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("TranslationLanguage{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("body=").append(body);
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
      if (o instanceof TranslationLanguage) {
        TranslationLanguage that = (TranslationLanguage) o;
        return this.typename.equals(that.typename)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int hashCode = 1000003;
        hashCode ^= typename.hashCode();
        hashCode *= 1000003;
        hashCode ^= body.hashCode();
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class TranslationLanguageMapper implements b.a.a.h.w.m<TranslationLanguage> {
      @Override
      public TranslationLanguage a(b.a.a.h.w.o reader) {
        // Reads in FIELDS order; a null from either read fails in the constructor.
        String typename = reader.h(FIELDS[0]);
        String body = reader.h(FIELDS[1]);
        return new TranslationLanguage(typename, body);
      }
    }
  }

  /**
   * The parent document: required __typename and priority, optional name.
   */
  public static class PrivateDocument {
    /**
     * Index 2 holds priority, a primitive int marked not nullable; the marshaller and mapper use
     * these three indexes directly.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, true, Collections.emptyList()),
      b.a.a.h.s.e("priority", "priority", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    /**
     * A primitive, so it has no null case; equals compares it with == and hashCode XORs it in as
     * is.
     */
    final int priority;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public PrivateDocument(String typename, String name, int priority) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.priority = priority;
    }

    public String getName() {
      return this.name;
    }

    public int getPriority() {
      return this.priority;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // A null name is passed to the writer as null; only the typename was checked in the
          // constructor.
          writer.e(FIELDS[1], name);
          writer.a(FIELDS[2], priority);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder("PrivateDocument{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("priority=").append(priority);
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
      if (o instanceof PrivateDocument) {
        PrivateDocument that = (PrivateDocument) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.priority == that.priority;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Worked example: a typename hash of 1, a null name and priority 5 give -722379962 after
        // the first multiply, then 1305276242 after XOR 0 and the second multiply, then XOR 5
        // yields 1305276247.
        int hashCode = 1000003;
        hashCode ^= typename.hashCode();
        hashCode *= 1000003;
        hashCode ^= (name == null) ? 0 : name.hashCode();
        hashCode *= 1000003;
        hashCode ^= priority;
        hashCodeCache = hashCode;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class PrivateDocumentMapper implements b.a.a.h.w.m<PrivateDocument> {
      @Override
      public PrivateDocument a(b.a.a.h.w.o reader) {
        // A missing typename fails in the constructor; a missing name is kept as null.
        String typename = reader.h(FIELDS[0]);
        String name = reader.h(FIELDS[1]);
        int priority = reader.c(FIELDS[2]);
        return new PrivateDocument(typename, name, priority);
      }
    }
  }

  /**
   * Holds both query variables, each as a field for the writer in b() and as an entry in the map
   * returned by c().
   */
  public static final class PrivateDocumentVersionVariables extends b.a.a.h.o.c_2 {
    private final String variableId;

    private final String languageId;

    /**
     * Filled in the constructor with id first and languageId second, and insertion order is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the query's constructor creates it, after checking both values for
     * null.
     */
    PrivateDocumentVersionVariables(String id, String languageId) {
      this.variableId = id;
      this.languageId = languageId;
      valueMap.put("id", id);
      valueMap.put("languageId", languageId);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // id goes out with CustomScalar.ID as its scalar type, while languageId goes through a
          // separate call with no custom type, matching ID! and String! in the document.
          writer.b("id", CustomScalar.ID, variableId);
          writer.f("languageId", languageId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the same map rather than a copy; nothing alters the map after
      // construction, so its two entries stay fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
