/*
 * Short-name adapter for com.apollographql.apollo.api.ResponseField (served: apollo-api-jvm 2.5).
 * The factories build real ResponseFields; d_2 carries the real (final) CustomTypeField.
 */
package b.a.a.h;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

/**
 * Factories a through h build served ResponseFields of the matching Type, with null arguments
 * becoming an empty map and null conditions an empty list; of() turns any served field into this
 * type.
 */
public class s extends ResponseField {
    @SuppressWarnings("unchecked")
    s(Type type, String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        super(type, responseName, fieldName, arguments == null ? java.util.Collections.<String, Object>emptyMap()
                : (Map<String, Object>) arguments, optional, real(conditions));
    }

    /** The served conditions for the given ones (c_2 becomes the served type condition). */
    private static List<Condition> real(List<? extends Condition> conditions) {
        List<Condition> result = new java.util.ArrayList<>();
        if (conditions != null) {
            for (Condition condition : conditions) {
                // A c_2 is not a served type condition, so it is swapped for
                // Condition.typeCondition over the same type names; other conditions pass through
                // unchanged.
                result.add(condition instanceof c_2 ? Condition.typeCondition(((c_2) condition).types) : condition);
            }
        }
        return result;
    }

    /** forBoolean */
    public static s a(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return new s(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
    }

    /** forCustomType */
    public static d_2 b(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            ScalarType scalarType, List<? extends Condition> conditions) {
        return new d_2(responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    /** forDouble */
    public static s c(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return new s(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
    }

    /** forFragment */
    public static s d(String responseName, String fieldName, List<? extends Condition> conditions) {
        return new s(Type.FRAGMENT, responseName, fieldName, null, false, conditions);
    }

    /** forInt */
    public static s e(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return new s(Type.INT, responseName, fieldName, arguments, optional, conditions);
    }

    /** forList */
    public static s f(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return new s(Type.LIST, responseName, fieldName, arguments, optional, conditions);
    }

    /** forObject */
    public static s g(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return new s(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    /** forString */
    public static s h(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return new s(Type.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    /** The given field as this type (fields that the runtime hands back are already ones). */
    public static s of(ResponseField field) {
        if (field instanceof s) {
            return (s) field;
        }
        if (field instanceof CustomTypeField) {
            return new d_2(field.responseName(), field.fieldName(), field.arguments(), field.optional(),
                    ((CustomTypeField) field).scalarType(), field.conditions());
        }
        return new s(field.type(), field.responseName(), field.fieldName(), field.arguments(), field.optional(),
                field.conditions());
    }

    /** ResponseField.Condition: a(types) is typeCondition. */
    public static final class c_2 extends Condition {
        final String[] types;

        private c_2(String[] types) {
            this.types = types;
        }

        public static c_2 a(String[] types) {
            return new c_2(types);
        }
    }

    /** ResponseField.CustomTypeField; real is the served field the reader and writer get. */
    public static final class d_2 extends s {
        /**
         * A d_2 is not itself a CustomTypeField, so an instanceof CustomTypeField check on it is
         * false; custom scalars must be read and written through this field, as o.b and p.b do.
         */
        public final CustomTypeField real;

        d_2(String responseName, String fieldName, Map<?, ?> arguments, boolean optional,
                ScalarType scalarType, List<? extends Condition> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.real = new CustomTypeField(responseName, fieldName, arguments(), optional, conditions(), scalarType);
        }

        public ScalarType scalarType() {
            return real.scalarType();
        }
    }
}
