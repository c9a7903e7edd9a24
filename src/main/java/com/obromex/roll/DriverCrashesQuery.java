/*
 * Defines a GraphQL query that fetches one driver by ID, with the driver's user profile and a page
 * of crash alerts, each alert carrying a timestamp and a vehicle. Callers build it with Builder or
 * the constructor. The four inputs live in Variables, which feeds both the request-body writer and
 * a plain key/value map. On a response, the parse methods hand the body to Apollo's parser, which
 * calls responseFieldMapper. DataMapper then descends the tree: DriverMapper calls UserMapper and
 * CrashAlertsMapper, which calls EntityMapper and then VehicleMapper, each reading its own FIELDS
 * array. Every response class can write itself back through marshaller and caches toString and
 * hashCode after first use.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData below has nothing to
 * convert and returns its argument.
 */
public final class DriverCrashesQuery implements Query<DriverCrashesQuery.Data, DriverCrashesQuery.Data, DriverCrashesQuery.Variables> {
    /**
     * Returned unchanged by operationId(); it is a fixed value tied to QUERY_DOCUMENT, so it has
     * to be kept in step with any change to the query text.
     */
    public static final String OPERATION_ID = "af8ed4e4c44a72cd453a05e80445358422e0469013dd2223386c96d796fa7201";
    /**
     * Minified once, when the class loads. Each field name selected here must match the
     * ResponseField names in the FIELDS arrays below, because the mappers look values up by those
     * names. Only $id is required (ID!). crashAlerts gets countMonths directly, and gets page and
     * perPage wrapped in a pagination object.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query DriverCrashesQuery($id: ID!, $countMonths: Int, $page: Int, $perPage: Int) {\n" +
            "  driver(id: $id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    user {\n" +
            "      __typename\n" +
            "      id\n" +
            "      firstName\n" +
            "      lastName\n" +
            "      photoUrl\n" +
            "    }\n" +
            "    crashAlerts(countMonths: $countMonths, pagination: {page: $page, perPage: $perPage}) {\n" +
            "      __typename\n" +
            "      entities {\n" +
            "        __typename\n" +
            "        id\n" +
            "        timestamp\n" +
            "        vehicle {\n" +
            "          __typename\n" +
            "          id\n" +
            "          nickname\n" +
            "          model\n" +
            "          make\n" +
            "          year\n" +
            "          photoUrl\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * Shared by every instance and returned by name(); the string matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DriverCrashesQuery";
        }
    };
    /**
     * Set once in the constructor and never replaced, so a query instance always sends the same
     * variables.
     */
    private final Variables variables;

