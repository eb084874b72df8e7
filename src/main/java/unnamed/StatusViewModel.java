/*
 * View model holding the feedback send status and the sender that produces it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StatusViewModel extends BaseViewModel {
    /**
     * UpdateFlagCallback sets this to the send outcome, with false on any failure.
     */
    public final LiveResult status = new LiveResult();
    public final Executor executor;
    public final SalesforceFeedbackSender repository;
    /** The repository, under the name the feedback screen reads. */
    public final SalesforceFeedbackSender feedbackSender;

    public StatusViewModel(Executor executor, SalesforceFeedbackSender salesforceFeedbackSender) {
        this.executor = executor;
        this.repository = salesforceFeedbackSender;
        // Both fields refer to the same sender object.
        this.feedbackSender = salesforceFeedbackSender;
    }
}
