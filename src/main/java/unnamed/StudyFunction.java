package unnamed;

import android.accounts.Account;

import androidx.work.WorkerParameters;

import com.google.android.apps.cerebra.dunlin.network.workers.SignalDataUploadWorker;

import java.time.Instant;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * The upload workers' per-study steps, told apart by kind: 5 a study's name to the id of the work
 * that handles it, 6 a StudyKey and 8 a study's name to the study's account (an Optional), 7 a
 * study's entry (StudyKey to its account) to the upload of its signal data.
 */
public final class StudyFunction implements Function {
    private final Object owner;
    private final int kind;

    public StudyFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 5:
                return ((WorkerParameters) owner).getId();
            case 6:
                return ((AccountLookup) owner).getAccountForStudy(((StudyKey) input).name);
            case 7:
                return upload((SignalDataUploadWorker) owner, (Map.Entry) input);
            case 8:
                return ((AccountLookup) owner).getAccountForStudy((String) input);
            default:
                throw new IllegalStateException("No study step " + kind);
        }
    }

    /**
     * Uploads the signal data stored since the study's last upload, for the study's account. A study
     * the person doesn't contribute to, or one whose last upload failed less than its retry delay
     * ago, is left for later. A failed upload puts the study in backoff, is reported, and fails the
     * returned future.
     */
    private static ListenableFuture upload(SignalDataUploadWorker worker, Map.Entry entry) {
        StudyKey key = (StudyKey) entry.getKey();
        Account account = (Account) ((Optional) entry.getValue()).get();
        String study = key.name;
        Instant now = Instant.now();
        UploadState state = (UploadState) worker.uploadStates.get(key);
        if (!worker.dataCollector.isContributing(study)
                || (state instanceof UploadBackoff && now.isBefore(((UploadBackoff) state).failedAt.plus(worker.getRetryDelay(key))))) {
            return Futures.immediateFuture(state);
        }
        ListenableFuture data = Futures.submit(
                () -> worker.signalDataStore.collect(worker.configStore.getLastUpload(study), now.toEpochMilli()), worker.executor);
        ListenableFuture uploaded = Futures.transform(
                Futures.transformAsync(data, body -> worker.uploadQueue.upload(account, "signals/" + study, (String) body), worker.executor),
                path -> {
                    worker.configStore.setLastUpload(study, now.toEpochMilli());
                    worker.uploadStates.put(key, UploadState.UPLOADED);
                    return UploadState.UPLOADED;
                }, worker.executor);
        return Futures.catchingAsync(uploaded, Exception.class, e -> {
            worker.uploadStates.put(key, UploadBackoff.after(state, now, SignalDataUploadWorker.UPLOAD_INTERVAL));
            worker.reportCollectionFailed(study, "Signal data upload failed for " + study, (Exception) e);
            return Futures.immediateFailedFuture((Exception) e);
        }, worker.executor);
    }
}
