/*
 * Defines a paged GraphQL query for notification plans, along with the classes that carry its
 * response and its variables. A caller gets a Builder, sets the two Input wrappers, and build()
 * hands them to the constructor, which wraps them in Variables. The response side nests Data,
 * NotificationPlans, Pagination and Entity. Each of these has a FIELDS array, a mapper that builds
 * the object from a reader, and a marshaller that passes it back to a writer. Mappers and
 * marshallers address fields by their index in FIELDS, so each array's order must stay in step
 * with both. Each response class caches its hashCode and toString after the first call.
 */
package com.obromex.roll;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.NotificationRuleType;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of notification plans. page and perPage are both optional: a value never set on the
 * builder is left out of the variable map and out of the written variables, because both check the
 * .defined flag first.
 */
public final class NotificationPlanListQuery implements b.a.a.h.q<NotificationPlanListQuery.Data, NotificationPlanListQuery.Data, NotificationPlanListQuery.Variables> {
    /**
     * The GraphQL text passes through QueryDocumentMinifier.minify once, when the class loads, and
     * d() returns the result. Its selection (the pagination counters, and entities with id,
     * active, title and type) uses the same names as the FIELDS arrays of Pagination and Entity.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query NotificationPlanListQuery($page: Int, $perPage: Int) {\n  notificationPlans(pagination: {page: $page, perPage: $perPage}) {\n    __typename\n    pagination {\n      __typename\n      totalPages\n      totalEntries\n      page\n      perPage\n    }\n    entities {\n      __typename\n      id\n      active\n      title\n      type\n    }\n  }\n}");

    /**
     * A single shared instance is handed out by name(), and its name matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "NotificationPlanListQuery";
        }
    };
    /**
     * It is built once in the constructor and returned unchanged by f(), so every use of this
     * query object carries the same variables.
     */
    private final Variables variables;

    /**
     * Fields start as Input.absent() and are replaced only by the setters. Calling a setter twice keeps the
     * last value.
     */
    public static final class Builder {
        private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        /**
         * This passes the current wrappers to the public constructor. A builder with no setter
         * called yields a query whose variable map is empty, since both wrappers are still
         * Input.absent().
         */
        public NotificationPlanListQuery build() {
            return new NotificationPlanListQuery(this.page, this.perPage);
        }

        public Builder setPage(Integer page) {
            // Any argument, null included, replaces the absent default with whatever
            // Input.fromNullable returns.
            this.page = com.apollographql.apollo.api.Input.fromNullable(page);
            return this;
        }

        public Builder setPerPage(Integer perPage) {
            this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
            return this;
        }
    }

    /**
     * Root of the response, holding the one notificationPlans field. a() returns an object whose
     * a(writer) hands writer.c the FIELDS[0] entry together with the nested marshaller, or null
     * when the field is null.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * The single entry's argument map binds the pagination argument's page and perPage to the
         * query variables of the same names, mirroring QUERY_DOCUMENT.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.g("notificationPlans", "notificationPlans", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1).put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "page").build()).put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "perPage").build()).build()).build(), true, Collections.emptyList())};
        /**
         * These are lazy caches for toString and hashCode. volatile makes a value stored by one
         * thread visible to others, and transient keeps the caches out of serialized form.
         * $hashCode$Mutable records that $hashCode has been filled.
         */
        private volatile transient String $toString;
        private volatile transient boolean $hashCode$Mutable;
        private volatile transient int $hashCode;
        /**
         * The constructor takes no null check here, so equals, hashCode and the marshaller each
         * test this field for null.
         */
        final NotificationPlans notificationPlans;

