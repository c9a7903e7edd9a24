/*
 * Defines a GraphQL mutation that asks for a VIDEO media item for one vehicle at one timestamp and
 * reads back the created item's __typename, id and status. Callers create it through the
 * constructor or through Builder, and both reject a null vehicleId or datetime. The two values
 * live in Variables, which exposes them as an ordered read-only map and writes them out with the
 * ID and DATETIME custom scalars. DataMapper turns the response into Data holding a nullable
 * RequestMedia, whose status string becomes a VideoStatus; the marshallers write the same shape
 * back using the shared FIELDS arrays.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoRequestMutation implements b.a.a.h.n<VideoRequestMutation.Data, VideoRequestMutation.Data, VideoRequestMutation.Variables> {
  /**
   * The VIDEO type is a literal in the document, while $datetime is passed to the argument named
   * timestamp; these names must match the argument map in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "mutation VideoRequestMutation($vehicleId: ID!, $datetime: Datetime!) {\n"
        + "  requestMedia(vehicleId: $vehicleId, timestamp: $datetime, type: VIDEO) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "VideoRequestMutation";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by f().
   */
  private final VideoRequestMutation.Variables variables;

  public VideoRequestMutation(String vehicleId, Date datetime) {
    // Both checks throw NullPointerException before Variables is built, so Variables never holds a
    // null value.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleId, "vehicleId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(datetime, "datetime == null");
    variables = new VideoRequestMutation.Variables(vehicleId, datetime);
  }

  @Override
  public String b() {
    // Returns the same constant string for every instance, whatever vehicleId and datetime are.
    return "185ff7002314f232aa03b2143d8e3eb9543e943c5b398b23d29393eb61e193d5";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public VideoRequestMutation.Data e(VideoRequestMutation.Data data) {
    // The raw and final result types are the same, so the parsed Data is returned unchanged.
    return data;
  }

  @Override
  public VideoRequestMutation.Variables f() {
    return variables;
  }

  @Override
  public b.a.a.h.w.m<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString a(boolean autoPersist, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both values start as null; build() throws if either setter was skipped or was given null.
     */
    private String vehicleId;
    private Date datetime;

    Builder() {
    }

    public Builder setVehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    public Builder setDatetime(Date datetime) {
      this.datetime = datetime;
      return this;
    }

    /**
     * A missing value is reported here with the same message before the constructor runs its own
     * checks.
     */
    public VideoRequestMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(vehicleId, "vehicleId == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(datetime, "datetime == null");
      return new VideoRequestMutation(vehicleId, datetime);
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Insertion-ordered, so c() lists vehicleId before datetime, matching the order in the
     * mutation's declaration.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final Date datetime;

    Variables(String vehicleId, Date datetime) {
      this.vehicleId = vehicleId;
      this.datetime = datetime;
      this.valueMap.put("vehicleId", vehicleId);
      this.valueMap.put("datetime", datetime);
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view of valueMap; calls that try to modify it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          // Each value is written under its declared variable name together with its custom
          // scalar, ID for vehicleId and DATETIME for datetime.
          writer.b("vehicleId", com.obromex.roll.type.CustomScalar.ID, vehicleId);
          writer.b("datetime", com.obromex.roll.type.CustomScalar.DATETIME, datetime);
        }
      };
    }
  }

  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * Argument map for requestMedia: each argument bound to a variable is a nested map of kind
     * Variable plus the variable's name, and type holds the literal VIDEO. The capacities 3 and 2
     * match the entry counts.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("requestMedia", "requestMedia", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(3)
        .put("vehicleId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "vehicleId").build())
        .put("timestamp", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "datetime").build())
        .put("type", "VIDEO").build(), true, Collections.emptyList())
    };

    final RequestMedia requestMedia;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Data(RequestMedia requestMedia) {
      this.requestMedia = requestMedia;
    }

    public RequestMedia getRequestMedia() {
      return this.requestMedia;
    }

    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          // The writer gets a nested marshaller, or null when the server returned no media item.
          writer.c(FIELDS[0], requestMedia != null ? requestMedia.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "requestMedia=" + requestMedia
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.requestMedia == null) ? (that.requestMedia == null) : this.requestMedia.equals(that.requestMedia));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // Worked example with no media item: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        h ^= (requestMedia == null) ? 0 : requestMedia.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      final RequestMedia.RequestMediaMapper responseFieldMapper = new RequestMedia.RequestMediaMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // The nested object is read through a callback that passes the nested reader on to
        // RequestMediaMapper.
        final RequestMedia requestMedia = reader.e(FIELDS[0], new b.a.a.h.w.o.c_2<RequestMedia>() {
          @Override
          public RequestMedia a(b.a.a.h.w.o reader) {
            return responseFieldMapper.a(reader);
          }
        });
        return new Data(requestMedia);
      }
    }
  }

  public static class RequestMedia {
    /**
     * Index 1 uses the custom-scalar calls with a cast to d_2, while index 2 carries status as a
     * plain string that is converted to and from VideoStatus.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
      b.a.a.h.s.h("status", "status", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final com.obromex.roll.type.VideoStatus status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public RequestMedia(String typename, String id, com.obromex.roll.type.VideoStatus status) {
      // Only typename is required; id and status may be null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.status = status;
    }

    public com.obromex.roll.type.VideoStatus getStatus() {
      return this.status;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.b((b.a.a.h.s.d_2) FIELDS[1], id);
          // status goes out as its raw string value, or as null when absent, which mirrors how the
          // mapper reads it.
          writer.e(FIELDS[2], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "RequestMedia{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "status=" + status
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestMedia) {
        RequestMedia that = (RequestMedia) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return this.cachedHashCode;
    }

    public static final class RequestMediaMapper implements b.a.a.h.w.m<RequestMedia> {
      @Override
      public RequestMedia a(b.a.a.h.w.o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = reader.b((b.a.a.h.s.d_2) FIELDS[1]);
        final com.obromex.roll.type.VideoStatus status;
        String statusStr = reader.h(FIELDS[2]);
        // A missing status stays null, and only a present string is passed to
        // VideoStatus.safeValueOf.
        status = statusStr != null ? com.obromex.roll.type.VideoStatus.safeValueOf(statusStr) : null;
        return new RequestMedia(typename, id, status);
      }
    }
  }
}
