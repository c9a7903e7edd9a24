/*
 * Holds the values for completing a service maintenance rule and passes them to a writer under
 * fixed keys. completed and serviceMaintenanceRuleId are passed every time, and id only when its
 * Input is defined. Instances come from Builder, whose build rejects a missing rule id, so equals
 * and hashCode can call methods on that field without a check. The hash is worked out on first use
 * and then reused, which depends on the fields never changing after construction.
 */
package com.obromex.roll.type;

import java.io.IOException;

/**
 * Input field for completing a Service Maintenance rule
 */
public final class CompleteMaintenanceInput implements b.a.a.h.m {
    private final boolean completed;

    private final com.apollographql.apollo.api.Input<String> id;

    private final String serviceMaintenanceRuleId;

    /**
     * This is the cached result of hashCode and means nothing until hashCodeComputed is true. Both
     * are volatile so other threads see the writes, and two threads racing on the first call only
     * store the same value.
     */
    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    CompleteMaintenanceInput(boolean completed, com.apollographql.apollo.api.Input<String> id, String serviceMaintenanceRuleId) {
        this.completed = completed;
        this.id = id;
        this.serviceMaintenanceRuleId = serviceMaintenanceRuleId;
    }

    /**
     * Each call returns a new callback that reads the fields only when its a(writer) runs, passing
     * keys in the order completed, id, serviceMaintenanceRuleId.
     */
    @Override
    public b.a.a.h.w.f_2 a() {
        return new b.a.a.h.w.f_2() {
            @Override
            public void a(b.a.a.h.w.g_2 writer) throws IOException {
                writer.g("completed", completed);
                // The id key is written only when id.defined is set. Otherwise the key is left out of
                // the output entirely rather than written as null.
                if (CompleteMaintenanceInput.this.id.defined) {
                    writer.b("id", CustomScalar.ID, CompleteMaintenanceInput.this.id.value != null ? CompleteMaintenanceInput.this.id.value : null);
                }
                writer.b("serviceMaintenanceRuleId", CustomScalar.ID, CompleteMaintenanceInput.this.serviceMaintenanceRuleId);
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
        if (o instanceof CompleteMaintenanceInput) {
            CompleteMaintenanceInput that = (CompleteMaintenanceInput) o;
            return this.completed == that.completed
             && this.id.equals(that.id)
             && this.serviceMaintenanceRuleId.equals(that.serviceMaintenanceRuleId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // Starting from 1, h becomes 1000003. XOR with Boolean's hash, 1231 for true or 1237
            // for false, gives 1001100 when completed is true, and later multiplies simply wrap on
            // int overflow.
            h *= 1000003;
            h ^= Boolean.valueOf(completed).hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= serviceMaintenanceRuleId.hashCode();
            hashCode = h;
            hashCodeComputed = true;
        }
        return hashCode;
    }

    /**
     * Prepares a {@link CompleteMaintenanceInput} instance.
     */
    public static final class Builder {
        /**
         * Stays false if completed is never called.
         */
        private boolean completed;

        private com.apollographql.apollo.api.Input<String> id = com.apollographql.apollo.api.Input.absent();

        private String serviceMaintenanceRuleId;

        Builder() {
        }

        /**
         * Whether the rule is completed
         */
        public Builder completed(boolean completed) {
            this.completed = completed;
            return this;
        }

        /**
         * The ID of a rule it's self
         */
        public Builder serviceMaintenanceRuleId(String serviceMaintenanceRuleId) {
            this.serviceMaintenanceRuleId = serviceMaintenanceRuleId;
            return this;
        }

        public CompleteMaintenanceInput build() {
            // Throws NullPointerException with this message if the rule id was never set or was
            // set to null; completed needs no check because a primitive always has a value.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(serviceMaintenanceRuleId, "serviceMaintenanceRuleId == null");
            return new CompleteMaintenanceInput(completed, id, serviceMaintenanceRuleId);
        }
    }
}
