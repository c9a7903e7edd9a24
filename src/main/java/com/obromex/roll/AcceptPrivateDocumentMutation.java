/*
 * Describes one accept-document mutation. The constructor checks uuid and wraps it in Variables.
 * b() and d() return the fixed id and the minified text, and a() passes this object with the
 * caller's flags to OperationRequestBodyComposer. Responses are read by Data.Mapper, which hands
 * the nested object to AcceptPrivateDocument.Mapper for typename and id. The marshallers in Data
 * and AcceptPrivateDocument write the same FIELDS entries in the same order.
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
 * Records that the current user accepted the latest version of the named private document.
 */
public final class AcceptPrivateDocumentMutation implements b.a.a.h.n<AcceptPrivateDocumentMutation.Data, AcceptPrivateDocumentMutation.Data, AcceptPrivateDocumentMutation.Variables> {
  /**
   * Returned by b() next to the text that d() returns; both belong to this one operation.
   */
  public static final String OPERATION_ID = "85c0913f63f10b609327a40c32458ff207e42bfcf31e6131fef11c500fae1827";

  /**
   * Minified once when the class loads. The variable is named uuid, but its value goes to the
   * server argument name.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation AcceptPrivateDocumentMutation($uuid: String!) {\n"
      + "  acceptPrivateDocument(name: $uuid) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AcceptPrivateDocumentMutation";
    }
  };

  private final Variables variables;

  /**
   * Utils.checkNotNull rejects a null uuid with the message uuid == null before Variables is
   * built, so this path never stores null.
   */
  public AcceptPrivateDocumentMutation(String uuid) {
    Utils.checkNotNull(uuid, "uuid == null");
    variables = new Variables(uuid);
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
  public AcceptPrivateDocumentMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Hands back the parsed Data unchanged; the result type and the data type are the same here.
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
   * Body building is delegated whole; this class adds no headers or fields of its own.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The argument map binds the server argument name to the variable uuid, mirroring name: $uuid
     * in the document. Mapper and the marshaller both reach this field as FIELDS[0].
     */
    static final s[] FIELDS = new s[] {
      s.g("acceptPrivateDocument", "acceptPrivateDocument", new UnmodifiableMapBuilder<String, Object>(1)
          .put("name", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "uuid").build())
          .build(), true, Collections.emptyList())
    };

    final AcceptPrivateDocument acceptPrivateDocument;

    public Data(AcceptPrivateDocument acceptPrivateDocument) {
      this.acceptPrivateDocument = acceptPrivateDocument;
    }

    public AcceptPrivateDocument acceptPrivateDocument() {
      return this.acceptPrivateDocument;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null acceptPrivateDocument is passed on as a null marshaller instead of being
          // dereferenced.
          writer.c(FIELDS[0], Data.this.acceptPrivateDocument != null ? Data.this.acceptPrivateDocument.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        // A fresh AcceptPrivateDocument.Mapper is made inside the callback each time a nested
        // object is read.
        final AcceptPrivateDocument acceptPrivateDocument = reader.e(FIELDS[0], new o.c_2<AcceptPrivateDocument>() {
          @Override
          public AcceptPrivateDocument a(o reader) {
            return new AcceptPrivateDocument.Mapper().a(reader);
          }
        });
        return new Data(acceptPrivateDocument);
      }
    }
  }

  public static class AcceptPrivateDocument {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public AcceptPrivateDocument(String typename, String id) {
      this.typename = typename;
      this.id = id;
    }

    public String id() {
      return this.id;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], AcceptPrivateDocument.this.typename);
          writer.b((s.d_2) FIELDS[1], AcceptPrivateDocument.this.id);
        }
      };
    }

    public static final class Mapper implements m<AcceptPrivateDocument> {
      @Override
      public AcceptPrivateDocument a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        // The id entry carries CustomScalar.ID, so it is read through the cast FIELDS entry and
        // the value is then cast to String.
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        return new AcceptPrivateDocument(typename, id);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String uuid;

    /**
     * Transient, so Java serialization skips it. Insertion order keeps the variables in document
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uuid) {
      this.uuid = uuid;
      this.valueMap.put("uuid", uuid);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // No CustomScalar is given here because the document declares uuid as String!, unlike
          // the ID-typed variables in the other mutations.
          writer.f("uuid", Variables.this.uuid);
        }
      };
    }
  }

}
