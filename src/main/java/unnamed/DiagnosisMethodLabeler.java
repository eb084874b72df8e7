package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Function;

/** Turns a DiagnosisMethod of the intake survey into its label, one line of the methods field. */
final class DiagnosisMethodLabeler implements Function<Object, Object> {
    private final IntakeSurveyDetailFragment fragment;

    DiagnosisMethodLabeler(IntakeSurveyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object method) {
        return SurveyUtils.diagnosisMethodLabel(fragment.context, (IntakeSurveyResponseEventEntity.DiagnosisMethod) method);
    }
}
