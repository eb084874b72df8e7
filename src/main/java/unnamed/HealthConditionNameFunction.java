/*
 * First step of the health_conditions stream in DemographicStringMetric: it turns each
 * IntakeSurveyResponseEventEntity.HealthCondition into the string from its name(), which
 * HealthConditionLabelFunction then sanitizes. Other input types fail the cast, and andThen and
 * compose only delegate to the interface defaults.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Function;

/** Function that maps a {@link IntakeSurveyResponseEventEntity.HealthCondition} to its name. */
final class HealthConditionNameFunction implements Function {

    static final Function INSTANCE = new HealthConditionNameFunction();

    private HealthConditionNameFunction() {}

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((IntakeSurveyResponseEventEntity.HealthCondition) obj).name();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
