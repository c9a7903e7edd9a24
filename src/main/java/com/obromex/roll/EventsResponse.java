package com.obromex.roll;

import java.util.Date;
import java.util.List;

/**
 * Response shape read by the content/ factories (the fields they map); a holder with one
 * constructor and one accessor per field.
 */
public class EventsResponse {


    public static class Event {
        private final String getId;
        private final com.obromex.roll.ServiceResponse.ServiceAddress getLocation;

        public Event(String getId, com.obromex.roll.ServiceResponse.ServiceAddress getLocation) {
            this.getId = getId;
            this.getLocation = getLocation;
        }

        public String getId() {
            return getId;
        }

        public com.obromex.roll.ServiceResponse.ServiceAddress getLocation() {
            return getLocation;
        }
    }
}
