/*
 * First step of the race_ethnicities stream in DemographicStringMetric: it turns each
 * IntakeSurveyResponseEventEntity.RaceEthnicity into the string from its name(), which
 * RaceEthnicityLabelFunction then sanitizes. Other input types fail the cast, and andThen and
 * compose only delegate to the interface defaults.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.util.function.Function;

/** Function that maps a {@link IntakeSurveyResponseEventEntity.RaceEthnicity} to its name. */
final class RaceEthnicityNameFunction implements Function {

    static final Function INSTANCE = new RaceEthnicityNameFunction();

    private RaceEthnicityNameFunction() {}

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((IntakeSurveyResponseEventEntity.RaceEthnicity) obj).name();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
