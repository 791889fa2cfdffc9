// Replacement for the platform's servers, which can't be had here: a small HTTP server on this
// machine that answers the app's POST endpoints from the state in Store, with the status codes the
// app reads (200 ok, 210 failed or not found, 211-213 taken, 220 unauthorised, 428 missing fields).
package com.talvilio.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {

    /** The key the app sends as api_key (its R.string.api_key). */
    public static final String API_KEY = "talvilio-vendors-key";

    public interface Route {
        Reply handle(Request request);
    }

    /** A request body: the JSON object, or the text parts and files of a multipart form. */
    public static class Request {
        public final JsonObject json = new JsonObject();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        public String get(String key) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public int getInt(String key) {
            String value = get(key);
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        /** True when every key is present and not empty. */
        public boolean has(String... keys) {
            for (String key : keys) {
                String value = get(key);
                if (value == null || value.trim().isEmpty()) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class Reply {
        final int code;
        final String body;

        public Reply(int code, Object body) {
            this.code = code;
            this.body = body instanceof String ? (String) body : new Gson().toJson(body);
        }

        public static Reply ok(Object body) {
            return new Reply(200, body);
        }

        public static Reply message(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(code, body);
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    final Store store;
    public final String url;

    public ApiServer(int port, Store store) throws IOException {
        this.store = store;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.url = "http://localhost:" + port + "/";
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** Keeps an uploaded file and gives the URL it is served back at. */
    public String saveUpload(Request request, String part) {
        byte[] data = request.files.get(part);
        if (data == null) {
            return null;
        }
        String name = store.nextId("upload") + "-" + request.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            Files.write(store.uploads.resolve(name), data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return url + "uploads/" + name;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/uploads/")) {
                Path file = store.uploads.resolve(path.substring("/uploads/".length()).replace("/", ""));
                if (Files.exists(file)) {
                    send(exchange, 200, Files.readAllBytes(file), "image/*");
                } else {
                    send(exchange, 404, new byte[0], "text/plain");
                }
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Request request = parse(exchange);
            Reply reply;
            synchronized (store) {
                reply = route.handle(request);
            }
            send(exchange, reply.code, reply.body.getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    request.json.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return request;
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                request.files.put(name.group(1), bytes);
                request.fileNames.put(name.group(1), file.group(1));
            } else {
                request.json.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
