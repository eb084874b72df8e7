package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the epidemiology server (knowledge.cerebra.health.epi.CerebraHealthEpiService),
 * which can't be had here: answers the calls that the stand-in transport (jks) sends to a loopback
 * port of this machine, from the data put into it.
 * <ul>
 *   <li>BatchQuerySignals: one QueryResult per query, for the query's location, with the values of
 *       the asked data types from the first to the last day of its interval, one DatedSignals per
 *       step that has any: a day for granularity 1, seven days from the first for granularity 2,
 *       where counts (WeeklySeries) are summed, weather values averaged and activity levels give
 *       the highest.</li>
 *   <li>AggregateStudyData: the participant count put for the type asked, with the participants
 *       added for it, and their breakdown (studyData) computed from those participants: how many
 *       in all, by age range, gender, ethnicity and state.</li>
 *   <li>GetNotifications: the notifications (TaskDefinition) put, in order.</li>
 * </ul>
 * A query without a location or an interval is answered with status 3 (INVALID_ARGUMENT), an
 * unknown method with 12 (UNIMPLEMENTED).
 */
public final class CerebraHealthEpiServer {
    private static final String SERVICE = "/knowledge.cerebra.health.epi.CerebraHealthEpiService/";

    private final HttpServer server;
    /** Daily values: location, then data type (case number), then day. */
    private final Map<Wrapper, Map<Integer, TreeMap<LocalDate, SignalRecord>>> values = new ConcurrentHashMap<>();
    private final Map<Integer, Long> studyCounts = new ConcurrentHashMap<>();
    private final List<TaskDefinition> notifications = new CopyOnWriteArrayList<>();
    /** The participants of each study type: age, gender and ethnicity numbers, state code. */
    private final Map<Integer, List<Object[]>> participants = new ConcurrentHashMap<>();
    /** The age ranges the study's participants are counted in, lowest and highest age. */
    private static final int[][] AGE_RANGES = {{18, 24}, {25, 34}, {35, 44}, {45, 54}, {55, 64}, {65, 120}};

