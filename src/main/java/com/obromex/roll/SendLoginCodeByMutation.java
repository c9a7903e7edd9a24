/*
 * Builds a GraphQL mutation that asks the server to send a login code to a phone number or email
 * address over a chosen channel, and decodes the returned object's __typename and id. The
 * constructor checks both arguments and stores them in Variables, which offers them two ways: as
 * an ordered name-to-value map, and as a writer callback that sends the enum as its raw value. On
 * the response side, the mapper returned by c() hands the nested object to SendLoginCodeByMapper
 * and wraps the result in Data. Data and SendLoginCodeBy can also write themselves back out
 * through the same SELECTIONS arrays they are read with.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.ChannelType;
import com.obromex.roll.type.CustomScalar;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendLoginCodeByMutation implements b.a.a.h.n<SendLoginCodeByMutation.Data, SendLoginCodeByMutation.Data, SendLoginCodeByMutation.Variables> {
  /**
   * The variable names $phoneOrEmail and $sendBy must match the keys used in Variables and in
   * Data.SELECTIONS, and the two selected fields must match SendLoginCodeBy.SELECTIONS, because
   * reading and writing go by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SendLoginCodeBy($phoneOrEmail: String!, $sendBy: SendChannel!) {\n"
          + "  sendLoginCodeBy(phoneOrEmail: $phoneOrEmail, sendBy: $sendBy) {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "SendLoginCodeBy";
    }
  };

  private final Variables variables;

  /**
   * Both arguments are required: Apollo's Utils.checkNotNull throws a NullPointerException with
   * the given message, so a Variables object never holds a null.
   */
  public SendLoginCodeByMutation(String phoneOrEmail, ChannelType sendBy) {
    Utils.checkNotNull(phoneOrEmail, "phoneOrEmail == null");
    Utils.checkNotNull(sendBy, "sendBy == null");
    variables = new Variables(phoneOrEmail, sendBy);
  }

  @Override
  public String b() {
    // Fixed 64-character hexadecimal constant; nothing here derives it from QUERY_DOCUMENT, so
    // editing the query text leaves this value unchanged.
    return "7bba2b7a30055d451a3ebf3c5c9dfdf197c6489a684dce27b188f470658966fe";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(Data data) {
    // The parsed response is returned as is, which is why Data is used for both of the first two
    // type arguments.
    return data;
  }

  @Override
  public m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps insertion order
     * (phoneOrEmail, then sendBy), and c() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String phoneOrEmail;

    private final ChannelType sendBy;

    Variables(String phoneOrEmail, ChannelType sendBy) {
      this.phoneOrEmail = phoneOrEmail;
      this.sendBy = sendBy;
      valueMap.put("phoneOrEmail", phoneOrEmail);
      // The map holds the ChannelType enum object itself, while the writer in b() sends
      // sendBy.rawValue(), so the two views differ in value type.
      valueMap.put("sendBy", sendBy);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.f("phoneOrEmail", phoneOrEmail);
          writer.f("sendBy", sendBy.rawValue());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * One selection for sendLoginCodeBy; each argument entry of kind Variable points back to the
     * mutation variable of the same name.
     */
    static final s[] SELECTIONS = new s[] {
      s.g("sendLoginCodeBy", "sendLoginCodeBy", new UnmodifiableMapBuilder(2)
        .put("phoneOrEmail", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "phoneOrEmail")
          .build())
        .put("sendBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "sendBy")
          .build())
      .build(), true, Collections.emptyList())
    };

    final SendLoginCodeBy sendLoginCodeBy;

    public SendLoginCodeBy getSendLoginCodeBy() {
      return sendLoginCodeBy;
    }

    /**
     * Cached toString and hash; volatile makes a value written by one thread visible to others,
     * and two threads racing here simply compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SendLoginCodeBy sendLoginCodeBy) {
      this.sendLoginCodeBy = sendLoginCodeBy;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null sendLoginCodeBy is written as null instead of calling marshaller() on it.
          writer.c(SELECTIONS[0], sendLoginCodeBy != null ? sendLoginCodeBy.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        return (this.sendLoginCodeBy == null) ? (that.sendLoginCodeBy == null) : this.sendLoginCodeBy.equals(that.sendLoginCodeBy);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The separate flag is needed because a hash of 0 is valid and cannot mark "not computed".
      // With a null field, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (sendLoginCodeBy == null) ? 0 : sendLoginCodeBy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sendLoginCodeBy=" + sendLoginCodeBy
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m<Data> {
      /**
       * One SendLoginCodeByMapper is created per DataMapper and reused for each nested read.
       */
      final SendLoginCodeBy.SendLoginCodeByMapper fieldMapper = new SendLoginCodeBy.SendLoginCodeByMapper();

      @Override
      public Data a(o reader) {
        final SendLoginCodeBy sendLoginCodeBy = reader.e(SELECTIONS[0], new o.c_2<SendLoginCodeBy>() {
          @Override
          public SendLoginCodeBy a(o reader) {
            return fieldMapper.a(reader);
          }
        });

        return new Data(sendLoginCodeBy);
      }
    }
  }

  public static class SendLoginCodeBy {
    static final s[] SELECTIONS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    public String getId() {
      return id;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SendLoginCodeBy(String typename, String id) {
      // Both fields are required, so a response missing __typename or id makes construction throw
      // instead of producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(SELECTIONS[0], typename);
          // The cast matches index 1, the selection built with CustomScalar.ID.
          writer.b((s.d_2) SELECTIONS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof SendLoginCodeBy) {
        SendLoginCodeBy that = (SendLoginCodeBy) obj;
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by multiply-then-XOR, so field order affects the result; equals
        // compares the same two fields.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SendLoginCodeBy{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class SendLoginCodeByMapper implements m<SendLoginCodeBy> {
      @Override
      public SendLoginCodeBy a(o reader) {
        // Reads in SELECTIONS order, index 0 for __typename and index 1 for the ID-typed id.
        String typename = reader.h(SELECTIONS[0]);
        String id = reader.b((s.d_2) SELECTIONS[1]);
        return new SendLoginCodeBy(typename, id);
      }
    }
  }
}
