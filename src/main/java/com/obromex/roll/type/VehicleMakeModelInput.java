/*
 * Carries a vehicle make and model as two required strings and passes both to a writer as plain
 * strings, make first. Builder's build rejects null for either one, so equals and hashCode can
 * call methods on both fields without checks. The hash mixes the two string hashes once and caches
 * the result.
 */
package com.obromex.roll.type;

import java.io.IOException;

/**
 * Vehicle brand and model
 */
public final class VehicleMakeModelInput implements b.a.a.h.m {
    private final String make;

    private final String model;

    private transient volatile int hashValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * The constructor is package-private, so code outside the package has to go through Builder
     * and its null checks.
     */
    VehicleMakeModelInput(String make, String model) {
        this.make = make;
        this.model = model;
    }

    @Override
    public b.a.a.h.w.f_2 a() {
        return new b.a.a.h.w.f_2() {
            @Override
            public void a(b.a.a.h.w.g_2 writer) throws IOException {
                writer.f("make", make);
                writer.f("model", model);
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
        if (o instanceof VehicleMakeModelInput) {
            VehicleMakeModelInput that = (VehicleMakeModelInput) o;
            return this.make.equals(that.make)
             && this.model.equals(that.model);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // make and model are mixed in at different multiply steps, so swapping the two, as in
            // "A"/"B" versus "B"/"A", generally changes the hash.
            int h = 1;
            h *= 1000003;
            h ^= make.hashCode();
            h *= 1000003;
            h ^= model.hashCode();
            hashValue = h;
            hashCodeComputed = true;
        }
        return hashValue;
    }

    /**
     * Prepares a {@link VehicleMakeModelInput} instance.
     */
    public static final class Builder {
        private String make;

        private String model;

        Builder() {
        }

        /**
         * Vehicle brand
         */
        public Builder make(String make) {
            this.make = make;
            return this;
        }

        /**
         * Vehicle model
         */
        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public VehicleMakeModelInput build() {
            // Throws NullPointerException with the given message; an empty string passes.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(make, "make == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(model, "model == null");
            return new VehicleMakeModelInput(make, model);
        }
    }
}
