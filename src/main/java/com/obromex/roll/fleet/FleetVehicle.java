package com.obromex.roll.fleet;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class FleetVehicle {


    public static class FleetUser {
        private final String getId;
        private final String getFirstName;
        private final String getLastName;

        public FleetUser(String getId, String getFirstName, String getLastName) {
            this.getId = getId;
            this.getFirstName = getFirstName;
            this.getLastName = getLastName;
        }

        public String getId() {
            return getId;
        }

        public String getFirstName() {
            return getFirstName;
        }

        public String getLastName() {
            return getLastName;
        }
    }
}