        public Data(NotificationPlans notificationPlans) {
            this.notificationPlans = notificationPlans;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Data.FIELDS;
                    NotificationPlans notificationPlans = Data.this.notificationPlans;
                    writer.c(fields[0], notificationPlans != null ? notificationPlans.marshaller() : null);
                }
            };
        }

        public NotificationPlans notificationPlans() {
            return this.notificationPlans;
        }

        /**
         * Two Data objects are equal when both fields are null, or when this field's equals
         * accepts the other's. Any argument that is not a Data, including null, gives false.
         */
        public boolean equals(Object obj) {
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                NotificationPlans notificationPlans = this.notificationPlans;
                NotificationPlans notificationPlans2 = ((Data) obj).notificationPlans;
                if (notificationPlans == null) {
                    if (notificationPlans2 == null) {
                        equal = true;
                    }
                } else {
                    equal = notificationPlans.equals(notificationPlans2);
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // The hash is computed on the first call only, and later calls return the stored
            // value. A null field contributes 0, so a Data holding null hashes to 1000003 ^ 0 =
            // 1000003.
            if (!this.$hashCode$Mutable) {
                NotificationPlans notificationPlans = this.notificationPlans;
                this.$hashCode = 1000003 ^ (notificationPlans == null ? 0 : notificationPlans.hashCode());
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // The string is built on the first call and reused, and it embeds the nested object's
            // own toString.
            if (this.$toString == null) {
                this.$toString = "Data{notificationPlans=" + this.notificationPlans + "}";
            }
            return this.$toString;
        }

        /**
         * Builds Data from a reader. reader.e receives FIELDS[0] and a callback that hands the
         * nested reader to one shared NotificationPlansMapper. Whatever reader.e returns becomes
         * the field unchecked.
         */
        public static final class NotificationPlanListDataMapper implements b.a.a.h.w.m<Data> {
            /**
             * It is created once per Data mapper and reused for every nested object that this
             * mapper reads. It in turn holds the Pagination and Entity mappers.
             */
            final NotificationPlans.NotificationPlansMapper notificationPlansMapper = new NotificationPlans.NotificationPlansMapper();

            @Override
            public Data a(b.a.a.h.w.o reader) {
                return new Data(reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<NotificationPlans>() {
                    @Override
                    public NotificationPlans a(b.a.a.h.w.o nestedReader) {
                        return NotificationPlanListDataMapper.this.notificationPlansMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    /**
     * Middle level of the response, between Data and the Pagination and Entity objects. The mapper
     * and marshaller index its fields in FIELDS order: __typename, pagination, entities.
     */
    public static class NotificationPlans {
        /**
         * All three entries carry false, and these are the three fields the constructor rejects
         * when null.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()), b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient boolean $hashCode$Mutable;
        private volatile transient int $hashCode;
        final List<Entity> entities;
        final Pagination pagination;
        final String typename;

        /**
         * __typename, pagination and entities are all required, and each one goes through Utils.checkNotNull with
         * a message naming it.
         */
        public NotificationPlans(String typename, Pagination pagination, List<Entity> entities) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
            this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
        }

        public List<Entity> getEntities() {
            return this.entities;
        }

        /**
         * Passes the three fields to the writer in FIELDS order. The pagination object goes
         * through its own marshaller, and the entity list goes through a callback that hands each
         * element's marshaller to listItemWriter.d. An empty list hands over no items.
         */
        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = NotificationPlans.FIELDS;
                    writer.e(fields[0], NotificationPlans.this.typename);
                    writer.c(fields[1], NotificationPlans.this.pagination.marshaller());
                    writer.h(fields[2], NotificationPlans.this.entities, new b.a.a.h.w.p.b_2() {
                        @Override
                        public void a(List list, b.a.a.h.w.p.a_2 listItemWriter) {
                            // The callback receives a raw List, so each item is cast to Entity,
                            // and any other element type would fail with ClassCastException.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.d(((Entity) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public Pagination getPagination() {
            return this.pagination;
        }

        public boolean equals(Object obj) {
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof NotificationPlans) {
                NotificationPlans notificationPlans = (NotificationPlans) obj;
                // All three fields are non-null by construction, so equals is called on them
                // directly. List.equals requires the entity lists to match element by element, in
                // order.
                if (this.typename.equals(notificationPlans.typename) && this.pagination.equals(notificationPlans.pagination) && this.entities.equals(notificationPlans.entities)) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                // The three hashes are folded in order. Start from typename's hash XOR 1000003;
                // then, for each later field, multiply by 1000003 and XOR in that field's hash.
                // Reordering the fields changes the result.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.pagination.hashCode()) * 1000003) ^ this.entities.hashCode();
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NotificationPlans{__typename=" + this.typename + ", pagination=" + this.pagination + ", entities=" + this.entities + "}";
            }
            return this.$toString;
        }

        /**
         * Builds the object in three steps. reader.h reads __typename, and reader.e reads
         * pagination through a callback to paginationMapper. reader.a reads entities, with a
         * per-item callback that passes each item's nested reader to entityMapper. All three
         * results go straight into the constructor, so a null from any of them fails the null
         * check there.
         */
        public static final class NotificationPlansMapper implements b.a.a.h.w.m<NotificationPlans> {
            final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();
            final Entity.EntityMapper entityMapper = new Entity.EntityMapper();

            @Override
            public NotificationPlans a(b.a.a.h.w.o reader) {
                return new NotificationPlans(reader.h(NotificationPlans.FIELDS[0]), reader.e(NotificationPlans.FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
                    @Override
                    public Pagination a(b.a.a.h.w.o nestedReader) {
                        return NotificationPlansMapper.this.paginationMapper.a(nestedReader);
                    }
                }), reader.a(NotificationPlans.FIELDS[2], new b.a.a.h.w.o.b_2<Entity>() {
                    @Override
                    public Entity a(b.a.a.h.w.o.a_2 listItemReader) {
                        return listItemReader.b(new b.a.a.h.w.o.c_2<Entity>() {
                            @Override
                            public Entity a(b.a.a.h.w.o nestedReader) {
                                return NotificationPlansMapper.this.entityMapper.a(nestedReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * A single entry of the entities list. All fields except the primitive active are checked for
     * null in the constructor.
     */
    public static class Entity {
        /**
         * Indexes 0 to 4 are __typename, id, active, title and type. The id entry is declared with
         * CustomScalar.ID, and both the mapper and the marshaller cast it to b.a.a.h.s.d_2 before
         * use.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.a("active", "active", null, false, Collections.emptyList()), b.a.a.h.s.h("title", "title", null, false, Collections.emptyList()), b.a.a.h.s.h("type", "type", null, false, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient boolean $hashCode$Mutable;
        private volatile transient int $hashCode;
        /**
         * This is a primitive boolean, so it has no null case and skips the null check the other
         * four fields get.
         */
        final boolean active;
        final String id;
        final String title;
        final NotificationRuleType type;
        final String typename;

        public Entity(String typename, String id, boolean active, String title, NotificationRuleType type) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.active = active;
            this.title = com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
            this.type = com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
        }

        public boolean isActive() {
            return this.active;
        }

        public String id() {
            return this.id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Entity.FIELDS;
                    writer.e(fields[0], Entity.this.typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], Entity.this.id);
                    writer.d(fields[2], Entity.this.active);
                    writer.e(fields[3], Entity.this.title);
                    // The enum goes to the writer as its rawValue() string, which is the form the
                    // mapper reads back and turns into an enum with
                    // NotificationRuleType.safeValueOf.
                    writer.e(fields[4], Entity.this.type.rawValue());
                }
            };
        }

        public String title() {
            return this.title;
        }

        public NotificationRuleType type() {
            return this.type;
        }

        public boolean equals(Object obj) {
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Entity) {
                Entity entity = (Entity) obj;
                // active is compared with == because it is a primitive, while the other fields are
                // non-null and compared with equals.
                if (this.typename.equals(entity.typename) && this.id.equals(entity.id) && this.active == entity.active && this.title.equals(entity.title) && this.type.equals(entity.type)) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                // This uses the same order-dependent fold as NotificationPlans, over five fields.
                // active contributes Boolean.valueOf(active).hashCode(), which is 1231 for true
                // and 1237 for false.
                this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ Boolean.valueOf(this.active).hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.type.hashCode();
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Entity{__typename=" + this.typename + ", id=" + this.id + ", active=" + this.active + ", title=" + this.title + ", type=" + this.type + "}";
            }
            return this.$toString;
        }

        public static final class EntityMapper implements b.a.a.h.w.m<Entity> {
            @Override
            public Entity a(b.a.a.h.w.o reader) {
                String typename = reader.h(Entity.FIELDS[0]);
                // The id entry is cast to b.a.a.h.s.d_2 for reader.b, and the result is cast to
                // String, so a value of any other type fails that cast.
                String id = (String) reader.b((b.a.a.h.s.d_2) Entity.FIELDS[1]);
                boolean active = reader.f(Entity.FIELDS[2]);
                String title = reader.h(Entity.FIELDS[3]);
                String rawType = reader.h(Entity.FIELDS[4]);
                // A null raw type is not given to safeValueOf. It is passed on as null and then
                // fails the constructor's null check for type.
                return new Entity(typename, id, active, title, rawType != null ? NotificationRuleType.safeValueOf(rawType) : null);
            }
        }
    }

    /**
     * Page counters from the response. Only typename is checked for null, and each of the four
     * Integer counters may be null.
     */
    public static class Pagination {
        /**
         * The four counters carry true, while __typename carries false. This matches which
         * constructor parameters are checked for null.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()), b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()), b.a.a.h.s.e("page", "page", null, true, Collections.emptyList()), b.a.a.h.s.e("perPage", "perPage", null, true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient boolean $hashCode$Mutable;
        private volatile transient int $hashCode;
        final Integer page;
        final Integer perPage;
        final Integer totalEntries;
        final Integer totalPages;
        final String typename;

        public Pagination(String typename, Integer totalPages, Integer totalEntries, Integer page, Integer perPage) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.totalPages = totalPages;
            this.totalEntries = totalEntries;
            this.page = page;
            this.perPage = perPage;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = Pagination.FIELDS;
                    writer.e(fields[0], Pagination.this.typename);
                    // The counters go to writer.a as Integer objects, nulls included, with no test
                    // here.
                    writer.a(fields[1], Pagination.this.totalPages);
                    writer.a(fields[2], Pagination.this.totalEntries);
                    writer.a(fields[3], Pagination.this.page);
                    writer.a(fields[4], Pagination.this.perPage);
                }
            };
        }

        public Integer getTotalPages() {
            return this.totalPages;
        }

        public boolean equals(Object obj) {
            Integer totalPages;
            Integer totalEntries;
            Integer page;
            Integer perPage;
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Pagination) {
                Pagination pagination = (Pagination) obj;
                // Each nullable counter matches when both sides are null, or when equals accepts
                // the other side's value. The && chain stops at the first field that differs.
                if (this.typename.equals(pagination.typename) && ((totalPages = this.totalPages) != null ? totalPages.equals(pagination.totalPages) : pagination.totalPages == null) && ((totalEntries = this.totalEntries) != null ? totalEntries.equals(pagination.totalEntries) : pagination.totalEntries == null) && ((page = this.page) != null ? page.equals(pagination.page) : pagination.page == null) && ((perPage = this.perPage) != null ? perPage.equals(pagination.perPage) : pagination.perPage == null)) {
                    return true;
                }
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                // This is the same fold as the other classes. i starts at 0 and stays 0 when
                // perPage is null, which is the same zero contribution a null counter gets in the
                // lines above.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Integer totalPages = this.totalPages;
                int i = 0;
                int hashCode2 = (hashCode ^ (totalPages == null ? 0 : totalPages.hashCode())) * 1000003;
                Integer totalEntries = this.totalEntries;
                int hashCode3 = (hashCode2 ^ (totalEntries == null ? 0 : totalEntries.hashCode())) * 1000003;
                Integer page = this.page;
                int hashCode4 = (hashCode3 ^ (page == null ? 0 : page.hashCode())) * 1000003;
                Integer perPage = this.perPage;
                if (perPage != null) {
                    i = perPage.hashCode();
                }
                this.$hashCode = hashCode4 ^ i;
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Pagination{__typename=" + this.typename + ", totalPages=" + this.totalPages + ", totalEntries=" + this.totalEntries + ", page=" + this.page + ", perPage=" + this.perPage + "}";
            }
            return this.$toString;
        }

        public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
            @Override
            public Pagination a(b.a.a.h.w.o reader) {
                // Reads the four counters with reader.c in FIELDS order and passes them to the
                // constructor unchecked, so any of them may be null.
                return new Pagination(reader.h(Pagination.FIELDS[0]), reader.c(Pagination.FIELDS[1]), reader.c(Pagination.FIELDS[2]), reader.c(Pagination.FIELDS[3]), reader.c(Pagination.FIELDS[4]));
            }
        }
    }

    /**
     * Holds the two optional inputs. c() exposes them as a read-only map, and b() returns an
     * object that passes each defined input to the writer it is given.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<Integer> page;
        private final com.apollographql.apollo.api.Input<Integer> perPage;
        /**
         * LinkedHashMap keeps insertion order, so page comes before perPage when both are present.
         * transient keeps the map out of serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage) {
            this.page = page;
            this.perPage = perPage;
            // Only values whose .defined flag is set go into the map. The writer below applies the same
            // test, so the map and the written variables list the same keys.
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
            if (perPage.defined) {
                this.valueMap.put("perPage", perPage.value);
            }
        }

        @Override
        public b.a.a.h.w.f_2 b() {
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(b.a.a.h.w.g_2 writer) throws IOException {
                    // A defined wrapper's value is passed as it stands, whatever it holds. Only
                    // wrappers never set are skipped.
                    if (Variables.this.page.defined) {
                        writer.a("page", Variables.this.page.value);
                    }
                    if (Variables.this.perPage.defined) {
                        writer.a("perPage", Variables.this.perPage.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Each call wraps the same map, so callers cannot change it but still see the entries
            // put in by the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Both wrappers go through Utils.checkNotNull before Variables reads their .defined flags.
     */
    public NotificationPlanListQuery(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
        this.variables = new Variables(page, perPage);
    }

    /**
     * The Builder constructor is package-private, so this is the way to get a Builder from outside
     * the package.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString a(boolean z, boolean z1, com.apollographql.apollo.api.ScalarTypeAdapters u) {
        return OperationRequestBodyComposer.compose(this, z, z1, u);
    }

    @Override
    public b.a.a.h.w.m<Data> c() {
        // A new root mapper is returned on each call, and each one creates its own nested mappers.
        return new Data.NotificationPlanListDataMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "390d146d282e547bb63487a5d11f423be6aa5a9579b8f2ffb274d71d8a922c9b";
    }

    @Override
    public Data e(Data data) {
        // Returns the parsed Data object itself, unchanged.
        return data;
    }
}
