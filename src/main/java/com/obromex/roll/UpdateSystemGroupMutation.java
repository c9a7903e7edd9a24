/*
 * Defines a GraphQL mutation that sends a Boolean active and a SystemGroupType to
 * updateSystemGroup, and reads back its __typename, id and active. The constructor rejects a null
 * type and builds UpdateSystemGroupVariables, whose value map and writer both carry the two
 * required variables. On the response side, UpdateSystemGroupDataMapper reads the root field and
 * hands its nested reader to UpdateSystemGroupMapper. The marshallers walk the same FIELDS arrays
 * by index. Both response classes cache hashCode and toString after the first call.
 */
package com.obromex.roll;

import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import com.obromex.roll.type.CustomScalar;
import com.obromex.roll.type.SystemGroupType;

import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateSystemGroupMutation implements b.a.a.h.n<UpdateSystemGroupMutation.UpdateSystemGroupData, UpdateSystemGroupMutation.UpdateSystemGroupData, UpdateSystemGroupMutation.UpdateSystemGroupVariables> {
    /**
     * Minified once at class load. Both variables are declared non-null with !, which matches the
     * primitive active and the null check on type.
     */
    public static final String MUTATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation UpdateSystemGroupMutation($active: Boolean!, $type: SystemGroupType!) {\n  updateSystemGroup(active: $active, type: $type) {\n    __typename\n    id\n    active\n  }\n}");

    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "UpdateSystemGroupMutation";
        }
    };
    /**
     * It is built once in the constructor and returned unchanged by f().
     */
    private final UpdateSystemGroupVariables variables;

    public static class UpdateSystemGroup {
        /**
         * Index 0 is __typename, index 1 is id and index 2 is active. The marshaller and mapper
         * address them by position.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), b.a.a.h.s.a("active", "active", null, true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient boolean $hashCode$Mutable;
        private volatile transient int $hashCode;
        final String id;
        final String typename;
        /**
         * This is a boxed Boolean, so unlike typename and id it may be null, and the constructor
         * does not check it.
         */
        final Boolean active;

        public UpdateSystemGroup(String typename, String id, Boolean active) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
            this.active = active;
        }

        public String getId() {
            return this.id;
        }

        public b.a.a.h.w.n marshaller() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = UpdateSystemGroup.FIELDS;
                    writer.e(fields[0], UpdateSystemGroup.this.typename);
                    writer.b((b.a.a.h.s.d_2) fields[1], UpdateSystemGroup.this.id);
                    // active goes to writer.d as a Boolean, null included.
                    writer.d(fields[2], UpdateSystemGroup.this.active);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UpdateSystemGroup) {
                UpdateSystemGroup updateSystemGroup = (UpdateSystemGroup) obj;
                // active is compared in a null-aware way because it may be null, while typename
                // and id are non-null by construction.
                return this.typename.equals(updateSystemGroup.typename) && this.id.equals(updateSystemGroup.id) && (this.active == null ? updateSystemGroup.active == null : this.active.equals(updateSystemGroup.active));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                // Only typename and id are folded in, while equals also compares active. Objects
                // that are equal under equals still get the same hash, since their typename and id
                // match.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // The cached text includes typename and id only.
                this.$toString = "UpdateSystemGroup{__typename=" + this.typename + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        public static final class UpdateSystemGroupMapper implements b.a.a.h.w.m<UpdateSystemGroup> {
            @Override
            public UpdateSystemGroup a(b.a.a.h.w.o reader) {
                // The id result from reader.b is cast to String. The result of reader.f for active
                // goes into the constructor without a null check.
                return new UpdateSystemGroup(reader.h(UpdateSystemGroup.FIELDS[0]), (String) reader.b((b.a.a.h.s.d_2) UpdateSystemGroup.FIELDS[1]), reader.f(UpdateSystemGroup.FIELDS[2]));
            }
        }
    }

    public static class UpdateSystemGroupData implements b.a.a.h.o.b_2 {
        /**
         * The root entry's argument map binds the active and type arguments to the mutation
         * variables of the same names.
         */
        static final b.a.a.h.s[] FIELDS = {b.a.a.h.s.g("updateSystemGroup", "updateSystemGroup", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("active", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "active").build()).put("type", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "type").build()).build(), true, Collections.emptyList())};
        private volatile transient String $toString;
        private volatile transient boolean $hashCode$Mutable;
        private volatile transient int $hashCode;
        final UpdateSystemGroup updateSystemGroup;

        public UpdateSystemGroupData(UpdateSystemGroup updateSystemGroup) {
            this.updateSystemGroup = updateSystemGroup;
        }

        @Override
        public b.a.a.h.w.n a() {
            return new b.a.a.h.w.n() {
                @Override
                public void a(b.a.a.h.w.p writer) {
                    b.a.a.h.s[] fields = UpdateSystemGroupData.FIELDS;
                    UpdateSystemGroup updateSystemGroup = UpdateSystemGroupData.this.updateSystemGroup;
                    // When updateSystemGroup is null, writer.c receives null in place of a
                    // marshaller.
                    writer.c(fields[0], updateSystemGroup != null ? updateSystemGroup.marshaller() : null);
                }
            };
        }

        public UpdateSystemGroup getUpdateSystemGroup() {
            return this.updateSystemGroup;
        }

        public boolean equals(Object obj) {
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            // Equal when both fields are null, or when this field's equals accepts the other's. A
            // non-matching type or a null argument gives false.
            if (obj instanceof UpdateSystemGroupData) {
                UpdateSystemGroup updateSystemGroup = this.updateSystemGroup;
                UpdateSystemGroup updateSystemGroup2 = ((UpdateSystemGroupData) obj).updateSystemGroup;
                if (updateSystemGroup == null) {
                    if (updateSystemGroup2 == null) {
                        equal = true;
                    }
                } else {
                    equal = updateSystemGroup.equals(updateSystemGroup2);
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$Mutable) {
                UpdateSystemGroup updateSystemGroup = this.updateSystemGroup;
                // A null field contributes 0, so data with no updateSystemGroup hashes to 1000003.
                this.$hashCode = 1000003 ^ (updateSystemGroup == null ? 0 : updateSystemGroup.hashCode());
                this.$hashCode$Mutable = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{updateSystemGroup=" + this.updateSystemGroup + "}";
            }
            return this.$toString;
        }

        /**
         * reader.e receives FIELDS[0] and a callback that passes the nested reader to one shared
         * UpdateSystemGroupMapper. Its result is stored unchecked.
         */
        public static final class UpdateSystemGroupDataMapper implements b.a.a.h.w.m<UpdateSystemGroupData> {
            final UpdateSystemGroup.UpdateSystemGroupMapper updateSystemGroupMapper = new UpdateSystemGroup.UpdateSystemGroupMapper();

            @Override
            public UpdateSystemGroupData a(b.a.a.h.w.o reader) {
                return new UpdateSystemGroupData(reader.e(UpdateSystemGroupData.FIELDS[0], new b.a.a.h.w.o.c_2<UpdateSystemGroup>() {
                    @Override
                    public UpdateSystemGroup a(b.a.a.h.w.o nestedReader) {
                        return UpdateSystemGroupDataMapper.this.updateSystemGroupMapper.a(nestedReader);
                    }
                }));
            }
        }
    }

    public static final class UpdateSystemGroupVariables extends b.a.a.h.o.c_2 {
        private final boolean active;
        /**
         * Both entries are always present, in the order active then type. active is boxed with
         * Boolean.valueOf, and type is stored as the enum itself.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final SystemGroupType type;

        /**
         * This constructor is package-private and is called by the outer constructor once type has
         * passed its null check.
         */
        UpdateSystemGroupVariables(boolean active, SystemGroupType type) {
            this.active = active;
            this.type = type;
            this.valueMap.put("active", Boolean.valueOf(active));
            this.valueMap.put("type", type);
        }

        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {
                    writer.g("active", UpdateSystemGroupVariables.this.active);
                    // Here the writer gets the enum's rawValue() string, while the value map holds
                    // the enum constant.
                    writer.f("type", UpdateSystemGroupVariables.this.type.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Each call wraps the same map, so callers cannot change it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public UpdateSystemGroupMutation(boolean active, SystemGroupType type) {
        // type goes through Utils.checkNotNull before the variables are built. b() later calls type.rawValue()
        // with no null test of its own.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
        this.variables = new UpdateSystemGroupVariables(active, type);
    }

    @Override
    public ByteString a(boolean z, boolean z1, com.apollographql.apollo.api.ScalarTypeAdapters u) {
        // The request body comes from OperationRequestBodyComposer.compose, which receives this
        // mutation and the three arguments unchanged.
        return OperationRequestBodyComposer.compose(this, z, z1, u);
    }

    @Override
    public b.a.a.h.w.m<UpdateSystemGroupData> c() {
        // A new root mapper is returned on each call, and each one creates its own nested
        // UpdateSystemGroupMapper.
        return new UpdateSystemGroupData.UpdateSystemGroupDataMapper();
    }

    @Override
    public String d() {
        return MUTATION_DOCUMENT;
    }

    @Override
    public UpdateSystemGroupVariables f() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "4317aa67a9a1e14f8f68cd808914b13deb54d478ae65745e2bf52eccc39ab1d0";
    }

    @Override
    public UpdateSystemGroupData e(UpdateSystemGroupData updateSystemGroupData) {
        // Returns the parsed data object itself, unchanged.
        return updateSystemGroupData;
    }
}
