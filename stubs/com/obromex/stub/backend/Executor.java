/*
 * Part of the backend stand-in (see BackendServer): runs one GraphQL operation against the Store.
 * The document is parsed with graphql-java's parser; each field is answered from the JSON key of
 * the same name, or from a reference ("<field>Id", "<field>Ids"), or from the root collection the
 * field names (filtered to the parent object when its items point at it). Lists are filtered by
 * the plain arguments (id, ids, filter, searchValue) and paged by pagination/page/perPage; a list
 * whose selection asks for entities/pagination is answered as a page object. Mutations named
 * create*, update*, delete* change the collection their name ends with (a created item is shaped
 * as the collection's seeded items, see create); a few others have their own small handler below.
 */
package com.obromex.stub.backend;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Directive;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.InvalidSyntaxException;
import graphql.parser.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Executor {
    /** Thrown when a protected operation comes without a known token: answered with HTTP 401. */
    static final class Unauthorized extends RuntimeException {
    }

    private static final class GraphQlError extends RuntimeException {
        /** The error's "code" entry, which the app maps to its messages (e.g. "not_found"). */
        final String code;

        GraphQlError(String message) {
            this(message, null);
        }

        GraphQlError(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    private static final Object ABSENT = new Object();
    /** Root fields that answer without a token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("sendLoginCodeBy",
            "contentPage", "privateDocument", "privateDocumentVersion", "systemSetting", "userGuides",
            "countries", "signOut", "__typename"));
    private static final Set<String> INPUT_WRAPPERS = new HashSet<>(Arrays.asList("vehicle", "input",
            "attributes", "params", "settings"));
    private static final Set<String> PAGE_FIELDS = new HashSet<>(Arrays.asList("entities",
            "pagination", "totalPages", "totalEntries", "totalCount", "page", "perPage", "nodes"));
    private static final Set<String> PLAN_COMMON = new HashSet<>(Arrays.asList("id", "active", "channels",
            "externalChannels", "title", "internalUsersToNotify", "vehiclesSelection", "boundaryIds",
            "placeIds"));
    /** The AccountPermission values, each a boolean field of a user's permissions (in camel case). */
    private static final List<String> ACCOUNT_PERMISSIONS = Arrays.asList("BOUNDARY_SETUP", "CAMERA_ACCESS",
            "DEVICE_ASSIGNMENT", "GROUP_SETUP", "LOCATION_SETUP", "SERVICE_RULE_MANAGEMENT", "USER_INVITE", "VIDEO_ACCESS");
    /** create/update<Kind>NotificationPlan: kind -> {type, key of the object holding the kind's settings}. */
    private static final Map<String, String[]> PLAN_KINDS = new LinkedHashMap<>();

    static {
        PLAN_KINDS.put("DriveTime", new String[]{"DRIVE_TIME", "driveTimeLimit"});
        PLAN_KINDS.put("Boundary", new String[]{"BOUNDARY", null});
        PLAN_KINDS.put("IdlingLimit", new String[]{"IDLING", "idlingLimit"});
        PLAN_KINDS.put("MileageLimit", new String[]{"MILEAGE_LIMIT", "mileageLimit"});
        PLAN_KINDS.put("SpeedThreshold", new String[]{"SPEED_THRESHOLD", "speedThresholdLimit"});
        PLAN_KINDS.put("Reminder", new String[]{"REMINDER_NOTIFICATION", "reminderNotification"});
        PLAN_KINDS.put("Safety", new String[]{"DRIVER_SAFETY", "drivingSafetyNotification"});
        PLAN_KINDS.put("StartStop", new String[]{"START_STOP", "startStopNotification"});
        PLAN_KINDS.put("VehicleHealth", new String[]{"VEHICLE_HEALTH", "vehicleHealthNotification"});
        PLAN_KINDS.put("Place", new String[]{"PLACE", null});
    }

    private final Store store;
    private final String token;
    private final String userId;
    private Map<String, Object> variables;
    private final Map<String, FragmentDefinition> fragments = new HashMap<>();

    Executor(Store store, String token) {
        this.store = store;
        this.token = token;
        this.userId = token == null ? null : store.tokens.get(token);
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errors", Collections.singletonList(e));
        return answer;
    }

    Map<String, Object> execute(String query, String operationName, Map<String, Object> vars) {
        Document document;
        try {
            // Only the syntax is checked here. Nothing is validated against a schema, so unknown
            // fields, misspelled or mistyped arguments and missing required arguments are not
            // rejected before execution, as a GraphQL server would reject them. An unknown field
            // is simply answered with whatever resolve and derive find, which is null when nothing
            // matches.
            document = Parser.parse(query);
        } catch (InvalidSyntaxException e) {
            return error(e.getMessage());
        }
        OperationDefinition operation = null;
        for (Object definition : document.getDefinitions()) {
            if (definition instanceof FragmentDefinition) {
                fragments.put(((FragmentDefinition) definition).getName(), (FragmentDefinition) definition);
            } else if (definition instanceof OperationDefinition) {
                OperationDefinition op = (OperationDefinition) definition;
                // When there are several operations and no operationName, the first one wins. An
                // operationName that matches none of them also falls back to the first, whereas a
                // GraphQL server answers both cases with an error.
                if (operation == null || (operationName != null && operationName.equals(op.getName()))) {
                    operation = op;
                }
            }
        }
        if (operation == null) return error("No operation in the document");
        variables = new LinkedHashMap<>(vars);
        for (VariableDefinition definition : operation.getVariableDefinitions()) {
            if (!variables.containsKey(definition.getName()) && definition.getDefaultValue() != null) {
                variables.put(definition.getName(), value(definition.getDefaultValue()));
            }
        }
        // Only MUTATION is told apart, so a subscription is run once, like a query, instead of
        // opening a stream.
        boolean mutation = operation.getOperation() == OperationDefinition.Operation.MUTATION;
        Map<String, List<Field>> roots = collect(Collections.singletonList(operation.getSelectionSet()), null);
        if (userId == null) {
            for (List<Field> fields : roots.values()) {
                String name = fields.get(0).getName();
                if (!PUBLIC.contains(name) && !(mutation && isLogin(name))) throw new Unauthorized();
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        for (Map.Entry<String, List<Field>> e : roots.entrySet()) {
            Field field = e.getValue().get(0);
            try {
                Object value;
                // At the root, only __typename gets special handling. Introspection fields such as
                // __schema and __type go through resolve like data fields. Without a token they
                // are refused with Unauthorized, because they are not in PUBLIC.
                if ("__typename".equals(field.getName())) {
                    value = mutation ? "Mutation" : "Query";
                } else if (mutation) {
                    value = mutate(field.getName(), arguments(field));
                } else {
                    value = resolve(store.data, field.getName(), arguments(field), e.getValue());
                }
                data.put(e.getKey(), complete(value, e.getValue(), field.getName()));
            } catch (GraphQlError error) {
                data.put(e.getKey(), null);
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("message", error.getMessage());
                if (error.code != null) entry.put("code", error.code);
                entry.put("path", Collections.singletonList(e.getKey()));
                errors.add(entry);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        if (!errors.isEmpty()) answer.put("errors", errors);
        return answer;
    }

    // ---- selections ----

    private Map<String, List<Field>> collect(List<SelectionSet> sets, Map<String, Object> object) {
        Map<String, List<Field>> fields = new LinkedHashMap<>();
        for (SelectionSet set : sets) collect(set, object, fields);
        return fields;
    }

    private void collect(SelectionSet set, Map<String, Object> object, Map<String, List<Field>> into) {
        if (set == null) return;
        for (Selection<?> selection : set.getSelections()) {
            if (selection instanceof Field) {
                Field field = (Field) selection;
                if (skipped(field.getDirectives())) continue;
                String key = field.getAlias() != null ? field.getAlias() : field.getName();
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(field);
            } else if (selection instanceof InlineFragment) {
                InlineFragment fragment = (InlineFragment) selection;
                if (skipped(fragment.getDirectives())) continue;
                String type = fragment.getTypeCondition() == null ? null : fragment.getTypeCondition().getName();
                if (typeMatches(type, object)) collect(fragment.getSelectionSet(), object, into);
            } else if (selection instanceof FragmentSpread) {
                FragmentSpread spread = (FragmentSpread) selection;
                FragmentDefinition fragment = fragments.get(spread.getName());
                // A spread of a fragment that the document never defines is skipped silently,
                // whereas a GraphQL server rejects such a document during validation.
                if (fragment == null || skipped(spread.getDirectives())) continue;
                if (typeMatches(fragment.getTypeCondition().getName(), object)) {
                    collect(fragment.getSelectionSet(), object, into);
                }
            }
        }
    }

    private boolean skipped(List<Directive> directives) {
        for (Directive directive : directives) {
            if (directive.getArgument("if") == null) continue;
            // A @skip or @include without an "if" argument is passed over and has no effect.
            // GraphQL requires that argument, so a server refuses such a directive.
            boolean condition = Boolean.TRUE.equals(value(directive.getArgument("if").getValue()));
            if ("skip".equals(directive.getName()) && condition) return true;
            if ("include".equals(directive.getName()) && !condition) return true;
        }
        return false;
    }

    /** Lenient: objects without a stored type match any condition; "ExtendedVehicle" matches "Vehicle". */
    private static boolean typeMatches(String condition, Map<String, Object> object) {
        // Type conditions are compared as plain names, with no schema. Interface and union
        // conditions therefore match only when one name ends with the other. The root, where
        // object is null, and any object without a __typename take every fragment, so fragments
        // written for different concrete types can all add fields to the same result.
        if (condition == null || object == null) return true;
        Object type = object.get("__typename");
        if (type == null) return true;
        String t = type.toString();
        return condition.equals(t) || condition.endsWith(t) || t.endsWith(condition);
    }

    private static boolean hasSelection(List<Field> fields) {
        if (fields == null) return false;
        for (Field f : fields) if (f.getSelectionSet() != null) return true;
        return false;
    }

    private static List<SelectionSet> subSelections(List<Field> fields) {
        List<SelectionSet> sets = new ArrayList<>();
        for (Field f : fields) if (f.getSelectionSet() != null) sets.add(f.getSelectionSet());
        return sets;
    }

    private Set<String> selectedNames(List<Field> fields) {
        return collect(subSelections(fields), null).keySet();
    }

    @SuppressWarnings("unchecked")
    private Object complete(Object value, List<Field> fields, String fieldName) {
        if (value == null) return null;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) out.add(complete(item, fields, fieldName));
            return out;
        }
        // A map reached without a sub-selection is returned whole, and a scalar reached with one
        // is returned as it is. A GraphQL server rejects both shapes in validation instead of
        // answering them.
        if (!(value instanceof Map) || !hasSelection(fields)) return value;
        Map<String, Object> object = (Map<String, Object>) value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<Field>> e : collect(subSelections(fields), object).entrySet()) {
            // Fields merged under one response key are resolved with the first field's arguments
            // only, though the sub-selections of all of them are merged. A second field with other
            // arguments under the same alias is ignored rather than reported as a conflict.
            Field field = e.getValue().get(0);
            String name = field.getName();
            if ("__typename".equals(name)) {
                Object type = object.get("__typename");
                // A server always knows an object's concrete type. Here, an object stored without
                // __typename gets a name that Store.typeNameFor makes from the name of the field
                // it was reached through, and that name need not be the schema's type name.
                out.put(e.getKey(), type != null ? type : Store.typeNameFor(fieldName));
            } else {
                Object v = resolve(object, name, arguments(field), e.getValue());
                out.put(e.getKey(), complete(v, e.getValue(), name));
            }
        }
        return out;
    }

    // ---- arguments ----

    private Map<String, Object> arguments(Field field) {
        Map<String, Object> args = new LinkedHashMap<>();
        for (graphql.language.Argument argument : field.getArguments()) {
            Object v = value(argument.getValue());
            if (v != ABSENT) args.put(argument.getName(), v);
        }
        return args;
    }

    private Object value(Value<?> v) {
        if (v instanceof VariableReference) {
            String name = ((VariableReference) v).getName();
            // Variable values are used without being coerced to the types in the variable
            // definitions; only their default values are read. For example, a variable declared
            // [ID] but sent as a single value stays a single value, where a server would wrap it
            // in a list of one.
            return variables.containsKey(name) ? Json.copy(variables.get(name)) : ABSENT;
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) {
                Object fv = value(f.getValue());
                if (fv != ABSENT) map.put(f.getName(), fv);
            }
            return map;
        }
        if (v instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> item : ((ArrayValue) v).getValues()) {
                Object iv = value(item);
                list.add(iv == ABSENT ? null : iv);
            }
            return list;
        }
        // GraphQL's Int is a signed 32-bit value, and a server rejects literals outside that
        // range. Here, any integer literal is taken as a long, and one beyond 64 bits keeps only
        // its low-order bits, because BigInteger.longValue truncates.
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return Json.number(((FloatValue) v).getValue());
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        // Enum literals are passed on as their names, with no check that the argument's enum type
        // defines them.
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        return null;
    }

    // ---- reading ----

    /** The value of one field of a parent object (the root data set for root fields). */
    @SuppressWarnings("unchecked")
    private Object resolve(Map<String, Object> parent, String name, Map<String, Object> args, List<Field> fields) {
        boolean root = parent == store.data;
        if (root && "user".equals(name)) {
            return store.user(args.containsKey("id") ? String.valueOf(args.get("id")) : userId);
        }
        if (root && "currentVehicle".equals(name)) {
            Object drivers = store.user(userId) == null ? null : related(store.user(userId), "drivers", true);
            if (!(drivers instanceof List) || ((List<Object>) drivers).isEmpty()) return null;
            Map<String, Object> driver = (Map<String, Object>) ((List<Object>) drivers).get(0);
            for (String key : new String[]{"currentVehicleId", "mobileTrackingVehicleId", "definedVehicleId"}) {
                if (driver.get(key) != null) return store.findById("vehicles", driver.get(key));
            }
            return null;
        }
        if (root && "address".equals(name) && args.get("latitude") instanceof Number) {
            return nearest(store.list("addresses"), (Number) args.get("latitude"), (Number) args.get("longitude"));
        }
        if (root && "transientVehiclesSelection".equals(name)) {
            Map<String, Object> selection = new LinkedHashMap<>();
            selection.put("vehicles", selectedVehicles(args.get("vehiclesSelection")));
            return selection;
        }
        Object v = parent.containsKey(name) ? parent.get(name) : derive(parent, name, args, fields);
        if (v instanceof List) {
            List<Object> items = (List<Object>) v;
            if (hasSelection(fields) && !items.isEmpty() && !(items.get(0) instanceof Map)) {
                items = byIds(name, items);
            }
            return page(items, args, fields, name);
        }
        if (v != null && !(v instanceof Map) && hasSelection(fields)) {
            List<Object> one = byIds(name, Collections.singletonList(v));
            return one.isEmpty() ? null : one.get(0);
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private Object derive(Map<String, Object> parent, String name, Map<String, Object> args, List<Field> fields) {
        if (parent.get(name + "Id") != null) {
            return byIdsOne(name, parent.get(name + "Id"));
        }
        if (parent.get(Store.singular(name) + "Ids") instanceof List) {
            return byIds(name, (List<Object>) parent.get(Store.singular(name) + "Ids"));
        }
        if (name.endsWith("Count") && name.length() > 5) {
            String base = name.substring(0, name.length() - 5);
            Object list = parent.containsKey(base) ? parent.get(base) : derive(parent, base, Collections.emptyMap(), null);
            if (list instanceof List) {
                List<Object> items = (List<Object>) list;
                if (!items.isEmpty() && !(items.get(0) instanceof Map)) items = byIds(base, items);
                return (long) filter(items, args).size();
            }
            return null;
        }
        if (Arrays.asList("result", "payload", "entity", "node").contains(name) && parent.containsKey("id")) {
            return parent;
        }
        boolean root = parent == store.data;
        if (!hasSelection(fields) || (!root && !parent.containsKey("__typename"))) return null;
        String singular = Store.singular(name);
        if (!singular.equals(name) && Store.plural(singular).equals(name)) {
            // a plural field: the collection, narrowed to the items that point at the parent
            String collection = store.collectionFor(name);
            return collection == null ? null : related(parent, collection, false);
        }
        String many = store.collectionFor(Store.plural(name));
        String type = Store.typeNameFor(many == null ? "" : many);
        if (many != null && !root && name.endsWith(type) && name.length() > type.length() && parent.get("id") != null) {
            // e.g. vehicle.definedDriver: the driver whose definedVehicleId is the vehicle's id
            String ref = name.substring(0, name.length() - type.length()) + parent.get("__typename") + "Id";
            for (Object item : store.list(many)) {
                if (item instanceof Map && Json.same(((Map<String, Object>) item).get(ref), parent.get("id"))) return item;
            }
        }
        if (many != null) {
            List<Object> related = related(parent, many, args.isEmpty());
            if (related == null) return null;
            List<Object> hits = filter(related, args);
            return hits.isEmpty() ? null : hits.get(0);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object nearest(List<Object> items, Number latitude, Number longitude) {
        Object best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object item : items == null ? Collections.emptyList() : items) {
            Map<String, Object> m = (Map<String, Object>) item;
            if (!(m.get("latitude") instanceof Number) || !(m.get("longitude") instanceof Number)) continue;
            double dLat = ((Number) m.get("latitude")).doubleValue() - latitude.doubleValue();
            double dLon = ((Number) m.get("longitude")).doubleValue() - longitude.doubleValue();
            if (dLat * dLat + dLon * dLon < bestDistance) {
                bestDistance = dLat * dLat + dLon * dLon;
                best = m;
            }
        }
        return best;
    }

    private static String decapitalize(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** BOUNDARY_SETUP -> boundarySetup */
    private static String camelCase(String constant) {
        StringBuilder out = new StringBuilder();
        for (String part : constant.toLowerCase().split("_")) {
            out.append(out.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    /** The name of a private document version's document, or null. */
    @SuppressWarnings("unchecked")
    private static Object documentName(Object version) {
        Object document = version instanceof Map ? ((Map<String, Object>) version).get("privateDocument") : null;
        return document instanceof Map ? ((Map<String, Object>) document).get("name") : null;
    }

    /**
     * The items of a root collection that point at the parent by "<parentType>Id(s)". When none of
     * them carries such a key, the whole collection (or, with onlyLinked, nothing).
     */
    @SuppressWarnings("unchecked")
    private List<Object> related(Map<String, Object> parent, String collection, boolean onlyLinked) {
        List<Object> items = store.list(collection);
        if (items == null) return null;
        if (parent == store.data || parent.get("__typename") == null || parent.get("id") == null) {
            return onlyLinked ? null : items;
        }
        String ref = decapitalize(parent.get("__typename").toString());
        Object id = parent.get("id");
        boolean linked = false;
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (!(item instanceof Map)) continue;
            Map<String, Object> m = (Map<String, Object>) item;
            if (m.containsKey(ref + "Id") || m.containsKey(ref + "Ids")) linked = true;
            if (Json.same(m.get(ref + "Id"), id)
                    || (m.get(ref + "Ids") instanceof List && containsSame((List<Object>) m.get(ref + "Ids"), id))) {
                out.add(m);
            }
        }
        if (linked) return out;
        return onlyLinked ? null : items;
    }

    private Object byIdsOne(String name, Object id) {
        List<Object> hits = byIds(name, Collections.singletonList(id));
        return hits.isEmpty() ? null : hits.get(0);
    }

    private List<Object> byIds(String name, List<Object> ids) {
        String collection = store.collectionFor(name);
        if (collection == null) collection = store.collectionFor(Store.plural(name));
        List<Object> out = new ArrayList<>();
        for (Object id : ids) {
            Object item = collection != null ? store.findById(collection, id) : null;
            if (item == null && collection == null) {
                Object[] hit = store.findDeep(null, id);
                item = hit == null ? null : hit[1];
            }
            if (item != null) out.add(item);
        }
        return out;
    }

    private Object page(List<Object> items, Map<String, Object> args, List<Field> fields, String name) {
        List<Object> hits = filter(items, args);
        Object page = args.get("page");
        Object perPage = args.get("perPage");
        if (args.get("pagination") instanceof Map) {
            Map<?, ?> p = (Map<?, ?>) args.get("pagination");
            if (p.get("page") != null) page = p.get("page");
            if (p.get("perPage") != null) perPage = p.get("perPage");
        }
        int size = perPage instanceof Number && ((Number) perPage).intValue() > 0
                ? ((Number) perPage).intValue() : Math.max(hits.size(), 1);
        int number = page instanceof Number && ((Number) page).intValue() > 0 ? ((Number) page).intValue() : 1;
        int from = Math.min((number - 1) * size, hits.size());
        List<Object> slice = new ArrayList<>(hits.subList(from, Math.min(from + size, hits.size())));
        Set<String> selected = hasSelection(fields) ? selectedNames(fields) : Collections.emptySet();
        boolean wrap = false;
        for (String s : selected) if (PAGE_FIELDS.contains(s)) wrap = true;
        if (!wrap) return (page != null || perPage != null || args.get("pagination") != null) ? slice : hits;
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("__typename", "Pagination");
        pagination.put("page", (long) number);
        pagination.put("perPage", (long) size);
        pagination.put("totalPages", (long) Math.max(1, (hits.size() + size - 1) / size));
        pagination.put("totalEntries", (long) hits.size());
        pagination.put("totalCount", (long) hits.size());
        Map<String, Object> wrapper = new LinkedHashMap<>(pagination);
        wrapper.put("__typename", Store.typeNameFor(name) + "Connection");
        wrapper.put("pagination", pagination);
        wrapper.put("entities", slice);
        wrapper.put("nodes", slice);
        return wrapper;
    }

    @SuppressWarnings("unchecked")
    private List<Object> filter(List<Object> items, Map<String, Object> args) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (!(item instanceof Map)) {
                out.add(item);
                continue;
            }
            Map<String, Object> m = (Map<String, Object>) item;
            boolean keep = true;
            for (Map.Entry<String, Object> a : args.entrySet()) {
                if (!argumentMatches(m, a.getKey(), a.getValue())) {
                    keep = false;
                    break;
                }
            }
            if (keep) out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private boolean argumentMatches(Map<String, Object> item, String key, Object v) {
        if (v == null) return true;
        switch (key) {
            case "pagination":
            case "page":
            case "perPage":
                return true;
            case "filter":
                if (!(v instanceof Map)) return true;
                for (Map.Entry<String, Object> f : ((Map<String, Object>) v).entrySet()) {
                    if (!filterMatches(item, f.getKey(), f.getValue())) return false;
                }
                return true;
            case "searchValue":
            case "search":
            case "searchString":
                return searchMatches(item, v.toString().trim().toLowerCase());
            case "ids":
                return !(v instanceof List) || containsSame((List<Object>) v, item.get("id"));
            default:
                if (v instanceof Map) return true;
                if (v instanceof List) return !item.containsKey(key) || listMatches(item, key, (List<Object>) v);
                return !item.containsKey(key) || valueMatches(item.get(key), v);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean filterMatches(Map<String, Object> item, String key, Object v) {
        if (v == null) return true;
        if ("onlyRoot".equals(key)) return !Boolean.TRUE.equals(v) || item.get("parentId") == null;
        if ("hideEmpty".equals(key)) {
            return !Boolean.TRUE.equals(v) || (item.get("vehicleIds") instanceof List && !((List<Object>) item.get("vehicleIds")).isEmpty());
        }
        if (key.startsWith("hide")) return true;
        if (key.startsWith("except") && key.length() > 6 && v instanceof List) {
            String field = decapitalize(key.substring(6));
            // an item without the field has nothing to exclude
            if (!item.containsKey(field) && !item.containsKey(Store.singular(field))) return true;
            return ((List<Object>) v).isEmpty() || !listMatches(item, field, (List<Object>) v);
        }
        if ("ids".equals(key) && v instanceof List) return containsSame((List<Object>) v, item.get("id"));
        if ("dateRange".equals(key) && v instanceof Map) return inRange(item, (Map<String, Object>) v);
        if ("statuses".equals(key) && v instanceof List && !item.containsKey(key)) {
            // vehicle statuses: the state the vehicle is in now
            Object status = item.containsKey("status") ? item.get("status") : item.get("drivingStatus");
            return ((List<Object>) v).isEmpty() || containsSame((List<Object>) v, status);
        }
        if (key.startsWith("in") && key.length() > 2 && v instanceof List && !item.containsKey(key)) {
            // inBoundary: [boundary ids] -> the items that one of those boundaries holds
            String owners = store.collectionFor(key.substring(2));
            if (owners != null) {
                if (((List<Object>) v).isEmpty()) return true;
                String ref = decapitalize(String.valueOf(item.get("__typename")));
                for (Object id : (List<Object>) v) {
                    Map<String, Object> owner = store.findById(owners, id);
                    if (owner == null) continue;
                    for (Map.Entry<String, Object> e : owner.entrySet()) {
                        String k = e.getKey().toLowerCase();
                        if (k.endsWith(ref.toLowerCase() + "ids") && e.getValue() instanceof List
                                && containsSame((List<Object>) e.getValue(), item.get("id"))) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        if (v instanceof List && !((List<Object>) v).isEmpty() && ((List<Object>) v).get(0) instanceof Map) {
            // e.g. makeModel: [{make, model}] -> the items whose fields equal one of the entries
            for (Object entry : (List<Object>) v) {
                boolean all = true;
                for (Map.Entry<String, Object> f : ((Map<String, Object>) entry).entrySet()) {
                    if (f.getValue() != null && !Json.same(item.get(f.getKey()), f.getValue())) all = false;
                }
                if (all) return true;
            }
            return false;
        }
        if (v instanceof Map && ((Map<String, Object>) v).get("exists") instanceof Boolean) {
            // definedDriver: {exists: true} -> the vehicles some driver points at by definedVehicleId
            String many = store.collectionFor(Store.plural(key));
            String type = Store.typeNameFor(many == null ? "" : many);
            boolean found = false;
            if (many != null && key.endsWith(type) && key.length() > type.length()) {
                String ref = key.substring(0, key.length() - type.length()) + item.get("__typename") + "Id";
                for (Object o : store.list(many)) {
                    found |= o instanceof Map && Json.same(((Map<String, Object>) o).get(ref), item.get("id"));
                }
            }
            return found == (Boolean) ((Map<String, Object>) v).get("exists");
        }
        if (v instanceof Map) return true;
        if (v instanceof List) return listMatches(item, key, (List<Object>) v);
        if (item.containsKey(key)) return valueMatches(item.get(key), v);
        if (("assigned".equals(key) || "vehicleAssigned".equals(key)) && item.containsKey("vehicleId")) {
            return (item.get("vehicleId") != null) == Boolean.TRUE.equals(v);
        }
        if (v instanceof Boolean) return !((Boolean) v);
        return true;
    }

    /** dateRange {from, to} (days, both included) against the item's first time stamp. */
    private static boolean inRange(Map<String, Object> item, Map<String, Object> range) {
        for (String key : new String[]{"startTimestamp", "startTime", "timestamp", "createdAt"}) {
            if (!(item.get(key) instanceof String) || ((String) item.get(key)).length() < 10) continue;
            String day = ((String) item.get(key)).substring(0, 10);
            Object from = range.get("from");
            Object to = range.get("to");
            return (from == null || day.compareTo(from.toString()) >= 0) && (to == null || day.compareTo(to.toString()) <= 0);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean listMatches(Map<String, Object> item, String key, List<Object> wanted) {
        if (wanted.isEmpty()) return true;
        String singular = Store.singular(key);
        String base = key.endsWith("Ids") ? key.substring(0, key.length() - 3) : null;
        for (String k : base != null ? new String[]{key, base + "Id"} : new String[]{key, singular}) {
            if (!item.containsKey(k)) continue;
            Object have = item.get(k);
            if (have instanceof List) {
                for (Object h : (List<Object>) have) if (containsSame(wanted, h)) return true;
                return false;
            }
            return containsSame(wanted, have);
        }
        if (base != null) {
            String owners = store.collectionFor(base);
            Object type = item.get("__typename");
            if (owners != null && type != null) {
                String ref = decapitalize(type.toString()) + "Ids";
                for (Object id : wanted) {
                    Map<String, Object> owner = store.findById(owners, id);
                    if (owner != null && owner.get(ref) instanceof List
                            && containsSame((List<Object>) owner.get(ref), item.get("id"))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    private static boolean valueMatches(Object have, Object want) {
        if (have instanceof List) return containsSame(castList(have), want);
        return Json.same(have, want);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object o) {
        return (List<Object>) o;
    }

    private static boolean containsSame(List<Object> list, Object value) {
        for (Object o : list) if (Json.same(o, value)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean searchMatches(Map<String, Object> item, String text) {
        if (text.isEmpty()) return true;
        for (Object v : item.values()) {
            if (v instanceof String && ((String) v).toLowerCase().contains(text)) return true;
            if (v instanceof Map && searchMatches((Map<String, Object>) v, text)) return true;
        }
        return false;
    }

    /** Vehicles that a vehiclesSelection input {type, vehicleIds, vehicleGroupIds} names. */
    @SuppressWarnings("unchecked")
    private List<Object> selectedVehicles(Object selection) {
        List<Object> vehicles = store.list("vehicles");
        if (vehicles == null) return new ArrayList<>();
        if (!(selection instanceof Map)) return vehicles;
        Map<String, Object> s = (Map<String, Object>) selection;
        if ("ALL".equals(s.get("type"))) return vehicles;
        Set<Object> ids = new HashSet<>();
        if (s.get("vehicleIds") instanceof List) {
            for (Object id : (List<Object>) s.get("vehicleIds")) ids.add(String.valueOf(id));
        }
        List<Object> groups = store.list("vehicleGroups");
        if (groups != null) {
            for (Object g : groups) {
                Map<String, Object> group = (Map<String, Object>) g;
                boolean chosen = "ALL_GROUPS".equals(s.get("type"))
                        || (s.get("vehicleGroupIds") instanceof List
                        && containsSame((List<Object>) s.get("vehicleGroupIds"), group.get("id")));
                if (chosen && group.get("vehicleIds") instanceof List) {
                    for (Object id : (List<Object>) group.get("vehicleIds")) ids.add(String.valueOf(id));
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Object v : vehicles) {
            if (ids.contains(String.valueOf(((Map<String, Object>) v).get("id")))) out.add(v);
        }
        return out;
    }

    // ---- writing ----

    private static boolean isLogin(String name) {
        String n = name.toLowerCase();
        return !n.startsWith("send") && (n.contains("login") || n.contains("signin") || n.startsWith("verify")
                || n.equals("authenticate"));
    }

    private Map<String, Object> currentUser() {
        Map<String, Object> user = store.user(userId);
        if (user == null) throw new GraphQlError("No such user");
        return user;
    }

    @SuppressWarnings("unchecked")
    private Object mutate(String name, Map<String, Object> args) {
        if ("sendLoginCodeBy".equals(name)) return sendLoginCode(args);
        if (isLogin(name)) return login(args);
        switch (name) {
            case "signOut":
                if (token != null) store.tokens.remove(token);
                return ok(new LinkedHashMap<>());
            case "readAlerts": {
                Map<String, Object> user = currentUser();
                user.put("badgeCount", 0L);
                user.put("readAlertsAt", args.get("readAlertsAt"));
                return ok(user);
            }
            case "updateProfile": {
                Map<String, Object> user = currentUser();
                Map<String, Object> credentials = (Map<String, Object>) user.computeIfAbsent("credentials",
                        k -> new LinkedHashMap<String, Object>());
                Map<String, Object> answer = new LinkedHashMap<>();
                for (Map.Entry<String, Object> a : args.entrySet()) {
                    String key = a.getKey();
                    if (("email".equals(key) || "phone".equals(key)) && a.getValue() != null
                            && !Json.same(a.getValue(), credentials.get(key))) {
                        // a new phone or e-mail waits for activateCredential with the code
                        String unconfirmed = "unconfirmed" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                        credentials.put(unconfirmed, a.getValue());
                        String message = "activation-" + store.newId();
                        store.loginSessions.put(message, key + ":" + user.get("id"));
                        answer.put(key + "ActivationMessageId", message);
                    } else if (!"email".equals(key) && !"phone".equals(key)) {
                        user.put(key, a.getValue());
                    }
                }
                answer.putAll(user);
                return ok(answer);
            }
            case "activateCredential": {
                String pending = store.loginSessions.get(String.valueOf(args.get("id")));
                if (pending == null || !BackendServer.LOGIN_CODE.equals(String.valueOf(args.get("code")))) {
                    throw new GraphQlError("Invalid code");
                }
                store.loginSessions.remove(String.valueOf(args.get("id")));
                String key = pending.substring(0, pending.indexOf(':'));
                Map<String, Object> user = store.user(pending.substring(pending.indexOf(':') + 1));
                Map<String, Object> credentials = (Map<String, Object>) user.get("credentials");
                String unconfirmed = "unconfirmed" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                credentials.put(key, credentials.remove(unconfirmed));
                credentials.put(unconfirmed, null);
                user.put(key, credentials.get(key));
                return ok(user);
            }
            case "setupPhone": {
                Map<String, Object> phone = null;
                for (Object d : store.list("devices")) {
                    if (Json.same(((Map<String, Object>) d).get("mobileId"), args.get("deviceId"))) {
                        phone = (Map<String, Object>) d;
                    }
                }
                if (phone == null) {
                    phone = create("Device", new LinkedHashMap<>());
                    phone.put("mobileId", args.get("deviceId"));
                    phone.put("deviceType", "SMARTPHONE");
                    phone.put("userId", userId);
                    phone.put("trackerUuid", UUID.nameUUIDFromBytes(String.valueOf(args.get("deviceId")).getBytes()).toString());
                }
                for (String key : new String[]{"systemVersion", "appVersion", "deviceModel", "tracker"}) {
                    if (args.containsKey(key)) phone.put(key, args.get(key));
                }
                return ok(phone);
            }
            case "trackAppStatuses": {
                // the phone's statuses are kept on its user, under the argument names, and the
                // call is recorded below as the other commands are
                Map<String, Object> statuses = new LinkedHashMap<>(args);
                statuses.put("__typename", "AppStatuses");
                currentUser().put("appStatuses", statuses);
                break;
            }
            case "runTripReport": {
                Map<String, Object> report = create("TripReport", args);
                report.put("exportId", report.get("id"));
                return ok(report);
            }
            case "updateSystemGroup": {
                if (store.list("systemGroups") != null) {
                    for (Object g : store.list("systemGroups")) {
                        Map<String, Object> group = (Map<String, Object>) g;
                        if (Json.same(group.get("type"), args.get("type"))) {
                            group.put("active", args.get("active"));
                            return ok(group);
                        }
                    }
                }
                return ok(new LinkedHashMap<>(args));
            }
            case "setupUserTracking": {
                Map<String, Object> user = store.user(String.valueOf(args.get("id")));
                if (user == null) throw new GraphQlError("No such user");
                Map<String, Object> tracking = (Map<String, Object>) user.computeIfAbsent("tracking",
                        k -> new LinkedHashMap<String, Object>());
                tracking.put("enabled", args.get("enabled"));
                if (args.containsKey("vehiclesSelection")) tracking.put("vehiclesSelection", args.get("vehiclesSelection"));
                Object driver = related(user, "drivers", true);
                if (driver instanceof List && !((List<Object>) driver).isEmpty()) {
                    Map<String, Object> d = (Map<String, Object>) ((List<Object>) driver).get(0);
                    if (args.containsKey("definedVehicleId")) d.put("definedVehicleId", args.get("definedVehicleId"));
                    if (args.containsKey("mobileTrackingVehicleId")) {
                        d.put("mobileTrackingVehicleId", args.get("mobileTrackingVehicleId"));
                    }
                }
                return ok(user);
            }
            case "setupUserManagement": {
                // the management scope is kept as the tracking scope is; the permissions the call
                // names are granted and the others it could name withdrawn
                Map<String, Object> user = store.user(String.valueOf(args.get("id")));
                if (user == null) throw new GraphQlError("No such user");
                user.put("userManagement", args.get("userManagement"));
                Map<String, Object> permissions = (Map<String, Object>) user.computeIfAbsent("permissions",
                        k -> new LinkedHashMap<String, Object>());
                // management on or off is what the user's vehicleManagement permission reads
                if (args.get("userManagement") != null) permissions.put("vehicleManagement", args.get("userManagement"));
                if (args.get("permissions") instanceof List) {
                    for (String permission : ACCOUNT_PERMISSIONS) {
                        permissions.put(camelCase(permission), ((List<Object>) args.get("permissions")).contains(permission));
                    }
                }
                if (args.get("vehiclesSelection") instanceof Map) {
                    Map<String, Object> selection = (Map<String, Object>) args.get("vehiclesSelection");
                    selection.put("__typename", "VehiclesSelection");
                    selection.putIfAbsent("vehicleIds", new ArrayList<>());
                    selection.putIfAbsent("vehicleGroupIds", new ArrayList<>());
                }
                if (args.containsKey("vehiclesSelection")) user.put("managementVehiclesSelection", args.get("vehiclesSelection"));
                return ok(user);
            }
            case "assignDriver": {
                Map<String, Object> trip = store.findById("trips", args.get("tripId"));
                if (trip == null) throw new GraphQlError("No such trip");
                trip.put("driverId", args.get("driverId"));
                return ok(trip);
            }
            case "acceptPrivateDocument": {
                // the named document's pending version becomes the user's last accepted one
                Map<String, Object> user = currentUser();
                List<Object> pending = (List<Object>) user.computeIfAbsent("newPrivateDocumentVersions", k -> new ArrayList<>());
                List<Object> accepted = (List<Object>) user.computeIfAbsent("lastAcceptedPrivateDocumentVersions",
                        k -> new ArrayList<>());
                for (Object version : new ArrayList<>(pending)) {
                    if (!Json.same(documentName(version), args.get("name"))) continue;
                    pending.remove(version);
                    accepted.removeIf(a -> Json.same(documentName(((Map<String, Object>) a).get("privateDocumentVersion")), args.get("name")));
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("__typename", "AcceptedPrivateDocumentVersion");
                    entry.put("id", ((Map<String, Object>) version).get("id"));
                    entry.put("privateDocumentVersion", version);
                    accepted.add(entry);
                }
                user.put("newPrivateDocumentsAvailable", !pending.isEmpty());
                return ok(user);
            }
            case "swapDevices": {
                Map<String, Object> first = store.findById("devices", args.get("firstDeviceId"));
                Map<String, Object> second = store.findById("devices", args.get("secondDeviceId"));
                if (first == null || second == null) throw new GraphQlError("No such device");
                Object vehicle = first.get("vehicleId");
                first.put("vehicleId", second.get("vehicleId"));
                second.put("vehicleId", vehicle);
                return ok(first);
            }
            case "sendTripChangeRequest": {
                Map<String, Object> trip = store.findById("trips", args.get("tripId"));
                if (trip == null) throw new GraphQlError("No such trip");
                Map<String, Object> request = create("TripChangeRequest", new LinkedHashMap<>());
                request.put("tripId", trip.get("id"));
                request.put("toDriverId", args.get("driverId"));
                request.put("fromDriverId", trip.get("driverId"));
                request.put("status", "PENDING");
                trip.put("tripChangeRequestId", request.get("id"));
                return ok(request);
            }
            case "logServiceMaintenance": {
                Map<String, Object> vehicle = store.findById("vehicles", args.get("vehicleId"));
                if (vehicle == null) throw new GraphQlError("No such vehicle");
                Map<String, Object> maintenances = (Map<String, Object>) vehicle.computeIfAbsent(
                        "serviceMaintenances", k -> new LinkedHashMap<String, Object>());
                List<Object> past = (List<Object>) maintenances.computeIfAbsent("past", k -> new ArrayList<>());
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("id", store.newId());
                entry.putAll(args);
                entry.remove("vehicleId");
                if (entry.get("items") instanceof List) {
                    for (Object i : (List<Object>) entry.get("items")) {
                        if (i instanceof Map) ((Map<String, Object>) i).putIfAbsent("id", store.newId());
                        // A logged item is named after the scheduled task its rule stands for.
                        if (i instanceof Map && maintenances.get("upcoming") instanceof List) {
                            Object rule = ((Map<String, Object>) i).get("serviceMaintenanceRuleId");
                            for (Object m : (List<Object>) maintenances.get("upcoming")) {
                                for (Object t : (List<Object>) ((Map<String, Object>) m).getOrDefault("tasks", new ArrayList<>())) {
                                    Map<String, Object> task = (Map<String, Object>) t;
                                    if (rule != null && rule.equals(task.get("serviceMaintenanceRuleId"))) {
                                        ((Map<String, Object>) i).putIfAbsent("name", task.get("name"));
                                    }
                                }
                            }
                        }
                    }
                }
                entry.put("userCreated", true);
                past.add(0, entry);
                return ok(entry);
            }
            case "requestMedia": {
                Map<String, Object> media = create("MediaLog", new LinkedHashMap<>());
                media.put("vehicleId", args.get("vehicleId"));
                media.put("startTimestamp", args.get("timestamp"));
                media.put("source", "MANUAL");
                media.put("status", "PENDING");
                media.put("mediaFiles", new ArrayList<>());
                Map<String, Object> answer = ok(media);
                answer.put("status", media.get("status")); // the media log's own state, not the call's
                return answer;
            }
            default:
                break;
        }
        if (name.startsWith("create")) return ok(create(name.substring(6), args));
        if (name.startsWith("update")) return update(name.substring(6), args);
        if (name.startsWith("delete")) return delete(name.substring(6), args);
        if (name.startsWith("add") && name.length() > 3) {
            // addTripNote(tripId, note): appends the value to the parent's list ("notes")
            String word = name.substring(3);
            for (int i = word.length() - 1; i > 0; i--) {
                if (Character.isUpperCase(word.charAt(i))) {
                    word = word.substring(i);
                    break;
                }
            }
            word = decapitalize(word);
            for (Map.Entry<String, Object> a : args.entrySet()) {
                String key = a.getKey();
                String owners = key.endsWith("Id") ? store.collectionFor(key.substring(0, key.length() - 2)) : null;
                Map<String, Object> owner = owners == null ? null : store.findById(owners, a.getValue());
                if (owner != null && args.containsKey(word)) {
                    String listKey = Store.plural(word);
                    if (!(owner.get(listKey) instanceof List)) {
                        // a text field (trip notes): the new entry goes on a line of its own
                        Object text = owner.get(listKey);
                        boolean empty = text == null || text.toString().isEmpty();
                        owner.put(listKey, empty ? args.get(word) : text + "\n" + args.get(word));
                        return ok(owner);
                    }
                    List<Object> list = (List<Object>) owner.computeIfAbsent(listKey, k -> new ArrayList<>());
                    list.add(args.get(word));
                    return ok(owner);
                }
            }
        }
        if (name.startsWith("invite")) {
            Map<String, Object> user = create("User", new LinkedHashMap<>());
            Map<String, Object> credentials = new LinkedHashMap<>();
            credentials.put("phone", args.remove("phone"));
            credentials.put("email", args.remove("email"));
            user.put("credentials", credentials);
            user.put("activeRole", name.substring(6).toUpperCase());
            user.put("invitationStatus", "PENDING");
            apply(user, args, "users");
            return ok(user);
        }
        if ((name.startsWith("activate") || name.startsWith("deactivate")) && args.get("id") != null) {
            Object[] hit = store.findDeep(null, args.get("id"));
            if (hit == null) throw new GraphQlError("Not found");
            Map<String, Object> target = (Map<String, Object>) hit[1];
            target.put("active", name.startsWith("activate"));
            if (args.containsKey("completedAt")) target.put("completedAt", args.get("completedAt"));
            return ok(target);
        }
        if ((name.startsWith("accept") || name.startsWith("decline")) && args.get("id") != null) {
            Object[] hit = store.findDeep(null, args.get("id"));
            if (hit == null) throw new GraphQlError("Not found");
            Map<String, Object> target = (Map<String, Object>) hit[1];
            boolean accepted = name.startsWith("accept");
            target.put("status", accepted ? "ACCEPTED" : "DECLINED");
            if (accepted && target.get("tripId") != null) {
                Map<String, Object> trip = store.findById("trips", target.get("tripId"));
                if (trip != null) trip.put("driverId", target.get("toDriverId"));
            }
            return ok(target);
        }
        // Other commands (push ids, app statuses, phone setup, reports…) are recorded and answered OK.
        Map<String, Object> call = new LinkedHashMap<>(args);
        call.put("mutation", name);
        ((List<Object>) store.data.computeIfAbsent("calls", k -> new ArrayList<>())).add(call);
        Map<String, Object> answer = new LinkedHashMap<>(args);
        answer.putIfAbsent("id", store.newId());
        return ok(answer);
    }

    private static Map<String, Object> ok(Map<String, Object> object) {
        Map<String, Object> view = new LinkedHashMap<>(object);
        view.put("status", "OK");
        view.putIfAbsent("success", true);
        view.putIfAbsent("result", object);
        return view;
    }

    @SuppressWarnings("unchecked")
    private Object sendLoginCode(Map<String, Object> args) {
        String login = String.valueOf(args.get("phoneOrEmail")).replaceAll("\\s", "");
        String digits = login.replaceAll("[^0-9]", "");
        for (Object u : store.list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            Map<String, Object> credentials = user.get("credentials") instanceof Map
                    ? (Map<String, Object>) user.get("credentials") : Collections.emptyMap();
            Object email = credentials.get("email");
            Object phone = credentials.get("phone");
            boolean match = (email != null && login.equalsIgnoreCase(email.toString()))
                    || (phone != null && !digits.isEmpty() && phone.toString().replaceAll("[^0-9]", "").endsWith(digits));
            if (match) {
                String session = "login-" + store.newId();
                store.loginSessions.put(session, String.valueOf(user.get("id")));
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("__typename", "LoginSession");
                answer.put("id", session);
                return ok(answer);
            }
        }
        throw new GraphQlError("User not found", "not_found");
    }

    private Object login(Map<String, Object> args) {
        Object code = args.containsKey("code") ? args.get("code") : args.get("loginCode");
        String session = null;
        for (String key : new String[]{"id", "sessionId", "loginId", "session"}) {
            if (args.get(key) != null) session = String.valueOf(args.get(key));
        }
        String user = store.userForCode(session, String.valueOf(code));
        if (user == null) throw new GraphQlError("Invalid code");
        Map<String, Object> grant = store.grant(user);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__typename", "Session");
        answer.put("id", session != null ? session : user);
        for (String key : new String[]{"token", "accessToken", "authToken", "jwt"}) {
            answer.put(key, grant.get("access_token"));
        }
        answer.put("refreshToken", grant.get("refresh_token"));
        answer.put("expiresAt", "2099-01-01T00:00:00.000Z");
        answer.put("expiresIn", grant.get("expires_in"));
        answer.put("user", store.user(user));
        return ok(answer);
    }

    private String collectionOrNew(String word) {
        String collection = store.collectionFor(word);
        if (collection == null) {
            collection = Store.plural(decapitalize(word));
            store.data.put(collection, new ArrayList<>());
        }
        return collection;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> create(String word, Map<String, Object> args) {
        String collection = collectionOrNew(word);
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("id", store.newId());
        object.put("__typename", Store.typeNameFor(collection));
        // shaped as the seeded items: their lists start empty, and a user's item is the signed-in user's
        for (String key : store.seededKeys(collection)) object.put(key, "userId".equals(key) ? userId : new ArrayList<>());
        apply(object, args, collection);
        planKind(object, word, args, collection);
        store.list(collection).add(object);
        // a subgroup is one of its parent's children
        Map<String, Object> parent = store.findById(collection, object.get("parentId"));
        if (parent != null && parent.get("children") instanceof List) ((List<Object>) parent.get("children")).add(object.get("id"));
        return object;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> update(String word, Map<String, Object> args) {
        String collection = store.collectionFor(word);
        if (!args.containsKey("id")) {
            for (Map.Entry<String, Object> a : args.entrySet()) {
                String key = a.getKey();
                if (key.endsWith("Id") && store.collectionFor(key.substring(0, key.length() - 2)) != null) {
                    collection = store.collectionFor(key.substring(0, key.length() - 2));
                    args = new LinkedHashMap<>(args);
                    args.put("id", args.remove(key));
                    break;
                }
            }
        }
        Map<String, Object> object = collection == null ? null : store.findById(collection, args.get("id"));
        if (object == null && args.get("id") != null) {
            Object[] hit = store.findDeep(null, args.get("id"));
            if (hit != null) object = (Map<String, Object>) hit[1];
        }
        if (object == null) throw new GraphQlError("Not found: " + word + " " + args.get("id"));
        apply(object, args, collection);
        planKind(object, word, args, collection);
        settings(object, args);
        return ok(object);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> delete(String word, Map<String, Object> args) {
        String collection = store.collectionFor(word);
        Object id = args.get("id");
        if (id == null && collection != null) {
            List<Object> list = store.list(collection);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("count", (long) list.size());
            list.clear();
            return ok(answer);
        }
        Object[] hit = collection != null && store.findById(collection, id) != null
                ? new Object[]{store.list(collection), store.findById(collection, id)}
                : store.findDeep(null, id);
        if (hit == null) throw new GraphQlError("Not found: " + word + " " + id);
        ((List<Object>) hit[0]).remove(hit[1]);
        return ok((Map<String, Object>) hit[1]);
    }

    /** Copies arguments onto an object; an "<x>Ids" argument re-points the x items that point back. */
    @SuppressWarnings("unchecked")
    private void apply(Map<String, Object> object, Map<String, Object> args, String collection) {
        for (Map.Entry<String, Object> a : args.entrySet()) {
            String key = a.getKey();
            Object v = a.getValue();
            if ("id".equals(key)) continue;
            if (v instanceof Map && INPUT_WRAPPERS.contains(key)) {
                apply(object, (Map<String, Object>) v, collection);
                continue;
            }
            if (v instanceof List && (key.endsWith("Ids") || key.endsWith("Id"))) {
                String base = key.substring(0, key.length() - (key.endsWith("Ids") ? 3 : 2));
                String targets = store.collectionFor(base);
                String ref = decapitalize(String.valueOf(object.get("__typename"))) + "Id";
                if (targets != null && hasKey(store.list(targets), ref)) {
                    for (Object t : store.list(targets)) {
                        Map<String, Object> target = (Map<String, Object>) t;
                        if (containsSame((List<Object>) v, target.get("id"))) {
                            target.put(ref, object.get("id"));
                        } else if (Json.same(target.get(ref), object.get("id"))) {
                            target.put(ref, null);
                        }
                    }
                    continue;
                }
                if (!key.endsWith("Ids")) key = key + "s";
            }
            if (v instanceof List && !key.endsWith("Ids") && (object.containsKey(Store.singular(key) + "Ids")
                    || hasKey(store.list(collection), Store.singular(key) + "Ids"))) {
                key = Store.singular(key) + "Ids"; // createVehicleGroup(vehicles: [ID]) -> vehicleIds
            }
            if (v instanceof String && key.endsWith("Url") && !((String) v).isEmpty()
                    && !((String) v).startsWith("http") && !((String) v).startsWith("data:")) {
                v = "data:image/jpeg;base64," + v; // an uploaded picture is served back as a data URL
            }
            object.put(key, Json.copy(v));
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean hasKey(List<Object> items, String key) {
        if (items == null) return false;
        for (Object i : items) if (i instanceof Map && ((Map<String, Object>) i).containsKey(key)) return true;
        return false;
    }

    /**
     * Settings that the stored object keeps under another shape than the input: a user's role and
     * credentials, a vehicle's odometer and engine hours (value and how they are counted).
     */
    @SuppressWarnings("unchecked")
    private void settings(Map<String, Object> object, Map<String, Object> args) {
        if (object.get("credentials") instanceof Map) {
            for (String key : new String[]{"phone", "email"}) {
                if (args.get(key) != null) ((Map<String, Object>) object.get("credentials")).put(key, args.get(key));
            }
        }
        if (args.get("role") != null && object.containsKey("activeRole")) {
            object.put("activeRole", args.get("role"));
            object.put("roles", new ArrayList<>(Collections.singletonList(args.get("role"))));
        }
        Map<String, Object> input = args.get("vehicle") instanceof Map ? (Map<String, Object>) args.get("vehicle") : args;
        String[][] counters = {{"odometerByCalcLogic", "odometerCalcLogic", "calculatedOdometerInitialValue"},
                {"engineHours", "engineHoursCalcLogic", "calculatedEngineHoursInitialValue"}};
        for (String[] c : counters) {
            if (input.get(c[1]) == null && input.get(c[2]) == null) continue;
            Map<String, Object> counter = object.get(c[0]) instanceof Map
                    ? (Map<String, Object>) object.get(c[0]) : new LinkedHashMap<>();
            if (input.get(c[1]) != null) counter.put("calcLogic", input.get(c[1]));
            if (input.get(c[2]) != null) counter.put("value", input.get(c[2]));
            counter.put("changedAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
            object.put(c[0], counter);
            object.remove(c[1]);
            object.remove(c[2]);
        }
    }

    /** A notification plan keeps its kind as "type" and the kind's own settings in one object. */
    @SuppressWarnings("unchecked")
    private void planKind(Map<String, Object> plan, String word, Map<String, Object> args, String collection) {
        if (!"notificationPlans".equals(collection)) return;
        // the plan notifies the users named in internalUsersToNotify; it watches only the boundaries
        // and places it names
        if (args.get("internalUsersToNotify") instanceof List) {
            List<Object> userIds = new ArrayList<>();
            for (Object u : (List<Object>) args.get("internalUsersToNotify")) {
                if (u instanceof Map && ((Map<String, Object>) u).get("userId") != null) userIds.add(((Map<String, Object>) u).get("userId"));
            }
            plan.put("userIds", userIds);
        }
        plan.putIfAbsent("userIds", new ArrayList<>());
        plan.putIfAbsent("boundaryIds", new ArrayList<>());
        plan.putIfAbsent("placeIds", new ArrayList<>());
        for (Map.Entry<String, String[]> kind : PLAN_KINDS.entrySet()) {
            if (!word.startsWith(kind.getKey())) continue;
            plan.put("type", kind.getValue()[0]);
            String holder = kind.getValue()[1];
            if (holder != null) {
                Map<String, Object> settings = plan.get(holder) instanceof Map
                        ? (Map<String, Object>) plan.get(holder) : new LinkedHashMap<>();
                settings.putIfAbsent("id", store.newId());
                for (Map.Entry<String, Object> a : args.entrySet()) {
                    if (!PLAN_COMMON.contains(a.getKey())) {
                        settings.put(a.getKey(), a.getValue());
                        plan.remove(a.getKey());
                    }
                }
                plan.put(holder, settings);
            }
            return;
        }
    }
}
