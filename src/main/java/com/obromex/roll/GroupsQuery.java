/*
 * Defines a GraphQL operation that asks for a page of vehicle groups, filtered by search text and
 * an only-root flag, with each group's vehicle count, id, name, color and child ids. Callers set
 * the five optional variables through Builder, whose build passes them to the constructor, which
 * wraps them in Variables. Variables keeps only the variables marked defined, both in its map and
 * in its writer. DataMapper reads a response top-down, handing each nested object to
 * VehicleGroupsMapper, PaginationMapper, EntityMapper and FragmentsMapper in turn, and the
 * resulting value objects write themselves back out through their marshaller methods in the same
 * field order. Each response class caches its hashCode and toString in volatile transient fields
 * on first use.
 */
package com.obromex.roll;

import b.a.a.h.s;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.o.a_2;
import b.a.a.h.w.o.b_2;
import b.a.a.h.w.o.c_2;
import b.a.a.h.w.p;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.fleet.GroupChildren;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one Variables instance, built in the constructor. The overridden one-letter methods return
 * the variables, the operation name, a fixed hex string, the request body, a response mapper and
 * the query text; none of them change state.
 */
public final class GroupsQuery implements b.a.a.h.q<GroupsQuery.Data, GroupsQuery.Data, GroupsQuery.Variables> {
    /**
     * The GraphQL source declares five optional variables. page and perPage go into the pagination
     * input object, isOnlyRoot becomes filter.onlyRoot and searchValue is passed directly.
     * assigned is not an argument of vehicleGroups at all but of vehiclesCount on each entity. The
     * groupChildren fragment adds each group's child ids. The text goes through
     * QueryDocumentMinifier.minify once, when the class loads, and d() returns that stored result.
     */
    public static final String QUERY_TEXT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query GroupsQuery($page: Int, $perPage: Int, $searchValue: String, $assigned: Boolean, $isOnlyRoot: Boolean) {\n  vehicleGroups(pagination: {page: $page, perPage: $perPage}, searchValue: $searchValue, filter: {onlyRoot: $isOnlyRoot}) {\n    __typename\n    pagination {\n      __typename\n      totalPages\n      page\n    }\n    entities {\n      __typename\n      vehiclesCount(assigned: $assigned)\n      id\n      name\n      color\n      ...groupChildren\n    }\n  }\n}\nfragment groupChildren on VehicleGroup {\n  __typename\n  children {\n    __typename\n    id\n  }\n}");

    /**
     * One shared anonymous instance; name() returns this same object on every call, so every
     * GroupsQuery reports the name GroupsQuery.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_DEF = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "GroupsQuery";
        }
    };

    /**
     * Built once in the constructor from the five Input wrappers and never replaced.
     */
    private final Variables variablesObj;

    /**
     * Returns a fresh Builder on each call with every variable absent, so separate builders never
     * share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Variables f() {
        return this.variablesObj;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_DEF;
    }

    @Override
    public String b() {
        // A fixed 64-character hexadecimal string, identical for every instance and independent of
        // the variables.
        return "57f9eb40b720826350a6cb4ac3df354ef3f341b0d55d86bf40262d1598fe9406";
    }

    @Override
    public ByteString a(boolean z, boolean z2, com.apollographql.apollo.api.ScalarTypeAdapters uVar) {
        // Delegates wholly to OperationRequestBodyComposer.compose, passing this operation, the
        // two flags and the scalar adapters in the order received; nothing here inspects them.
        return OperationRequestBodyComposer.compose(this, z, z2, uVar);
    }

    @Override
    public Data e(Data data) {
        // Returns the parsed Data unchanged, which fits the first two type arguments of the
        // implemented interface, both Data.
        return data;
    }

    @Override
    public m<Data> c() {
        // Creates a new DataMapper on each call, and with it a new chain of nested mappers, so no
        // mapper instance is shared between calls.
        return new Data.DataMapper();
    }

    @Override
    public String d() {
        return QUERY_TEXT;
    }

    /**
     * Each argument is a wrapper, and the wrappers themselves go through Utils.checkNotNull, not the values
     * inside them. Builder always passes a wrapper, because every one of its fields starts from
     * Input.absent().
     */
    public GroupsQuery(com.apollographql.apollo.api.Input<Integer> lVar, com.apollographql.apollo.api.Input<Integer> lVar2, com.apollographql.apollo.api.Input<String> lVar3, com.apollographql.apollo.api.Input<Boolean> lVar4, com.apollographql.apollo.api.Input<Boolean> lVar5) {
        Utils.checkNotNull(lVar, "page == null");
        Utils.checkNotNull(lVar2, "perPage == null");
        Utils.checkNotNull(lVar3, "searchValue == null");
        Utils.checkNotNull(lVar4, "assigned == null");
        Utils.checkNotNull(lVar5, "isOnlyRoot == null");
        // The argument order must match the Variables parameters page, perPage, searchValue,
        // assigned, isOnlyRoot. Two pairs share a type, so swapping the two Integers or the two
        // Booleans would still compile but send values under the wrong names.
        this.variablesObj = new Variables(lVar, lVar2, lVar3, lVar4, lVar5);
    }

