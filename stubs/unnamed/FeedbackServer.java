package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the feedback provider's servers, which can't be had here: a loopback HTTP server of
 * this machine with the two addresses the feedback screen posts to. The token address answers a
 * POST of the password grant (grant_type=password with username, password, client_id and
 * client_secret, form-encoded in its body) with a new access token, {"access_token",
 * "token_type": "Bearer", "issued_at"}; any other grant is 400 {"error": "unsupported_grant_type"}
 * and a missing field 400 {"error": "invalid_request"}. The case address keeps each case POSTed
 * with "Authorization: Bearer" and a token it issued (the token and the JSON body, in the order
 * received) and answers 201 {"id", "success": true}; without such a token it is 401 and nothing is
 * kept. A test starts it with FeedbackServer.start() and points the app at it by setting the Java
 * system properties feedback.token.address to tokenAddress() and feedback.case.address to
 * caseAddress().
 */
public final class FeedbackServer {
    private static final String TOKEN_PATH = "/services/oauth2/token";
    private static final String CASE_PATH = "/services/apexrest/FormResponseUtils/createFormResponse";

    private final HttpServer server;
    private final Set<String> tokens = new CopyOnWriteArraySet<>();
    private final List<Case> cases = new ArrayList<>();

    /** One case received: the token it was sent with and its JSON body. */
    public static final class Case {
        public final String token;
        public final String body;

        Case(String token, String body) {
            this.token = token;
            this.body = body;
        }
    }

    private FeedbackServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port of this machine. */
    public static FeedbackServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        FeedbackServer feedback = new FeedbackServer(http);
        http.createContext(TOKEN_PATH, feedback::token);
        http.createContext(CASE_PATH, feedback::receiveCase);
        http.start();
        return feedback;
    }

    public String tokenAddress() {
        return "http://localhost:" + server.getAddress().getPort() + TOKEN_PATH;
    }

    public String caseAddress() {
        return "http://localhost:" + server.getAddress().getPort() + CASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The tokens issued so far. */
    public Set<String> issuedTokens() {
        return Set.copyOf(tokens);
    }

    /** The cases kept, in the order they came. */
    public synchronized List<Case> cases() {
        return new ArrayList<>(cases);
    }

    private void token(HttpExchange exchange) throws IOException {
        String body = readBody(exchange);
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"method_not_allowed\"}");
            return;
        }
        Map<String, String> form = formFields(body);
        if (!"password".equals(form.get("grant_type"))) {
            answer(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        for (String field : new String[] {"username", "password", "client_id", "client_secret"}) {
            if (!form.containsKey(field)) {
                answer(exchange, 400, "{\"error\":\"invalid_request\"}");
                return;
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"issued_at\":\""
                + System.currentTimeMillis() + "\"}");
    }

    private void receiveCase(HttpExchange exchange) throws IOException {
        String body = readBody(exchange);
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "[{\"errorCode\":\"METHOD_NOT_ALLOWED\"}]");
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : null;
        if (token == null || !tokens.contains(token)) {
            answer(exchange, 401, "[{\"errorCode\":\"INVALID_SESSION_ID\"}]");
            return;
        }
        int id;
        synchronized (this) {
            cases.add(new Case(token, body));
            id = cases.size();
        }
        answer(exchange, 201, "{\"id\":\"" + id + "\",\"success\":true}");
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> formFields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
