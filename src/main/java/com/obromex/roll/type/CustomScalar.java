/*
 * Maps each custom GraphQL scalar used by the generated input types to the Java class that carries
 * its values. typeName is the schema name and className is the fully qualified Java type. Input
 * classes pass these constants to their writers, for example DATE for date ranges and ID for
 * account and device model ids.
 */
package com.obromex.roll.type;

public enum CustomScalar implements com.apollographql.apollo.api.ScalarType {
    ARBITRARYOBJECT {

        @Override
        public String typeName() {
            return "ArbitraryObject";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    }
    ,
    BASE64UPLOAD {

        @Override
        public String typeName() {
            return "Base64Upload";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    }
    ,
    /**
     * Date, Datetime and Time all map to java.util.Date, so only the constant, not the Java type,
     * tells them apart.
     */
    DATE {

        @Override
        public String typeName() {
            return "Date";
        }

        @Override
        public String className() {
            return "java.util.Date";
        }
    }
    ,
    DATETIME {

        @Override
        public String typeName() {
            return "Datetime";
        }

        @Override
        public String className() {
            return "java.util.Date";
        }
    }
    ,
    ID {

        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
    ,
    TIME {

        @Override
        public String typeName() {
            return "Time";
        }

        @Override
        public String className() {
            return "java.util.Date";
        }
    }
    ,
    UUID {

        @Override
        public String typeName() {
            return "Uuid";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
}
