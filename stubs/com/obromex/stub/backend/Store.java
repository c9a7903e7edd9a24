/*
 * Part of the backend stand-in (see BackendServer): the in-memory data set, loaded from seed.json
 * on the class path. Root keys hold collections (lists of objects with an "id") or single objects;
 * objects point at others by "<name>Id" / "<name>Ids" keys or hold them nested. It also keeps the
 * sign-in sessions and the tokens it has issued.
 */
package com.obromex.stub.backend;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    private static final Map<String, String> PLURALS = new HashMap<>();

    static {
        PLURALS.put("bluetooth", "bluetoothes");
        PLURALS.put("person", "people");
    }

    final Map<String, Object> data;
    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** refresh token -> user id */
    final Map<String, String> refreshTokens = new HashMap<>();
    /** sign-in session id (from sendLoginCodeBy) -> user id */
    final Map<String, String> loginSessions = new LinkedHashMap<>();
    /** collection -> the keys its seeded items hold lists under, and "userId" where they belong to a user */
    private final Map<String, Set<String>> seededKeys = new HashMap<>();
    private int nextId = 1000;

    @SuppressWarnings("unchecked")
    private Store(Map<String, Object> data) {
        this.data = data;
        Object seeded = data.remove("tokens");
        if (seeded instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) seeded).entrySet()) {
                tokens.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            if (e.getValue() instanceof List) {
                String type = typeNameFor(e.getKey());
                Set<String> keys = new HashSet<>();
                for (Object item : (List<Object>) e.getValue()) {
                    if (item instanceof Map && !((Map<String, Object>) item).containsKey("__typename")) {
                        ((Map<String, Object>) item).put("__typename", type);
                    }
                    if (!(item instanceof Map)) continue;
                    for (Map.Entry<String, Object> field : ((Map<String, Object>) item).entrySet()) {
                        if (field.getValue() instanceof List || "userId".equals(field.getKey())) keys.add(field.getKey());
                    }
                }
                seededKeys.put(e.getKey(), keys);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new Store((Map<String, Object>) Json.toJava(JsonParser.parseReader(reader)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The root data set, for tests that look at what a screen saved. */
    public Map<String, Object> data() {
        return data;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> versions() {
        Object v = data.get("versions");
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    /** Issues a token for a user, e.g. for tests that skip the sign-in screens. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** Issues an access and a refresh token for a user: {access_token, refresh_token, expires_in}. */
    Map<String, Object> grant(String userId) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", issueToken(userId));
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, userId);
        answer.put("refresh_token", refresh);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", 86400L);
        return answer;
    }

    /** The user a login code signs in: the session's, else the latest pending one's, else the first user. */
    String userForCode(String session, String code) {
        if (!BackendServer.LOGIN_CODE.equals(code)) return null;
        if (session != null && !session.isEmpty()) return loginSessions.remove(session);
        String user = null;
        String latest = null;
        for (Map.Entry<String, String> pending : loginSessions.entrySet()) {
            if (pending.getKey().startsWith("login-")) {
                latest = pending.getKey();
                user = pending.getValue();
            }
        }
        if (latest != null) loginSessions.remove(latest);
        if (user == null && list("users") != null && !list("users").isEmpty()) {
            user = String.valueOf(((Map<?, ?>) list("users").get(0)).get("id")); // no code was sent: the first user
        }
        return user;
    }

    /** The keys a new item of the collection starts with (see seededKeys). */
    Set<String> seededKeys(String collection) {
        return seededKeys.getOrDefault(collection, Collections.emptySet());
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object v = key == null ? null : data.get(key);
        return v instanceof List ? (List<Object>) v : null;
    }

    /** The root collection a field, argument or mutation word names, or null. */
    String collectionFor(String word) {
        if (word == null || word.isEmpty()) return null;
        String w = Character.toLowerCase(word.charAt(0)) + word.substring(1);
        if (list(w) != null) return w;
        if (list(plural(w)) != null) return plural(w);
        for (int i = 1; i < w.length(); i++) {
            if (Character.isUpperCase(w.charAt(i))) {
                String rest = Character.toLowerCase(w.charAt(i)) + w.substring(i + 1);
                if (list(rest) != null) return rest;
                if (list(plural(rest)) != null) return plural(rest);
            }
        }
        String suffix = Character.toUpperCase(w.charAt(0)) + w.substring(1);
        for (String key : data.keySet()) {
            if (list(key) != null && (key.endsWith(suffix) || key.endsWith(plural(suffix)))) return key;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> findById(String collection, Object id) {
        List<Object> items = list(collection);
        if (items == null || id == null) return null;
        for (Object item : items) {
            if (item instanceof Map && Json.same(((Map<String, Object>) item).get("id"), id)) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    /** Searches every collection, and the lists nested in their objects, for an object by id. */
    @SuppressWarnings("unchecked")
    Object[] findDeep(String key, Object id) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object[] hit = findDeep(e.getValue(), e.getKey(), key, id);
            if (hit != null) return hit;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object[] findDeep(Object node, String nodeKey, String key, Object id) {
        if (node instanceof List) {
            for (Object item : (List<Object>) node) {
                if (item instanceof Map && (key == null || key.equals(nodeKey))
                        && Json.same(((Map<String, Object>) item).get("id"), id)) {
                    return new Object[]{node, item};
                }
                Object[] hit = findDeep(item, nodeKey, key, id);
                if (hit != null) return hit;
            }
        } else if (node instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                Object[] hit = findDeep(e.getValue(), e.getKey(), key, id);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Keeps an uploaded batch of tracker packets when the token is the issued tracking token. */
    @SuppressWarnings("unchecked")
    boolean storePackets(String token, com.google.gson.JsonElement packets) {
        Object issued = data.get("generateTrackingToken");
        if (!(issued instanceof Map) || !token.equals(((Map<String, Object>) issued).get("token"))) return false;
        ((List<Object>) data.computeIfAbsent("trackingPackets", k -> new java.util.ArrayList<>()))
                .addAll((List<Object>) Json.toJava(packets));
        return true;
    }

    Map<String, Object> user(String userId) {
        return findById("users", userId);
    }

    static String plural(String w) {
        if (PLURALS.containsKey(w)) return PLURALS.get(w);
        if (w.endsWith("y") && w.length() > 1 && "aeiou".indexOf(w.charAt(w.length() - 2)) < 0) {
            return w.substring(0, w.length() - 1) + "ies";
        }
        if (w.endsWith("s") || w.endsWith("x") || w.endsWith("ch") || w.endsWith("sh")) return w + "es";
        return w + "s";
    }

    static String singular(String w) {
        for (Map.Entry<String, String> e : PLURALS.entrySet()) {
            if (e.getValue().equals(w)) return e.getKey();
        }
        if (w.endsWith("ies")) return w.substring(0, w.length() - 3) + "y";
        if (w.endsWith("ses") || w.endsWith("xes") || w.endsWith("ches") || w.endsWith("shes")) {
            return w.substring(0, w.length() - 2);
        }
        if (w.endsWith("s") && !w.endsWith("ss")) return w.substring(0, w.length() - 1);
        return w;
    }

    static String typeNameFor(String key) {
        String s = singular(key);
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
