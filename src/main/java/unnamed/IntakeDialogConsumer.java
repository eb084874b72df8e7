/*
 * Receives a stored intake response unwrapped from an Optional and installs, on the dialog
 * fragment, a controller built for the observer's activity, that response and one question.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Consumer;

final class IntakeDialogConsumer implements Consumer {

    private final IntakeSurveyObserver observer;
    private final OnboardingDialogFragment fragmentHost;
    private final IntakeSurveyResponseEventEntity.Question question;

    @Override
    public void accept(Object value) {
        // The cast assumes IntakeSurveyResponseEntity values arrive; each call replaces the
        // fragment's controller rather than adjusting the existing one.
        IntakeSurveyResponseEntity entity = (IntakeSurveyResponseEntity) value;
        fragmentHost.controller =
                new IntakeSurveyGroupController(observer.activity, entity, question);
    }

    IntakeDialogConsumer(
            IntakeSurveyObserver observer,
            OnboardingDialogFragment fragmentHost,
            IntakeSurveyResponseEventEntity.Question question) {
        this.observer = observer;
        this.fragmentHost = fragmentHost;
        this.question = question;
    }
}