    /**
     * Keeps the five wrappers for the writer in b() and a separate map for c(). Both decide
     * inclusion by the same defined flag, so they agree on which variables exist.
     */
    public static final class Variables extends b.a.a.h.o.c_2 {
        private final com.apollographql.apollo.api.Input<Boolean> assigned;
        private final com.apollographql.apollo.api.Input<Boolean> isOnlyRoot;
        private final com.apollographql.apollo.api.Input<Integer> page;
        private final com.apollographql.apollo.api.Input<Integer> perPage;
        private final com.apollographql.apollo.api.Input<String> searchValue;
        /**
         * LinkedHashMap keeps insertion order, so c() lists keys in the fixed order page, perPage,
         * searchValue, assigned, isOnlyRoot, skipping any that were left out. Being transient, it
         * is skipped by Java serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        /**
         * Reads each wrapper's defined and value fields directly; null wrappers have already been
         * rejected by the GroupsQuery constructor.
         */
        Variables(com.apollographql.apollo.api.Input<Integer> lVar, com.apollographql.apollo.api.Input<Integer> lVar2, com.apollographql.apollo.api.Input<String> lVar3, com.apollographql.apollo.api.Input<Boolean> lVar4, com.apollographql.apollo.api.Input<Boolean> lVar5) {
            this.page = lVar;
            this.perPage = lVar2;
            this.searchValue = lVar3;
            this.assigned = lVar4;
            this.isOnlyRoot = lVar5;
            // A value goes into the map only when its wrapper's defined flag is set. A wrapper whose
            // flag is clear leaves its key out of the map entirely.
            if (lVar.defined) {
                // For example, builder().page(2).searchValue(null) yields the map {page=2,
                // searchValue=null}. fromNullable marks both as defined, even the null one, while
                // the three untouched fields stay absent and get no key.
                this.variableValues.put("page", lVar.value);
            }
            if (lVar2.defined) {
                this.variableValues.put("perPage", lVar2.value);
            }
            if (lVar3.defined) {
                this.variableValues.put("searchValue", lVar3.value);
            }
            if (lVar4.defined) {
                this.variableValues.put("assigned", lVar4.value);
            }
            if (lVar5.defined) {
                this.variableValues.put("isOnlyRoot", lVar5.value);
            }
        }

