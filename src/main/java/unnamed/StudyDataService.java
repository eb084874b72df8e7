package unnamed;

import android.accounts.Account;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

/**
 * The study-data service's per-study calls: the state of the data that a participant's account
 * gave a study (see DataVizService for the address).
 */
public final class StudyDataService {
    private final ExecutorService executor;

    public StudyDataService(ExecutorService executor) {
        this.executor = executor;
    }

    /** The study data of the account: a JSON object with the state of its data. */
    public ListenableFuture fetchStudyData(Account account, String studyId) {
        return Futures.submit((java.util.concurrent.Callable<org.json.JSONObject>)
                () -> DataVizService.get("/v1/studies/" + Uri.encode(studyId) + "/data", account), executor);
    }
}
