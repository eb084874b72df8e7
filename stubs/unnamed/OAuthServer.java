package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Fitbit's OAuth 2.0 server, which can't be had here: a loopback HTTP server of this
 * machine for the authorization-code flow with PKCE. GET /oauth2/authorize answers a request for a
 * code by redirecting to its redirect_uri with a new code and the request's state (or with
 * error=access_denied once deny() is called, as when the person refuses); POST /oauth2/token trades
 * a code once, for the client, redirect and code verifier it was issued for, against
 * {access_token, token_type, expires_in, refresh_token}, and answers 400 {error: invalid_grant}
 * otherwise. A test starts it with OAuthServer.start() and points the app at it by setting the
 * Java system properties fitbit.authorize.address and fitbit.token.address to authorizeAddress()
 * and tokenAddress().
 */
public final class OAuthServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private volatile boolean denying;

    private OAuthServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port of this machine. */
    public static OAuthServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        OAuthServer oauth = new OAuthServer(http);
        http.createContext("/oauth2/authorize", oauth::authorize);
        http.createContext("/oauth2/token", oauth::token);
        http.start();
        return oauth;
    }

    public String authorizeAddress() {
        return "http://localhost:" + server.getAddress().getPort() + "/oauth2/authorize";
    }

    public String tokenAddress() {
        return "http://localhost:" + server.getAddress().getPort() + "/oauth2/token";
    }

    public void stop() {
        server.stop(0);
    }

    /** From now on every authorization request is refused, as when the person denies access. */
    public void deny() {
        denying = true;
    }

    /** Whether the access token was issued by this server, and for which client. */
    public String clientOf(String accessToken) {
        return tokens.get(accessToken);
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String redirect = query.get("redirect_uri");
        if (redirect == null || query.get("client_id") == null) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        StringBuilder location = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?');
        if (denying) {
            location.append("error=access_denied");
        } else if (!"code".equals(query.get("response_type")) || query.get("code_challenge") == null) {
            location.append("error=invalid_request");
        } else {
            String code = randomString();
            codes.put(code, query);
            location.append("code=").append(code);
        }
        if (query.get("state") != null) {
            location.append("&state=").append(URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().add("Location", location.toString());
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = parse(body);
        Map<String, String> issued = form.get("code") == null ? null : codes.remove(form.get("code"));
        if (!"POST".equals(exchange.getRequestMethod())
                || !"authorization_code".equals(form.get("grant_type"))
                || issued == null
                || !issued.get("client_id").equals(form.get("client_id"))
                || !issued.get("redirect_uri").equals(form.get("redirect_uri"))
                || !issued.get("code_challenge").equals(challenge(form.get("code_verifier"),
                        issued.get("code_challenge_method")))) {
            send(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String accessToken = randomString();
        tokens.put(accessToken, issued.get("client_id"));
        send(exchange, 200, "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"Bearer\","
                + "\"expires_in\":28800,\"refresh_token\":\"" + randomString() + "\"}");
    }

    /** The PKCE challenge of a verifier: its SHA-256 in unpadded base64url for S256, else itself. */
    private static String challenge(String verifier, String method) {
        if (verifier == null || !"S256".equals(method)) {
            return verifier;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
