/*
 * Reacts once to a loaded intake response: it detaches from the LiveData, installs a survey
 * controller on the dialog fragment, then shows the dialog. The edit-activity setup carries one
 * question; the to-do setup sets fragment and leaves activity and question null. The to-do path
 * builds a controller even with no stored response, while the edit path builds one when a response
 * is present and otherwise shows the dialog with whatever controller it already held.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey.EditResponseActivity;
import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

import java.util.Optional;

/**
 * An observer that shows or updates appropriate controller state when a response is updated.
 */
public final class IntakeSurveyObserver implements Observer2 {

    public IntakeSurveyObserver(
            EditResponseActivity activity,
            LiveData source,
            OnboardingDialogFragment fragmentManager,
            IntakeSurveyResponseEventEntity.Question question,
            FragmentHost dialog) {
        this.activity = activity;
        this.source = source;
        this.fragmentManager = fragmentManager;
        this.question = question;
        this.dialog = dialog;
    }

    /**
     * The to-do page's form: its intake card opens the whole survey, from the stored draft's resume
     * point or, with no draft, from the first question.
     */
    public IntakeSurveyObserver(
            ToDosFragment fragment,
            LiveData source,
            OnboardingDialogFragment fragmentManager,
            FragmentHost dialog) {
        this(null, source, fragmentManager, null, dialog);
        this.fragment = fragment;
    }

    ToDosFragment fragment;
    final EditResponseActivity activity;
    final LiveData source;
    final OnboardingDialogFragment fragmentManager;
    final IntakeSurveyResponseEventEntity.Question question;
    final FragmentHost dialog;

    @Override
    public void onChanged(Object rawResponse) {
        Optional<IntakeSurveyResponseEntity> response = (Optional<IntakeSurveyResponseEntity>) rawResponse;
        // Removing itself first means later emissions from source never re-run this, so the dialog
        // opens at most once per registration.
        source.removeObserver(this);
        if (fragment != null) {
            fragmentManager.controller =
                    new IntakeSurveyGroupController(fragment, response.orElse(null), fragment.surveyLauncher);
        } else
        response.ifPresent(new IntakeDialogConsumer(this, fragmentManager, question));
        fragmentManager.show(dialog, "intake_survey_dialog_fragment");
    }
}
