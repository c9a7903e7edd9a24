/*
 * Runs a fixed GraphQL query for tracking settings that takes no variables, and turns the JSON
 * response into immutable value objects. The query object gives the Apollo runtime its document,
 * name and id, builds the request body and passes parsing to the library parser, which drives
 * Data.DataMapper. That mapper reads the trackingSettings list and hands each item to
 * TrackingSettingMapper, which in turn hands each tracker to TrackerMapper. Each marshaller walks
 * the same tree back out through a ResponseWriter. Each type's FIELDS array is shared by its
 * mapper and its marshaller, so their index positions must stay in step.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import okio.ByteString;

import com.obromex.roll.type.LocationAccuracy;
import com.obromex.roll.type.LocationSource;
import com.obromex.roll.type.PhoneEventType;

import java.util.Collections;
import java.util.List;

/**
 * Data is used as both the raw and the wrapped result type, and plain Operation.Variables is the
 * variable type, because the query declares no arguments.
 */
public final class TrackingSettingsQuery implements Query<TrackingSettingsQuery.Data, TrackingSettingsQuery.Data, Operation.Variables> {
  /**
   * Minified once when the class loads; queryDocument returns this same string, and it goes into
   * the request body when the composer is asked to include the document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TrackingSettingsQuery {\n  trackingSettings {\n    __typename\n    disconnectTimeout\n    location\n    phone\n    trackers {\n      __typename\n      connectionId\n      trackerId\n    }\n    type\n  }\n}"
  );
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TrackingSettingsQuery";
    }
  };
  /**
   * The shared empty variables instance, so nothing query-specific is sent as variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Returns its argument unchanged because the raw and wrapped data types are the same Data class.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Hands the work to the library composer, which reads the document, name, id and variables
    // back from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults to persisted queries off and the full document included, using the default scalar
    // adapters.
    return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The library parser reads the response envelope and applies responseFieldMapper to the data
    // object inside it.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The ByteString is written into a fresh Buffer so that both input forms end up in the
    // BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier for this operation to the runtime, for example for
    // persisted-query requests.
    return "359151b19008705d064cedf0b2a20c363dc220171241291d66aea9fac8c59d9a";
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is marked optional (the true argument), so trackingSettings may be null as
     * a whole.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("trackingSettings", "trackingSettings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<TrackingSetting> trackingSettings;

    /**
     * Built lazily by toString; all data fields are final, so if two threads race, the worst case
     * is that the same string is built twice.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    /**
     * Set only after hashCodeValue has been stored; because both fields are volatile, a thread
     * that reads true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<TrackingSetting> trackingSettings) {
      this.trackingSettings = trackingSettings;
    }

    public List<TrackingSetting> getTrackingSettings() {
      return this.trackingSettings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through its own marshaller; the cast is
          // needed because ListWriter receives an untyped List.
          writer.writeList(TrackingSettingsQuery.Data.FIELDS[0], trackingSettings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TrackingSettingsQuery.TrackingSetting $item : (List<TrackingSettingsQuery.TrackingSetting>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "trackingSettings=" + trackingSettings
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, because the list is optional and may be null on either side.
        return ((this.trackingSettings == null) ? (that.trackingSettings == null) : this.trackingSettings.equals(that.trackingSettings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seeds with 1, multiplies by 1000003, then XORs in the list hash; a null list therefore
        // gives exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (trackingSettings == null) ? 0 : trackingSettings.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper is reused for every element; it holds only a TrackerMapper, which itself has no
       * fields, so reuse carries no per-item state.
       */
      final TrackingSetting.TrackingSettingMapper trackingSettingMapper = new TrackingSetting.TrackingSettingMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once for each element, and readObject gives the inner
        // ObjectReader a reader for that element's own fields.
        final List<TrackingSetting> trackingSettings = reader.readList(TrackingSettingsQuery.Data.FIELDS[0], new ResponseReader.ListReader<TrackingSetting>() {
          @Override
          public TrackingSettingsQuery.TrackingSetting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TrackingSettingsQuery.TrackingSetting>() {
              @Override
              public TrackingSetting read(ResponseReader reader) {
                return trackingSettingMapper.map(reader);
              }
            });
          }
        });
        return new Data(trackingSettings);
      }
    }
  }

  public static class TrackingSetting {
    /**
     * Order matters: the marshaller and the mapper address these entries by index 0 to 5. The
     * query field phone is stored in the Java field phones.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("disconnectTimeout", "disconnectTimeout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("trackers", "trackers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Nullable, per FIELDS[1]; unlike location and type, it is not checked in the constructor.
     */
    final Integer disconnectTimeout;

    final LocationAccuracy location;

    final List<PhoneEventType> phones;

    final List<Tracker> trackers;

    final LocationSource type;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, location and type are required and checked here, so a response missing any of them
     * fails at construction rather than later inside equals or hashCode.
     */
    public TrackingSetting(String typename, Integer disconnectTimeout, LocationAccuracy location,
        List<PhoneEventType> phones, List<Tracker> trackers, LocationSource type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.disconnectTimeout = disconnectTimeout;
      this.location = Utils.checkNotNull(location, "location == null");
      this.phones = phones;
      this.trackers = trackers;
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public Integer getDisconnectTimeout() {
      return this.disconnectTimeout;
    }

    public LocationAccuracy getLocation() {
      return this.location;
    }

    public List<PhoneEventType> getPhones() {
      return this.phones;
    }

    public List<Tracker> getTrackers() {
      return this.trackers;
    }

    public LocationSource getType() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(TrackingSettingsQuery.TrackingSetting.FIELDS[0], typename);
          writer.writeInt(TrackingSettingsQuery.TrackingSetting.FIELDS[1], disconnectTimeout);
          // Enum values are written back as their raw strings, the same form the mapper later
          // converts with safeValueOf.
          writer.writeString(TrackingSettingsQuery.TrackingSetting.FIELDS[2], location.rawValue());
          writer.writeList(TrackingSettingsQuery.TrackingSetting.FIELDS[3], phones, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PhoneEventType $item : (List<PhoneEventType>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList(TrackingSettingsQuery.TrackingSetting.FIELDS[4], trackers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Trackers are written as nested objects, each through its own marshaller, mirroring
              // how the mapper reads them.
              for (TrackingSettingsQuery.Tracker $item : (List<TrackingSettingsQuery.Tracker>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(TrackingSettingsQuery.TrackingSetting.FIELDS[5], type.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "TrackingSetting{"
          + "__typename=" + typename + ", "
          + "disconnectTimeout=" + disconnectTimeout + ", "
          + "location=" + location + ", "
          + "phone=" + phones + ", "
          + "trackers=" + trackers + ", "
          + "type=" + type
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackingSetting) {
        TrackingSetting that = (TrackingSetting) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; the optional ones use the null-safe form.
        return this.typename.equals(that.typename)
         && ((this.disconnectTimeout == null) ? (that.disconnectTimeout == null) : this.disconnectTimeout.equals(that.disconnectTimeout))
         && this.location.equals(that.location)
         && ((this.phones == null) ? (that.phones == null) : this.phones.equals(that.phones))
         && ((this.trackers == null) ? (that.trackers == null) : this.trackers.equals(that.trackers))
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same scheme as Data, folding in six fields in declaration order; each step
        // multiplies by 1000003 and then XORs, and a null optional field adds 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (disconnectTimeout == null) ? 0 : disconnectTimeout.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= (phones == null) ? 0 : phones.hashCode();
        h *= 1000003;
        h ^= (trackers == null) ? 0 : trackers.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class TrackingSettingMapper implements ResponseFieldMapper<TrackingSetting> {
      /**
       * Reused for every tracker in every setting this mapper reads.
       */
      final Tracker.TrackerMapper trackerMapper = new Tracker.TrackerMapper();

      @Override
      public TrackingSetting map(ResponseReader reader) {
        final String typename = reader.readString(TrackingSettingsQuery.TrackingSetting.FIELDS[0]);
        final Integer disconnectTimeout = reader.readInt(TrackingSettingsQuery.TrackingSetting.FIELDS[1]);
        final LocationAccuracy location;
        String locationStr = reader.readString(TrackingSettingsQuery.TrackingSetting.FIELDS[2]);
        // A null string leaves location null, which the constructor then rejects with the message
        // location == null. Any other string is converted by LocationAccuracy.safeValueOf.
        location = locationStr == null ? null : LocationAccuracy.safeValueOf(locationStr);
        final List<PhoneEventType> phones = reader.readList(TrackingSettingsQuery.TrackingSetting.FIELDS[3], new ResponseReader.ListReader<PhoneEventType>() {
          @Override
          public PhoneEventType read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a plain string and converted to PhoneEventType one item at a
            // time.
            return PhoneEventType.safeValueOf(listItemReader.readString());
          }
        });
        final List<Tracker> trackers = reader.readList(TrackingSettingsQuery.TrackingSetting.FIELDS[4], new ResponseReader.ListReader<Tracker>() {
          @Override
          public TrackingSettingsQuery.Tracker read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TrackingSettingsQuery.Tracker>() {
              @Override
              public Tracker read(ResponseReader reader) {
                return trackerMapper.map(reader);
              }
            });
          }
        });
        final LocationSource type;
        String typeStr = reader.readString(TrackingSettingsQuery.TrackingSetting.FIELDS[5]);
        // Handled the same way as location: a null string produces null, which the constructor
        // rejects with type == null.
        type = typeStr == null ? null : LocationSource.safeValueOf(typeStr);
        // The constructor is where the required-field checks run on the values read above.
        return new TrackingSetting(typename, disconnectTimeout, location, phones, trackers, type);
      }
    }
  }

  public static class Tracker {
    /**
     * connectionId is the only optional field. The unqualified FIELDS used in TrackerMapper
     * resolves to this array because that class is nested inside Tracker.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("connectionId", "connectionId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trackerId", "trackerId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String connectionId;

    final String trackerId;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Tracker(String typename, String connectionId, String trackerId) {
      // typename and trackerId are required; connectionId may stay null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.connectionId = connectionId;
      this.trackerId = Utils.checkNotNull(trackerId, "trackerId == null");
    }

    public String getConnectionId() {
      return this.connectionId;
    }

    public String getTrackerId() {
      return this.trackerId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(TrackingSettingsQuery.Tracker.FIELDS[0], typename);
          writer.writeString(TrackingSettingsQuery.Tracker.FIELDS[1], connectionId);
          writer.writeString(TrackingSettingsQuery.Tracker.FIELDS[2], trackerId);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Tracker{"
          + "__typename=" + typename + ", "
          + "connectionId=" + connectionId + ", "
          + "trackerId=" + trackerId
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tracker) {
        Tracker that = (Tracker) o;
        // Same rule as TrackingSetting: required strings are compared directly, and the optional
        // connectionId is compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.connectionId == null) ? (that.connectionId == null) : this.connectionId.equals(that.connectionId))
         && this.trackerId.equals(that.trackerId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null connectionId contributes 0, so it hashes the same way however the null arrived.
        h ^= (connectionId == null) ? 0 : connectionId.hashCode();
        h *= 1000003;
        h ^= trackerId.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class TrackerMapper implements ResponseFieldMapper<Tracker> {
      @Override
      public Tracker map(ResponseReader reader) {
        // Reads in FIELDS order and passes the values straight to the constructor, which enforces
        // the required typename and trackerId.
        final String typename = reader.readString(FIELDS[0]);
        final String connectionId = reader.readString(FIELDS[1]);
        final String trackerId = reader.readString(FIELDS[2]);
        return new Tracker(typename, connectionId, trackerId);
      }
    }
  }
}
