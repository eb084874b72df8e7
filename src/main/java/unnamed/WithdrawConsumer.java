package unnamed;

import java.util.function.Consumer;

/**
 * Cancels one scheduled job of a study that stops contributing.
 */
final class WithdrawConsumer implements Consumer {
    private final StudyRegistry studyRegistry;
    private final Question study;

    public WithdrawConsumer(StudyRegistry studyRegistry, Question study) {
        this.studyRegistry = studyRegistry;
        this.study = study;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Cancelling an id that is not pending does nothing.
        this.studyRegistry.jobScheduler.cancel(((Integer) obj).intValue());
    }
}
