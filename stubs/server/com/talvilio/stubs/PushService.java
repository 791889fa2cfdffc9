// Stand-in for Pushy's push service, which can't be had here: an https server on this machine that
// answers the Pushy SDK's device registration (POST /register) and credential check
// (POST /devices/auth). It delivers no pushes. The app's R.string.pushy_endpoint points the SDK at it.
package com.talvilio.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class PushService {

    public static final int PORT = 8587;

    /** Registered devices: token -> auth key. */
    public final Map<String, String> devices = new HashMap<>();
    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();

    public PushService() throws IOException {
        try {
            // A self-signed certificate for localhost (stubs/data/push-service.p12). This JVM, the
            // device the app runs on under Robolectric, is made to trust it, as a device would
            // trust an installed certificate.
            char[] password = "stand-in".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = PushService.class.getResourceAsStream("/stubs/push-service.p12")) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

            server = HttpsServer.create(new InetSocketAddress("localhost", PORT), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.createContext("/", this::serve);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply = new JsonObject();
        String path = exchange.getRequestURI().getPath();
        synchronized (devices) {
            if (path.equals("/register")) {
                String token = hex(11);
                String auth = hex(32);
                devices.put(token, auth);
                reply.addProperty("token", token);
                reply.addProperty("auth", auth);
            } else if (path.equals("/devices/auth")) {
                String auth = devices.get(request.get("token").getAsString());
                reply.addProperty("success", auth != null && auth.equals(request.get("auth").getAsString()));
            } else {
                reply.addProperty("error", "Not supported by the stand-in push service.");
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