    /**
     * All four references must be non-null, and each check throws before Variables is built.
     * Whether an optional variable is sent depends on its Input wrapper: Input.absent() leaves the
     * key out of the request entirely, while Input.fromNullable(null) sends an explicit null.
     */
    public DriverCrashesQuery(String id, Input<Integer> countMonths, Input<Integer> page, Input<Integer> perPage) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(countMonths, "countMonths == null");
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(perPage, "perPage == null");
        variables = new Variables(id, countMonths, page, perPage);
    }

    /**
     * The usual way to create the query, because the builder fills unset optional inputs with
     * Input.absent() for you.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to Apollo's composer, which serialises the query document, operation name and
     * variables into the request body; both flags and the adapters are passed through untouched.
     */
    @Override
    public ByteString composeRequestBody(boolean autoTypeNames, boolean withPartialValidations, ScalarTypeAdapters customTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoTypeNames, withPartialValidations, customTypeAdapters);
    }

    /**
     * Uses fixed defaults: no automatic __typename insertion, partial validations on, and the
     * default scalar adapters.
     */
    @Override
    public okio.ByteString composeRequestBody() {
        return composeRequestBody(false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same defaults as the no-argument overload, but with caller-supplied adapters. These adapters
     * decide how the ID and DATETIME custom scalars are converted.
     */
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * The core parse path: the overloads below all end here. Apollo's parser reads the body and
     * builds the data through responseFieldMapper.
     */
    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the stream-based overload can read them.
     */
    @Override
    public com.apollographql.apollo.api.Response<Data> parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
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

    /**
     * A new DataMapper on each call. Mappers hold only their child mappers and keep no state
     * between responses.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Holds the query's inputs in two forms that must stay consistent: the marshaller that writes
     * the request variables, and valueMap. Both include a key only when its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        private final String idVariable;

        private final Input<Integer> countMonthsVariable;

        private final Input<Integer> pageVariable;

        private final Input<Integer> perPageVariable;

        /**
         * A LinkedHashMap keeps insertion order (id, countMonths, page, perPage). It is transient,
         * so it is not part of any Java serialisation of Variables.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Called only from the query constructor, which has already rejected null arguments. That
         * lets the defined checks below read the Input wrappers directly.
         */
        Variables(String idVariable, Input<Integer> countMonthsVariable, Input<Integer> pageVariable, Input<Integer> perPageVariable) {
            this.idVariable = idVariable;
            this.countMonthsVariable = countMonthsVariable;
            this.pageVariable = pageVariable;
            this.perPageVariable = perPageVariable;
            // id is always present. The optional keys follow only when defined. For example, a
            // builder with only setPage(2) yields {id=..., page=2}, with no countMonths or perPage
            // keys.
            this.valueMap.put("id", idVariable);
            if (countMonthsVariable.defined) {
                this.valueMap.put("countMonths", countMonthsVariable.value);
            }
            if (pageVariable.defined) {
                this.valueMap.put("page", pageVariable.value);
            }
            if (perPageVariable.defined) {
                this.valueMap.put("perPage", perPageVariable.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys in the same order as valueMap. id goes through the ID
            // custom-scalar adapter and the rest are written as ints. A defined input whose value
            // is null is still written, as an explicit null, because only defined is tested.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("id", com.obromex.roll.type.CustomScalar.ID, idVariable);
                    if (countMonthsVariable.defined) {
                        writer.writeInt("countMonths", countMonthsVariable.value);
                    }
                    if (pageVariable.defined) {
                        writer.writeInt("page", pageVariable.value);
                    }
                    if (perPageVariable.defined) {
                        writer.writeInt("perPage", perPageVariable.value);
                    }
                }
            };
        }

        /**
         * A read-only view over the map filled in the constructor; nothing modifies that map
         * afterwards.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response tree. It holds only the driver field, which the response may set to
     * null.
     */
    public static class Data implements Operation.Data {
        /**
         * The id argument is stored as a reference to the variable named id rather than a literal
         * value, so it is resolved against Variables when Apollo needs the field's arguments. The
         * true flag marks driver as nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("driver", "driver", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.emptyList())
        };

        /**
         * Null when the response's driver value is null.
         */
        final Driver2 driver;

        /**
         * Lazy caches for toString and hashCode. Every data field is final, so once computed the
         * results never change. Two threads may both compute a value, but they store the same
         * result.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(Driver2 driver) {
            this.driver = driver;
        }

        public Driver2 getDriver() {
            return this.driver;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null driver is written as a null object instead of calling marshaller on
                    // it.
                    writer.writeObject(FIELDS[0], driver != null ? driver.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and reused. The string includes the nested driver's own cached
            // toString.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "driver=" + driver
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every driver it reads.
             */
            final Driver2.DriverMapper driverMapper = new Driver2.DriverMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested reader delegates to driverMapper. Because the field is nullable, a
                // null driver in the response ends up as a null driver in Data.
                final Driver2 driver = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Driver2>() {
                    @Override
                    public Driver2 read(ResponseReader reader) {
                        return driverMapper.map(reader);
                    }
                });
                return new Data(driver);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with null drivers are equal. Otherwise the comparison is
                // delegated to Driver2.equals.
                return ((this.driver == null) ? (that.driver == null) : this.driver.equals(that.driver));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // cachedHashCode is written before hashCodeComputed. Both are volatile, so a thread
            // that sees the flag set also sees the stored hash. With a null driver: h = 1 *
            // 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (driver == null) ? 0 : driver.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * The driver object. typename, id and user are required, while crashAlerts may be null.
     */
    public static class Driver2 {
        /**
         * Index order matters: DriverMapper reads, and marshaller writes, by these positions. The
         * crashAlerts argument map mirrors the query, with countMonths at the top level and page
         * and perPage nested under pagination, each as a variable reference.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forObject("user", "user", null, false, Collections.emptyList()),
                ResponseField.forObject("crashAlerts", "crashAlerts", new UnmodifiableMapBuilder<String, Object>(2).put("countMonths", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "countMonths").build()).put("pagination", new UnmodifiableMapBuilder<String, Object>(2).put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("perPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "perPage").build()).build()).build(), true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final User2 user;

        final CrashAlerts crashAlerts;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Driver2(String typename, String id, User2 user, CrashAlerts crashAlerts) {
            // A missing __typename, id or user makes construction fail, so the whole driver cannot
            // be built. crashAlerts is not checked, because its field is nullable.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.user = Utils.checkNotNull(user, "user == null");
            this.crashAlerts = crashAlerts;
        }

        public String getId() {
            return this.id;
        }

        public User2 getUser() {
            return this.user;
        }

        public CrashAlerts getCrashAlerts() {
            return this.crashAlerts;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast holds because FIELDS[1] was created with forCustomType, and
                    // writeCustom needs the CustomTypeField form to pick the ID adapter.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // user is called directly, without a null check, because the constructor
                    // guarantees it is non-null. crashAlerts, below, needs the check.
                    writer.writeObject(FIELDS[2], user.marshaller());
                    writer.writeObject(FIELDS[3], crashAlerts != null ? crashAlerts.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labelled "Driver" rather than the class name. The nested parts appear through
                // their own cached toString output.
                this.cachedToString = "Driver{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "user=" + user + ", "
                        + "crashAlerts=" + crashAlerts
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class DriverMapper implements ResponseFieldMapper<Driver2> {
            /**
             * Both child mappers are created once per DriverMapper and shared across every driver
             * it maps.
             */
            final User2.UserMapper userMapper = new User2.UserMapper();

            final CrashAlerts.CrashAlertsMapper crashAlertsMapper = new CrashAlerts.CrashAlertsMapper();

            @Override
            public Driver2 map(ResponseReader reader) {
                // Reads happen in FIELDS order. Any required value that is missing reaches the
                // Driver2 constructor as null and fails there.
                final String typename = reader.readString(FIELDS[0]);
                // The cast relies on the adapter for com.obromex.roll.type.CustomScalar.ID returning a String.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final User2 user = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<User2>() {
                    @Override
                    public User2 read(ResponseReader reader) {
                        return userMapper.map(reader);
                    }
                });
                final CrashAlerts crashAlerts = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CrashAlerts>() {
                    @Override
                    public CrashAlerts read(ResponseReader reader) {
                        return crashAlertsMapper.map(reader);
                    }
                });
                return new Driver2(typename, id, user, crashAlerts);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Driver2) {
                Driver2 that = (Driver2) o;
                // typename, id and user are compared directly because the constructor rules out
                // null for them. Only crashAlerts needs the null-aware comparison.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.user.equals(that.user)
                        && ((this.crashAlerts == null) ? (that.crashAlerts == null) : this.crashAlerts.equals(that.crashAlerts));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, so field
            // order changes the result. equals and hashCode agree because they use the same four
            // fields.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.user.hashCode();
                h *= 1000003;
                h ^= (crashAlerts == null) ? 0 : crashAlerts.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * The driver's user. typename and id are required, and the name and photo fields may each be
     * null.
     */
    public static class User2 {
        /**
         * The true flags on firstName, lastName and photoUrl match the constructor, which leaves
         * those three unchecked.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
                ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String firstName;

        final String lastName;

        final String photoUrl;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public User2(String typename, String id, String firstName, String lastName, String photoUrl) {
            // A user without __typename or id fails here, and that also fails the enclosing
            // Driver2, since its user is required.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.firstName = firstName;
            this.lastName = lastName;
            this.photoUrl = photoUrl;
        }

        public String getId() {
            return this.id;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], firstName);
                    writer.writeString(FIELDS[3], lastName);
                    writer.writeString(FIELDS[4], photoUrl);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labelled "User" rather than the class name. Null name or photo fields print as
                // "null".
                this.cachedToString = "User{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "firstName=" + firstName + ", "
                        + "lastName=" + lastName + ", "
                        + "photoUrl=" + photoUrl
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class UserMapper implements ResponseFieldMapper<User2> {
            @Override
            public User2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String firstName = reader.readString(FIELDS[2]);
                final String lastName = reader.readString(FIELDS[3]);
                final String photoUrl = reader.readString(FIELDS[4]);
                return new User2(typename, id, firstName, lastName, photoUrl);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                User2 that = (User2) o;
                // Required fields are compared directly. Each nullable field counts as equal when
                // both sides are null.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
                        && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
                        && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // A null optional field contributes 0. A user whose fields are all null except
                // typename and id therefore differs in hash only through those two.
                h ^= (firstName == null) ? 0 : firstName.hashCode();
                h *= 1000003;
                h ^= (lastName == null) ? 0 : lastName.hashCode();
                h *= 1000003;
                h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * The crash-alert page for the driver. It always holds a non-null list of entities, which may
     * be empty.
     */
    public static class CrashAlerts {
        /**
         * entities is a non-nullable list, and each element is an alert object read by
         * EntityMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("entities", "entities", null, false, Collections.emptyList())
        };

        final String typename;

        final List<Entity> entities;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public CrashAlerts(String typename, List<Entity> entities) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Only null is rejected. An empty list is valid and means no alerts on this page.
            this.entities = Utils.checkNotNull(entities, "entities == null");
        }

        public List<Entity> getEntities() {
            return this.entities;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Apollo passes the raw list back to this writer. The loop writes each element
                    // through its own marshaller, keeping the original order.
                    writer.writeList(FIELDS[1], entities, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Elements must be non-null: a null element would fail at the
                            // marshaller call.
                            for (Entity $item : (List<Entity>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CrashAlerts{"
                        + "__typename=" + typename + ", "
                        + "entities=" + entities
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class CrashAlertsMapper implements ResponseFieldMapper<CrashAlerts> {
            final Entity.EntityMapper entityMapper = new Entity.EntityMapper();

            @Override
            public CrashAlerts map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readList calls this reader once per list element. Each element is read as an
                // object through the shared entityMapper, and the resulting list keeps the
                // response's order.
                final List<Entity> entities = reader.readList(FIELDS[1], new ResponseReader.ListReader<Entity>() {
                    @Override
                    public Entity read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Entity>() {
                            @Override
                            public Entity read(ResponseReader reader) {
                                return entityMapper.map(reader);
                            }
                        });
                    }
                });
                return new CrashAlerts(typename, entities);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CrashAlerts) {
                CrashAlerts that = (CrashAlerts) o;
                // List.equals compares element by element in order, so the same alerts in a
                // different order are not equal.
                return this.typename.equals(that.typename)
                        && this.entities.equals(that.entities);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // List.hashCode also depends on element order, which keeps it consistent with
                // equals.
                h ^= this.entities.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * One crash alert. Every field is required, and the timestamp is a Date produced by the
     * DATETIME adapter.
     */
    public static class Entity {
        /**
         * Both id and timestamp are custom scalars, so reading and writing them depend on the
         * adapters registered for ID and DATETIME.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, com.obromex.roll.type.CustomScalar.DATETIME, Collections.emptyList()),
                ResponseField.forObject("vehicle", "vehicle", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final Date timestamp;

        final Vehicle2 vehicle;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Entity(String typename, String id, Date timestamp, Vehicle2 vehicle) {
            // All four fields are checked, so an alert missing any of them fails to map, and that
            // also fails the whole CrashAlerts list.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.vehicle = Utils.checkNotNull(vehicle, "vehicle == null");
        }

        public String getId() {
            return this.id;
        }

        public Date getTimestamp() {
            return this.timestamp;
        }

        public Vehicle2 getVehicle() {
            return this.vehicle;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // The Date is handed back to the DATETIME adapter to turn it into its wire
                    // form.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], timestamp);
                    writer.writeObject(FIELDS[3], vehicle.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The Date prints in its default Java form, not the form used on the wire.
                this.cachedToString = "Entity{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "timestamp=" + timestamp + ", "
                        + "vehicle=" + vehicle
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class EntityMapper implements ResponseFieldMapper<Entity> {
            /**
             * Created once per EntityMapper, and so shared by every alert in a list.
             */
            final Vehicle2.VehicleMapper vehicleMapper = new Vehicle2.VehicleMapper();

            @Override
            public Entity map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The cast relies on the adapter registered for com.obromex.roll.type.CustomScalar.DATETIME
                // returning a Date. Any other type throws ClassCastException here.
                final Date timestamp = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final Vehicle2 vehicle = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Vehicle2>() {
                    @Override
                    public Vehicle2 read(ResponseReader reader) {
                        return vehicleMapper.map(reader);
                    }
                });
                return new Entity(typename, id, timestamp, vehicle);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Entity) {
                Entity that = (Entity) o;
                // Date.equals compares the exact millisecond instant, so two alerts at the same
                // second but different milliseconds are not equal.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.timestamp.equals(that.timestamp)
                        && this.vehicle.equals(that.vehicle);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.timestamp.hashCode();
                h *= 1000003;
                h ^= this.vehicle.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * The vehicle involved in an alert. typename and id are required, and every descriptive field
     * may be null.
     */
    public static class Vehicle2 {
        /**
         * year is the only integer field. Like the other descriptive fields, it is nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, com.obromex.roll.type.CustomScalar.ID, Collections.emptyList()),
                ResponseField.forString("nickname", "nickname", null, true, Collections.emptyList()),
                ResponseField.forString("model", "model", null, true, Collections.emptyList()),
                ResponseField.forString("make", "make", null, true, Collections.emptyList()),
                ResponseField.forInt("year", "year", null, true, Collections.emptyList()),
                ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String nickname;

        final String model;

        final String make;

        final Integer year;

        final String photoUrl;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Vehicle2(String typename, String id, String nickname, String model, String make,
                        Integer year, String photoUrl) {
            // Only __typename and id are checked. nickname, model, make, year and photoUrl may
            // each be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.nickname = nickname;
            this.model = model;
            this.make = make;
            this.year = year;
            this.photoUrl = photoUrl;
        }

        public String id() {
            return this.id;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String model() {
            return this.model;
        }

        public String make() {
            return this.make;
        }

        public Integer year() {
            return this.year;
        }

        public String getPhotoUrl() {
            return this.photoUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], nickname);
                    writer.writeString(FIELDS[3], model);
                    writer.writeString(FIELDS[4], make);
                    // year is an Integer, so a null year is passed through as null rather than
                    // unboxed.
                    writer.writeInt(FIELDS[5], year);
                    writer.writeString(FIELDS[6], photoUrl);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Labelled "Vehicle" rather than the class name. Null fields print as "null".
                this.cachedToString = "Vehicle{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "nickname=" + nickname + ", "
                        + "model=" + model + ", "
                        + "make=" + make + ", "
                        + "year=" + year + ", "
                        + "photoUrl=" + photoUrl
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
            @Override
            public Vehicle2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String nickname = reader.readString(FIELDS[2]);
                final String model = reader.readString(FIELDS[3]);
                final String make = reader.readString(FIELDS[4]);
                // readInt returns a boxed Integer, so a null year in the response stays null
                // instead of becoming 0.
                final Integer year = reader.readInt(FIELDS[5]);
                final String photoUrl = reader.readString(FIELDS[6]);
                return new Vehicle2(typename, id, nickname, model, make, year, photoUrl);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Vehicle2) {
                Vehicle2 that = (Vehicle2) o;
                // Required fields are compared directly, and the five optional fields each use the
                // same null-aware test.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname))
                        && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
                        && ((this.make == null) ? (that.make == null) : this.make.equals(that.make))
                        && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
                        && ((this.photoUrl == null) ? (that.photoUrl == null) : this.photoUrl.equals(that.photoUrl));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (nickname == null) ? 0 : nickname.hashCode();
                h *= 1000003;
                h ^= (model == null) ? 0 : model.hashCode();
                h *= 1000003;
                h ^= (make == null) ? 0 : make.hashCode();
                h *= 1000003;
                // Integer.hashCode is the value itself; for example, a year of 2019 XORs in 2019
                // at this step.
                h ^= (year == null) ? 0 : year.hashCode();
                h *= 1000003;
                h ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Collects the variables before building. The same builder can be reused, and each build()
     * creates a new query from its current values.
     */
    public static final class Builder {
        private String id;

        /**
         * Optional inputs start absent, so any setter that is never called leaves its variable out
         * of the request.
         */
        private Input<Integer> countMonths = Input.absent();

        private Input<Integer> page = Input.absent();

        private Input<Integer> perPage = Input.absent();

        Builder() {
        }

        /**
         * No check here; a missing id is caught only in build().
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * fromNullable makes the input defined even for null. setCountMonths(6) sends countMonths:
         * 6, and setCountMonths(null) sends an explicit null instead of leaving the key out.
         */
        public Builder setCountMonths(Integer countMonths) {
            this.countMonths = Input.fromNullable(countMonths);
            return this;
        }

        public Builder setPage(Integer page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        public Builder setPerPage(Integer perPage) {
            this.perPage = Input.fromNullable(perPage);
            return this;
        }

        /**
         * id is the only value that can still be null here, because the optional inputs are never
         * null references. The constructor then repeats the checks.
         */
        public DriverCrashesQuery build() {
            Utils.checkNotNull(id, "id == null");
            return new DriverCrashesQuery(id, countMonths, page, perPage);
        }
    }
}
