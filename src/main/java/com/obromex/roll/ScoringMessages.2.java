/*
 * Describes the variables and result values for the operation named "VehicleDetailsQuery". A
 * caller builds the query from one id, which Variables exposes both as an ordered read-only map
 * and through a writer callback. The nested value classes Place, StopPoint, LocationWithFragments
 * and Location each pair a $responseFields array with a marshaller and a Mapper. The marshaller
 * and the Mapper use the same array positions, so values written by one are read back in the same
 * order by the other. All of these types are immutable after construction and cache their hash
 * code and text on first use.
 */
package com.obromex.roll;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ties the fixed operation name to the single id variable; the nested classes below are the values
 * that the Mapper classes build from a reader.
 */
public final class ScoringMessages implements b.a.a.h.q<ScoringMessages.Data, ScoringMessages.Data, ScoringMessages.Variables> {
  /**
   * One shared static instance whose name() returns the same constant on every call, so every
   * caller sees the operation under one name.
   */
  public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
    @Override
    public String name() {
      return "VehicleDetailsQuery";
    }
  };

  private final Variables variables;

  /**
   * The id goes straight to Variables with no null check, so a null id is stored in the map and
   * later handed to the writer as it is.
   */
  public ScoringMessages(String id) {
    this.variables = new Variables(id);
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    /**
     * Insertion-ordered map kept beside the id field so that c() can expose the variables by name.
     * Being transient, it is left out of Java serialization, and only the constructor fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private, so only code in this package creates variables. The map key "id" must stay
     * equal to the name that b() writes, or the two views of the variables would disagree.
     */
    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    /**
     * Returns a new object on each call. Its callback writes the id under the name "id", tagged
     * with ApiTypes.CustomType.ID, and reads the outer field through Variables.this rather than
     * through the map.
     */
    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          writer.b("id", ApiTypes.CustomType.ID, Variables.this.id);
        }
      };
    }

    /**
     * Returns a read-only view of valueMap, so callers cannot add or remove variables. For
     * example, new Variables("42") yields a view holding the single entry id=42.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Immutable value holding three required strings; equality, the hash and the text are all
   * derived from these three.
   */
  public static class Place {
    /**
     * Array positions are the contract between marshaller and Mapper: 0 is __typename, 1 is id and
     * 2 is name. The false flag on each entry matches the constructor, which sends every parameter
     * through the null-message helper.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, false, ApiTypes.CustomType.ID, Collections.emptyList()),
      b.a.a.h.s.h("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * These transient volatile fields memoize toString and hashCode. Memoizing works because every
     * data field is final and set once in the constructor.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * equals and hashCode dereference all three fields without checking for null, so none of them
     * may ever be null.
     */
    public Place(String __typename, String id, String name) {
      this.__typename = b.a.a.h.w.r.b(__typename, "__typename == null");
      this.id = b.a.a.h.w.r.b(id, "id == null");
      this.name = b.a.a.h.w.r.b(name, "name == null");
    }

    public String id() {
      return this.id;
    }

    /**
     * Writes the three values in array order. The entry at index 1 is cast because it was built by
     * the factory that takes a CustomType, and the Mapper applies the same cast when it reads that
     * entry back.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], Place.this.__typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], Place.this.id);
          writer.e($responseFields[2], Place.this.name);
        }
      };
    }

    public String name() {
      return this.name;
    }

    /**
     * Identity short-circuits the check; otherwise fields are compared with String.equals. Because
     * the test uses instanceof and the class is not final, an instance of a subclass can also
     * compare equal.
     */
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Place) {
        Place that = (Place) obj;
        return (this.__typename.equals(that.__typename))
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override public int hashCode() {
      // The hash starts from 1, then for each field it multiplies by 1000003 and XORs in that
      // field's hash, wrapping on int overflow. Example: with __typename "a" (hash 97), the first
      // step gives 1000003 ^ 97 = 999970.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        // The hash is stored before the volatile flag is set, so under the Java memory model a
        // thread that sees the flag true also sees the value. Reversing these two writes could let
        // another thread return 0. The separate flag also means a computed hash of 0 is still
        // cached.
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      // Built on the first call and reused afterwards. The text starts with "StartPlace{", so
      // anything that matches logged output must use that prefix.
      if (toStringCache == null) {
        toStringCache = "StartPlace{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return toStringCache;
    }

    /**
     * Reads the three entries with the same indices and cast that the marshaller uses, then builds
     * the result through the constructor, so a missing required value reaches its null check.
     */
    public static final class Mapper implements b.a.a.h.w.m<Place> {
      @Override
      public Place a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final String name = reader.h($responseFields[2]);
        return new Place(__typename, id, name);
      }
    }
  }

  /**
   * Seven scalar values plus a required AddressFragment; the six Double values are optional and
   * may be null.
   */
  public static class LocationWithFragments {
    /**
     * Index 0 is __typename, and indices 1 to 6 follow the constructor's Double order. The true
     * flag on the Double entries matches the constructor, which leaves those parameters unchecked.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.c("altitude", "altitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("hdop", "hdop", null, true, Collections.emptyList()),
      b.a.a.h.s.c("heading", "heading", null, true, Collections.emptyList()),
      b.a.a.h.s.c("latitude", "latitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("longitude", "longitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("speed", "speed", null, true, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;
    final Double altitude;
    final Double hdop;
    final Double heading;
    final Double latitude;
    final Double longitude;
    final Double speed;
    private final AddressFragment fragments;
    private transient volatile String toStringCache;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename and fragments go through the helper; the six Double values are stored
     * exactly as given, null included.
     */
    public LocationWithFragments(String __typename, Double altitude, Double hdop, Double heading, Double latitude, Double longitude, Double speed, AddressFragment fragments) {
      this.__typename = b.a.a.h.w.r.b(__typename, "__typename == null");
      this.altitude = altitude;
      this.hdop = hdop;
      this.heading = heading;
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
      this.fragments = b.a.a.h.w.r.b(fragments, "fragments == null");
    }

    public Double altitude() {
      return this.altitude;
    }

    public AddressFragment fragments() {
      return this.fragments;
    }

    public Double hdop() {
      return this.hdop;
    }

    public Double heading() {
      return this.heading;
    }

    /**
     * Each Double is compared null-safely with Double.equals, which compares bit patterns. Two NaN
     * latitudes therefore count as equal, while speeds of 0.0 and -0.0 do not.
     */
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof LocationWithFragments) {
        LocationWithFragments that = (LocationWithFragments) obj;
        return (this.__typename.equals(that.__typename))
         && ((this.altitude == null) ? (that.altitude == null) : this.altitude.equals(that.altitude))
         && ((this.hdop == null) ? (that.hdop == null) : this.hdop.equals(that.hdop))
         && ((this.heading == null) ? (that.heading == null) : this.heading.equals(that.heading))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    /**
     * Writes __typename and the six Double values in array order, then passes this same writer to
     * the fragment's marshaller. The fragment output therefore follows the seven values and has no
     * array entry of its own here.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], LocationWithFragments.this.__typename);
          writer.g($responseFields[1], LocationWithFragments.this.altitude);
          writer.g($responseFields[2], LocationWithFragments.this.hdop);
          writer.g($responseFields[3], LocationWithFragments.this.heading);
          writer.g($responseFields[4], LocationWithFragments.this.latitude);
          writer.g($responseFields[5], LocationWithFragments.this.longitude);
          writer.g($responseFields[6], LocationWithFragments.this.speed);
          LocationWithFragments.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Uses the same scheme as Place over eight values, with 0 XORed in for each null Double. For
     * example, a null altitude leaves h at that step's multiplied value.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (altitude == null) ? 0 : altitude.hashCode();
        h *= 1000003;
        h ^= (hdop == null) ? 0 : hdop.hashCode();
        h *= 1000003;
        h ^= (heading == null) ? 0 : heading.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public Double speed() {
      return this.speed;
    }

    @Override public String toString() {
      // The prefix is "Location1{", and fragments is rendered through AddressFragment.toString as
      // "Fragments{address=...}".
      if (toStringCache == null) {
        toStringCache = "Location1{"
          + "__typename=" + __typename + ", "
          + "altitude=" + altitude + ", "
          + "hdop=" + hdop + ", "
          + "heading=" + heading + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "speed=" + speed + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * One AddressFragmentMapper is created per instance of this mapper and reused for every read.
     */
    public static final class LocationWithFragmentsMapper implements b.a.a.h.w.m<LocationWithFragments> {
      final AddressFragment.AddressFragmentMapper fragmentsMapper = new AddressFragment.AddressFragmentMapper();

      @Override
      public LocationWithFragments a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Double altitude = reader.g($responseFields[1]);
        final Double hdop = reader.g($responseFields[2]);
        final Double heading = reader.g($responseFields[3]);
        final Double latitude = reader.g($responseFields[4]);
        final Double longitude = reader.g($responseFields[5]);
        final Double speed = reader.g($responseFields[6]);
        // The fragment is read from the same reader right after the six Double values. This
        // matches the marshaller, which writes the fragment last through the same writer.
        final AddressFragment fragments = fragmentsMapper.a(reader);

        return new LocationWithFragments(__typename, altitude, hdop, heading, latitude, longitude, speed, fragments);
      }
    }

    /**
     * Wraps one required address; equality, the hash and the text all come from that address
     * alone.
     */
    public static class AddressFragment {
      private transient volatile String toStringCache;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeComputed;
      final ExtendedVehicleFragments.Address2 address;

      public AddressFragment(ExtendedVehicleFragments.Address2 address) {
        this.address = b.a.a.h.w.r.b(address, "address == null");
      }

      public ExtendedVehicleFragments.Address2 address() {
        return this.address;
      }

      /**
       * Hands the address's own marshaller to the writer instead of writing any entries at this
       * level.
       */
      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(final b.a.a.h.w.p writer) {
            writer.f(AddressFragment.this.address.marshaller());
          }
        };
      }

      @Override public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof AddressFragment) {
          AddressFragment that = (AddressFragment) obj;
          return this.address.equals(that.address);
        }
        return false;
      }

      /**
       * With a single field, the hash reduces to 1000003 ^ address.hashCode().
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "address=" + address
            + "}";
        }
        return toStringCache;
      }

      public static final class AddressFragmentMapper implements b.a.a.h.w.m<AddressFragment> {
        /**
         * Holds a single entry keyed "__typename", built by a different factory than the outer
         * arrays. The mapper passes this entry to the reader together with a callback.
         */
        static final b.a.a.h.s[] $responseFields = {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final ExtendedVehicleFragments.Address2.AddressMapper addressMapper = new ExtendedVehicleFragments.Address2.AddressMapper();

        @Override
        public AddressFragment a(b.a.a.h.w.o reader) {
          // The reader is given a callback that delegates to the shared addressMapper. The result
          // then passes through the constructor's null-message helper, and equals and hashCode
          // later dereference it.
          final ExtendedVehicleFragments.Address2 address = reader.d($responseFields[0], new b.a.a.h.w.o.c_2<ExtendedVehicleFragments.Address2>() {
            @Override
            public ExtendedVehicleFragments.Address2 a(b.a.a.h.w.o reader) {
              return addressMapper.a(reader);
            }
          });
          return new AddressFragment(address);
        }
      }
    }
  }

  /**
   * Only __typename is required; id, timestamp and location may each be null, and every member
   * handles that.
   */
  public static class StopPoint {
    /**
     * Entries 1 and 2 are built by the CustomType factory (ID and DATETIME) and are cast on both
     * read and write; entry 3 holds the nested location.
     */
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.b("id", "id", null, true, ApiTypes.CustomType.ID, Collections.emptyList()),
      b.a.a.h.s.b("timestamp", "timestamp", null, true, ApiTypes.CustomType.DATETIME, Collections.emptyList()),
      b.a.a.h.s.g("location", "location", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    /**
     * The same Date instance is stored and returned. Callers must treat it as read-only, because
     * the cached hash and text would not follow a change to it.
     */
    final Date timestamp;

    final LocationWithFragments location;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename goes through the helper; the three optional values are stored as given.
     */
    public StopPoint(String __typename, String id, Date timestamp, LocationWithFragments location) {
      this.__typename = b.a.a.h.w.r.b(__typename, "__typename == null");
      this.id = id;
      this.timestamp = timestamp;
      this.location = location;
    }

    public String id() {
      return this.id;
    }

    public LocationWithFragments location() {
      return this.location;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], StopPoint.this.__typename);
          writer.b((b.a.a.h.s.d_2) $responseFields[1], StopPoint.this.id);
          writer.b((b.a.a.h.s.d_2) $responseFields[2], StopPoint.this.timestamp);
          // A null location is written by passing null instead of calling marshaller() on it,
          // which would throw NullPointerException.
          writer.c($responseFields[3], StopPoint.this.location != null ? StopPoint.this.location.marshaller() : null);
        }
      };
    }

    public Date timestamp() {
      return this.timestamp;
    }

    /**
     * The three optional fields are compared null-safely, so two StopPoints that both lack a
     * location are equal when their other fields match.
     */
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof StopPoint) {
        StopPoint that = (StopPoint) obj;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    /**
     * Example: with __typename "a" and the other fields null, h becomes 1000003 ^ 97 = 999970,
     * then each later step multiplies by 1000003 and XORs in 0.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringCache == null) {
        toStringCache = "StopPoint{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "timestamp=" + timestamp + ", "
          + "location=" + location
          + "}";
      }
      return toStringCache;
    }

    /**
     * Reads __typename and the two cast entries, then reads the nested location through a callback
     * that reuses one LocationWithFragmentsMapper.
     */
    public static final class Mapper implements b.a.a.h.w.m<StopPoint> {
      final LocationWithFragments.LocationWithFragmentsMapper locationMapper = new LocationWithFragments.LocationWithFragmentsMapper();

      @Override
      public StopPoint a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((b.a.a.h.s.d_2) $responseFields[1]);
        final Date timestamp = reader.b((b.a.a.h.s.d_2) $responseFields[2]);
        final LocationWithFragments location = reader.e($responseFields[3], new b.a.a.h.w.o.c_2<LocationWithFragments>() {
          @Override
          public LocationWithFragments a(b.a.a.h.w.o reader) {
            return locationMapper.a(reader);
          }
        });
        return new StopPoint(__typename, id, timestamp, location);
      }
    }
  }

  /**
   * Has the same layout as LocationWithFragments but pairs with LocationFragments. The two classes
   * share no code, so a change to one does not reach the other.
   */
  public static class Location {
    static final b.a.a.h.s[] $responseFields = {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.c("altitude", "altitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("hdop", "hdop", null, true, Collections.emptyList()),
      b.a.a.h.s.c("heading", "heading", null, true, Collections.emptyList()),
      b.a.a.h.s.c("latitude", "latitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("longitude", "longitude", null, true, Collections.emptyList()),
      b.a.a.h.s.c("speed", "speed", null, true, Collections.emptyList()),
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;
    final Double altitude;
    final Double hdop;
    final Double heading;
    final Double latitude;
    final Double longitude;
    final Double speed;
    private final LocationFragments fragments;
    private transient volatile String toStringCache;
    /**
     * The name differs from the sibling classes, but the field is used the same way, together with
     * hashCodeComputed.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * As in the sibling class, only __typename and fragments are checked; each Double may be null.
     */
    public Location(String __typename, Double altitude, Double hdop, Double heading, Double latitude, Double longitude, Double speed, LocationFragments fragments) {
      this.__typename = b.a.a.h.w.r.b(__typename, "__typename == null");
      this.altitude = altitude;
      this.hdop = hdop;
      this.heading = heading;
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
      this.fragments = b.a.a.h.w.r.b(fragments, "fragments == null");
    }

    public Double altitude() {
      return this.altitude;
    }

    public LocationFragments fragments() {
      return this.fragments;
    }

    public Double hdop() {
      return this.hdop;
    }

    public Double heading() {
      return this.heading;
    }

    /**
     * The test uses instanceof Location, so a LocationWithFragments never equals a Location, even
     * when every value is identical.
     */
    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Location) {
        Location that = (Location) obj;
        return (this.__typename.equals(that.__typename))
         && ((this.altitude == null) ? (that.altitude == null) : this.altitude.equals(that.altitude))
         && ((this.hdop == null) ? (that.hdop == null) : this.hdop.equals(that.hdop))
         && ((this.heading == null) ? (that.heading == null) : this.heading.equals(that.heading))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Double latitude() {
      return this.latitude;
    }

    public Double longitude() {
      return this.longitude;
    }

    /**
     * The write order here must stay the same as the read order in LocationMapper, with the
     * fragment written last through the same writer.
     */
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(final b.a.a.h.w.p writer) {
          writer.e($responseFields[0], Location.this.__typename);
          writer.g($responseFields[1], Location.this.altitude);
          writer.g($responseFields[2], Location.this.hdop);
          writer.g($responseFields[3], Location.this.heading);
          writer.g($responseFields[4], Location.this.latitude);
          writer.g($responseFields[5], Location.this.longitude);
          writer.g($responseFields[6], Location.this.speed);
          Location.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Same multiply-and-XOR scheme, where 0 is used for each null Double. The result is cached in
     * hashCodeCache before the volatile flag is set.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (altitude == null) ? 0 : altitude.hashCode();
        h *= 1000003;
        h ^= (hdop == null) ? 0 : hdop.hashCode();
        h *= 1000003;
        h ^= (heading == null) ? 0 : heading.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public Double speed() {
      return this.speed;
    }

    /**
     * The prefix is "Location{"; the nested fragment is rendered as "Fragments{address=...}", the
     * same as in the sibling class.
     */
    @Override public String toString() {
      if (toStringCache == null) {
        toStringCache = "Location{"
          + "__typename=" + __typename + ", "
          + "altitude=" + altitude + ", "
          + "hdop=" + hdop + ", "
          + "heading=" + heading + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "speed=" + speed + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    /**
     * Reads the seven values by index, then reads the fragment from the same reader, using one
     * LocationFragments.Mapper per mapper instance.
     */
    public static final class LocationMapper implements b.a.a.h.w.m<Location> {
      final LocationFragments.Mapper fragmentsMapper = new LocationFragments.Mapper();

      @Override
      public Location a(b.a.a.h.w.o reader) {
        final String __typename = reader.h($responseFields[0]);
        final Double altitude = reader.g($responseFields[1]);
        final Double hdop = reader.g($responseFields[2]);
        final Double heading = reader.g($responseFields[3]);
        final Double latitude = reader.g($responseFields[4]);
        final Double longitude = reader.g($responseFields[5]);
        final Double speed = reader.g($responseFields[6]);
        final LocationFragments fragments = fragmentsMapper.a(reader);

        return new Location(__typename, altitude, hdop, heading, latitude, longitude, speed, fragments);
      }
    }

    /**
     * Mirrors AddressFragment, but because equals uses instanceof LocationFragments, the two types
     * never compare equal even when they hold the same address.
     */
    public static class LocationFragments {
      private transient volatile String toStringCache;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeComputed;
      final ExtendedVehicleFragments.Address2 address;

      public LocationFragments(ExtendedVehicleFragments.Address2 address) {
        this.address = b.a.a.h.w.r.b(address, "address == null");
      }

      public ExtendedVehicleFragments.Address2 address() {
        return this.address;
      }

      /**
       * Delegates all writing to the address's own marshaller, which is passed to the writer.
       */
      public b.a.a.h.w.n marshaller() {
        return new b.a.a.h.w.n() {
          @Override
          public void a(final b.a.a.h.w.p writer) {
            writer.f(LocationFragments.this.address.marshaller());
          }
        };
      }

      @Override public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof LocationFragments) {
          LocationFragments that = (LocationFragments) obj;
          return this.address.equals(that.address);
        }
        return false;
      }

      /**
       * With a single field, the hash is 1000003 ^ address.hashCode(), cached behind the volatile
       * flag.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= address.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "address=" + address
            + "}";
        }
        return toStringCache;
      }

      /**
       * Uses its own single-entry array and address mapper, independent of AddressFragmentMapper.
       */
      public static final class Mapper implements b.a.a.h.w.m<LocationFragments> {
        static final b.a.a.h.s[] $responseFields = {
          b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())
        };

        final ExtendedVehicleFragments.Address2.AddressMapper addressMapper = new ExtendedVehicleFragments.Address2.AddressMapper();

        @Override
        public LocationFragments a(b.a.a.h.w.o reader) {
          // The reader is given a callback that delegates to addressMapper, and the result passes
          // through the constructor's null-message helper.
          final ExtendedVehicleFragments.Address2 address = reader.d($responseFields[0], new b.a.a.h.w.o.c_2<ExtendedVehicleFragments.Address2>() {
            @Override
            public ExtendedVehicleFragments.Address2 a(b.a.a.h.w.o reader) {
              return addressMapper.a(reader);
            }
          });

          return new LocationFragments(address);
        }
      }
    }
  }
}
