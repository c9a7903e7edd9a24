/*
 * Stand-in for the fleet GraphQL backend (https://api.backend.example) and the versions REST check.
 * The real server commands the fleet's devices and is not rebuilt: this is a plain local server on
 * 127.0.0.1 that keeps an in-memory data set seeded from seed.json (next to this class on the class
 * path), answers each GraphQL operation (POST/GET {operationName, variables, query}, or a batch
 * array) by resolving its selection set against that data, and applies mutations to it. It also
 * answers {rollapi.url}/oauth/token (grant_type login_code with session_id and code, or
 * refresh_token), the versions check (any path ending in /versions/status) and the tracker's point
 * upload (POST {tracking.url}: a JSON array of packets with "Authorization: Bearer" the tracking
 * token that generateTrackingToken gives, kept in the data set's "trackingPackets"). Protected
 * operations without a known "Authorization: Bearer" token get HTTP 401. LOGIN_CODE signs in the
 * user that sendLoginCodeBy was asked for. start() points the app at it with the system properties
 * rollapi.url (GraphQL endpoint), rollapi.versions.url (versions check) and tracking.url.
 */
package com.obromex.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The code that signs in any user known by phone or e-mail. */
    public static final String LOGIN_CODE = "123456";
    public static final String GRAPHQL_PATH = "/graphql";
    public static final String TRACKING_PATH = "/tracking/packets";
    public static final String VERSIONS_PATH =
            "/api/versions-manager/v1/projects/sample-project/environments/prod/clients/android/versions/status";

    private static HttpServer server;
    private static Store store;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private BackendServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 = ephemeral) with a fresh copy of the seed, sets the
     * rollapi.url and rollapi.versions.url system properties, and returns the GraphQL URL.
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        store = Store.fromSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty("rollapi.url", graphqlUrl());
        System.setProperty("rollapi.versions.url", versionsUrl());
        System.setProperty("rollapi.connectivity.host", "127.0.0.1");
        System.setProperty("tracking.url", baseUrl() + TRACKING_PATH);
        // No realtime channel here: the app's sockets fail at once on this machine and retry later
        System.setProperty("rollapi.realtime.url", baseUrl().replaceFirst("^http", "ws") + "/realtime/websocket");
        return graphqlUrl();
    }

    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Puts the data set back to the seed without restarting. */
    public static synchronized void reset() {
        store = Store.fromSeed();
    }

    public static synchronized Store store() {
        return store;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static String graphqlUrl() {
        return baseUrl() + GRAPHQL_PATH;
    }

    public static String versionsUrl() {
        return baseUrl() + VERSIONS_PATH;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/versions/status")) {
                send(exchange, 200, GSON.toJson(store.versions()));
                return;
            }
            if (path.endsWith("/oauth/token")) {
                Map<String, Object> form = queryParams(read(exchange.getRequestBody()));
                Map<String, Object> grant = oauth(form);
                send(exchange, grant.containsKey("error") ? 400 : 200, GSON.toJson(grant));
                return;
            }
            if (path.endsWith(TRACKING_PATH)) {
                String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                JsonElement packets = JsonParser.parseString(read(exchange.getRequestBody()));
                boolean stored;
                synchronized (BackendServer.class) {
                    stored = store.storePackets(auth.replaceFirst("(?i)^Bearer ", ""), packets);
                }
                send(exchange, stored ? 200 : 401, stored ? "{}" : "{\"error\":\"invalid_token\"}");
                return;
            }
            String body;
            if ("GET".equals(exchange.getRequestMethod())) {
                body = GSON.toJson(queryParams(exchange.getRequestURI().getRawQuery()));
            } else {
                body = read(exchange.getRequestBody());
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = token.substring(7);
            }
            JsonElement request = JsonParser.parseString(body);
            Object answer;
            if (request.isJsonArray()) {
                List<Object> answers = new ArrayList<>();
                for (JsonElement one : request.getAsJsonArray()) {
                    answers.add(execute(one, token));
                }
                answer = answers;
            } else {
                answer = execute(request, token);
            }
            send(exchange, 200, GSON.toJson(answer));
        } catch (Executor.Unauthorized e) {
            send(exchange, 401, "{\"errors\":[{\"message\":\"Unauthorized\"}]}");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, GSON.toJson(Executor.error(String.valueOf(e.getMessage()))));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object execute(JsonElement request, String token) {
        Map<String, Object> op = (Map<String, Object>) Json.toJava(request);
        Object variables = op.get("variables");
        if (variables instanceof String) {
            variables = Json.toJava(JsonParser.parseString((String) variables));
        }
        String query = (String) op.get("query");
        if (query == null) {
            return Executor.error("PersistedQueryNotFound");
        }
        synchronized (BackendServer.class) {
            return new Executor(store, token).execute(query, (String) op.get("operationName"),
                    variables instanceof Map ? (Map<String, Object>) variables : new LinkedHashMap<>());
        }
    }

    /** POST {rollapi.url}/oauth/token: grant_type login_code (session_id, code) or refresh_token. */
    private static synchronized Map<String, Object> oauth(Map<String, Object> form) {
        String user = null;
        if ("refresh_token".equals(form.get("grant_type"))) {
            user = store.refreshTokens.get(String.valueOf(form.get("refresh_token")));
        } else if (form.get("code") != null) {
            user = store.userForCode((String) form.get("session_id"), String.valueOf(form.get("code")));
        }
        if (user == null) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("error", "invalid_grant");
            error.put("error_description", "The code or refresh token is not valid");
            return error;
        }
        return store.grant(user);
    }

    private static Map<String, Object> queryParams(String raw) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("GraphQL: " + graphqlUrl());
        System.out.println("Versions: " + versionsUrl());
        Thread.currentThread().join();
    }
}
