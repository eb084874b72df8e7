package unnamed;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * The study a data page is about, looked up in the study registry once it is ready. Each load
 * hands its result (an Optional of the study, empty for an unknown id) to the same state.
 */
public final class StudyViewModel extends BaseViewModel {
    private final StudyRegistry registry;
    private final ExecutorService executor;
    private final LiveResult studyState = new LiveResult();

    public StudyViewModel(StudyRegistry registry, ExecutorService executor) {
        this.registry = registry;
        this.executor = executor;
    }

    public LiveData loadStudy(String studyId) {
        Futures.addCallback(registry.pendingSignals, new FutureCallback() {
            @Override
            public void onSuccess(Object ready) {
                studyState.postValue(Optional.ofNullable(studyId == null ? null : registry.getStudy(studyId)));
            }

            @Override
            public void onFailure(Throwable error) {
                studyState.postValue(Optional.empty());
            }
        }, executor);
        return studyState;
    }

    public LiveData getStudyState() {
        return studyState;
    }
}
