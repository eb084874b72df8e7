package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the app's upload server, which can't be had here: a loopback HTTP server of this
 * machine that keeps every upload POSTed to it (path, account and body), in the order received,
 * so a run can read back what was uploaded. Uploads to a path under a prefix given to
 * failUploadsTo are answered 503 and not kept. A test starts it with UploadServer.start() and
 * points the app at it by setting the Java system property dunlin.upload.address to address().
 */
public final class UploadServer {
    private final HttpServer server;
    private final List<Upload> uploads = new ArrayList<>();
    private final Set<String> failing = new CopyOnWriteArraySet<>();

    /** One upload: the path it was sent to, the account it was sent for, and its body. */
    public static final class Upload {
        public final String path;
        public final String account;
        public final String body;

        Upload(String path, String account, String body) {
            this.path = path;
            this.account = account;
            this.body = body;
        }
    }

    private UploadServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port of this machine. */
    public static UploadServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        UploadServer upload = new UploadServer(http);
        http.createContext("/", upload::handle);
        http.start();
        return upload;
    }

    /** The address to point the dunlin.upload.address setting at: "http://localhost:port". */
    public String address() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void failUploadsTo(String pathPrefix) {
        failing.add(pathPrefix);
    }

    /** The uploads kept under the path, in the order they came. */
    public synchronized List<Upload> received(String path) {
        List<Upload> found = new ArrayList<>();
        for (Upload upload : uploads) {
            if (upload.path.equals(path)) {
                found.add(upload);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (failing.stream().anyMatch(path::startsWith)) {
            status = 503;
        } else {
            synchronized (this) {
                uploads.add(new Upload(path, exchange.getRequestHeaders().getFirst("X-Account"),
                        new String(body, StandardCharsets.UTF_8)));
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
