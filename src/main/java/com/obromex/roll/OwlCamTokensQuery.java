/*
 * Defines a GraphQL query that fetches a list of credential records for one vehicle id and turns
 * the response into immutable value objects. The constructor or Builder validates the id and wraps
 * it in Variables, and a(...) passes this instance to the request body composer, where
 * QUERY_DOCUMENT is also available through d(). On the way back, the mapper from c() reads
 * Data.FIELDS[0] as a list and hands each element to OwlCamTokenMapper, which reads eleven string
 * fields by index into an OwlCamToken. Each marshaller writes the same fields back in the same
 * index order, so FIELDS, mappers and marshallers must change together.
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
import java.util.List;
import java.util.Map;

public final class OwlCamTokensQuery implements b.a.a.h.q<OwlCamTokensQuery.Data, OwlCamTokensQuery.Data, OwlCamTokensQuery.Variables> {
  /**
   * Built once when the class loads; the $vehicleId argument here must match the key Variables
   * puts in its map and the variableName bound in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query OwlCamTokensQuery($vehicleId: ID!) {\n"
      + "  owlcamTokens(vehicleId: $vehicleId) {\n"
      + "    __typename\n"
      + "    accessKeyId\n"
      + "    clientId\n"
      + "    host\n"
      + "    protocol\n"
      + "    publishTopic\n"
      + "    region\n"
      + "    secretKey\n"
      + "    sessionToken\n"
      + "    subscriptionTopic\n"
      + "    deviceId\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance for all queries of this type; name() returns the same text as the
   * operation name written in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "OwlCamTokensQuery";
    }
  };

  private final OwlCamTokensQuery.Variables variables;

  /**
   * Rejects a null vehicleId before building Variables, so every instance carries a non-null id;
   * Builder.build repeats the same check before calling here.
   */
  public OwlCamTokensQuery(String vehicleId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new OwlCamTokensQuery.Variables(vehicleId);
  }

  // Operation id of this query
  @Override
  public String b() {
    // A fixed string that does not depend on the variables, so every instance of this query
    // returns the same value.
    return "c078bae7d7c0f04af091d728c266e5c683a7351a3aa773cda56becf3a23e35bb";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OwlCamTokensQuery.Variables f() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean withoutAutoPersistedQueries, boolean withoutUploads,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this instance, both flags and the adapters to the library composer unchanged.
    return OperationRequestBodyComposer.compose(this, withoutAutoPersistedQueries, withoutUploads, scalarTypeAdapters);
  }

  @Override
  public b.a.a.h.w.m<OwlCamTokensQuery.Data> c() {
    // A fresh mapper on each call; it creates its own OwlCamTokenMapper once and reuses it for
    // every list element it reads.
    return new OwlCamTokensQuery.Data.OwlCamTokensDataMapper();
  }

  @Override
  public OwlCamTokensQuery.Data e(OwlCamTokensQuery.Data data) {
    // Data is both the first and the second type argument, so the parsed value is returned as is.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single argument; vehicleId stays null until setVehicleId is called, and
   * build rejects it in that case.
   */
  public static final class Builder {
    private String vehicleId;

    Builder() {
    }

    public Builder setVehicleId(String vehicleId) {
      // Returns this so calls chain, for example builder().setVehicleId(id).build().
      this.vehicleId = vehicleId;
      return this;
    }

    public OwlCamTokensQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleId, "vehicleId == null");
      return new OwlCamTokensQuery(vehicleId);
    }
  }

  /**
   * Keeps the argument twice: as a field that the writer in b() reads, and in an insertion-ordered
   * map that c() exposes.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String vehicleId;

    /**
     * Filled once in the constructor; c() hands out only a read-only view of it, so callers cannot
     * add or change entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      this.valueMap.put("vehicleId", vehicleId);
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
          // Writes under the same name as the map key and tags the value with the ID custom
          // scalar, matching the ID! type declared in QUERY_DOCUMENT.
          writer.b("vehicleId", CustomScalar.ID, vehicleId);
        }
      };
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The one entry binds the vehicleId argument to the query variable of the same name rather
     * than to a literal, mirroring owlcamTokens(vehicleId: $vehicleId); the builder sizes 1 and 2
     * equal the entry counts of each map.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.f("owlcamTokens", "owlcamTokens", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1)
        .put("vehicleId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "vehicleId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null; equals and hashCode treat null as its own value. Data stores the reference it
     * is given directly.
     */
    final List<OwlCamToken> owlcamTokens;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is used rather than testing cachedHashCode for 0, so a hash that really is 0
     * is still cached.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<OwlCamToken> owlcamTokens) {
      this.owlcamTokens = owlcamTokens;
    }

    public List<OwlCamToken> owlcamTokens() {
      return this.owlcamTokens;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // Passes the list together with a callback that, for each element in list order, hands
          // that element's marshaller to the item writer.
          writer.h(FIELDS[0], owlcamTokens, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              // The raw List is cast back to OwlCamToken elements; an element of any other type
              // would fail here with a ClassCastException.
              for (OwlCamToken $item : (List<OwlCamToken>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the text is not rebuilt if the list's
      // contents change later.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "owlcamTokens=" + owlcamTokens
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two null lists are equal, and a null list never equals a non-null one.
        return ((this.owlcamTokens == null) ? (that.owlcamTokens == null) : this.owlcamTokens.equals(that.owlcamTokens));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: with a null list, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (owlcamTokens == null) ? 0 : owlcamTokens.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored value; two threads racing here compute the same number.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class OwlCamTokensDataMapper implements b.a.a.h.w.m<Data> {
      /**
       * OwlCamTokenMapper has no fields, so one instance serves every element of the list.
       */
      final OwlCamToken.OwlCamTokenMapper owlCamTokenMapper = new OwlCamToken.OwlCamTokenMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // Reads FIELDS[0] as a list; for each element the item reader is asked for an object,
        // which is built by delegating to owlCamTokenMapper.
        final List<OwlCamToken> owlcamTokens = reader.a(FIELDS[0], new b.a.a.h.w.o.b_2<OwlCamToken>() {
          @Override
          public OwlCamToken a(b.a.a.h.w.o.a_2 reader) {
            return reader.b(new b.a.a.h.w.o.c_2<OwlCamToken>() {
              @Override
              public OwlCamToken a(b.a.a.h.w.o reader) {
                return owlCamTokenMapper.a(reader);
              }
            });
          }
        });
        return new Data(owlcamTokens);
      }
    }
  }

  /**
   * One element of the owlcamTokens list; only __typename is required, and the other ten strings
   * may be null.
   */
  public static class OwlCamToken {
    /**
     * The index order here is the contract shared by marshaller() and OwlCamTokenMapper: index 0
     * is __typename, 1 is accessKeyId, and so on through 10, deviceId.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("accessKeyId", "accessKeyId", null, true, Collections.emptyList()),
      b.a.a.h.s.h("clientId", "clientId", null, true, Collections.emptyList()),
      b.a.a.h.s.h("host", "host", null, true, Collections.emptyList()),
      b.a.a.h.s.h("protocol", "protocol", null, true, Collections.emptyList()),
      b.a.a.h.s.h("publishTopic", "publishTopic", null, true, Collections.emptyList()),
      b.a.a.h.s.h("region", "region", null, true, Collections.emptyList()),
      b.a.a.h.s.h("secretKey", "secretKey", null, true, Collections.emptyList()),
      b.a.a.h.s.h("sessionToken", "sessionToken", null, true, Collections.emptyList()),
      b.a.a.h.s.h("subscriptionTopic", "subscriptionTopic", null, true, Collections.emptyList()),
      b.a.a.h.s.h("deviceId", "deviceId", null, true, Collections.emptyList())
    };

    final String typename;

    final String accessKeyId;

    final String clientId;

    final String host;

    final String protocol;

    final String publishTopic;

    final String region;

    final String secretKey;

    final String sessionToken;

    final String subscriptionTopic;

    final String deviceId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public OwlCamToken(String typename, String accessKeyId,
        String clientId, String host, String protocol,
        String publishTopic, String region, String secretKey,
        String sessionToken, String subscriptionTopic,
        String deviceId) {
      // __typename is the one field checked for null, which lets equals and hashCode use it
      // without null checks.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.accessKeyId = accessKeyId;
      this.clientId = clientId;
      this.host = host;
      this.protocol = protocol;
      this.publishTopic = publishTopic;
      this.region = region;
      this.secretKey = secretKey;
      this.sessionToken = sessionToken;
      this.subscriptionTopic = subscriptionTopic;
      this.deviceId = deviceId;
    }

    public String accessKeyId() {
      return this.accessKeyId;
    }

    public String clientId() {
      return this.clientId;
    }

    public String host() {
      return this.host;
    }

    public String publishTopic() {
      return this.publishTopic;
    }

    public String region() {
      return this.region;
    }

    public String secretKey() {
      return this.secretKey;
    }

    public String sessionToken() {
      return this.sessionToken;
    }

    public String subscriptionTopic() {
      return this.subscriptionTopic;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // Writes all eleven fields in FIELDS index order, the same order in which the mapper
          // reads them.
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], accessKeyId);
          writer.e(FIELDS[2], clientId);
          writer.e(FIELDS[3], host);
          writer.e(FIELDS[4], protocol);
          writer.e(FIELDS[5], publishTopic);
          writer.e(FIELDS[6], region);
          writer.e(FIELDS[7], secretKey);
          writer.e(FIELDS[8], sessionToken);
          writer.e(FIELDS[9], subscriptionTopic);
          writer.e(FIELDS[10], deviceId);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use like Data.toString; every field is included, nulls printed as "null".
      if (cachedToString == null) {
        cachedToString = "OwlcamToken{"
          + "__typename=" + typename + ", "
          + "accessKeyId=" + accessKeyId + ", "
          + "clientId=" + clientId + ", "
          + "host=" + host + ", "
          + "protocol=" + protocol + ", "
          + "publishTopic=" + publishTopic + ", "
          + "region=" + region + ", "
          + "secretKey=" + secretKey + ", "
          + "sessionToken=" + sessionToken + ", "
          + "subscriptionTopic=" + subscriptionTopic + ", "
          + "deviceId=" + deviceId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwlCamToken) {
        OwlCamToken that = (OwlCamToken) o;
        // typename is compared directly because the constructor guarantees it is non-null; every
        // other field uses a null-safe comparison in which two nulls match.
        return this.typename.equals(that.typename)
         && ((this.accessKeyId == null) ? (that.accessKeyId == null) : this.accessKeyId.equals(that.accessKeyId))
         && ((this.clientId == null) ? (that.clientId == null) : this.clientId.equals(that.clientId))
         && ((this.host == null) ? (that.host == null) : this.host.equals(that.host))
         && ((this.protocol == null) ? (that.protocol == null) : this.protocol.equals(that.protocol))
         && ((this.publishTopic == null) ? (that.publishTopic == null) : this.publishTopic.equals(that.publishTopic))
         && ((this.region == null) ? (that.region == null) : this.region.equals(that.region))
         && ((this.secretKey == null) ? (that.secretKey == null) : this.secretKey.equals(that.secretKey))
         && ((this.sessionToken == null) ? (that.sessionToken == null) : this.sessionToken.equals(that.sessionToken))
         && ((this.subscriptionTopic == null) ? (that.subscriptionTopic == null) : this.subscriptionTopic.equals(that.subscriptionTopic))
         && ((this.deviceId == null) ? (that.deviceId == null) : this.deviceId.equals(that.deviceId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and then XORs in one field, with a null field
        // contributing 0; the products overflow and wrap as Java int arithmetic does.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (accessKeyId == null) ? 0 : accessKeyId.hashCode();
        h *= 1000003;
        h ^= (clientId == null) ? 0 : clientId.hashCode();
        h *= 1000003;
        h ^= (host == null) ? 0 : host.hashCode();
        h *= 1000003;
        h ^= (protocol == null) ? 0 : protocol.hashCode();
        h *= 1000003;
        h ^= (publishTopic == null) ? 0 : publishTopic.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : region.hashCode();
        h *= 1000003;
        h ^= (secretKey == null) ? 0 : secretKey.hashCode();
        h *= 1000003;
        h ^= (sessionToken == null) ? 0 : sessionToken.hashCode();
        h *= 1000003;
        h ^= (subscriptionTopic == null) ? 0 : subscriptionTopic.hashCode();
        h *= 1000003;
        h ^= (deviceId == null) ? 0 : deviceId.hashCode();
        // Same order as in Data: store the hash first, then raise the flag.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class OwlCamTokenMapper implements b.a.a.h.w.m<OwlCamToken> {
      @Override
      public OwlCamToken a(b.a.a.h.w.o reader) {
        // Reads the eleven fields by FIELDS index; a null __typename from the reader makes the
        // constructor reject the record.
        final String typename = reader.h(FIELDS[0]);
        final String accessKeyId = reader.h(FIELDS[1]);
        final String clientId = reader.h(FIELDS[2]);
        final String host = reader.h(FIELDS[3]);
        final String protocol = reader.h(FIELDS[4]);
        final String publishTopic = reader.h(FIELDS[5]);
        final String region = reader.h(FIELDS[6]);
        final String secretKey = reader.h(FIELDS[7]);
        final String sessionToken = reader.h(FIELDS[8]);
        final String subscriptionTopic = reader.h(FIELDS[9]);
        final String deviceId = reader.h(FIELDS[10]);
        return new OwlCamToken(typename, accessKeyId, clientId, host, protocol, publishTopic, region, secretKey, sessionToken, subscriptionTopic, deviceId);
      }
    }
  }
}
