/*
 * Nested holders for a service's address and location; each reaches a fleet Address2 through a
 * Fragments wrapper, and every field is stored as given and returned unchanged.
 */
package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class ServiceResponse {


    /**
     * Has no fields or methods, so it carries no data.
     */
    public static class Address {
    }

    public static class Fragments {
        private final com.obromex.roll.fleet.Address2 getAddress;

        public Fragments(com.obromex.roll.fleet.Address2 getAddress) {
            this.getAddress = getAddress;
        }

        public com.obromex.roll.fleet.Address2 getAddress() {
            return getAddress;
        }
    }

    /**
     * Same shape as ServiceLocation, but the two are separate types, so neither can be passed
     * where the other is expected.
     */
    public static class ServiceAddress {
        private final ServiceResponse.Fragments getFragments;

        public ServiceAddress(ServiceResponse.Fragments getFragments) {
            this.getFragments = getFragments;
        }

        public ServiceResponse.Fragments getFragments() {
            return getFragments;
        }
    }

    public static class ServiceLocation {
        private final ServiceResponse.Fragments getFragments;

        public ServiceLocation(ServiceResponse.Fragments getFragments) {
            this.getFragments = getFragments;
        }

        public ServiceResponse.Fragments getFragments() {
            return getFragments;
        }
    }
}
