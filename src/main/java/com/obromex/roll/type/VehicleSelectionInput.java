/*
 * Describes which vehicles a request applies to: a required VehicleScope plus two optional ID
 * lists, one of vehicle groups and one of vehicles. Builder wraps each list with
 * Input.fromNullable, so a list has three states. Never set, it is absent and its key is skipped;
 * set to null, it is defined and null is passed; set to a list, each ID is passed in order. The
 * scope is always passed as its raw string, and equality and the cached hash cover all three
 * fields.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

/**
 * Input for providing vehicle IDs
 */
public final class VehicleSelectionInput implements b.a.a.h.m {
    private final VehicleScope type;

    private final com.apollographql.apollo.api.Input<List<String>> vehicleGroupIds;

    private final com.apollographql.apollo.api.Input<List<String>> vehicleIds;

    private transient volatile int hashValue;

    private transient volatile boolean hashCodeComputed;

    VehicleSelectionInput(VehicleScope type, com.apollographql.apollo.api.Input<List<String>> vehicleGroupIds,
            com.apollographql.apollo.api.Input<List<String>> vehicleIds) {
        this.type = type;
        this.vehicleGroupIds = vehicleGroupIds;
        this.vehicleIds = vehicleIds;
    }

    @Override
    public b.a.a.h.w.f_2 a() {
        return new b.a.a.h.w.f_2() {
            @Override
            public void a(b.a.a.h.w.g_2 writer) throws IOException {
                // type is non-null when built through Builder, and a $UNKNOWN scope is passed as
                // the text "$UNKNOWN".
                writer.f("type", type.rawValue());
                if (vehicleGroupIds.defined) {
                    // Each element is written as an ID scalar in list order. If defined is set and the
                    // list is null, the key is written as null. If defined is unset, the key is skipped.
                    writer.d("vehicleGroupIds", vehicleGroupIds.value != null ? new b.a.a.h.w.g_2.b_2() {
                        @Override
                        public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
                            for (String $item : vehicleGroupIds.value) {
                                listItemWriter.a(CustomScalar.ID, $item);
                            }
                        }
                    } : null);
                }
                if (vehicleIds.defined) {
                    // For example, vehicleIds(List.of("7", "9")) passes "7" then "9", and an empty
                    // list passes the key with no items.
                    writer.d("vehicleIds", vehicleIds.value != null ? new b.a.a.h.w.g_2.b_2() {
                        @Override
                        public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
                            for (String $item : vehicleIds.value) {
                                listItemWriter.a(CustomScalar.ID, $item);
                            }
                        }
                    } : null);
                }
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VehicleSelectionInput) {
            VehicleSelectionInput that = (VehicleSelectionInput) o;
            return this.type.equals(that.type)
             && this.vehicleGroupIds.equals(that.vehicleGroupIds)
             && this.vehicleIds.equals(that.vehicleIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= type.hashCode();
            h *= 1000003;
            h ^= vehicleGroupIds.hashCode();
            h *= 1000003;
            h ^= vehicleIds.hashCode();
            hashValue = h;
            hashCodeComputed = true;
        }
        return hashValue;
    }

    /**
     * Both lists start as Input.absent(), so each one stays out of the output unless its setter is
     * called. type has no default and must be set before build.
     */
    public static final class Builder {
        private VehicleScope type;

        private com.apollographql.apollo.api.Input<List<String>> vehicleGroupIds = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<List<String>> vehicleIds = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        public Builder type(VehicleScope type) {
            this.type = type;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so calling this with
         * null is not the same as not calling it: the key is then passed with null instead of
         * being skipped.
         */
        public Builder vehicleGroupIds(List<String> vehicleGroupIds) {
            this.vehicleGroupIds = com.apollographql.apollo.api.Input.fromNullable(vehicleGroupIds);
            return this;
        }

        public Builder vehicleIds(List<String> vehicleIds) {
            this.vehicleIds = com.apollographql.apollo.api.Input.fromNullable(vehicleIds);
            return this;
        }

        public VehicleSelectionInput build() {
            // Throws NullPointerException with this message if type was never set; the lists need
            // no check because they default to absent.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
            return new VehicleSelectionInput(type, vehicleGroupIds, vehicleIds);
        }
    }
}
