/*
 * Defines a GraphQL query with no arguments that fetches the current user's new private document
 * versions under the aliases documents and items, along with each version's id and its private
 * document. The query text is minified once when the class loads, and the request body is composed
 * from this operation, the same way as in the other queries. Data.Mapper reads the user object
 * through Documents.Mapper, which reads the typename and then the items list. Each item is parsed
 * by PrivateDocumentVersionsQuery.Version.Mapper, so the version type is shared with that query
 * class rather than declared here.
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
 * The private document versions the current user has not accepted yet, as PrivateDocumentVersionsQuery
 * versions.
 */
public final class DocumentsQuery implements b.a.a.h.q<DocumentsQuery.Data, DocumentsQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Fixed operation id that b() returns, the same for every instance.
   */
  public static final String OPERATION_ID = "032d5cb44c6cd9fbd0853b586bf4cf9c5e45e7f350411a7eb20456362a2ce0bc";

  /**
   * Both type and uuid alias the same schema field name, so the server returns the same value
   * under both keys.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query DocumentsQuery {\n"
      + "  documents: user {\n"
      + "    __typename\n"
      + "    items: newPrivateDocumentVersions {\n"
      + "      __typename\n"
      + "      id\n"
      + "      document: privateDocument {\n"
      + "        __typename\n"
      + "        id\n"
      + "        type: name\n"
      + "        uuid: name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DocumentsQuery";
    }
  };

  /**
   * The query declares no variables, so every instance holds the shared b.a.a.h.o.a value, and f()
   * returns it.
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
   * Returns the parsed data unchanged, so the wrapped result type is Data itself.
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
     * Maps the alias documents to the schema field user. Both the marshaller and the Mapper read
     * it at index 0.
     */
    static final s[] FIELDS = new s[] {
      s.g("documents", "user", null, true, Collections.emptyList())
    };

    final Documents documents;

    public Data(Documents documents) {
      this.documents = documents;
    }

    public Documents documents() {
      return this.documents;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // Writes the user object through Documents' marshaller, or as null when it is absent.
          writer.c(FIELDS[0], Data.this.documents != null ? Data.this.documents.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Documents documents = reader.e(FIELDS[0], new o.c_2<Documents>() {
          @Override
          public Documents a(o reader) {
            return new Documents.Mapper().a(reader);
          }
        });
        return new Data(documents);
      }
    }
  }

  public static class Documents {
    /**
     * Entry 1 maps items to newPrivateDocumentVersions. The marshaller and the Mapper read the
     * typename at 0 before the list at 1.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("items", "newPrivateDocumentVersions", null, true, Collections.emptyList())
    };

    final String typename;

    final List<PrivateDocumentVersionsQuery.Version> items;

    public Documents(String typename, List<PrivateDocumentVersionsQuery.Version> items) {
      this.typename = typename;
      this.items = items;
    }

    public List<PrivateDocumentVersionsQuery.Version> items() {
      return this.items;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Documents.this.typename);
          // Each non-null version writes through its own marshaller, and a null item is passed as
          // null, so each item keeps its position.
          writer.h(FIELDS[1], Documents.this.items, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((PrivateDocumentVersionsQuery.Version) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements m<Documents> {
      @Override
      public Documents a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The list items are parsed by PrivateDocumentVersionsQuery's Version.Mapper, which reads
        // the id and document fields selected inside items above.
        final List<PrivateDocumentVersionsQuery.Version> items = reader.a(FIELDS[1], new o.b_2<PrivateDocumentVersionsQuery.Version>() {
          @Override
          public PrivateDocumentVersionsQuery.Version a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<PrivateDocumentVersionsQuery.Version>() {
              @Override
              public PrivateDocumentVersionsQuery.Version a(o reader) {
                return new PrivateDocumentVersionsQuery.Version.Mapper().a(reader);
              }
            });
          }
        });
        return new Documents(typename, items);
      }
    }
  }

}