    private CerebraHealthEpiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port of this machine. */
    public static CerebraHealthEpiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CerebraHealthEpiServer epi = new CerebraHealthEpiServer(http);
        http.createContext("/", epi::handle);
        http.start();
        return epi;
    }

    /** The address to point the client's address setting at: "localhost:port". */
    public String address() {
        return "localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Holds the value of one data type (the record's case) for a location on a day. */
    public void put(Wrapper location, LocalDate day, SignalRecord record) {
        values.computeIfAbsent(location, l -> new ConcurrentHashMap<>())
                .computeIfAbsent(record.signalCase, t -> new TreeMap<>()).put(day, record);
    }

    public void putStudyCount(int type, long count) {
        studyCounts.put(type, count);
    }

    /** Adds a participant of the study type, counted in the study's aggregate data. */
    public void addParticipant(int type, int age, Gender gender, Ethnicity ethnicity, String stateCode) {
        participants.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>())
                .add(new Object[] {age, gender.number, ethnicity.value, stateCode});
    }

    public void addNotification(TaskDefinition notification) {
        notifications.add(notification);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        ProtoParser response;
        try {
            byte[] request = jks.unframe(body);
            if (path.equals(SERVICE + "BatchQuerySignals")) {
                response = batchQuerySignals((BatchQuerySignalsRequest) ProtoParser.parse(BatchQuerySignalsRequest.DEFAULT_INSTANCE, request));
            } else if (path.equals(SERVICE + "AggregateStudyData")) {
                response = aggregateStudyData((AggregateStudyRequest) ProtoParser.parse(AggregateStudyRequest.DEFAULT_INSTANCE, request));
            } else if (path.equals(SERVICE + "GetNotifications")) {
                SignalValueBuilder builder = NotificationFetchResult.DEFAULT_INSTANCE.newBuilder();
                builder.addAllSignals(notifications);
                response = builder.build();
            } else {
                answer(exchange, 12, "Method not found: " + path, null);
                return;
            }
        } catch (IllegalArgumentException | IOException e) {
            answer(exchange, 3, e.getMessage(), null);
            return;
        }
        answer(exchange, 0, null, jks.frame(response.toByteArray()));
    }

    private static void answer(HttpExchange exchange, int status, String message, byte[] frame) throws IOException {
        exchange.getResponseHeaders().set("content-type", "application/grpc");
        exchange.getResponseHeaders().set("grpc-status", Integer.toString(status));
        if (message != null) {
            exchange.getResponseHeaders().set("grpc-message", message);
        }
        byte[] bytes = frame == null ? new byte[0] : frame;
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private ProtoParser batchQuerySignals(BatchQuerySignalsRequest request) {
        SignalValueBuilder response = AggregateQueryResponse.DEFAULT_INSTANCE.newBuilder();
        for (Object item : request.signals_) {
            response.r(result((AggregateQuery) item));
        }
        return response.build();
    }

    private QueryResult result(AggregateQuery query) {
        QueryFilter filter = query.filter_;
        if (filter == null || filter.location_ == null || filter.timeFilterCase_ != 1) {
            throw new IllegalArgumentException("A query needs a location and a date interval");
        }
        DateInterval interval = (DateInterval) filter.timeFilter_;
        LocalDate first = ProtoUtils.toLocalDate(interval.start_.date_);
        LocalDate last = ProtoUtils.toLocalDate(interval.end_.date_);
        int step = query.aggregation_ != null && query.aggregation_.timeAggregation_ != null
                && query.aggregation_.timeAggregation_.granularity_ == 2 ? 7 : 1;
        Map<Integer, TreeMap<LocalDate, SignalRecord>> held = values.getOrDefault(filter.location_, Map.of());
        SignalValueBuilder result = QueryResult.DEFAULT_INSTANCE.newBuilder();
        ((QueryResult) result.message).location_ = filter.location_;
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(step)) {
            LocalDate end = day.plusDays(step - 1).isAfter(last) ? last : day.plusDays(step - 1);
            SignalValueBuilder dated = DatedSignals.DEFAULT_INSTANCE.newBuilder();
            ((DatedSignals) dated.message).date_ = ProtoUtils.fromLocalDate(day);
            boolean any = false;
            for (Object type : query.dataTypes_) {
                TreeMap<LocalDate, SignalRecord> series = held.get((Integer) type);
                List<SignalRecord> records = series == null ? List.of() : new ArrayList<>(series.subMap(day, true, end, true).values());
                if (!records.isEmpty()) {
                    dated.r(aggregate(records));
                    any = true;
                }
            }
            if (any) {
                result.r(dated.build());
            }
        }
        return (QueryResult) result.build();
    }

    /** One record for the values of a step: counts summed, weather averaged, the highest level. */
    private static SignalRecord aggregate(List<SignalRecord> records) {
        SignalRecord first = records.get(0);
        SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.newBuilder();
        SignalRecord record = (SignalRecord) builder.message;
        record.signalCase = first.signalCase;
        if (first.signal instanceof WeeklySeries) {
            SignalValueBuilder sum = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
            for (SignalRecord each : records) {
                ((WeeklySeries) sum.message).count += ((WeeklySeries) each.signal).count;
                ((WeeklySeries) sum.message).total += ((WeeklySeries) each.signal).total;
            }
            record.signal = sum.build();
        } else if (first.signal instanceof WeatherStats) {
            SignalValueBuilder mean = WeatherStats.DEFAULT_INSTANCE.newBuilder();
            ((WeatherStats) mean.message).value = records.stream().mapToDouble(each -> ((WeatherStats) each.signal).value).average().orElse(0);
            record.signal = mean.build();
        } else {
            record.signal = records.stream().mapToInt(each -> (Integer) each.signal).max().orElse(0);
        }
        return (SignalRecord) builder.build();
    }

    private ProtoParser aggregateStudyData(AggregateStudyRequest request) {
        SignalValueBuilder builder = AggregateStudyResponse.DEFAULT_INSTANCE.newBuilder();
        AggregateStudyResponse response = (AggregateStudyResponse) builder.message;
        response.type = request.type;
        response.count = studyCounts.getOrDefault(request.type, 0L);
        List<Object[]> described = participants.getOrDefault(request.type, List.of());
        response.count += described.size();
        response.studyData = studyData(response.count, described);
        return builder.build();
    }

    /** The participant counts: the total, and one entry per age range, gender, ethnicity and state that has any. */
    private static Survey studyData(long total, List<Object[]> described) {
        SignalValueBuilder builder = Survey.DEFAULT_INSTANCE.newBuilder();
        Survey data = (Survey) builder.message;
        data.location = count(total);
        data.revision |= 1;
        List<Object> ages = new ArrayList<>();
        for (int[] range : AGE_RANGES) {
            long n = described.stream().filter(p -> (Integer) p[0] >= range[0] && (Integer) p[0] <= range[1]).count();
            if (n > 0) {
                SignalValueBuilder entry = Profile.DEFAULT_INSTANCE.newBuilder();
                ((Profile) entry.message).age = range[0];
                ((Profile) entry.message).score = range[1];
                ((Profile) entry.message).address = count(n);
                ages.add(entry.build());
            }
        }
        List<Object> genders = new ArrayList<>();
        List<Object> ethnicities = new ArrayList<>();
        List<Object> states = new ArrayList<>();
        for (Map.Entry<Object, Long> group : groups(described, 1).entrySet()) {
            SignalValueBuilder entry = Person.DEFAULT_INSTANCE.newBuilder();
            ((Person) entry.message).level = (Integer) group.getKey();
            ((Person) entry.message).location = count(group.getValue());
            genders.add(entry.build());
        }
        for (Map.Entry<Object, Long> group : groups(described, 2).entrySet()) {
            SignalValueBuilder entry = Identity.DEFAULT_INSTANCE.newBuilder();
            ((Identity) entry.message).rank = (Integer) group.getKey();
            ((Identity) entry.message).origin = count(group.getValue());
            ethnicities.add(entry.build());
        }
        for (Map.Entry<Object, Long> group : groups(described, 3).entrySet()) {
            SignalValueBuilder state = Wrapper.DEFAULT_INSTANCE.newBuilder();
            ((Wrapper) state.message).valueCase = 2;
            ((Wrapper) state.message).value = group.getKey();
            SignalValueBuilder entry = ProfileEntry.DEFAULT_INSTANCE.newBuilder();
            ((ProfileEntry) entry.message).wrapper = (Wrapper) state.build();
            ((ProfileEntry) entry.message).location = count(group.getValue());
            states.add(entry.build());
        }
        data.questions = new inm(ages, false);
        data.answers = new inm(genders, false);
        data.tags = new inm(ethnicities, false);
        data.notes = new inm(states, false);
        return (Survey) builder.build();
    }

    /** The participants counted by one of their values, in the order the values first come. */
    private static Map<Object, Long> groups(List<Object[]> described, int index) {
        Map<Object, Long> counts = new java.util.LinkedHashMap<>();
        for (Object[] participant : described) {
            counts.merge(participant[index], 1L, Long::sum);
        }
        return counts;
    }

    private static Location2 count(long n) {
        SignalValueBuilder builder = Location2.DEFAULT_INSTANCE.newBuilder();
        ((Location2) builder.message).count_ = n;
        ((Location2) builder.message).bitField0_ |= 1;
        return (Location2) builder.build();
    }
}
