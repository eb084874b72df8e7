package unnamed;

import android.accounts.Account;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Loads the data of the your-data and global data pages. Each load hands its result (the data or
 * the error) to the same observable, so an observer registered once sees every later load too.
 */
public class StudyDataViewModel extends BaseViewModel {
    private final LiveResult globalData = new LiveResult();
    private final LiveResult studyData = new LiveResult();
    private final ExecutorService executor;
    private final AccountLookup accountLookup;
    private final DataVizService dataVizService;
    private final StudyDataService studyDataService;

    public StudyDataViewModel(ExecutorService executor, AccountLookup accountLookup,
            DataVizService dataVizService, StudyDataService studyDataService) {
        this.executor = executor;
        this.accountLookup = accountLookup;
        this.dataVizService = dataVizService;
        this.studyDataService = studyDataService;
    }

    public final LiveData fetchGlobalData() {
        deliver(dataVizService.fetchGlobalData(), globalData);
        return globalData;
    }

    /** Without an account for the study nothing is asked, and the error is set at once. */
    public final LiveData fetchStudyData(String studyId) {
        Optional<Account> account = accountLookup.getAccountForStudy(studyId);
        if (account.isPresent()) {
            deliver(studyDataService.fetchStudyData(account.get(), studyId), studyData);
        } else {
            studyData.setValue(StudyDataResult.failed(new RuntimeException("No study account found.")));
        }
        return studyData;
    }

    public final LiveData refetchStudyData(String studyId) {
        return fetchStudyData(studyId);
    }

    private void deliver(ListenableFuture future, LiveResult target) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object data) {
                target.postValue(StudyDataResult.of((JSONObject) data));
            }

            @Override
            public void onFailure(Throwable error) {
                target.postValue(StudyDataResult.failed(error));
            }
        }, executor);
    }
}
