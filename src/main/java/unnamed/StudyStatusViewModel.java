/*
 * Holds the executor, study database and preferences store shared by study tasks, plus a check-in
 * count guarded by lock.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

/**
 * A view model for use tracking the number of known study responses.
 */
public final class StudyStatusViewModel extends BaseViewModel {

    public StudyStatusViewModel(
            ExecutorService executor, RespiratoryStudyDatabase database, StudyPrefs responseStore) {
        this.executor = executor;
        this.database = database;
        this.responseStore = responseStore;
        lastCount = 0;
        lock = new Object();
    }

    public final ExecutorService executor;
    public final Object lock;

    public final RespiratoryStudyDatabase database;

    public final StudyPrefs responseStore;

    /**
     * Compared and replaced while holding lock, so concurrent callers record each change in list
     * size once; starts at 0.
     */
    public Integer lastCount;
}
