package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the study-data server, which can't be had here: answers the calls of the your-data
 * and global data pages (DataVizService, StudyDataService) on a loopback port of this machine,
 * computed from the data file it ships with (study_data.json beside it: each study's participants,
 * by account, with their days of uploaded data and their check-ins).
 * <ul>
 *   <li>GET /v1/globalData: the number of studies, their participants and check-ins, summed.</li>
 *   <li>GET /v1/studies/{id}/data for the account in X-Account: the state of its data,
 *       NOT_STARTED without uploaded days, COLLECTING before the study's readyAfterDays, then
 *       READY. An unknown study is answered with 404.</li>
 * </ul>
 * A test may have calls to a path fail with 503 (failCallsTo) and work again (recover).
 */
public final class StudyDataServer {
    private final HttpServer server;
    private final JSONObject data;
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    private StudyDataServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts a server on a free loopback port of this machine, with the data file it ships with. */
    public static StudyDataServer start() throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(new String(
                    Files.readAllBytes(Paths.get("stubs", "unnamed", "study_data.json")), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("Unreadable study data file", e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StudyDataServer studyData = new StudyDataServer(http, data);
        http.createContext("/", studyData::handle);
        http.start();
        return studyData;
    }

    /** The address to point the setting dunlin.studydata.address at: "localhost:port". */
    public String address() {
        return "localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void failCallsTo(String pathPrefix) {
        failing.add(pathPrefix);
    }

    public void recover() {
        failing.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body = "{}";
        try {
            if (failing.stream().anyMatch(path::startsWith)) {
                status = 503;
            } else if (path.equals("/v1/globalData")) {
                body = globalData().toString();
            } else if (path.startsWith("/v1/studies/") && path.endsWith("/data")) {
                String study = path.substring("/v1/studies/".length(), path.length() - "/data".length());
                JSONObject answer = studyData(study, exchange.getRequestHeaders().getFirst("X-Account"));
                if (answer == null) {
                    status = 404;
                } else {
                    body = answer.toString();
                }
            } else {
                status = 404;
            }
        } catch (JSONException e) {
            status = 500;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject globalData() throws JSONException {
        JSONArray studies = data.getJSONArray("studies");
        int participants = 0;
        int checkIns = 0;
        for (int i = 0; i < studies.length(); i++) {
            JSONArray people = studies.getJSONObject(i).getJSONArray("participants");
            participants += people.length();
            for (int j = 0; j < people.length(); j++) {
                checkIns += people.getJSONObject(j).getInt("checkIns");
            }
        }
        return new JSONObject().put("studies", studies.length()).put("participants", participants).put("checkIns", checkIns);
    }

    private JSONObject studyData(String studyId, String account) throws JSONException {
        JSONArray studies = data.getJSONArray("studies");
        for (int i = 0; i < studies.length(); i++) {
            JSONObject study = studies.getJSONObject(i);
            if (!study.getString("id").equals(studyId)) {
                continue;
            }
            int days = 0;
            JSONArray people = study.getJSONArray("participants");
            for (int j = 0; j < people.length(); j++) {
                if (people.getJSONObject(j).getString("account").equals(account)) {
                    days = people.getJSONObject(j).getInt("uploadDays");
                }
            }
            String state = days == 0 ? "NOT_STARTED" : days < study.getInt("readyAfterDays") ? "COLLECTING" : "READY";
            return new JSONObject().put("study", studyId).put("uploadDays", days).put("state", state);
        }
        return null;
    }
}
