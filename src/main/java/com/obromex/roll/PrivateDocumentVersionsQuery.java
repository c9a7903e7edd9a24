/*
 * Defines a GraphQL query with no arguments that fetches privateDocumentVersions and turns the
 * JSON result into a tree of holders with final fields. Data holds PrivateDocumentVersions, whose
 * nodes list holds Version items, and each Version holds an optional Document. Reading goes
 * top-down through the nested Mapper classes: each reads the entries of its own FIELDS array and
 * passes any nested object to the next class's Mapper. Writing follows the same path through the
 * marshaller methods. Each FIELDS array is shared by its class's reader and writer, and both index
 * it by position, so the entry order and the index numbers used in the code must stay in step.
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
 * The latest version of every private document (terms, driving pledge).
 */
public final class PrivateDocumentVersionsQuery implements b.a.a.h.q<PrivateDocumentVersionsQuery.Data, PrivateDocumentVersionsQuery.Data, b.a.a.h.o.c_2> {
  /**
   * Fixed identifier returned by b(); it is read back from this object when a() composes the
   * request body.
   */
  public static final String OPERATION_ID = "29129098f1321be2d230dad05a2e09b5b5a4b962c3064b2f7dc893e8ab86feba";

  /**
   * Query text, minified once when the class loads. The aliases matter: document is the response
   * key for the server field privateDocument, and both type and uuid are response keys for the
   * server field name. The FIELDS arrays below repeat these response-key and server-name pairs, so
   * a change to an alias here must be matched there, or the reader will look under the wrong key.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query PrivateDocumentVersionsQuery {\n"
      + "  privateDocumentVersions {\n"
      + "    __typename\n"
      + "    nodes {\n"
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

  /**
   * Name reported for the operation; it matches the name given after the query keyword in
   * OPERATION_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "PrivateDocumentVersionsQuery";
    }
  };

  /**
   * The query text declares no variables; f() returns this one value on every call instead of
   * building a new one.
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

  /**
   * Returns a new Data.Mapper on each call; that mapper is the entry point for reading a response.
   */
  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Returns the parsed data unchanged, because both the parsed type and the result type of this
   * operation are Data.
   */
  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builds the request body through OperationRequestBodyComposer, which reads the id, text, name
   * and variables from this object's accessors; the two flags decide whether the persisted id and
   * the full query text go into the body.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Top of the response; its one field, privateDocumentVersions, may be null when the server
   * returns none.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("privateDocumentVersions", "privateDocumentVersions", null, true, Collections.emptyList())
    };

    final PrivateDocumentVersions privateDocumentVersions;

    public Data(PrivateDocumentVersions privateDocumentVersions) {
      this.privateDocumentVersions = privateDocumentVersions;
    }

    public PrivateDocumentVersions privateDocumentVersions() {
      return this.privateDocumentVersions;
    }

    public PrivateDocumentVersions getPrivateDocumentVersions() {
      return this.privateDocumentVersions;
    }

    /**
     * Returns a writer callback for the one field, passing null instead of a nested marshaller
     * when privateDocumentVersions is null.
     */
    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], Data.this.privateDocumentVersions != null ? Data.this.privateDocumentVersions.marshaller() : null);
        }
      };
    }

    /**
     * Reads privateDocumentVersions as a nested object and hands its contents to a fresh
     * PrivateDocumentVersions.Mapper.
     */
    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final PrivateDocumentVersions privateDocumentVersions = reader.e(FIELDS[0], new o.c_2<PrivateDocumentVersions>() {
          @Override
          public PrivateDocumentVersions a(o reader) {
            return new PrivateDocumentVersions.Mapper().a(reader);
          }
        });
        return new Data(privateDocumentVersions);
      }
    }
  }

  public static class PrivateDocumentVersions {
    /**
     * __typename comes first and nodes second; both marshaller and Mapper address the entries by
     * these positions.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.f("nodes", "nodes", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * The list may be null, and so may its individual elements; the marshaller copes with both.
     */
    final List<Version> nodes;

    public PrivateDocumentVersions(String typename, List<Version> nodes) {
      this.typename = typename;
      this.nodes = nodes;
    }

    public List<Version> nodes() {
      return this.nodes;
    }

    public List<Version> getNodes() {
      return this.nodes;
    }

    /**
     * Writes __typename, then nodes, in FIELDS order; each element is written through its own
     * Version marshaller, and a null element is written as null.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], PrivateDocumentVersions.this.typename);
          writer.h(FIELDS[1], PrivateDocumentVersions.this.nodes, new p.b_2() {
            @Override
            public void a(List items, p.a_2 listItemWriter) {
              for (Object $item : items) {
                listItemWriter.d($item != null ? ((Version) $item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Reads __typename, then the nodes list, using a fresh Version.Mapper for each element. For
     * example, a nodes array of three objects yields a List of three Version instances in the same
     * order.
     */
    public static final class Mapper implements m<PrivateDocumentVersions> {
      @Override
      public PrivateDocumentVersions a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final List<Version> nodes = reader.a(FIELDS[1], new o.b_2<Version>() {
          @Override
          public Version a(o.a_2 listItemReader) {
            return listItemReader.b(new o.c_2<Version>() {
              @Override
              public Version a(o reader) {
                return new Version.Mapper().a(reader);
              }
            });
          }
        });
        return new PrivateDocumentVersions(typename, nodes);
      }
    }
  }

  public static class Version {
    /**
     * The third entry pairs the response key document with the server field privateDocument, which
     * mirrors the alias in the query text.
     */
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.g("document", "privateDocument", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Document document;

    public Version(String typename, String id, Document document) {
      this.typename = typename;
      this.id = id;
      this.document = document;
    }

    public String id() {
      return this.id;
    }

    public String getId() {
      return this.id;
    }

    public Document document() {
      return this.document;
    }

    public Document getDocument() {
      return this.document;
    }

    /**
     * Writes the three fields in FIELDS order; a null document is written as null, not through a
     * marshaller.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Version.this.typename);
          writer.b((s.d_2) FIELDS[1], Version.this.id);
          writer.c(FIELDS[2], Version.this.document != null ? Version.this.document.marshaller() : null);
        }
      };
    }

    /**
     * The id entry is built with CustomScalar.ID, so the reader returns an Object here and the
     * code casts it to String.
     */
    public static final class Mapper implements m<Version> {
      @Override
      public Version a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final Document document = reader.e(FIELDS[2], new o.c_2<Document>() {
          @Override
          public Document a(o reader) {
            return new Document.Mapper().a(reader);
          }
        });
        return new Version(typename, id, document);
      }
    }
  }

  /**
   * A private document's fields; type and uuid are separate response keys, but both come from the
   * server field name.
   */
  public static class Document {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("type", "name", null, true, Collections.emptyList()),
      s.h("uuid", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String type;

    final String uuid;

    public Document(String typename, String id, String type, String uuid) {
      this.typename = typename;
      this.id = id;
      this.type = type;
      this.uuid = uuid;
    }

    public String id() {
      return this.id;
    }

    public String type() {
      return this.type;
    }

    public String getType() {
      return this.type;
    }

    public String uuid() {
      return this.uuid;
    }

    public String getUuid() {
      return this.uuid;
    }

    /**
     * Writes the four fields in FIELDS order; type and uuid each go out under their own response
     * key.
     */
    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], Document.this.typename);
          writer.b((s.d_2) FIELDS[1], Document.this.id);
          writer.e(FIELDS[2], Document.this.type);
          writer.e(FIELDS[3], Document.this.uuid);
        }
      };
    }

    /**
     * Reads each field by its FIELDS entry; id goes through the custom-scalar read and is cast to
     * String, while type and uuid are read separately from their own keys.
     */
    public static final class Mapper implements m<Document> {
      @Override
      public Document a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String type = reader.h(FIELDS[2]);
        final String uuid = reader.h(FIELDS[3]);
        return new Document(typename, id, type, uuid);
      }
    }
  }

}
