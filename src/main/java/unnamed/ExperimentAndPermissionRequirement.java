/*
 * Decides whether a condition holds for the contributing studies in three stages. It picks a
 * Question from StudyRegistry.getContributingStudies, checks the stored experiment group against
 * the condition's expected group, then, if flags mask 4 is set, tests the Question's options
 * against the condition's contribution status. The first stage that fails returns false, and later
 * stages run only after earlier ones pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ExperimentAndPermissionRequirement implements Requirement {
    private final StudyPrefs experimentPrefs;
    private final StudyRegistry studyStore;
    private final StateCondition requirementProto;

    public ExperimentAndPermissionRequirement(StudyRegistry studyStore, StudyPrefs experimentPrefs, StateCondition requirementProto) {
        this.studyStore = studyStore;
        this.experimentPrefs = experimentPrefs;
        this.requirementProto = requirementProto;
    }

    @Override // unnamed.Requirement
    public final boolean isMet() {
        List studies = this.studyStore.getContributingStudies();
        StateCondition requirement = this.requirementProto;
        StateCondition requirementProto = requirement;
        Question question = null;
        // Flags mask 1 must be set for any Question to be picked. The match test reads the
        // condition's questionState, with 0 read as 2, and when that equals 6 the first element
        // reached is taken.
        if ((requirement.flags & 1) != 0) {
            Iterator it = studies.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Question triggeredQuestion = (Question) it.next();
                triggeredQuestion.onDetach();
                int state = QuestionState.forNumber(requirementProto.questionState);
                if ((state == 0 ? 2 : state) == 6) {
                    question = triggeredQuestion;
                    break;
                }
            }
        }
        // A clear mask 1, an empty list or a non-matching state all leave question null.
        if (question == null) {
            return false;
        }
        // An expected group number that forNumber cannot map counts as ANY_EXPERIMENT_GROUP, which
        // skips the group check.
        ExperimentGroup expectedGroups = ExperimentGroup.forNumber(requirementProto.experimentGroup);
        if (expectedGroups == null) {
            expectedGroups = ExperimentGroup.ANY_EXPERIMENT_GROUP;
        }
        if (!expectedGroups.equals(ExperimentGroup.ANY_EXPERIMENT_GROUP)) {
            ExperimentGroup expectedGroups2 = ExperimentGroup.forNumber(requirementProto.experimentGroup);
            if (expectedGroups2 == null) {
                expectedGroups2 = ExperimentGroup.ANY_EXPERIMENT_GROUP;
            }
            StudyPrefs experimentPrefs = this.experimentPrefs;
            // The actual group is the int stored under experiment_group_respiratory_study, or
            // StudyPrefs.DEFAULT_EXPERIMENT_GROUP when absent; if forNumber returns null for it,
            // equals is false and the check fails.
            ExperimentGroup actualGroups = ExperimentGroup.forNumber(PrefsProvider.a(experimentPrefs.context).getInt("experiment_group_respiratory_study", StudyPrefs.DEFAULT_EXPERIMENT_GROUP));
            if (!expectedGroups2.equals(actualGroups)) {
                return false;
            }
        }
        // Without mask 4 the contribution status is not checked, and passing the earlier stages is
        // enough.
        if ((requirementProto.flags & 4) == 0) {
            return true;
        }
        QuestionOptions triggeredQuestion2 = question.getQuestionOptions();
        UserState contributionStatus = UserState.forNumber(requirementProto.contributionStatus);
        // Dispatch is on the enum's ordinal, with an unmapped status number treated as
        // UNKNOWN_CONTRIBUTION_STATUS; ordinals with no case here (0, 10 and those above 15)
        // return false.
        switch ((contributionStatus == null ? UserState.UNKNOWN_CONTRIBUTION_STATUS : contributionStatus).ordinal()) {
            case 1:
                return triggeredQuestion2.isVisible();
            case 2:
                return triggeredQuestion2.isRequired();
            case 3:
                return !triggeredQuestion2.isRequired();
            case 4:
                return triggeredQuestion2.isSelected();
            case 5:
                return !triggeredQuestion2.isSelected();
            case 6:
                return triggeredQuestion2.isEnabled();
            case 7:
                // Cases 7 and 11 split required questions by whether getItems() is empty.
                return triggeredQuestion2.isRequired() && triggeredQuestion2.getItems().isEmpty();
            case 8:
                return true;
            case 9:
                return !triggeredQuestion2.isEnabled();
            case 11:
                return triggeredQuestion2.isRequired() && !triggeredQuestion2.getItems().isEmpty();
            case 12:
                // Cases 12 and 13 also need isRequired(), plus one of two location permission
                // strings (12) or one of two activity-recognition permission strings (13) in
                // getItems().
                return triggeredQuestion2.isRequired() && (triggeredQuestion2.getItems().contains("android.permission.ACCESS_FINE_LOCATION") || triggeredQuestion2.getItems().contains("android.permission.ACCESS_BACKGROUND_LOCATION"));
            case 13:
                return triggeredQuestion2.isRequired() && (triggeredQuestion2.getItems().contains("android.permission.ACTIVITY_RECOGNITION") || triggeredQuestion2.getItems().contains("com.google.android.gms.permission.ACTIVITY_RECOGNITION"));
            case 14:
                return triggeredQuestion2.isVisible() && triggeredQuestion2.isDismissed();
            case 15:
                return triggeredQuestion2.isVisible() && !triggeredQuestion2.isDismissed();
            default:
                return false;
        }
    }
}
