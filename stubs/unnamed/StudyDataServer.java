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
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the study-data server, which can't be had here: answers the calls of the your-data
 * and global data pages (DataVizService, StudyDataService), the study's surveys page
 * (TaskEventService) and a signal's page (SignalServiceStub) on a loopback port of this machine,
 * computed from the data file it ships with (study_data.json beside it: each study's participants,
 * by account, with their days of uploaded data and their check-ins).
 * <ul>
 *   <li>GET /v1/globalData: the number of studies, their participants and check-ins, summed.</li>
 *   <li>GET /v1/studies/{id}/data for the account in X-Account: the state of its data,
 *       NOT_STARTED without uploaded days, COLLECTING before the study's readyAfterDays, then
 *       READY. An unknown study is answered with 404.</li>
 *   <li>GET /v1/studies/{id}/completedTaskEvents for the account in X-Account: its responses, newest
 *       first, each with the questionnaire it answers (name, steps, questions) and its answers.</li>
 *   <li>GET /v1/studies/{id}/signals/{kind}/visualization?timeZone=Z for the account named by the
 *       bearer token (the sign-in stand-in's token): its samples of the signal summed per day of
 *       that zone, in date order.</li>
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

    /** The address to point the setting dunlin.studydata.address at: "http://localhost:port". */
    public String address() {
        return "http://localhost:" + server.getAddress().getPort();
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
            } else if (path.startsWith("/v1/studies/") && (path.endsWith("/completedTaskEvents") || path.endsWith("/visualization"))) {
                JSONObject answer = path.endsWith("/completedTaskEvents")
                        ? completedTaskEvents(path.split("/")[3], exchange.getRequestHeaders().getFirst("X-Account"))
                        : visualization(path.split("/")[3], path.split("/")[5], exchange);
                if (answer == null) {
                    status = 404;
                } else {
                    body = answer.toString();
                }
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
    private JSONObject study(String studyId) throws JSONException {
        JSONArray studies = data.getJSONArray("studies");
        for (int i = 0; i < studies.length(); i++) {
            if (studies.getJSONObject(i).getString("id").equals(studyId)) {
                return studies.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject participant(JSONObject study, String account) throws JSONException {
        JSONArray people = study.getJSONArray("participants");
        for (int i = 0; i < people.length(); i++) {
            if (people.getJSONObject(i).getString("account").equals(account)) {
                return people.getJSONObject(i);
            }
        }
        return new JSONObject();
    }

    private JSONObject completedTaskEvents(String studyId, String account) throws JSONException {
        JSONObject study = study(studyId);
        if (study == null) {
            return null;
        }
        Map<String, JSONObject> questionnaires = new HashMap<>();
        JSONArray defined = study.optJSONArray("questionnaires");
        for (int i = 0; defined != null && i < defined.length(); i++) {
            questionnaires.put(defined.getJSONObject(i).getString("id"), defined.getJSONObject(i));
        }
        JSONArray responses = participant(study, account).optJSONArray("responses");
        List<JSONObject> events = new ArrayList<>();
        for (int i = 0; responses != null && i < responses.length(); i++) {
            JSONObject response = responses.getJSONObject(i);
            JSONObject questionnaire = questionnaires.get(response.getString("questionnaire"));
            JSONArray answers = new JSONArray();
            JSONObject given = response.getJSONObject("answers");
            for (java.util.Iterator<String> ids = given.keys(); ids.hasNext(); ) {
                String id = ids.next();
                answers.put(new JSONObject().put("questionId", id).put("value", given.getString(id)));
            }
            events.add(new JSONObject()
                    .put("id", response.getString("id"))
                    .put("completedTime", Instant.parse(response.getString("completed")).toEpochMilli())
                    .put("task", new JSONObject().put("name", questionnaire.getString("name"))
                            .put("questionnaire", new JSONObject().put("steps", questionnaire.getJSONArray("steps"))))
                    .put("answers", answers));
        }
        events.sort(Comparator.comparingLong((JSONObject event) -> event.optLong("completedTime")).reversed());
        return new JSONObject().put("taskEvents", new JSONArray(events));
    }

    private JSONObject visualization(String studyId, String kind, HttpExchange exchange) throws JSONException {
        JSONObject study = study(studyId);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (study == null || authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String query = exchange.getRequestURI().getQuery();
        ZoneId zone = ZoneId.of(query != null && query.startsWith("timeZone=") ? query.substring("timeZone=".length()) : "UTC");
        JSONObject signals = participant(study, authorization.substring("Bearer ".length())).optJSONObject("signals");
        JSONArray samples = signals == null ? null : signals.optJSONArray(kind);
        TreeMap<LocalDate, Double> days = new TreeMap<>();
        for (int i = 0; samples != null && i < samples.length(); i++) {
            LocalDate day = Instant.parse(samples.getJSONArray(i).getString(0)).atZone(zone).toLocalDate();
            days.merge(day, samples.getJSONArray(i).getDouble(1), Double::sum);
        }
        JSONArray answer = new JSONArray();
        for (Map.Entry<LocalDate, Double> day : days.entrySet()) {
            answer.put(new JSONObject().put("date", day.getKey().toString()).put("value", day.getValue()));
        }
        return new JSONObject().put("days", answer);
    }
}
