package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.util.concurrent.ExecutorService;

/**
 * What TaskCompletionUploadWorker asks the application's component for: the task-completion
 * API, the database that keeps the events, the study accounts and the auth client.
 */
public interface TaskCompletionComponent {
    TaskCompletionApi taskCompletionApi();

    StudyDataSource studyDataSource();

    DataDepotDatabase appDatabase();

    AccountLookup accountLookup();

    ErrorReporter errorReporter();

    ExecutorService executorService();

    AuthClient authClient();
}
