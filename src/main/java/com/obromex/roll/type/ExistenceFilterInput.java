package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

/**
 * Filter input for filtering items by their existence
 */
public final class ExistenceFilterInput implements b.a.a.h.m {
    private final com.apollographql.apollo.api.Input<Boolean> exists;

    private final com.apollographql.apollo.api.Input<List<String>> ids;

    private transient volatile int hashValue;

    private transient volatile boolean hashCodeComputed;

    ExistenceFilterInput(com.apollographql.apollo.api.Input<Boolean> exists, com.apollographql.apollo.api.Input<List<String>> ids) {
        this.exists = exists;
        this.ids = ids;
    }

    @Override
    public b.a.a.h.w.f_2 a() {
        return new b.a.a.h.w.f_2() {
            @Override
            public void a(b.a.a.h.w.g_2 writer) throws IOException {
                // exists is written only when its defined flag is set. The boxed value may itself be
                // null.
                if (exists.defined) {
                    writer.g("exists", exists.value);
                }
                if (ids.defined) {
                    // If defined is set and the list is null, the key is written as null. Otherwise each
                    // id is written as an ID scalar, in order.
                    writer.d("ids", ids.value != null ? new b.a.a.h.w.g_2.b_2() {
                        @Override
                        public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
                            for (String $item : ids.value) {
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
        if (o instanceof ExistenceFilterInput) {
            ExistenceFilterInput that = (ExistenceFilterInput) o;
            return this.exists.equals(that.exists)
             && this.ids.equals(that.ids);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached lazily, with the value stored before the flag so readers see a complete hash.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= exists.hashCode();
            h *= 1000003;
            h ^= ids.hashCode();
            hashValue = h;
            hashCodeComputed = true;
        }
        return hashValue;
    }

    /**
     * Prepares a {@link ExistenceFilterInput} instance.
     */
    public static final class Builder {
        private com.apollographql.apollo.api.Input<Boolean> exists = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<List<String>> ids = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        /**
         * Filter only items that exist or don't exist, depending on the flag
         */
        public Builder exists(Boolean exists) {
            // The parameter is a boxed Boolean, so null is accepted alongside true and false.
            this.exists = com.apollographql.apollo.api.Input.fromNullable(exists);
            return this;
        }

        public ExistenceFilterInput build() {
            // Both fields are optional and nothing is checked before construction.
            return new ExistenceFilterInput(exists, ids);
        }
    }
}
