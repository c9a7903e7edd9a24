/*
 * Carries vehicle settings and passes them to a writer: an enabled flag, two optional vehicle IDs
 * and an optional nested VehicleSelectionInput. Builder starts with enabled false and every Input
 * absent, and has no required field, so build never throws and an untouched builder yields
 * enabled=false with nothing else. The nested selection is handed on through its own a() callback,
 * so its fields follow VehicleSelectionInput's rules. As in the other inputs, hashCode is worked
 * out once and then cached.
 */
package com.obromex.roll.type;

import java.io.IOException;

/**
 * Settings input. enabled is always written; the other three fields are written only when their defined
 * flag is set.
 */
public final class VehicleSettingsInput implements b.a.a.h.m {
    private final com.apollographql.apollo.api.Input<String> definedVehicleId;

    private final boolean enabled;

    private final com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId;

    private final com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection;

    private transient volatile int hashValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Builder always supplies an Input object for each wrapper, never null, and equals and
     * hashCode rely on this when they call methods on the wrappers.
     */
    VehicleSettingsInput(com.apollographql.apollo.api.Input<String> definedVehicleId, boolean enabled,
            com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId, com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection) {
        this.definedVehicleId = definedVehicleId;
        this.enabled = enabled;
        this.mobileTrackingVehicleId = mobileTrackingVehicleId;
        this.vehiclesSelection = vehiclesSelection;
    }

    @Override
    public b.a.a.h.w.f_2 a() {
        return new b.a.a.h.w.f_2() {
            @Override
            public void a(b.a.a.h.w.g_2 writer) throws IOException {
                // With defined set but value null, the key is still written with a null value. With defined unset,
                // the key is omitted altogether.
                if (definedVehicleId.defined) {
                    writer.b("definedVehicleId", CustomScalar.ID, definedVehicleId.value != null ? definedVehicleId.value : null);
                }
                writer.g("enabled", enabled);
                if (mobileTrackingVehicleId.defined) {
                    writer.b("mobileTrackingVehicleId", CustomScalar.ID, mobileTrackingVehicleId.value != null ? mobileTrackingVehicleId.value : null);
                }
                if (vehiclesSelection.defined) {
                    // The nested callback is built here, only when this outer callback runs, so a
                    // selection with no vehicle lists set contributes just its type.
                    writer.c("vehiclesSelection", vehiclesSelection.value != null ? vehiclesSelection.value.a() : null);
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
        if (o instanceof VehicleSettingsInput) {
            VehicleSettingsInput that = (VehicleSettingsInput) o;
            return this.definedVehicleId.equals(that.definedVehicleId)
             && this.enabled == that.enabled
             && this.mobileTrackingVehicleId.equals(that.mobileTrackingVehicleId)
             && this.vehiclesSelection.equals(that.vehiclesSelection);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= definedVehicleId.hashCode();
            h *= 1000003;
            // enabled enters the hash as 1231 for true or 1237 for false. Multiplying by the odd
            // constant 1000003 and XORing the same later values keeps any difference, so two
            // settings that differ only in enabled always hash differently.
            h ^= Boolean.valueOf(enabled).hashCode();
            h *= 1000003;
            h ^= mobileTrackingVehicleId.hashCode();
            h *= 1000003;
            h ^= vehiclesSelection.hashCode();
            hashValue = h;
            hashCodeComputed = true;
        }
        return hashValue;
    }

    public static final class Builder {
        /**
         * Optional fields start at Input.absent() and keep it until their setter runs.
         */
        private com.apollographql.apollo.api.Input<String> definedVehicleId = com.apollographql.apollo.api.Input.absent();

        private boolean enabled;

        private com.apollographql.apollo.api.Input<String> mobileTrackingVehicleId = com.apollographql.apollo.api.Input.absent();

        private com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection = com.apollographql.apollo.api.Input.absent();

        Builder() {
        }

        public Builder definedVehicleId(String definedVehicleId) {
            // fromNullable marks the value as defined even when it is null: definedVehicleId(null)
            // passes the key with null, while never calling the setter skips the key. The
            // mobileTrackingVehicleId and vehiclesSelection setters work the same way.
            this.definedVehicleId = com.apollographql.apollo.api.Input.fromNullable(definedVehicleId);
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder mobileTrackingVehicleId(String mobileTrackingVehicleId) {
            this.mobileTrackingVehicleId = com.apollographql.apollo.api.Input.fromNullable(mobileTrackingVehicleId);
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = com.apollographql.apollo.api.Input.fromNullable(vehiclesSelection);
            return this;
        }

        public VehicleSettingsInput build() {
            // No null checks are needed, because enabled is a primitive and each Input field gets
            // a non-null object from its default or its setter.
            return new VehicleSettingsInput(definedVehicleId, enabled, mobileTrackingVehicleId, vehiclesSelection);
        }
    }
}
