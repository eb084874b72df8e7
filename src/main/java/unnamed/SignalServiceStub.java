package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The visualization service's client stub: GetSignalVisualizationData, as a GET of the study-data
 * service (see DataVizService for the address) with the caller's token, answered with the signal's
 * daily values in the request's time zone.
 */
public final class SignalServiceStub {
    private static final OkHttpClient client = new OkHttpClient();

    private final ExecutorService executor;

    public SignalServiceStub(ExecutorService executor) {
        this.executor = executor;
    }

    /** The daily values, as an ImmutableMap of LocalDate to Float in date order. */
    public ListenableFuture getSignalVisualizationData(SignalVisualizationDataRequest request, String token) {
        return Futures.submit((java.util.concurrent.Callable<ImmutableMap>) () -> {
            String address = new gop("dunlin.studydata.address", "").a();
            if (address.isEmpty()) {
                throw new IOException("No study data server is set (dunlin.studydata.address)");
            }
            String zone = request.timeZone == null ? "UTC" : request.timeZone.timeZoneId;
            String url = address + "/v1/studies/" + Uri.encode(request.studyId) + "/signals/"
                    + SignalKind.values()[request.signalType].name() + "/visualization?timeZone=" + Uri.encode(zone);
            Request call = new Request.Builder().url(url).header("Authorization", "Bearer " + token).build();
            try (Response response = client.newCall(call).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Get signal visualization data failed with status " + response.code());
                }
                JSONArray days = new JSONObject(response.body().string()).getJSONArray("days");
                Map<LocalDate, Float> values = new LinkedHashMap<>();
                for (int i = 0; i < days.length(); i++) {
                    values.put(LocalDate.parse(days.getJSONObject(i).getString("date")),
                            (float) days.getJSONObject(i).getDouble("value"));
                }
                return ImmutableMap.copyOf(values);
            }
        }, executor);
    }
}