        @Override
        public b.a.a.h.w.f_2 b() {
            // Returns a new anonymous writer on each call. It reads the final wrapper fields when
            // it runs, not the map, yet writes the same set of names that c() holds.
            return new b.a.a.h.w.f_2() {
                @Override
                public void a(b.a.a.h.w.g_2 writer) throws IOException {
                    // page and perPage go through writer.a, searchValue through f and both
                    // booleans through g. A null set through fromNullable still reaches the
                    // writer, because only defined is checked.
                    if (Variables.this.page.defined) {
                        writer.a("page", Variables.this.page.value);
                    }
                    if (Variables.this.perPage.defined) {
                        writer.a("perPage", Variables.this.perPage.value);
                    }
                    if (Variables.this.searchValue.defined) {
                        writer.f("searchValue", Variables.this.searchValue.value);
                    }
                    if (Variables.this.assigned.defined) {
                        writer.g("assigned", Variables.this.assigned.value);
                    }
                    if (Variables.this.isOnlyRoot.defined) {
                        writer.g("isOnlyRoot", Variables.this.isOnlyRoot.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // An unmodifiable view over the map, so callers cannot add or remove variables; the
            // map is only written during construction.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    /**
     * Every field starts absent. Each setter replaces one field with Input.fromNullable, which
     * marks it defined even for a null argument, so passing null sends an explicit null instead of
     * leaving the variable out. Setters return this for chaining, and when a setter is called more
     * than once the last call wins.
     */
    public static final class Builder {
        private com.apollographql.apollo.api.Input<Boolean> assigned = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Boolean> isOnlyRoot = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();
        private com.apollographql.apollo.api.Input<String> searchValue = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        public Builder page(Integer num) {
            this.page = com.apollographql.apollo.api.Input.fromNullable(num);
            return this;
        }

        public Builder perPage(Integer num) {
            this.perPage = com.apollographql.apollo.api.Input.fromNullable(num);
            return this;
        }

        public Builder searchValue(String str) {
            this.searchValue = com.apollographql.apollo.api.Input.fromNullable(str);
            return this;
        }

        /**
         * assigned is sent with the operation, but the query uses it only as the argument of each
         * entity's vehiclesCount.
         */
        public Builder assigned(Boolean bool) {
            this.assigned = com.apollographql.apollo.api.Input.fromNullable(bool);
            return this;
        }

        /**
         * This value feeds filter.onlyRoot in the query text.
         */
        public Builder isOnlyRoot(Boolean bool) {
            this.isOnlyRoot = com.apollographql.apollo.api.Input.fromNullable(bool);
            return this;
        }

        public GroupsQuery build() {
            // Setter calls made after this reassign the builder's own fields, so they do not
            // change a query that has already been built.
            return new GroupsQuery(this.page, this.perPage, this.searchValue, this.assigned, this.isOnlyRoot);
        }
    }

    /**
     * Root of the response: it holds exactly one VehicleGroups, and the constructor rejects null.
     */
    public static class Data implements b.a.a.h.o.b_2 {
        /**
         * A single entry describing the vehicleGroups field. Its argument map mirrors the query
         * text: pagination holds page and perPage, then come searchValue and filter holding
         * onlyRoot. Each leaf is a map whose kind is Variable and whose variableName gives the
         * variable to substitute, so filter.onlyRoot points at isOnlyRoot. assigned does not
         * appear here.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.g("vehicleGroups", "vehicleGroups", new UnmodifiableMapBuilder<>(3).put("pagination", new UnmodifiableMapBuilder<>(2).put("page", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "page").build()).put("perPage", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "perPage").build()).build()).put("searchValue", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "searchValue").build()).put("filter", new UnmodifiableMapBuilder<>(1).put("onlyRoot", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "isOnlyRoot").build()).build()).build(), false, Collections.emptyList())};
        final VehicleGroups vehicleGroups;
        /**
         * hashCodeComputed is set only after hashCodeValue is written, and both are volatile, so a
         * thread that sees the flag as true also sees the value. Two racing threads may both
         * compute it and get the same result, because the inputs are final.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeValue;
        private transient volatile String stringCache;

        public Data(VehicleGroups vehicleGroups) {
            this.vehicleGroups = Utils.checkNotNull(vehicleGroups, "vehicleGroups == null");
        }

        public VehicleGroups vehicleGroups() {
            return this.vehicleGroups;
        }

        @Override
        public n a() {
            return new n() {
                @Override
                public void a(p pVar) {
                    // Writes vehicleGroups as a nested object by handing pVar that child's own
                    // marshaller.
                    pVar.c(Data.FIELDS[0], Data.this.vehicleGroups.marshaller());
                }
            };
        }

        public String toString() {
            // Built on the first call and reused afterwards, so it embeds whatever text the
            // child's toString returned at that moment.
            if (this.stringCache == null) {
                this.stringCache = "Data{vehicleGroups=" + this.vehicleGroups + "}";
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Compares only the child, using its equals. Because the check is instanceof,
            // subclasses of Data also take part in the comparison.
            if (obj instanceof Data) {
                return this.vehicleGroups.equals(((Data) obj).vehicleGroups);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With a single field the hash is 1000003 XOR the child's hash; for example, a
                // child hash of 0 gives 1000003.
                this.hashCodeValue = 1000003 ^ this.vehicleGroups.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class DataMapper implements m<Data> {
            /**
             * Created once per DataMapper and reused for every response that mapper reads.
             */
            final VehicleGroups.VehicleGroupsMapper vehicleGroupsMapper = new VehicleGroups.VehicleGroupsMapper();

            public Data a(o oVar) {
                // The callback runs for the nested vehicleGroups object and delegates to
                // vehicleGroupsMapper; the Data constructor then rejects a null result.
                return new Data(oVar.e(Data.FIELDS[0], new c_2<VehicleGroups>() {
                    @Override
                    public VehicleGroups a(o oVar) {
                        return DataMapper.this.vehicleGroupsMapper.a(oVar);
                    }
                }));
            }
        }
    }

    public static class VehicleGroups {
        /**
         * Index positions matter: marshaller and VehicleGroupsMapper both use 0 for __typename, 1
         * for pagination and 2 for entities, so reordering this array would break both.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()), b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())};
        final List<Entity> entities;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeValue;
        final Pagination pagination;
        private transient volatile String stringCache;
        final String typename;

        public VehicleGroups(String str, Pagination pagination, List<Entity> list) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.pagination = Utils.checkNotNull(pagination, "pagination == null");
            this.entities = Utils.checkNotNull(list, "entities == null");
        }

        public Pagination pagination() {
            return this.pagination;
        }

        public List<Entity> entities() {
            return this.entities;
        }

        /**
         * Returns a new writer object on each call; it reads the final fields only when it runs.
         */
        public n marshaller() {
            return new n() {
                @Override
                public void a(p pVar) {
                    pVar.e(VehicleGroups.FIELDS[0], VehicleGroups.this.typename);
                    pVar.c(VehicleGroups.FIELDS[1], VehicleGroups.this.pagination.marshaller());
                    // The list callback walks the entities in order and emits each one through
                    // that Entity's marshaller, so output order equals list order, and an empty
                    // list writes no items.
                    pVar.h(VehicleGroups.FIELDS[2], VehicleGroups.this.entities, new p.b_2() {
                        @Override
                        public void a(List list, p.a_2 aVar) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                aVar.d(((Entity) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "VehicleGroups{__typename=" + this.typename + ", pagination=" + this.pagination + ", entities=" + this.entities + "}";
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof VehicleGroups) {
                VehicleGroups vehicleGroups = (VehicleGroups) obj;
                return this.typename.equals(vehicleGroups.typename) && this.pagination.equals(vehicleGroups.pagination) && this.entities.equals(vehicleGroups.entities);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds the three fields in declaration order, multiplying by 1000003 between the
                // XORs, with int overflow wrapping. The list part comes from List.hashCode, which
                // covers every entity in order. The cached value reflects the list contents at the
                // first call.
                this.hashCodeValue = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.pagination.hashCode()) * 1000003) ^ this.entities.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class VehicleGroupsMapper implements m<VehicleGroups> {
            /**
             * Both child mappers are created once per VehicleGroupsMapper and reused for every
             * entity in every response.
             */
            final Entity.EntityMapper entityMapper = new Entity.EntityMapper();
            final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

            public VehicleGroups a(o oVar) {
                // Reads __typename, then pagination through paginationMapper, then the entities
                // list, mapping each item with entityMapper inside two nested callbacks. The
                // constructor then checks all three for null.
                return new VehicleGroups(oVar.h(VehicleGroups.FIELDS[0]), oVar.e(VehicleGroups.FIELDS[1], new c_2<Pagination>() {
                    @Override
                    public Pagination a(o oVar2) {
                        return VehicleGroupsMapper.this.paginationMapper.a(oVar2);
                    }
                }), oVar.a(VehicleGroups.FIELDS[2], new b_2<Entity>() {
                    @Override
                    public Entity a(a_2 aVar) {
                        return aVar.b(new c_2<Entity>() {
                            @Override
                            public Entity a(o oVar2) {
                                return VehicleGroupsMapper.this.entityMapper.a(oVar2);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class Entity {
        /**
         * Six entries. Index 1, vehiclesCount, is the only one with an argument map, and it takes
         * the assigned variable. The id entry is built with CustomScalar.ID, which is why it is
         * cast to s.d_2 wherever it is read or written.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.e("vehiclesCount", "vehiclesCount", new UnmodifiableMapBuilder<>(1).put("assigned", new UnmodifiableMapBuilder<>(2).put("kind", "Variable").put("variableName", "assigned").build()).build(), false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.h("name", "name", null, false, Collections.emptyList()), b.a.a.h.s.h("color", "color", null, false, Collections.emptyList()), b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList())};
        final String color;
        final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeValue;
        final String id;
        final String name;
        private transient volatile String stringCache;
        final String typename;
        /**
         * A primitive int, unlike Pagination's Integer fields, so it can never hold null.
         */
        final int vehiclesCount;

        /**
         * vehiclesCount needs no null check because it is primitive; the five references all go
         * through Utils.checkNotNull.
         */
        public Entity(String str, int i, String str2, String str3, String str4, Fragments fragments) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.vehiclesCount = i;
            this.id = Utils.checkNotNull(str2, "id == null");
            this.name = Utils.checkNotNull(str3, "name == null");
            this.color = Utils.checkNotNull(str4, "color == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public int vehiclesCount() {
            return this.vehiclesCount;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String color() {
            return this.color;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p pVar) {
                    pVar.e(Entity.FIELDS[0], Entity.this.typename);
                    // Boxes vehiclesCount because this writer call takes an Integer.
                    pVar.a(Entity.FIELDS[1], Integer.valueOf(Entity.this.vehiclesCount));
                    pVar.b((s.d_2) Entity.FIELDS[2], Entity.this.id);
                    pVar.e(Entity.FIELDS[3], Entity.this.name);
                    pVar.e(Entity.FIELDS[4], Entity.this.color);
                    // Fragment fields go into the same pVar after the entity's own five fields
                    // rather than as a nested object, so they are written at the same level.
                    Entity.this.fragments.marshaller().a(pVar);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Entity{__typename=" + this.typename + ", vehiclesCount=" + this.vehiclesCount + ", id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", fragments=" + this.fragments + "}";
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Entity) {
                Entity entity = (Entity) obj;
                return this.typename.equals(entity.typename) && this.vehiclesCount == entity.vehiclesCount && this.id.equals(entity.id) && this.name.equals(entity.name) && this.color.equals(entity.color) && this.fragments.equals(entity.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same fold as in VehicleGroups, over six fields. vehiclesCount enters as its
                // int value directly, so a count of 0 leaves the running value unchanged before
                // the next multiply.
                this.hashCodeValue = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.vehiclesCount) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.color.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class EntityMapper implements m<Entity> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public Entity a(o oVar) {
                // Reads the five plain fields in FIELDS order, then passes the same reader to
                // fragmentsMapper, so fragment data comes from this entity's object and not from a
                // nested one. intValue() unboxes vehiclesCount, so a null read throws
                // NullPointerException before the constructor runs. The id read is cast to String.
                return new Entity(oVar.h(Entity.FIELDS[0]), oVar.c(Entity.FIELDS[1]).intValue(), (String) oVar.b((s.d_2) Entity.FIELDS[2]), oVar.h(Entity.FIELDS[3]), oVar.h(Entity.FIELDS[4]), this.fragmentsMapper.a(oVar));
            }
        }

        /**
         * Wraps the groupChildren fragment data for one entity; the constructor requires it to be
         * non-null.
         */
        public static class Fragments {
            final GroupChildren groupChildren;
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeValue;
            private transient volatile String stringCache;

            public Fragments(GroupChildren groupChildren) {
                this.groupChildren = Utils.checkNotNull(groupChildren, "groupChildren == null");
            }

            public GroupChildren groupChildren() {
                return this.groupChildren;
            }

            public n marshaller() {
                return new n() {
                    @Override
                    public void a(p pVar) {
                        // Calls pVar.f with the fragment's own marshaller, writing into the
                        // entity's writer that Entity.marshaller passes in.
                        pVar.f(Fragments.this.groupChildren.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.stringCache == null) {
                    this.stringCache = "Fragments{groupChildren=" + this.groupChildren + "}";
                }
                return this.stringCache;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.groupChildren.equals(((Fragments) obj).groupChildren);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeValue = 1000003 ^ this.groupChildren.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public static final class FragmentsMapper implements m<Fragments> {
                /**
                 * A descriptor array separate from Entity.FIELDS, with a single __typename entry
                 * built by s.d. It is the first argument of the fragment read below.
                 */
                static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.d("__typename", "__typename", Collections.emptyList())};
                final GroupChildren.GroupChildrenMapper groupChildrenMapper = new GroupChildren.GroupChildrenMapper();

                public Fragments a(o oVar) {
                    // The callback maps through groupChildrenMapper. If this read yields null, the
                    // Fragments constructor throws from checkNotNull.
                    return new Fragments(oVar.d(FIELDS[0], new c_2<GroupChildren>() {
                        @Override
                        public GroupChildren a(o oVar2) {
                            return FragmentsMapper.this.groupChildrenMapper.a(oVar2);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Unlike the other response classes, two of its three fields are nullable Integers, and equals
     * and hashCode handle null explicitly.
     */
    public static class Pagination {
        /**
         * totalPages and page are built with true as the fourth argument, while every other
         * descriptor here that takes that argument passes false. These are exactly the two fields
         * stored as nullable Integers.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()), b.a.a.h.s.e("page", "page", null, true, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeValue;
        final Integer page;
        private transient volatile String stringCache;
        final Integer totalPages;
        final String typename;

        /**
         * Only __typename goes through Utils.checkNotNull. totalPages and page are stored as given and may be
         * null.
         */
        public Pagination(String str, Integer num, Integer num2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.totalPages = num;
            this.page = num2;
        }

        public Integer totalPages() {
            return this.totalPages;
        }

        public Integer page() {
            return this.page;
        }

        public n marshaller() {
            return new n() {
                @Override
                public void a(p pVar) {
                    pVar.e(Pagination.FIELDS[0], Pagination.this.typename);
                    // Passes the Integer objects as they are, so a null totalPages or page is
                    // handed to the writer as null.
                    pVar.a(Pagination.FIELDS[1], Pagination.this.totalPages);
                    pVar.a(Pagination.FIELDS[2], Pagination.this.page);
                }
            };
        }

        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Pagination{__typename=" + this.typename + ", totalPages=" + this.totalPages + ", page=" + this.page + "}";
            }
            return this.stringCache;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Pagination) {
                Pagination pagination = (Pagination) obj;
                if (this.typename.equals(pagination.typename)) {
                    Integer num = this.totalPages;
                    // Comparison that handles null: two nulls are equal, a null and a number are
                    // not, and two numbers compare with Integer.equals, so 3 equals 3 regardless
                    // of boxing identity.
                    if (num == null ? pagination.totalPages == null : num.equals(pagination.totalPages)) {
                        Integer num2 = this.page;
                        Integer num3 = pagination.page;
                        if (num2 == null ? num3 == null : num2.equals(num3)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Integer num = this.totalPages;
                int i = 0;
                // A null field contributes 0. With both fields null, the result is the typename
                // hash XOR 1000003, multiplied by 1000003 twice, wrapping on overflow.
                int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
                Integer num2 = this.page;
                if (num2 != null) {
                    i = num2.hashCode();
                }
                this.hashCodeValue = hashCode2 ^ i;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class PaginationMapper implements m<Pagination> {
            public Pagination a(o oVar) {
                // Uses both Integer reads directly, with no unboxing, so a null in either one
                // reaches the constructor unchanged.
                return new Pagination(oVar.h(Pagination.FIELDS[0]), oVar.c(Pagination.FIELDS[1]), oVar.c(Pagination.FIELDS[2]));
            }
        }
    }
}
