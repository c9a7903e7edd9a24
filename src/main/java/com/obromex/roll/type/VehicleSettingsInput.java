package com.obromex.roll.type;

import java.io.IOException;

/**
 * Settings input. enabled is always written; the other three fields are written only when their c
 * flag is set.
 */
public final class VehicleSettingsInput implements b.a.a.h.m {
    private final b.a.a.h.l<String> definedVehicleId;

    private final boolean enabled;

    private final b.a.a.h.l<String> mobileTrackingVehicleId;

    private final b.a.a.h.l<VehicleSelectionInput> vehiclesSelection;

    private transient volatile int hashValue;

    private transient volatile boolean hashCodeComputed;

    VehicleSettingsInput(b.a.a.h.l<String> definedVehicleId, boolean enabled,
            b.a.a.h.l<String> mobileTrackingVehicleId, b.a.a.h.l<VehicleSelectionInput> vehiclesSelection) {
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
                // With c set but b null, the key is still written with a null value. With c unset,
                // the key is omitted altogether.
                if (definedVehicleId.c) {
                    writer.b("definedVehicleId", CustomScalar.ID, definedVehicleId.b != null ? definedVehicleId.b : null);
                }
                writer.g("enabled", enabled);
                if (mobileTrackingVehicleId.c) {
                    writer.b("mobileTrackingVehicleId", CustomScalar.ID, mobileTrackingVehicleId.b != null ? mobileTrackingVehicleId.b : null);
                }
                if (vehiclesSelection.c) {
                    // The nested selection is written through its own a() marshaller, so its field
                    // rules apply inside this object.
                    writer.c("vehiclesSelection", vehiclesSelection.b != null ? vehiclesSelection.b.a() : null);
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
        // Lazily cached hash. The value is stored before the volatile flag, so a reader that sees
        // the flag also sees the value. A duplicate computation by a racing thread yields the same
        // number.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= definedVehicleId.hashCode();
            h *= 1000003;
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
         * Optional fields start at l.a() and keep it until their setter runs.
         */
        private b.a.a.h.l<String> definedVehicleId = b.a.a.h.l.a();

        private boolean enabled;

        private b.a.a.h.l<String> mobileTrackingVehicleId = b.a.a.h.l.a();

        private b.a.a.h.l<VehicleSelectionInput> vehiclesSelection = b.a.a.h.l.a();

        Builder() {
        }

        public Builder definedVehicleId(String definedVehicleId) {
            this.definedVehicleId = b.a.a.h.l.b(definedVehicleId);
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder mobileTrackingVehicleId(String mobileTrackingVehicleId) {
            this.mobileTrackingVehicleId = b.a.a.h.l.b(mobileTrackingVehicleId);
            return this;
        }

        public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
            this.vehiclesSelection = b.a.a.h.l.b(vehiclesSelection);
            return this;
        }

        /**
         * No field is checked here. enabled is false when never set, and an untouched builder
         * still builds.
         */
        public VehicleSettingsInput build() {
            return new VehicleSettingsInput(definedVehicleId, enabled, mobileTrackingVehicleId, vehiclesSelection);
        }
    }
}
