package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * What SignalDataUploadWorker asks the application's component for: the study accounts, the
 * studies' data and where it goes, and the upload state of each study (StudyKey to UploadState).
 */
public interface SignalDataUploadComponent {
    ExecutorService executorService();

    /** Creates the study registry, which the studies' state is read through. */
    void preload();

    PeopleController studyAccountFinder();

    AccountLookup accountLookup();

    StudyDataSource studyDataSource();

    SignalDataStore signalDataStore();

    ConfigStore configStore();

    UploadQueue uploadQueue();

    ErrorReporter errorReporter();

    Map uploadStates();
}
