package unnamed;

/**
 * Reports study errors found by StudyRegistry.checkStudyState: each error is recorded in the study
 * prefs, logged as an event and shown to the person once.
 */
public final class StudyErrorHandler {
    public static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/studymanagement/registry/StudyErrorHandler");
    public final StudyPrefs errorState;
    public final AbstractEventLogger recorder;
    public final StudyErrorNotifier notifier;

    public StudyErrorHandler(StudyPrefs errorState, AbstractEventLogger recorder, StudyErrorNotifier notifier) {
        this.errorState = errorState;
        this.recorder = recorder;
        this.notifier = notifier;
    }
}
