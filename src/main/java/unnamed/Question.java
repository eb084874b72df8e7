package unnamed;

import java.time.Instant;
import java.util.Optional;

import java.util.List;

/**
 * Implementations receive the lifecycle callbacks below and expose a question's text, options,
 * answers and display data.
 */
public interface Question {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveState();

    void onRestoreState();

    void onDetach();

    String getTitle();

    int getTitleResourceId();

    ImmutableList getOptions();

    ImmutableList getAnswers();

    ImmutableList getTags();

    String getSubtitle();

    ImmutableList getDetails();

    ImmutableList getButtons();

    ImmutableMap getDisplayType();

    StudyErrorState getAnswerState();

    ListenableFuture getFuture();

    /**
     * The answer is looked up for the given instant, and the result arrives through a ListenableFuture.
     */
    ListenableFuture getAnswerAt(Instant time);

    List getChoices();

    ImmutableList getSelectedIds();

    String getQuestionId();

    Optional getLastAnswer();

    Optional getCustomAnswer();

    QuestionOptions getQuestionOptions();

    String getHint();

    boolean isLastQuestion();

    List getItems();

    EmptyMessage getCarousel();

    void onShow();

    void onHide();

    // What the study's card in the study list shows: the two detail lines (string resources), the
    // two values of its statistic, its icon and the indicator at its end (drawable resources).
    int getPrimaryDetail();

    int getSecondaryDetail();

    String getFirstValue();

    String getSecondValue();

    int getIconResource();

    int getIndicatorResource();

    // The enrolment flow reads the study's key as its id, and its econsent pages as the sections
    // of its consent checklist.
    default String getStudyId() {
        return getSubtitle();
    }

    default ImmutableList getEconsentPages() {
        return getOptions();
    }
}
