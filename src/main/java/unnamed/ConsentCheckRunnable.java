/*
 * Reads whether the question's options record consent and hands that flag to a new
 * ConsentNotifyRunnable on the study executors' main executor, which passes it to the live result.
 * The read runs on whichever thread runs this runnable; only the delivery is moved.
 */
package unnamed;

public final class ConsentCheckRunnable implements Runnable {
    private final LiveResult liveResult;
    private final Question question;
    private final StudyExecutors executors;

    public ConsentCheckRunnable(StudyExecutors executors, Question question, LiveResult liveResult) {
        this.executors = executors;
        this.question = question;
        this.liveResult = liveResult;
    }

    @Override
    public final void run() {
        StudyExecutors executors = this.executors;
        Question question = this.question;
        LiveResult liveResult = this.liveResult;

        // Read on the calling thread, publish on the main executor.
        boolean isConsentGiven = question.getQuestionOptions().isConsentGiven();
        executors.mainExecutor.execute(new ConsentNotifyRunnable(liveResult, isConsentGiven));
    }
}
