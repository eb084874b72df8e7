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

    /**
     * The consent version that the study asks the person to accept, which the app upgrade compares
     * with the accepted one. No study of the app versions its consent, so each asks for the first.
     */
    default int getConsentVersion() {
        return 1;
    }

    // The study screens (settings, permissions, withdrawal) call the study's members under these
    // names.
    default String getId() {
        return getSubtitle();
    }

    default String getStudyId() {
        return getSubtitle();
    }

    /** Consent: accepted and not withdrawn, as the status checker reads it. */
    default QuestionOptions getConsent() {
        return getQuestionOptions();
    }

    /** The study's signal categories, each with the signal groups that need its permissions. */
    default ImmutableMap getPermissions() {
        return getDisplayType();
    }

    default ImmutableMap getPermissionInfos() {
        return getDisplayType();
    }

    default int loadIcon() {
        return getIconResource();
    }

    /** The line under the study's name: the first detail line of its card. */
    default int getDescription() {
        return getPrimaryDetail();
    }

    // The withdrawal screen and its button call these for the study only; they do nothing more.
    default void recordView() {
    }

    default void validate() {
    }

    /** The quote the summary shows in its details card, when the study has one. */
    default Optional getOptionalDetails() {
        return getLastAnswer();
    }

    /** The enrollment info the summary shows in its info card, when the study has one. */
    default Optional getInfo() {
        return getCustomAnswer();
    }

    /** The enrollment items that the summary lists in its steps section. */
    default ImmutableList getSections() {
        return getTags();
    }

    /** The signal categories that the summary shows as chips, each with its response groups. */
    default ImmutableMap getLinks() {
        return getDisplayType();
    }

    /** The statistics that the summary shows as link cards. */
    default ImmutableList getDocuments() {
        return getAnswers();
    }

    default ImmutableList getEconsentPages() {
        return getOptions();
    }
}
