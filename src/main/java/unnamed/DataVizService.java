package unnamed;

import android.accounts.Account;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The study-data service's data-visualization calls: the global data that the global data page
 * shows, the figures of all the studies' participants. The service is reached at the base address
 * in the setting dunlin.studydata.address ("https://host:port"); without it every call fails.
 */
public final class DataVizService {
    private static final OkHttpClient client = new OkHttpClient();

    private final ExecutorService executor;

    public DataVizService(ExecutorService executor) {
        this.executor = executor;
    }

    /** The global data: a JSON object of the participants' figures. */
    public ListenableFuture fetchGlobalData() {
        return Futures.submit((java.util.concurrent.Callable<JSONObject>) () -> get("/v1/globalData", null), executor);
    }

    /** GETs a path of the service, for the account when one is given, and reads its JSON answer. */
    static JSONObject get(String path, Account account) throws IOException, JSONException {
        String address = new gop("dunlin.studydata.address", "").a();
        if (address.isEmpty()) {
            throw new IOException("No study data server is set (dunlin.studydata.address)");
        }
        Request.Builder request = new Request.Builder().url(address + path);
        if (account != null) {
            request.header("X-Account", account.name);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Request for " + path + " failed with status " + response.code());
            }
            return new JSONObject(response.body().string());
        }
    }
}
