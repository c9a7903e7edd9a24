/*
 * Describes one GraphQL query that fetches a content page by name, together with the body of its
 * default translation and the body of its translation for a given language id. A ContentPageQuery
 * is built from the two argument values, which are held in Variables and handed out both as a map
 * and through a writer callback. Response data flows through DataMapper, which hands the
 * contentPage object to ContentPageMapper, which in turn hands each translation to its own mapper,
 * yielding immutable Data, ContentPage, Translation and TranslationLanguage objects. Each of those
 * objects can be written back out through a marshaller that visits its fields in the same order as
 * its FIELDS array. The field arrays, the query text and the mappers must all stay in step.
 */
package com.obromex.roll;

import b.a.a.h.s;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.Utils;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentPageQuery implements b.a.a.h.q<ContentPageQuery.Data, ContentPageQuery.Data, ContentPageQuery.Variables> {
    /**
     * Fixed identifier returned by b(); it is kept as a literal and is not computed from
     * OPERATION_DOCUMENT in this class, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "585d80b3860f79a376db69ea45809f9fc976f20a6f1e3b9d97cfe947c3dc67c8";

    public static final String OPERATION_DOCUMENT;

    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME;

    private final Variables variables;

    static {
        // The query selects translation twice under two aliases, once without arguments and once
        // with languageId bound to $languageId. The alias names must match the response names in
        // ContentPage.FIELDS, so a change here needs the matching change there.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ContentPageQuery($name:String!, $languageId:String!) {\n" +
                "  contentPage(name: $name) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    insertedAt\n" +
                "    name\n" +
                "    translation: translation {\n" +
                "      __typename\n" +
                "      body\n" +
                "    }\n" +
                "    translationLanguage: translation(languageId:$languageId) {\n" +
                "      __typename\n" +
                "      body\n" +
                "    }\n" +
                "  }\n" +
                "}");
        // Built once in the static block and shared by every instance; name() always returns this
        // same object.
        OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
            @Override
            public String name() {
                return "ContentPageQuery";
            }
        };
    }

    /**
     * Both values are declared non-null (String!) in the query, so a null is rejected here rather
     * than sent; the Variables object is created once and returned by every f() call.
     */
    public ContentPageQuery(String name, String languageId) {
        Utils.checkNotNull(name, "name == null");
        Utils.checkNotNull(languageId, "languageId == null");
        variables = new Variables(name, languageId);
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
    public Data e(Data data) {
        return data;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public m<Data> c() {
        // A fresh mapper is made on each call; it carries its own nested ContentPage mapper.
        return new Data.DataMapper();
    }

    @Override
    public ByteString a(boolean firstOption, boolean secondOption, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        // Delegates request-body building to Apollo's composer, passing this operation, both flags
        // and the scalar adapters through unchanged.
        return OperationRequestBodyComposer.compose(this, firstOption, secondOption, adapters);
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the two query arguments both as fields and as a name-to-value map; the map keys must
     * match the $name and $languageId variable names in OPERATION_DOCUMENT.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final String name;

        private final String languageId;

        /**
         * A LinkedHashMap keeps insertion order, so iteration always yields name before
         * languageId; being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> variableValues;

        Variables(String name, String languageId) {
            this.name = name;
            this.languageId = languageId;
            this.variableValues = new LinkedHashMap<String, Object>();
            this.variableValues.put("name", name);
            this.variableValues.put("languageId", languageId);
        }

        @Override
        public Map<String, Object> c() {
            // Hands out a read-only view, so callers cannot alter the values the query was built
            // with.
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public b.a.a.h.w.f_2 b() {
            // Writes the same two values under the same keys and in the same order as the map, so
            // both ways of reading the variables agree.
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.f("name", name);
                    writer.f("languageId", languageId);
                }
            };
        }
    }

    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The single entry carries an argument map that reproduces contentPage(name: $name): kind
         * Variable tells that the value comes from the variable called name rather than being a
         * literal.
         */
        static final s[] $responseFields = new s[] {
            s.g("contentPage", "contentPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
              .put("name", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "name")
              .build())
            .build(), false, Collections.emptyList())
        };

        final ContentPage contentPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * The flag is needed because 0 is a valid hash result; without it a hash of 0 would be
         * recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(ContentPage contentPage) {
            this.contentPage = Utils.checkNotNull(contentPage, "contentPage == null");
        }

        public ContentPage getContentPage() {
            return contentPage;
        }

        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p writer) {
                    // Writes the nested page under the entry at index 0 through the page's own
                    // marshaller.
                    writer.c($responseFields[0], contentPage.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily on first call and then reused; two threads racing here just build equal
            // strings, since contentPage is final.
            if ($toString == null) {
                $toString = "Data{"
                        + "contentPage=" + contentPage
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
                return this.contentPage.equals(that.contentPage);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With contentPage hashing to X the result is 1000003 ^ X; computed once and cached
            // like toString.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= contentPage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements m<Data> {
            /**
             * Created once per DataMapper and reused for every response that mapper reads.
             */
            final ContentPage.ContentPageMapper contentPageFieldMapper = new ContentPage.ContentPageMapper();

            @Override
            public Data a(o reader) {
                // The callback only forwards the nested reader to the page mapper; the Data
                // constructor then rejects a null page.
                final ContentPage contentPage = reader.e($responseFields[0], new o.c_2<ContentPage>() {
                    @Override
                    public ContentPage a(o reader) {
                        return contentPageFieldMapper.a(reader);
                    }
                });
                return new Data(contentPage);
            }
        }
    }

    public static class ContentPage {
        /**
         * Array order is fixed: the marshaller and mapper both address fields by index 0 to 5, so
         * inserting or reordering entries shifts every index. The last entry has response name
         * translationLanguage but field name translation, with languageId bound to the $languageId
         * variable. The entries for id and insertedAt carry the ID and DATETIME custom scalar
         * types. The boolean is true only for the two translation entries, which are also the only
         * fields the constructor lets be null.
         */
        static final s[] FIELDS = new s[] {
            s.h("__typename", "__typename", null, false, Collections.emptyList()),
            s.b("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
            s.b("insertedAt", "insertedAt", null, false, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
            s.h("name", "name", null, false, Collections.emptyList()),
            s.g("translation", "translation", null, true, Collections.emptyList()),
            s.g("translationLanguage", "translation", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
              .put("languageId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "languageId")
              .build())
            .build(), true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final Date insertedAt;

        final String name;

        final Translation translation;

        final TranslationLanguage translationLanguage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The first four values are required and rejected if null; either translation may be null
         * when the server returns none.
         */
        public ContentPage(String typename, String id, Date insertedAt, String name,
                Translation translation, TranslationLanguage translationLanguage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.insertedAt = Utils.checkNotNull(insertedAt, "insertedAt == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.translation = translation;
            this.translationLanguage = translationLanguage;
        }

        public Translation getTranslation() {
            return translation;
        }

        public TranslationLanguage getTranslationLanguage() {
            return translationLanguage;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p writer) {
                    writer.e(FIELDS[0], typename);
                    writer.b((s.d_2) FIELDS[1], id);
                    writer.b((s.d_2) FIELDS[2], insertedAt);
                    writer.e(FIELDS[3], name);
                    // A missing translation is written as null instead of calling a marshaller on
                    // it.
                    writer.c(FIELDS[4], translation != null ? translation.marshaller() : null);
                    writer.c(FIELDS[5], translationLanguage != null ? translationLanguage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ContentPage{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "insertedAt=" + insertedAt + ", "
                        + "name=" + name + ", "
                        + "translation=" + translation + ", "
                        + "translationLanguage=" + translationLanguage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentPageQuery.ContentPage) {
                ContentPageQuery.ContentPage that = (ContentPageQuery.ContentPage) o;
                // Translations are compared null-aware: two nulls count as equal, and a null never
                // equals a present value.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.insertedAt.equals(that.insertedAt)
                        && this.name.equals(that.name)
                        && (this.translation == null ? that.translation == null : this.translation.equals(that.translation))
                        && (this.translationLanguage == null ? that.translationLanguage == null : this.translationLanguage.equals(that.translationLanguage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and XORs the next field's hash, with a null
            // translation contributing 0; int overflow simply wraps.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= insertedAt.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (translation == null) ? 0 : translation.hashCode();
                h *= 1000003;
                h ^= (translationLanguage == null) ? 0 : translationLanguage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ContentPageMapper implements m<ContentPage> {
            final Translation.TranslationMapper translationFieldMapper = new Translation.TranslationMapper();

            final TranslationLanguage.TranslationLanguageMapper translationLanguageFieldMapper = new TranslationLanguage.TranslationLanguageMapper();

            @Override
            public ContentPage a(o reader) {
                final String __typename = reader.h(FIELDS[0]);
                // The casts assume the scalar adapters yield a String for ID and a Date for
                // DATETIME; any other type throws ClassCastException here.
                final String id = (String) reader.b((s.d_2) FIELDS[1]);
                final Date insertedAt = (Date) reader.b((s.d_2) FIELDS[2]);
                final String name = reader.h(FIELDS[3]);
                // Both translation fields go through callbacks that forward to the mappers held in
                // this object, so no mapper is created per read.
                final Translation translation = reader.e(FIELDS[4], new o.c_2<Translation>() {
                    @Override
                    public Translation a(o reader) {
                        return translationFieldMapper.a(reader);
                    }
                });
                final TranslationLanguage translationLanguage = reader.e(FIELDS[5], new o.c_2<TranslationLanguage>() {
                    @Override
                    public TranslationLanguage a(o reader) {
                        return translationLanguageFieldMapper.a(reader);
                    }
                });
                // Fields are read in FIELDS order; a null in any of the first four makes the
                // constructor throw, failing the whole mapping.
                return new ContentPage(__typename, id, insertedAt, name, translation, translationLanguage);
            }
        }
    }

    /**
     * Holds the body from the argument-less translation selection; both of its fields are
     * required.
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

        public Translation(String typename, String body) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.body = Utils.checkNotNull(body, "body == null");
        }

        public String getBody() {
            return body;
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
                return this.typename.equals(that.typename)
                        && this.body.equals(that.body);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: if typename hashes to 5 and body to 7, then 1000003 ^ 5 = 1000006, times
            // 1000003 wraps in int to -718379950, and XOR 7 gives -718379947.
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

        public static final class TranslationMapper implements m<Translation> {
            @Override
            public Translation a(o reader) {
                // Reads typename then body in FIELDS order; a null body is rejected by the
                // constructor.
                final String __typename = reader.h(FIELDS[0]);
                final String body = reader.h(FIELDS[1]);
                return new Translation(__typename, body);
            }
        }
    }

    /**
     * Same shape as Translation, but filled from the translation selection that takes languageId.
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
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.body = Utils.checkNotNull(body, "body == null");
        }

        public String getBody() {
            return body;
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
            // The instanceof test means a TranslationLanguage never equals a Translation, even
            // when both hold the same typename and body.
            if (o instanceof TranslationLanguage) {
                TranslationLanguage that = (TranslationLanguage) o;
                return this.typename.equals(that.typename)
                        && this.body.equals(that.body);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR chain as Translation.hashCode, so equal contents in the two
            // classes yield the same hash even though they are not equal.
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

        public static final class TranslationLanguageMapper implements m<TranslationLanguage> {
            @Override
            public TranslationLanguage a(o reader) {
                final String __typename = reader.h(FIELDS[0]);
                final String body = reader.h(FIELDS[1]);
                return new TranslationLanguage(__typename, body);
            }
        }
    }
}
